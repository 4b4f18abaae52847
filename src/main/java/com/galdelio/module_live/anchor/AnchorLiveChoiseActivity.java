/*
 * Lets the user choose between two kinds of live broadcast and opens the matching room. initViews
 * injects showId, attaches one shared listener to three views, then asks LiveApi.userStudio for
 * the user's studios. The number of studios returned sets roomState and whether the course button
 * is shown. Clicks read roomState and userLiveEntries, both written by the network callbacks, to
 * pick a studio entry. Mode "20" opens the course-selection activity. Mode "10" opens the anchor
 * room only after camera, audio and storage permissions are granted. A single studio of another
 * mode first registers the user as an anchor and then re-reads the studio list.
 */
package com.galdelio.module_live.anchor;

import android.os.Handler;
import android.os.Looper;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.AnchorRoomActivity;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.galdelio.module_live.http.entries.UserLiveEntry;
import com.galdelio.module_live.http.resp.bean.UserLiveTmpResp;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callers reach this screen by this ARouter path, and the "showId" they pass reaches the showId
 * field through the generated injector.
 */
@Route(path = "/module_live/AnchorLiveChoise")
public class AnchorLiveChoiseActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView titleText;

    /**
     * Holds 0 before the studio list arrives or when it is empty, 1 for exactly one studio, and 3
     * for two or more. The click handler only branches on 1 and 3, so while this is 0 both buttons
     * do nothing.
     */
    private int roomState = 0;
    /**
     * Set by ARouter.inject in initViews and forwarded unchanged as the "showId" extra to every
     * room or course screen opened from here. It stays null if the caller passed none.
     */
    @Autowired(name = "showId")
    String showId;


    @BindView(R2.id.daihuobtn)
    RelativeLayout daihuobtn;

    @BindView(R2.id.jiangkebtn)
    RelativeLayout jiangkebtn;

    @BindView(R2.id.notice_layout)
    RelativeLayout noticeLayout;

    /**
     * Dispatches on the clicked view's id. The two button branches take the studio to open from
     * userLiveEntries, using index 1 for the course room when there are two or more studios and
     * index 0 otherwise.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.jiangkebtn) {
                // With two or more studios, the entry at index 1 is taken as the course studio.
                // Its anchorId is turned into a string by concatenation, while userId and studioId
                // are passed as they are.
                if (roomState == 3) { //用户双主播房间都有
                    Intent intent = new Intent(AnchorLiveChoiseActivity.this, AnchorLiveCourseChoiseActivity.class);
                    intent.putExtra("mode", "20");
                    intent.putExtra("anchorId", userLiveEntries.get(1).getAnchorId() + "");
                    intent.putExtra("userId", userLiveEntries.get(1).getUserId());
                    intent.putExtra("studioId", userLiveEntries.get(1).getChatroomId());
                    intent.putExtra("showId", showId);
                    startActivity(intent);
                    // The chooser is closed, so Back from the course page does not land here
                    // again.
                    finish();
                } else if (roomState == 1) { //用户只有一个房间时
                    // Only a single studio whose mode is "20" opens the course page. Any other
                    // single studio only gets a toast.
                    if (userLiveEntries.get(0).getMode().equals("20")) {  //是讲课房间 跳转到讲课选择页
                        Intent intent = new Intent(AnchorLiveChoiseActivity.this, AnchorLiveCourseChoiseActivity.class);
                        intent.putExtra("mode", "20");
                        intent.putExtra("anchorId", userLiveEntries.get(0).getAnchorId() + "");
                        intent.putExtra("userId", userLiveEntries.get(0).getUserId());
                        intent.putExtra("studioId", userLiveEntries.get(0).getChatroomId());
                        intent.putExtra("showId", showId);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToastCenter("请联系后台管理员升级主播权限");
                    }
                }
            } else if (v.getId() == R.id.daihuobtn) {
                // The room opened is the entry at index 0, and unlike the course branch this
                // activity is not finished afterwards.
                if (roomState == 3) { //用户双主播房间都有 直接进入带货房间
                    //申请权限
                    RxPermissions rxPermission = new RxPermissions(AnchorLiveChoiseActivity.this);
                    // requestEachCombined emits one Permission for all four. It is granted only
                    // when every one is granted, and it carries
                    // shouldShowRequestPermissionRationale when a denied one may still be asked
                    // again. Otherwise neither flag is set.
                    rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        Intent intent = new Intent(AnchorLiveChoiseActivity.this, AnchorRoomActivity.class);
                                        intent.putExtra("mode", "10");
                                        intent.putExtra("anchorId", userLiveEntries.get(0).getAnchorId() + "");
                                        intent.putExtra("userId", userLiveEntries.get(0).getUserId());
                                        intent.putExtra("studioId", userLiveEntries.get(0).getChatroomId());
                                        intent.putExtra("showId", showId);
                                        startActivity(intent);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),  Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int index) {
                                                // Choosing index 1 opens
                                                // NotificationUtil.toAppSetting(). Every
                                                // choice, including that one, hides the sheet.
                                                if (index == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),  Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int index) {
                                                if (index == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    }
                                }
                            });
                } else if (roomState == 1) {
                    // A single studio of mode "10" goes straight to the permission check and the
                    // room. Any other mode first registers the user as an anchor.
                    if (userLiveEntries.get(0).getMode().equals("10")) {
                        toDumpAnchor(userLiveEntries.get(0).getAnchorId(), userLiveEntries.get(0).getUserId(), userLiveEntries.get(0).getChatroomId());
                    } else {
                        // The room is opened only if registration succeeds and the studio list
                        // read afterwards is non-empty. A failure at either step just shows the
                        // error message.
                        LiveApi.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                            @Override
                            protected void onSuccess(StringResp resp) {
                                //添加注册主播成功
                                Map map= UserParams.makeParams();
                                // The parts are joined with no separators. For user 42 the tag
                                // starts "id=42time=", then has the formatted current time, then
                                // "name=AnchorLiveChoiseActivity".
                                map.put("tag","id="+ MMkvHelper.getInstance().getUserInfo().getUserId()+"time="+ TimeUitls.dateFormat(System.currentTimeMillis(),"yyy-MM-dd HH:mm:ss")+"name=AnchorLiveChoiseActivity");
                                EventReporter.reportEvent(AnchorLiveChoiseActivity.this,"add_register_anchro",map);
                                // The studio list is read again 2 s later, without blocking the main thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                LiveApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                    @Override
                                    protected void onSuccess(UserLiveTmpResp resp) {
                                        // This replaces the list and opens the room from its first
                                        // entry without changing roomState or the course button's
                                        // visibility. A null or empty result leaves the screen as
                                        // it was.
                                        userLiveEntries = (ArrayList<UserLiveEntry>) resp.getData();
                                        if (userLiveEntries == null || userLiveEntries.isEmpty()) {
                                            return;
                                        }
                                        toDumpAnchor(userLiveEntries.get(0).getAnchorId(), userLiveEntries.get(0).getUserId(), userLiveEntries.get(0).getChatroomId());
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                                    }
                                }, 2000);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

                    }
                }
            } else if (v.getId() == R.id.notice_layout) {
                // The notice row only routes to a preview screen in another module and does not
                // depend on roomState.
                ARouter.getInstance().build("/module_mine/livePreview").navigation();
            }
        }
    };

    /**
     * Null until the first successful studio response. While roomState is still 0, no click branch
     * reads it.
     */
    private ArrayList<UserLiveEntry>  userLiveEntries;

    /**
     * Maps the number of studios the server returns to roomState. For example, 2 entries give 3
     * and show the course button, 1 entry gives 1 and hides it, and 0 gives 0.
     */
    private void initData() {
        LiveApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp resp) {
                userLiveEntries = (ArrayList<UserLiveEntry>)resp.getData();
                // An empty list leaves the course button's visibility as the layout set it.
                if (userLiveEntries.size() == 0) {
                    roomState = 0;
                } else if (userLiveEntries.size() == 1) {
                    roomState = 1;
                    jiangkebtn.setVisibility(View.GONE);
                } else {
                    roomState = 3;
                    jiangkebtn.setVisibility(View.VISIBLE);
                }
            }

            // On failure the message is shown and roomState stays 0, so both buttons stay inert
            // until initViews runs again.
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_choise;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills showId from the launching extras before any listener that forwards it is attached.
        ARouter.getInstance().inject(this);
        titleText.setText("开播");
        daihuobtn.setOnClickListener(clickListener);
        jiangkebtn.setOnClickListener(clickListener);
        noticeLayout.setOnClickListener(clickListener);
        // Sent last, after the listeners are set. Until the response arrives, roomState is 0 and
        // taps on either button have no effect.
        initData();
    }

    /**
     * Requests camera, audio and storage permissions together. Once all are granted, it opens the
     * anchor room by its ARouter path with mode "10", the given ids and showId. A denial shows the
     * permission sheet instead. The two-studio branch starts AnchorRoomActivity by class, while
     * this method routes by path.
     */
    public void toDumpAnchor(int anchorId, int userId, int studioId) {
        //申请权限
        RxPermissions rxPermission = new RxPermissions(AnchorLiveChoiseActivity.this);
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                                // anchorId goes as a string extra and the other ids as int extras.
                                // For example, anchorId 7 is sent as "7" and studioId 12 as the
                                // int 12.
                                ARouter.getInstance().build("/module_live/AnchorRoom")
                                        .withString("mode","10")
                                        .withString("anchorId", anchorId + "")
                                        .withInt("userId", userId)
                                        .withInt("studioId", studioId)
                                        .withString("showId", showId).navigation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),  Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),  Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
