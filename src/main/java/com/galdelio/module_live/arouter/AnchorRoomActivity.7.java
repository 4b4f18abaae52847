package com.galdelio.module_live.arouter;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.q.m.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.OpenLiveSetSheet;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.widget.ChatListView;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.http.entries.LivePopAndWishGiftEntry;
import com.tencent.http.resp.LivePopAndWishGiftResp;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.ArrayList;
import java.util.TimerTask;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {

    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable drawable) {
            super(drawable);

        }

        @Override
        public void draw(
                Canvas canvas,
                CharSequence text,
                int start,
                int end,
                float x,
                int top,
                int y,
                int bottom,
                Paint paint) {
            //获取需要设置的图片资源
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The image is centred on the text's vertical middle. For example, y=100, ascent=-40
            // and descent=10 give (110+60)/2=85; a drawable with bounds bottom 30 then gets
            // transY=85-15=70, so it spans 70..100 around 85.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            //绘制图片位置
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Each run adds one to elapsedSeconds before the deadline check.
     */
    private class RoomTimerTask extends TimerTask {
        @Override
        public void run() {
            elapsedSeconds += 1;


            // countdownTime is compared against wall-clock milliseconds. Once it is reached, the
            // timer is cancelled and the falling layout is stopped and cleared, so this body runs
            // its stop branch at most once per timer.
            if((System.currentTimeMillis()) >= countdownTime){
                cancelTimer();

                mFallingLayout.stopFalling();
                mFallingLayout.clearFalling();


            }
        }
    }

    @BindView(8551)
    ClockView pk_time;
    @BindView(8796)
    TextView restartPk;
    @BindView(8215)
    RelativeLayout messageview;
    private LiveConnectDialog connectDialog;
    private ChatListView chatList;
    private String liveMode2 = "10";

    @BindView(8553)
    ImageView pkview;
    @BindView(7264)
    TextView fansSub;
    @BindView(8574)
    TextView popular_text;
    @BindView(9713)
    TextView wish_text;

    View rootView;

    @Autowired(name = "studioId")
    int studioId;

    boolean stateFlag;

    String roomId;

    AnchorInfo anchorInfo;

    Handler messageHandler;

    Bitmap avatarBitmap;

    long firstTime;
    long secondTime;

    private LiveSettingEntry liveSetting;
    private LivePopAndWishGiftEntry popularGiftEntry;
    private LivePopAndWishGiftEntry wishGiftEntry;
    private String recordId;
    private boolean isConnecting;
    private boolean isPking;
    private String pkUserId;
    private String pkId, pkId2;
    private boolean isPkAvailable;

    @SuppressLint("NewApi")
    private Handler mainHandler;

    private void togglePk() {
        // PK and mic connection exclude each other, so PK is refused while connecting.
        if (isConnecting) {
            ToastUtils.showToastCenter("当前在连麦状态。请先停止连麦，再进行PK");
            return;
        }
        // When not in PK, nothing happens unless pkUserId is set. If it is set, any current PK is
        // stopped first and a new one is started with that user.
        if (!isPking) {// 不在PK  不在连麦 则进行PK
            try {
                if (!TextUtils.isEmpty(pkUserId)) {
                    stopPk(true, anchorInfo);
                    // new Handler() binds to the calling thread's Looper, so togglePk must run on
                    // a thread that has one. startPk is posted 500 ms after stopPk has been
                    // called.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startPk(pkUserId);
                        }
                    }, 500);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "请稍候...");
            // Ending a PK needs pkId. Without it no request is sent.
            if(!TextUtils.isEmpty(pkId)){ LinkMicReq req = new LinkMicReq();
                req.setPkId(pkId);
                LiveApi.endStudioPk(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException errorInfo) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(BoolResp boolResp) {
                        restartPk.setVisibility(View.GONE);

                        pk_time.setIsChengFa(false);

                        pkview.setImageResource(R.mipmap.pk);
                        LoadingDialog.dismiss();
                        //结束PK
                        if(!boolResp.getData()&&!TextUtils.isEmpty(pkId2)){//如果失败则再次调用pkId2的PK结束
                            LinkMicReq req1 = new LinkMicReq();
                            req1.setPkId(pkId2);
                            LiveApi.endStudioPk(req1).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {


                                @Override
                                protected void onSuccess(BaseResponse baseResponse) {
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    LoadingDialog.dismiss();
                                }
                            });
                        }

                    }
                });
            }
        }
    }

    private void resetLiveStatus() {
        OpenLiveSetSheet.openLiveStatus = "";
        // The shared static status always ends up null after this call.
        OpenLiveSetSheet.openLiveStatus = null;
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(studioId + "");
    }

    private void stopPkRequest() {
        // Only sent when pkId is set. Failures are logged and success is ignored.
        if (!TextUtils.isEmpty(pkId)) {
            LiveApi.restPk(pkId)
                    .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            Log.e("restPk", e.getDisplayMessage());

                        }

                        @Override
                        protected void onSuccess(BoolResp response) {

                        }
                    });
        }

    }

    /**
     * Returns an animator that has not been started; the caller must start it.
     */
    public static ObjectAnimator rotateAnimator(View view, long durationMillis, long startDelay, float... values) {
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(view, "rotation", values);
        rotateAnim.setDuration(durationMillis);
        rotateAnim.setStartDelay(startDelay);
        // This interpolator returns its input unchanged, so the rotation runs at constant speed
        // through the given angle values.
        rotateAnim.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotateAnim;
    }

    /**
     * The property name is resolved to the view's matching setter, for example "translationX". The
     * animator is returned unstarted.
     */
    public static ObjectAnimator propertyAnimator(final View view,
                                               String property, float from, float to,
                                               long durationMillis, long startDelay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, property, new float[]{from, to});
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(startDelay);
        anim.setDuration(durationMillis);
        return anim;
    }

    private void followAnchor(LinkeReq req) {
        HomeApiSimple.addFollow(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp response) {
                ToastUtils.showToastCenter("操作成功");
                fansSub.setVisibility(View.GONE);
            }
        });
        LinkeReq req1 = new LinkeReq();
        req1.setAnchorUserId(req.getUserId() + "");
        // The studio id is built as "1", "0" and the user id joined as text. For example, user id
        // 57 gives "1057".
        req1.setStudioId("1" + "0" + req.getUserId());
        req1.setType("follow");
        // The log request goes out through a static field, then actiondo() is called on the
        // LogProxy wrapper. This runs right after the follow call is sent and does not wait for
        // its result.
        CommonUtils.req = GsonUtils.objectToString(req1);
        ActionInterface actionInterface = (ActionInterface) LogProxy.getInstance(this);
        actionInterface.actiondo();

    }

    private void updatePopularTask(int total) {
        // Totals of zero or below send nothing. popularGiftEntry must already be set before this
        // is called.
        if (total <= 0) return;
        popularGiftEntry.setGiftNums(total + "");
        popularGiftEntry.setStudioId(studioId + "");
        LiveApi.setPopularActivity(popularGiftEntry).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp livePopAndWishGiftResp) {

                // Task scope "defaul" means no task is set yet. giftType "1" shows the gift count
                // and "2" shows the sender count; any other type leaves the text unchanged.
                if ("defaul".equals(livePopAndWishGiftResp.getData().getTaskScope())) {
                    popular_text.setText("请设置本场直播人气票任务");
                } else if ("1".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：礼物数量 " + livePopAndWishGiftResp.getData().getGiftNums());
                } else if ("2".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    popular_text.setText("已设置人气票任务 要求：送礼人数 " + livePopAndWishGiftResp.getData().getGiftNums());
                }

            }

            @Override
            protected void onError(ApiException e) {
                Log.e("setPopular", e.getDisplayMessage());
            }
        });

    }

    private void setMessageFullScreen(boolean full) {
        FrameLayout frameLayout = findViewById(R.id.mlvb_fl_push);
        ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        // The casts require the push container to sit in a ConstraintLayout and chatList to sit
        // directly in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatList.getLayoutParams();
        if (full) {
            frameParams.l = 0;
            frameParams.g = -1;
            frameParams.i = 0;
            frameParams.h = 0;
            frameParams.e = 0;
            // The chat list is removed and added again as the last child of messageview, so it is
            // laid out with the new params and drawn above its siblings.
            messageview.removeView(chatList);
            // Both branches give the chat list the same margins: 360dp from the top and 12dp on
            // each side.
            params.topMargin = AndroidUtil.dip2px(360);
            params.leftMargin = (AndroidUtil.dip2px(12));
            params.rightMargin = (AndroidUtil.dip2px(12));
            chatList.setLayoutParams(params);
            messageview.addView(chatList);
        } else {
            // i is read before it is overwritten with the guideline id below, so its old value can
            // be carried over into e.
            int frameBottomMargin = frameParams.i;
            frameParams.g = (R.id.mlvb_guideline_v);
            frameParams.i = (R.id.mlvb_guideline_h2);
            frameParams.l = (R.id.mlvb_guideline_h);
            frameParams.e = (frameBottomMargin);
            frameParams.h = (-1);
            messageview.removeView(chatList);
            params.topMargin = AndroidUtil.dip2px(360);
            params.leftMargin = (AndroidUtil.dip2px(12));
            params.rightMargin = (AndroidUtil.dip2px(12));
            chatList.setLayoutParams(params);
            messageview.addView(chatList);

        }
        // The changed constraint fields take effect only once the params are set back on the
        // container.
        frameLayout.setLayoutParams(frameParams);

    }

    private void updateWishTask(int total) {
        // Totals of zero or below send nothing. wishGiftEntry must already be set before this is
        // called.
        if (total <= 0) return;
        wishGiftEntry.setGiftNums(total + "");
        wishGiftEntry.setStudioId(studioId + "");
        LiveApi.setWishActivity(wishGiftEntry).subscribe(new ISubscriber<LivePopAndWishGiftResp>(LivePopAndWishGiftResp.class) {
            @Override
            protected void onSuccess(LivePopAndWishGiftResp livePopAndWishGiftResp) {
                if ("defaul".equals(livePopAndWishGiftResp.getData().getTaskScope())) {
                    wish_text.setText("请设置本场直播心愿单任务");
                } else if ("1".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    wish_text.setText("已设置心愿礼物任务 要求：礼物数量 " + livePopAndWishGiftResp.getData().getGiftNums());
                } else if ("2".equals(livePopAndWishGiftResp.getData().getGiftType())) {
                    wish_text.setText("已设置心愿礼物任务 要求：送礼人数 " + livePopAndWishGiftResp.getData().getGiftNums());
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("setWish", e.getDisplayMessage());
            }
        });

    }


    /**
     * Linear alpha fade from start to end, returned unstarted.
     */
    public static ObjectAnimator alphaAnimator(final View view,
                                               float start, float end,
                                               long durationMillis, long startDelay) {

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", new float[]{start, end});
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setStartDelay(startDelay);
        alphaAnim.setDuration(durationMillis);

        return alphaAnim;
    }

    private void resolveMediaSize(ArrayList<LocalMedia> imagePath) {
        for (LocalMedia media : imagePath) {
            uploadBackgroundImage(media.D());
            // Sizes are filled in only when width or height is 0. Media matching neither type
            // check keeps its zero size. The upload above is started before any size is filled in.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.f(media.r())) {
                    com.luck.picture.lib.entity.b imageSize = com.luck.picture.lib.o.k_2.j(media.y());
                    media.G0(imageSize.c());
                    media.t0(imageSize.b());
                } else if (PictureMimeType.g(media.r())) {
                    com.luck.picture.lib.entity.b videoSize = com.luck.picture.lib.o.k_2.o(com.luck.picture.lib.f.b.c().b(), media.y());
                    media.G0(videoSize.c());
                    media.t0(videoSize.b());
                }
            }
        }
    }

    private void recordShare(String id) {
        ShareRecordReq req = new ShareRecordReq();
        req.setId(id);
        req.setType("live");
        // Shares are recorded with type "live". Failures are only logged.
        LiveApi.addShareRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {

            @Override
            protected void onError(ApiException e) {
                Log.e("recordAdd", e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp response) {

            }
        });
    }

    private void shareLive() {
        // Only mode "20" shares through the course_live entry. liveMode2 starts as "10", so by
        // default the daihuo_live branch runs.
        if (liveMode2.equals("20")) {
            String userId = "" + liveSetting.getStudio().getUserId();

            userId = userId + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();

            userId = userId + "&room_id=" + roomId;
            // The share query is built from four parts. For example, studio user 5, own user 9,
            // room r1 and record 7 give "5&userids=9&room_id=r1&recordid=7", which is appended to
            // the Constants prefix.
            String time = userId + "&recordid=" + recordId;

            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new com.bumptech.glide.q.l.i_2<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The cast only succeeds when the loaded image is a BitmapDrawable;
                            // any other Drawable type throws here.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    // A user type from a fresh fetch is used when present. An
                                    // empty response or a failed request falls back to the cached
                                    // user's type, so the share is still made in every case.
                                    if(userInfoTmpResp!=null&&userInfoTmpResp.getData()!=null){
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + time, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    }else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + time, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.course_live + time, MiniUtils.Type.course_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                }
                            });

                        }
                    });

        } else {
            String userId = "" + liveSetting.getStudio().getUserId();
            userId = userId + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            userId = userId + "&room_id=" + roomId;
            String time = userId + "&recordid=" + recordId;

            Glide.with(AppManager.getAppManager().currentActivity())
                    .load(liveSetting.getStudio().getStudioImage())
                    .into(new com.bumptech.glide.q.l.i_2<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;

                            LiveApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                @Override
                                protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                    if(userInfoTmpResp!=null&&userInfoTmpResp.getData()!=null){
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + time, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), userInfoTmpResp.getData().getUserType());

                                    }else {
                                        MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + time, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    MiniUtils.getSingleInstance().shareMiniForLive(AppManager.getAppManager().currentActivity(), Constants.daihuo_live + time, MiniUtils.Type.daihuo_live, liveSetting.getStudio().getAnchorName(), bitmapDrawable.getBitmap(), MMkvHelper.getInstance().getUserInfo().getUserType());

                                }
                            });

                        }
                    });

        }


    }

    private void showConnectDialog(String anchor) {
        // One dialog instance is reused. Its arguments and listener are set again on every call.
        if (connectDialog == null) connectDialog = new LiveConnectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("user", MMkvHelper.getInstance().getUserInfo().getAvatar());
        bundle.putString("anchor", anchor);
        // Always passed as true from this screen.
        bundle.putBoolean("isAnchorOrUser", true);
        connectDialog.setArguments(bundle);
        connectDialog.setOnTextSendListener(new LiveConnectDialog.DismissListener() {
            @Override
            public void dismiss() {
                connectDialog.dismiss();
            }
        });
        connectDialog.setUserAndAnchor(MMkvHelper.getInstance().getUserInfo().getAvatar(), anchor);

        try {
            // The add-or-show branch is chosen by looking up the tag "liveConnectDialog". Any
            // exception is printed and swallowed, leaving the dialog unshown.
            if (getSupportFragmentManager().e0("liveConnectDialog") == null) {
                FragmentTransaction transaction = getSupportFragmentManager().j();
                transaction.e(connectDialog, "liveConnectDialog");
                transaction.j();
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().j();
                transaction.v(connectDialog);
                transaction.j();
            }
            getSupportFragmentManager().a0();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
