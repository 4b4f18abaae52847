package com.galdelio.module_live.arouter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.entries.FindPageEntry;
import com.galdelio.library_widget.http.resp.FindPageTmpResp;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.message.TextMessage;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.LiveInputTextMsgDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LuckyBagDialog;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;

@Route(path = "/module_live/LiveRoom")
public class LiveRoomActivity extends LiveMainActivity implements IMLVBLiveRoomListener, ActionInterface {
    @BindView(R2.id.messageview)
    RelativeLayout messageview;
    ChatListView chatListView;
    private LiveSettingEntry liveSetting;
    private MLVBLiveRoom liveRoom;
    LuckyBagDialog luckyBagDialog;
    private PrizeReq prizeReq;
    private int maxSendCount;
    private String lastPkTip;
    @BindView(R2.id.live_mathc_for_user)
    RelativeLayout live_mathc_for_user;
    @Autowired(name = "intent_url")
    String intentUrl;
    private LiveInputTextMsgDialog inputDialog;
    private boolean anchorJoinPending;
    private long timestamp = 0L;
    Handler handler;


    /**
     * Both branches give the chat list the same margins: 360 dp top and 12 dp on each side. Only
     * the constraints of the push container differ.
     */
    private void adjustChatLayout(boolean anchorExist) {
        FrameLayout mlvb_fl_push = findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.b params = (ConstraintLayout.b) mlvb_fl_push.getLayoutParams();
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) chatListView.getLayoutParams();
        if (anchorExist) {
            params.h = 0;
            params.l = 0;
            params.e = 0;
            params.h = 0;
            params.i = 0;
            // The chat list is removed and re-added so its new layout params take effect.
            // Re-adding also puts it last in messageview's child order.
            messageview.removeView(chatListView);
            params2.topMargin = AndroidUtil.dip2px(360.f);
            params2.leftMargin = AndroidUtil.dip2px(12.f);
            params2.rightMargin = AndroidUtil.dip2px(12.f);
            chatListView.setLayoutParams(params2);
            messageview.addView(chatListView);
        } else {
            params.i = R.id.mlvb_guideline_h2;
            params.l = R.id.mlvb_guideline_h;
            params.e = 0;
            params.h = 0;
            messageview.removeView(chatListView);
            params2.topMargin = AndroidUtil.dip2px(360.f);
            params2.leftMargin = AndroidUtil.dip2px(12.f);
            params2.rightMargin = AndroidUtil.dip2px(12.f);
            chatListView.setLayoutParams(params2);
            messageview.addView(chatListView);
        }
        // The push container's params are applied once, after either branch has edited them.
        mlvb_fl_push.setLayoutParams(params);
    }


    /**
     * Returns an animator that has not been started; the caller must call start(). Alpha moves
     * linearly from fromAlpha to toAlpha after the given delay.
     */
    public static ObjectAnimator fadeAnimator(final View view, float fromAlpha, float toAlpha, long durationMillis, long delay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(delay);
        anim.setDuration(durationMillis);
        return anim;
    }

    /**
     * params are rotation keyframes in degrees. The identity interpolator gives the same constant
     * speed as LinearInterpolator.
     */
    public static ObjectAnimator rotateAnimator(final View view, long durationMillis, long delay, float... params) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", params);
        anim.setDuration(durationMillis);
        anim.setStartDelay(delay);
        anim.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        return anim;
    }

    /**
     * Despite the parameter names, any float property with a matching setter on the view can be
     * animated, e.g. "translationY". ObjectAnimator finds that setter by its name.
     */
    public static ObjectAnimator propertyAnimator(final View view, String property, float fromAlpha, float toAlpha, long durationMillis, long delay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, property, fromAlpha, toAlpha);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(delay);
        anim.setDuration(durationMillis);
        return anim;
    }
    private void checkContestActivity() {
        LiveApi.findActivityPage(null).subscribe(new ISubscriber<FindPageTmpResp>(FindPageTmpResp.class) {
            @Override
            protected void onSuccess(FindPageTmpResp data) {
                boolean findActivity = false;
                if (data != null && data.getData() != null) {
                    FindPageEntry entry = data.getData();
                    if (entry.getRecords() != null && entry.getRecords().size() > 0) {
                        for (FindPageEntry.RecordsBean records : entry.getRecords()) {
                            // Exact match on the activity name. The first match ends the search,
                            // and empty or null records leave findActivity false.
                            if ("广场舞直播大赛活动".equals(records.getName())) {
                                findActivity = true;
                                break;
                            }
                        }
                    }
                }
                // The runnable is posted only when an activity matched. So this only ever makes
                // the entry VISIBLE, and a miss leaves its visibility unchanged.
                boolean visible = findActivity;
                if (findActivity && live_mathc_for_user != null) {
                    // The view change is posted to the UI thread, so it is correct whichever
                    // thread delivers onSuccess.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            live_mathc_for_user.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                // A failed lookup is only logged, and the contest entry keeps its current
                // visibility.
                LoggerUtil.e("活动列表接口异常："+e.getDisplayMessage());
            }
        });
    }
    /**
     * Marks the lucky bag as joined and posts the entry text to the room. Precondition: prizeReq,
     * luckyBagDialog, liveSetting, handler and the cached user info are all set.
     */
    private void submitPrizeEntry() {
        ToastUtils.showToastCenter("发表评论吧 -已成功参与福袋");

        // Records which room the entry was made in, under the key "studioId".
        SPUtils.get().put("studioId", intentUrl);

        prizeReq.setSatisfy(true);
        luckyBagDialog.dismiss();
        //在本地消息列表中显示
        TextMessage msg = TextMessage.obtain(prizeReq.getEntryinfo());
        msg.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
        msg.setUserId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
        msg.setTitle(liveSetting.getStudio().getTitle());
        msg.setType("1");
        // The local echo goes through the handler (what = 1) before the network send. The message
        // shows in the list even if sendRoomTextMsg later fails.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        handler.sendMessage(message);
        // Send failures are only logged. The local echo and the satisfied flag are not rolled
        // back.
        liveRoom.sendRoomTextMsg(prizeReq.getEntryinfo(), new SendRoomTextMsgCallback() {
            @Override
            public void onError(int i, String s) {
                Log.d("dyh", "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d("dyh", "sendRoomTextMsg success:");

            }
        });


        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
        linkeReq.setStudioId(liveSetting.getStudio().getId() + "");
        linkeReq.setType("voice");

        // The request travels through the static CommonUtils.req, not as an argument. It stays set
        // after this method returns.
        CommonUtils.req = GsonUtils.objectToString(linkeReq);
        ((ActionInterface) LogProxy.getInstance(this)).actiondo();

    }


    private void shareLiveRoom() {
        // maxSendCount is compared as text, so this branch runs exactly when maxSendCount == 20.
        // It selects the course_live prefix and type; every other count falls through to
        // daihuo_live.
        if (("" + maxSendCount).equals("20")) {
            // Example: studio user 42, intentUrl "abc", user 7 and lastPkTip "9" give
            // "42&room_id=abc&userids=7&recordid=9". That string is appended to
            // Constants.course_live.
            String daihuoid = "" + liveSetting.getStudio().getUserId() + "&room_id=" + intentUrl;
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            // recordid is always appended here, even when lastPkTip is null or empty.
            // shareLiveStream skips it in that case.
            daihuoid += "&recordid=" + lastPkTip;

            String finalDaihuoid = daihuoid;
            // Glide is bound to AppManager's current activity, not to this one. No share starts
            // until onResourceReady runs, so a failed image load means nothing is shared.
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Precondition: the studio image must arrive as a BitmapDrawable, or
                            // this cast throws before any share starts.
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            // User info is fetched again only to get the current user type. When
                            // the data is empty or the call fails, the type cached in MMkvHelper
                            // is used instead, so the share goes out once the image has loaded.
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        } else {
            // Only the user id is guarded against a null studio. The image and anchor name below
            // still read getStudio().
            String daihuoid = ((liveSetting.getStudio() != null) ? ("" + liveSetting.getStudio().getUserId()) : "") + "&room_id=" + intentUrl;
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            daihuoid += "&recordid=" + lastPkTip;
            String finalDaihuoid = daihuoid;
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 销毁输入框
     */
    private void dismissInputDialog() {
        // dismiss() runs only while the dialog is showing; cancel() always follows. Clearing the
        // field makes the next use build a new dialog, and calling this again does nothing.
        if (inputDialog != null) {
            if (inputDialog.isShowing())
                inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Same link as shareLiveRoom plus the stream's pull_path. The count of 20 again selects
     * course_live over daihuo_live.
     */
    private void shareLiveStream() {
        if (("" + maxSendCount).equals("20")) {
            // pull_path takes the first Tencent pull URL, so that list must hold at least one
            // entry.
            String daihuoid = "" + liveSetting.getStudio().getUserId() + "&room_id=" + intentUrl + "&pull_path=" + liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            // recordid is added only when lastPkTip is non-empty, so the link may end at userids.
            if (!TextUtils.isEmpty(lastPkTip))
                daihuoid += "&recordid=" + lastPkTip;

            String finalDaihuoid = daihuoid;
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + finalDaihuoid, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });

        } else {
            String daihuoid = "" + liveSetting.getStudio().getUserId() + "&room_id=" + intentUrl + "&pull_path=" + liveSetting.getStreamUrls().getTencentPull().get(0).getUrl();
            daihuoid += "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            if (!TextUtils.isEmpty(lastPkTip))
                daihuoid += "&recordid=" + lastPkTip;

            String finalDaihuoid = daihuoid;
            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp data) {
                                    if (data != null && data.getData() != null) {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), data.getData().getUserType());
                                    } else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + finalDaihuoid, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), drawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());
                                }
                            });
                        }
                    });
        }
    }


}
