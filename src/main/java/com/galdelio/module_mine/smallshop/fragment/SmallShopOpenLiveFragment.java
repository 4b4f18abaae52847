/*
 * Offers the entry points for starting a live broadcast from the small shop. initViews injects the
 * "showId" argument, attaches one shared click listener to four views and then loads the user's
 * studio list. The response fills liveEntries and sets liveState from its size, and clicks route
 * through ARouter to course-choice or anchor-room screens according to that state and each entry's
 * mode. Before an anchor room opens, camera, microphone and storage permissions are requested, and
 * a refusal shows a dialog that can lead to app settings.
 */
package com.galdelio.module_mine.smallshop.fragment;

import android.Manifest;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.UserLiveEntry;
import com.galdelio.library_widget.http.resp.UserLiveTmpResp;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SmallShopOpenLiveFragment extends BaseFragment {
    /**
     * Filled by ARouter injection from the argument key "showId" during initViews, and forwarded
     * to the course-choice route and to startAnchorRoom.
     */
    @Autowired(name = "showId")
    String showId;
    /**
     * 0 means no entries or nothing loaded yet, 1 exactly one entry, 3 two or more; 2 is never
     * assigned here. While it is 0, clicks on daihuobtn and jiangkebtn do nothing.
     */
    private int liveState = 0;
    /**
     * Null until the first userStudio success; replaced by each later response, including the one
     * read after anchor registration.
     */
    private ArrayList<UserLiveEntry> liveEntries;

    @BindView(R2.id.daihuobtn)
    RelativeLayout daihuobtn;
    @BindView(R2.id.jiangkebtn)
    RelativeLayout jiangkebtn;
    @BindView(R2.id.notice_layout)
    RelativeLayout noticeLayout;
    @BindView(R2.id.go_to_live)
    TextView go_to_live;

    /**
     * Stores the bundle as the fragment's arguments, which is where the injector reads "showId"
     * from.
     */
    public SmallShopOpenLiveFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * The public no-argument constructor is what Android uses to re-create a fragment; arguments
     * then come back from saved state.
     */
    public SmallShopOpenLiveFragment() {
    }

    /**
     * Sets liveState from the entry count and shows jiangkebtn only when there are several
     * entries. For example, 1 entry gives state 1 with jiangkebtn hidden, 3 entries give state 3
     * with it visible, and 0 entries leave its visibility as the layout set it.
     */
    private void initData() {
        WidgetApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp resp) {
                // The cast assumes the response data is an ArrayList of UserLiveEntry.
                liveEntries = (ArrayList<UserLiveEntry>) resp.getData();
                if (liveEntries.size() == 0) {
                    liveState = 0;
                } else if (liveEntries.size() == 1) {
                    liveState = 1;
                    jiangkebtn.setVisibility(View.GONE);
                } else {
                    liveState = 3;
                    jiangkebtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast appears; liveState keeps its previous value, so from the
                // initial state the two live buttons stay inert.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the daihuobtn, jiangkebtn, notice_layout and go_to_live ids that
        // the view binding requires.
        return R.layout.small_shop_open_live_fg;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection comes before any click can happen, because the click routes read showId.
        ARouter.getInstance().inject(this);
        daihuobtn.setOnClickListener(clickListener);
        jiangkebtn.setOnClickListener(clickListener);
        noticeLayout.setOnClickListener(clickListener);
        go_to_live.setOnClickListener(clickListener);
        // The request starts after the listeners are attached, so a click that arrives before the
        // response sees liveState 0 and does nothing.
        initData();
    }

    /**
     * Dispatches on the clicked view's id; all four wired views share this one listener.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.jiangkebtn) {
                // With several entries, the second entry (index 1) supplies anchor, user and
                // studio ids for the course-choice route in mode "20".
                if (liveState == 3) {
                    // 多个频道
                    ARouter.getInstance().build("/module_live/liveCourseChoise")
                            .withString("mode", "20")
                            .withString("anchorId", liveEntries.get(1).getAnchorId() + "")
                            .withInt("userId", liveEntries.get(1).getUserId())
                            .withInt("studioId", liveEntries.get(1).getChatroomId())
                            .withString("showId", showId)
                            .navigation();
                    // The host activity is closed once navigation has been requested.
                    getActivity().finish();
                } else if (liveState == 1) {
                    // With one entry, only mode "20" may open course choice; any other mode shows
                    // a toast and stays on this screen.
                    if (liveEntries.get(0).getMode().equals("20")) {
                        ARouter.getInstance().build("/module_live/liveCourseChoise")
                                .withString("mode", "20")
                                .withString("anchorId", liveEntries.get(0).getAnchorId() + "")
                                .withInt("userId", liveEntries.get(0).getUserId())
                                .withInt("studioId", liveEntries.get(0).getChatroomId())
                                .withString("showId", showId)
                                .navigation();
                        getActivity().finish();
                    } else {
                        ToastUtils.showToastCenter("请联系后台管理员升级主播权限");
                    }
                }
            } else if (v.getId() == R.id.daihuobtn) {
                // With several entries, the first entry opens the anchor room in mode "10" once
                // permissions are granted; unlike startAnchorRoom, no showId is passed and the
                // activity is finished.
                if (liveState == 3) {
                    // 多个频道
                    new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission result) throws Exception {
                            // requestEachCombined emits one combined Permission: granted only if
                            // all four are granted, and shouldShowRequestPermissionRationale when
                            // any denial can still be asked about again.
                            if (result.granted) {
                                ARouter.getInstance().build("/module_live/AnchorRoom")
                                        .withString("mode", "10")
                                        .withString("anchorId", liveEntries.get(0).getAnchorId() + "")
                                        .withInt("studioId", liveEntries.get(0).getChatroomId())
                                        .withInt("userId", liveEntries.get(0).getUserId())
                                        .navigation();
                                getActivity().finish();
                            }else if(result.shouldShowRequestPermissionRationale){
                                // Both refusal branches show the same centered dialog, where
                                // choice 1 opens app settings and any choice hides the sheet.
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int which) {
                                        if (which == 1){
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int which) {
                                        if (which == 1){
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    });
                } else if (liveState == 1) {
                    // A single entry already in mode "10" opens the room directly, and the return
                    // skips anchor registration.
                    if (liveEntries.get(0).getMode().equals("10")) {
                        startAnchorRoom(liveEntries.get(0).getAnchorId(), liveEntries.get(0).getUserId(), liveEntries.get(0).getChatroomId());
                        return;
                    }
                    // Otherwise the user is registered as an anchor, the studio list is read
                    // again, and its first entry opens the room.
                    WidgetApi.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp resp) {
                            // The studio list is read again 2 s later, without blocking the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                            WidgetApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onSuccess(UserLiveTmpResp resp) {
                                    // Only liveEntries is replaced here; liveState keeps its value
                                    // of 1 whatever size the new list has.
                                    liveEntries = (ArrayList<UserLiveEntry>) resp.getData();
                                    // A null or empty list ends the flow quietly, with no room
                                    // opened and no message.
                                    if (liveEntries == null || liveEntries.isEmpty()) {
                                        return;
                                    }
                                    startAnchorRoom(liveEntries.get(0).getAnchorId(), liveEntries.get(0).getUserId(), liveEntries.get(0).getChatroomId());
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
            } else if (v.getId() == R.id.notice_layout) {
                // The notice and go-live routes depend on neither liveState nor liveEntries, so
                // they work before the studio list arrives.
                ARouter.getInstance().build("/module_mine/livePreview").navigation();
            } else if (v.getId() == R.id.go_to_live) {
                ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
            }
        }
    };

    /**
     * Requests the same four permissions and, once all are granted, opens the anchor room in mode
     * "10" with the given ids and showId; the activity stays open.
     */
    public void startAnchorRoom(int anchorId, int userId, int studioId) {
        new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission result) throws Exception {
                if (result.granted) {
                    ARouter.getInstance().build("/module_live/AnchorRoom")
                            .withString("mode", "10")
                            .withString("anchorId", anchorId + "")
                            .withInt("userId", userId)
                            .withInt("studioId", studioId)
                            .withString("showId", showId)
                            .navigation();
                }else if(result.shouldShowRequestPermissionRationale){
                    // A refusal with a possible rationale shows the dialog, where choice 1 opens
                    // app settings.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1){
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    // A permanent refusal shows the same dialog, so in both cases the user can
                    // reach settings to grant access by hand.
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int which) {
                            if (which == 1){
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }
        });
    }
}
