/*
 * Shows the details of one scheduled live show and lets the user open it as host or share it.
 * initEvents reads the "id" extra and passes it to initData, whose successful response stores the
 * preview, fills the views, starts the countdown clock and only then wires the open and share
 * buttons, so neither button does anything before the details arrive. Opening goes through auth(),
 * which looks up the user's studios, registers the user as an anchor when there are none, and
 * routes to a room screen chosen by the studio's mode. Mode "10" first asks for camera, audio and
 * storage permissions in startAnchorRoom. Sharing loads the cover as a bitmap and fetches user
 * info to pick the user type passed to the mini-program share.
 */
package com.galdelio.module_mine.livepreview;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.energyview.ClockViewMQB;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.LivePreResp;
import com.galdelio.module_mine.http.entries.UserLiveEntry;
import com.galdelio.module_mine.http.req.MakeReserveReq;
import com.galdelio.module_mine.http.resp.bean.LivePreTmp2Resp;
import com.galdelio.module_mine.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_mine.ui.g.InputHelper;
import com.galdelio.module_mine.ui.g.UserParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements CheckAuthInterface so the object LogProxy returns for this activity can be cast to
 * that interface and have auth() called from the open button. The fields preview and showId are
 * the state shared by initData, auth and startAnchorRoom.
 */
public class LivePreviewDetailsActivity extends BaseActivity implements CheckAuthInterface {
    /**
     * Countdown clock whose end time is the preview's begin time; its ticking is switched off
     * before each navigation to a room screen.
     */
    @BindView(R2.id.live_time)
    ClockViewMQB live_time;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.cover)
    RoundImageView cover;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.share)
    TextView share;
    @BindView(R2.id.openLive)
    TextView openLive;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    /**
     * Null until showReserve succeeds; auth and the delayed re-fetch read the title, mode and
     * studio image from it.
     */
    private LivePreResp preview;
    /**
     * Set from the "id" extra in initEvents; sent to showReserve, passed to both room routes and
     * appended to the share path.
     */
    private String showId;

    /**
     * Opens the host room for a mode "10" studio once all four permissions are held.
     * requestEachCombined emits one combined result: granted only when every permission is
     * granted, and shouldShowRequestPermissionRationale when at least one denial can still be
     * asked again. Any other outcome falls to the last branch.
     */
    public void startAnchorRoom(int anchorId, int studioId, int userId, String title, String studioCover) {
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // On success the clock stops, and the route gets mode "10" and
                        // isFromPreview "1". anchorId is sent as a string, while studioId and
                        // userId are sent as ints.
                        if (permission.granted) {
                            live_time.setTicking(false);
                            ARouter.getInstance().build("/module_live/AnchorRoom")
                                    .withString("showId", showId)
                                    .withString("mode", "10")
                                    .withInt("studioId", studioId)
                                    .withString("anchorId", anchorId + "")
                                    .withInt("userId", userId)
                                    .withString("title", title)
                                    .withString("studioCover", studioCover)
                                    .withString("isFromPreview", "1")
                                    .navigation();
                            // Closing this screen means Back from the room does not return to the
                            // preview.
                            finish();

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // The dialog is attached to whatever activity AppManager reports as
                            // current, not to this one. Item 1 opens the app settings;
                            // any choice closes the sheet.
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int item) {
                                    switch (item) {
                                        case 1:
                                            NotificationUtil.toAppSetting();
                                            break;
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            // Permanent denial shows the same dialog with the same handling as the
                            // rationale branch, so item 1 again opens the app settings.
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int item) {
                                    switch (item) {
                                        case 1:
                                            NotificationUtil.toAppSetting();
                                            break;
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void auth() {
        LoggerUtil.i("openLive");
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        //主播
        MineApi.userStudio()
                .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                    @Override
                    protected void onSuccess(UserLiveTmpResp data) {
                        ArrayList<UserLiveEntry> liveEntrys = data.getData();
                        // An empty list means the user has no studio yet, so the user is
                        // registered as an anchor and the list is fetched again.
                        if (liveEntrys.size() == 0) {
                            //添加主播
                            MineApi.addRegisteredAnchor()
                                    .subscribe(new ISubscriber<StringResp>(StringResp.class) {
                                        @Override
                                        protected void onSuccess(StringResp data) {
                                            Map<String, String> map = UserParams.makeParams();
                                            // The tag joins the user id, the current time and a
                                            // fixed name with no separators, e.g. user 42 gives
                                            // "id=42time=<formatted
                                            // time>name=LivePreviewDetailsActivityauth".
                                            map.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=LivePreviewDetailsActivityauth");
                                            InputHelper.reportEvent(LivePreviewDetailsActivity.this, "add_register_anchro", map);
                                            // The studio list is read again 2 s later, without blocking the main thread.
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                            MineApi.userStudio()
                                                    .subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                                        @Override
                                                        protected void onSuccess(UserLiveTmpResp data) {
                                                            ArrayList<UserLiveEntry> liveEntrys = data.getData();
                                                            // After the re-fetch, nothing happens if the preview
                                                            // has not loaded or the list is still empty.
                                                            if (preview == null || liveEntrys == null || liveEntrys.isEmpty()) {
                                                                return;
                                                            }
                                                            String title = "";
                                                            if (preview != null) {
                                                                title = preview.getTitle();
                                                            }
                                                            // The first studio in the list is used whatever its
                                                            // mode, and it always goes through the permission
                                                            // path of startAnchorRoom.
                                                            startAnchorRoom(liveEntrys.get(0).getAnchorId(), liveEntrys.get(0).getChatroomId(), liveEntrys.get(0).getUserId(), title, preview.getStudioImage());
                                                        }

                                                        @Override
                                                        protected void onError(ApiException e) {
                                                            // Errors from the re-fetch only show a centred
                                                            // toast; no retry is made.
                                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                                        }
                                                    });
                                                }
                                            }, 2000);
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            // A failed registration stops the flow here, and the
                                            // delayed re-fetch is never scheduled.
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }
                                    });
                        } else {
                            // Only entries whose mode equals the preview's mode act. The anchor,
                            // user and studio ids are taken from the matching entry.
                            for (int i = 0; i < liveEntrys.size(); i++) {
                                UserLiveEntry userLiveEntry = liveEntrys.get(i);
                                String modeType = preview.getMode();
                                if (preview == null) {
                                    return;
                                }
                                String title = "";
                                if (preview != null) {
                                    title = preview.getTitle();
                                }

                                // Mode "20" goes straight to the course choice screen with no
                                // permission request and closes this screen. Mode "10" goes
                                // through startAnchorRoom. An entry with any other matching mode
                                // does nothing and the loop moves on.
                                if (userLiveEntry.getMode().equals(modeType)) {
                                    if (userLiveEntry.getMode().equals("20")) {
                                        live_time.setTicking(false);
                                        ARouter.getInstance().build("/module_live/liveCourseChoise")
                                                .withString("mode", "20")
                                                .withString("anchorId", "" + userLiveEntry.getAnchorId())
                                                .withInt("userId", userLiveEntry.getUserId())
                                                .withInt("studioId", userLiveEntry.getChatroomId())
                                                .withString("showId", showId)
                                                .withString("title", title)
                                                .withString("studioCover", preview.getStudioImage())    //把封面带过去
                                                .navigation();
                                        finish();
                                        // The first entry that acts ends the loop, so later
                                        // matching entries are ignored. If no entry matches, the
                                        // tap has no visible effect.
                                        break;
                                    } else if (userLiveEntry.getMode().equals("10")) {
                                        startAnchorRoom(userLiveEntry.getAnchorId(), userLiveEntry.getChatroomId(), userLiveEntry.getUserId(), title, preview.getStudioImage());
                                        break;
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A failed studio lookup only shows a centred toast; the user stays on
                        // this screen.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_preview_details;
    }

    /**
     * Requests the preview for showId. All view filling and button wiring happens inside the
     * success callback, so a failed request leaves the layout's defaults and unwired buttons.
     */
    public void initData(String showId) {
        MakeReserveReq req = new MakeReserveReq();
        req.setShowId(showId);
        MineApi.showReserve(req)
                .subscribe(new ISubscriber<LivePreTmp2Resp>(LivePreTmp2Resp.class) {
                    @Override
                    protected void onSuccess(LivePreTmp2Resp entries) {
                        // The response's data becomes the shared preview that auth and the share
                        // handler read later.
                        preview = entries.getData();
                        name.setText(preview.getUserName());
                        title.setText(preview.getTitle());
                        // The avatar is decoded at 40*4 = 160 dp converted to pixels. The launcher
                        // icon shows while loading and on error, and a red fill is used when the
                        // avatar URL is null.
                        RequestOptions requestOptions = RequestOptions
                                .placeholderOf(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .fallback(new ColorDrawable(Color.RED))
                                .override(AndroidUtil.dip2px(40 * 4), AndroidUtil.dip2px(40 * 4));
                        Glide.with(LivePreviewDetailsActivity.this)
                                .load(preview.getAvatar())
                                .apply(requestOptions)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        avatar.setImageDrawable(resource);
                                        // The radius is set each time a drawable arrives,
                                        // including the placeholder and the error image.
                                        avatar.setRadius(54);
                                    }
                                });

                        // The cover uses the same options at 88*4 = 352 dp, so it is decoded
                        // larger than the avatar.
                        RequestOptions requestOptions5 = RequestOptions
                                .placeholderOf(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .fallback(new ColorDrawable(Color.RED))
                                .override(AndroidUtil.dip2px(88 * 4), AndroidUtil.dip2px(88 * 4));
                        Glide.with(LivePreviewDetailsActivity.this)
                                .load(preview.getStudioImage())
                                .apply(requestOptions5)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        cover.setImageDrawable(resource);
                                        cover.setRadius(2);
                                    }
                                });
                        // The clock counts down to the show's begin time.
                        live_time.setEndTime(Long.valueOf(preview.getBeginTime()));
                        // Ticking starts 1.5 s after the end time is set, posted on the clock view
                        // itself.
                        live_time.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                live_time.setTicking(true);
                            }
                        }, 1500);

                        openLive.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // A user with no cached info is sent to the login screen and auth
                                // is not reached.
                                if (MMkvHelper.getInstance().getUserInfo() == null) {
                                    //未登录去登录
                                    ARouter.getInstance().build("/function_login/login2")
                                            .navigation();
                                    return;
                                }
                                // The flag is set just before the proxied auth call; auth clears
                                // it again first thing.
                                CommonUtils.zhubo = true;
                                ((CheckAuthInterface) LogProxy.getInstance(LivePreviewDetailsActivity.this)).auth();
                            }
                        });

                        // Each tap reloads the cover as a 160 dp bitmap with this module's
                        // widget-library launcher icon as placeholder. The share starts only once
                        // the bitmap is ready.
                        share.setOnClickListener(new OnClickDoubeListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                RequestOptions requestOptions2 = RequestOptions
                                        .placeholderOf(com.galdelio.library_widget.R.mipmap.ic_launcher)
                                        .error(com.galdelio.library_widget.R.mipmap.ic_launcher)
                                        .fallback(new ColorDrawable(Color.RED))
                                        .override(AndroidUtil.dip2px(40 * 4), AndroidUtil.dip2px(40 * 4));

                                Glide.with(LivePreviewDetailsActivity.this)
                                        .asBitmap()
                                        .load(preview.getStudioImage())
                                        .apply(requestOptions2)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // A fresh user-info request supplies the user type
                                                // for the share. The cached user info is the
                                                // fallback when that request fails or returns no
                                                // data.
                                                MineApi.getUserInfo()
                                                        .subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                            @Override
                                                            protected void onSuccess(UserInfoTmpResp data2) {
                                                                // Without fresh data the cached user type is used,
                                                                // and nothing is shared when no user is cached. The
                                                                // title is a fixed prefix plus the title from the
                                                                // initData response captured by this callback.
                                                                if (data2 == null || data2.getData() == null) {
                                                                    if (MMkvHelper.getInstance().getUserInfo() == null) return;
                                                                    MiniUtils
                                                                            .getSingleInstance()
                                                                            .shareMini(LivePreviewDetailsActivity.this,
                                                                                    Constants.live_notice + showId,
                                                                                    MiniUtils.Type.live_notice,
                                                                                    "【预告】" + entries.getData().getTitle(),
                                                                                    resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                                                                } else {
                                                                    // Fresh data is present, so its user type is sent
                                                                    // and the cache is not consulted.
                                                                    MiniUtils
                                                                            .getSingleInstance()
                                                                            .shareMini(LivePreviewDetailsActivity.this,
                                                                                    Constants.live_notice + showId,
                                                                                    MiniUtils.Type.live_notice,
                                                                                    "【预告】" + entries.getData().getTitle(),
                                                                                    resource, data2.getData().getUserType());
                                                                }
                                                            }

                                                            @Override
                                                            protected void onError(ApiException e) {
                                                                // On a failed request the cached user type is used
                                                                // in the same way, again skipping the share when no
                                                                // user is cached.
                                                                if (MMkvHelper.getInstance().getUserInfo() == null) return;
                                                                MiniUtils
                                                                        .getSingleInstance()
                                                                        .shareMini(LivePreviewDetailsActivity.this,
                                                                                Constants.live_notice + showId,
                                                                                MiniUtils.Type.live_notice,
                                                                                "【预告】" + entries.getData().getTitle(),
                                                                                resource, MMkvHelper.getInstance().getUserInfo().getUserType());
                                                            }
                                                        });
                                            }
                                        });
                            }
                        });


                        live_time.setClockListener(new ClockViewMQB.ClockMqbListener() {
                            @Override
                            public void onWarning() {

                            }

                            @Override
                            public void onFinish() {

                            }


                        });
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure only a toast appears, and preview stays null, so auth's
                        // delayed path also returns early.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });


    }

    @Override
    public void initEvents() {
        // The base class runs its setup first. The view fields are used right after, so they are
        // taken to be bound by then.
        super.initEvents();
        title_tv.setText("预告详情");

        Bundle bundle = getIntent().getExtras();
        // The show id comes from the "id" key of the intent extras.
        showId = bundle.getString("id");

        // Loading starts once, here; nothing reloads the preview later.
        initData(showId);


    }

}
