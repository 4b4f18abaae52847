package com.galdelio.module_live.arouter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.ImageSpan;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import app.event.model.MessageEvent;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.anchor.liveandpublish.VideoPathEvent;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.IntEvent;
import com.galdelio.module_live.event.TextMessageEvent;
import com.galdelio.module_live.fragment.AnchorLiveOverCardFragment;
import com.galdelio.module_live.http.entries.LiveSettingEntry;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.galdelio.module_live.widget.Livedialognew.anchor.LiveAudienceConnectDialog;
import com.galdelio.module_live.widget.Livedialognew.user.LiveConnectDialog;
import com.galdelio.module_live.widget.like.LikeCounter;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import java.util.List;
import java.util.Random;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/module_live/AnchorRoom")
public class AnchorRoomActivity extends CameraPushMainActivity implements IMLVBLiveRoomListener, ActionInterface, CheckAuthInterface {

    @BindView(R2.id.avatar)
    RoundImageView avatar;
    private LiveSettingEntry liveSetting;
    String roomId;//直播房间
    String avatarUrl;
    @BindView(R2.id.falling_layout)
    FallingLayout mFallingLayout;
    private String recordId;
    protected long elapsedSeconds;
    long countdownTime;
    MLVBLiveRoom liveRoom;
    boolean goodsCountdownActive;

    private boolean isConnecting = false; // 【连麦状态】
    private LiveAudienceConnectDialog audienceConnectDialog;

    private LiveConnectDialog connectDialog;//主播接收申请连麦对话框


    /**
     * 记录分享并弹出分享面板（微信 / 朋友圈）
     */
    public void showShareSheet() {
        // The share is recorded before the sheet is shown, even if the user then closes the sheet.
        recordShare(roomId);
        // runOnUiThread lets this method be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SheetUtils.showActionSheetCoursePart2(AnchorRoomActivity.this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String text) {
                        // Only these three labels act; any other text is ignored.
                        if (text.equals("close")) {
                            SheetUtils.hidden();
                        } else if (text.equals("微信")) {
                            shareLive();
                        } else if (text.equals("朋友圈")) {
                            // liveSetting and its studio must be loaded before the circle option
                            // is chosen.
                            String userid = liveSetting.getStudio().getUserId() + "";
                            // Each variable extends the previous query string. For example, user
                            // 7, room r1, viewer 9 and record 5 give
                            // "7&room_id=r1&userids=9&recordid=5".
                            String roomNO = userid + "&room_id=" + roomId;//房间ID
                            String userID = roomNO + "&userids=" + MMkvHelper.getInstance().getUserInfo().getUserId();
                            String recordIDPram = userID + "&recordid=" + recordId;//记录id
                            String studio_id = liveMode2 + "";
                            String shareUrl = "";
                            // Mode "20" shares as type=1; any other mode shares as type=2.
                            if (studio_id.equals("20")) {
                                shareUrl = Constants.live_share_for_circle + "?type=1&userid=" + recordIDPram;
                            } else {
                                shareUrl = Constants.live_share_for_circle + "?type=2&userid=" + recordIDPram;
                            }
                            SheetUtils.showLiveShareForCircle(AnchorRoomActivity.this, true, "直播中", liveSetting.getStudio().getUserName(), liveSetting.getStudio().getAnchorImage(), shareUrl, liveSetting.getStudio().getStudioImage(), 17,
                                    new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int position) {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                });
            }
        });
    }

    /**
     * Used only to pick the share type: "10" by default, while "20" selects type=1.
     */
    private String liveMode2 = "10";

    /**
     * 请求连麦
     */
    public void requestLinkMic(String cdnType2) {
        // Both dialogs close as soon as the other side accepts, but the join is confirmed to the
        // room only after the server agrees.
        liveRoom.requestJoinAnchor(cdnType2 + "", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {

                if (null != audienceConnectDialog && !audienceConnectDialog.isHidden()) {
                    audienceConnectDialog.dismiss();
                }
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
                LinkMicReq req = new LinkMicReq();
                req.setStudioId(roomId);
                req.setUserID(cdnType2 + "");
                LiveApi.agreeDialogue(req)
                        .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                            @Override
                            protected void onSuccess(BaseResponse s) {
                                // isConnecting is set only after the server accepts. On error no
                                // join response is sent and isConnecting stays unchanged.
                                isConnecting = true;
                                liveRoom.responseJoinAnchor(cdnType2, true, "");
                                // goodsCountdownActive is cleared on both success and error.
                                goodsCountdownActive = false;
                            }

                            @Override
                            protected void onError(ApiException e) {
                                goodsCountdownActive = false;
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
            }

            @Override
            public void onReject(String reason) {
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }

                ToastUtils.showToastCenter(reason);
            }


            @Override
            public void onTimeOut() {
                ToastUtils.showToastCenter("嘉宾暂未同意您的连麦请求");
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }
            }

            // Errors only close the dialog and show no message, unlike reject and timeout.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != connectDialog && !connectDialog.isHidden()) {
                    connectDialog.dismiss();
                }

            }
        });
    }

    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // Worked example: baseline y=100, ascent=-30, descent=8 and a drawable 40 high give a
            // line center of (100+8+100-30)/2 = 89, so transY = 89-20 = 69 and the image spans 69
            // to 109.
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // 图片在文字行内垂直居中
            int transY = ((y + fm.descent + y + fm.ascent) / 2) - (b.getBounds().bottom / 2);
            // restore undoes the translate, so text drawn after this span keeps its own origin.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }


    long lastTickTime;
    private LikeCounter likeAnimator;
    float[] offsets;

    /**
     * likeView must have no parent yet, since it is added to container here; it is removed again
     * when the whole set ends.
     */
    public void playLikeAnimation(FrameLayout container, ImageView likeView) {

        likeView.setImageResource(R.mipmap.icon_dianzan_video);
        container.addView(likeView);
        AnimatorSet likeAnimatorSet = new AnimatorSet();
        // Timeline in ms: the like pops from 2x to 0.9x and fades in over 0–100, then settles to
        // 1x at 150–200. From 400 it rises 600px (ending at 1200), fades out by 700 and grows to
        // 3x by 1100. offsets must hold at least four values, because the tilt index is 0 to 3.
        likeAnimatorSet.play(propertyAnimator(likeView, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(propertyAnimator(likeView, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(rotateAnimator(likeView, 0, 0, offsets[new Random().nextInt(4)]))
                .with(alphaAnimator(likeView, 0.0f, 1.0f, 100, 0))

                .with(propertyAnimator(likeView, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(propertyAnimator(likeView, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(createTranslateAnimator(likeView, 0, -600, 800, 400))
                .with(alphaAnimator(likeView, 1.0f, 0, 300, 400))

                .with(propertyAnimator(likeView, "scaleX", 1.0f, 3f, 700, 400))
                .with(propertyAnimator(likeView, "scaleY", 1.0f, 3f, 700, 400));
        likeAnimatorSet.start();
        // The set ends only after its longest child, about 1200 ms, so a listener registered after
        // start still receives the end.
        likeAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container.removeView(likeView);
            }
        });

        // Counts taps since the last report; the count goes out as obj and is reset to 0 once
        // sent.
        lastTickTime++;
        if (likeAnimator == null) {
            likeAnimator = new LikeCounter();
            likeAnimator.setup(1, 3);
        }
        if (likeAnimator.isThresholdReached()) {
            LinkeReq req = new LinkeReq();
            req.setAnchorUserId(liveSetting.getStudio().getUserId() + "");
            req.setStudioId("" + liveSetting.getStudio().getId());
            req.setType("like");
            req.setObj(lastTickTime + "");
            // CommonUtils.req is filled before the proxied actiondo runs; keep this order. This
            // class's own actiondo is empty, so the report goes through LogProxy.
            CommonUtils.req = GsonUtils.objectToString(req);
            ((ActionInterface) LogProxy.getInstance(AnchorRoomActivity.this)).actiondo();
            lastTickTime = 0;
        }
    }


    @SuppressLint("NewApi")
    private Handler likeHandler;


    @Override
    public void actiondo() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final MessageEvent messageEvent) {
        // messageEvent.type must be non-null, since it is logged and compared below.
        LoggerUtil.i(messageEvent.type);
        // The camera preview is restarted for every MessageEvent, whatever its type; any failure
        // is only printed.
        try {
            s.stopCameraPreview(true);
            s.startCameraPreview(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageEvent.type.equals("data")) {

            Intent intent = messageEvent.intent;
            List<String> mSelected = com.lxj.matisse.b.j(intent);
            String cameraPath = com.lxj.matisse.b.h(intent);
            String headImage = com.lxj.matisse.b.g(intent);

            // Each source that is present is loaded at 120dp, shown with 6dp corners and uploaded.
            // avatarUrl keeps the last one set, so the selected list wins over the camera path,
            // which wins over headImage. The loads finish asynchronously, so the avatar shows
            // whichever load finishes last.
            if (headImage != null) {
                avatarUrl = headImage;
                Glide.with(this).load(headImage).override(AndroidUtil.dip2px(120f)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(AndroidUtil.dip2px(6f));
                        uploadStudioImage(resource);

                    }
                });
            }
            if (cameraPath != null) {
                avatarUrl = cameraPath;
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(cameraPath).override(AndroidUtil.dip2px(120f)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(AndroidUtil.dip2px(6f));
                        uploadStudioImage(resource);
                    }
                });
            }
            if (mSelected != null) {
                for (String content : mSelected) {
                    LoggerUtil.i(content);
                    avatarUrl = content;
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(content).override(AndroidUtil.dip2px(120f)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                            avatar.setRadius(AndroidUtil.dip2px(6f));
                            uploadStudioImage(resource);

                        }
                    });
                }

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextMessageEvent message) {
        // share closes the user info sheet first, then opens the share sheet.
        if (null != message) {
            SheetUtils.showChatUserInfo(AppManager.getAppManager().currentActivity(), message.message.getUserName(), message.message.getUserAvatar(), message.message.getUserId(), new LiveChatUserInfoSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void share() {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoPathEvent messageEvent) {
        if ("onDestroy".equals(messageEvent.path)) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(IntEvent intValue) {
        // Only value 2 is handled. It shows the live-over card for this room under tag "dialog3",
        // added without a container view.
        if (intValue.value == 2) {
            FragmentTransaction ft = getSupportFragmentManager().j();
            AnchorLiveOverCardFragment f = new AnchorLiveOverCardFragment();
            f.setLiveId(roomId);
            ft.add(f, "dialog3");
            ft.j();
        }
    }

    /**
     * Runs on the Timer's own thread. countdownTime is an absolute time in epoch milliseconds;
     * once it is reached, the timer is cancelled and the falling layout is paused and released.
     */
    private class RoomTimerTask extends TimerTask {
        @Override
        public void run() {
            // Counts runs of this task, not measured time.
            elapsedSeconds++;
            if (System.currentTimeMillis() >= countdownTime) {
                cancelTimer();
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
            }
        }
    }

    @SuppressLint("NewApi")
    private Handler backgroundHandler;
    private boolean isEnding;

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }


    @Override
    public void onKickoutJoinAnchor() {

    }

    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object objPath, ImageView imageView) {
            // objPath must be a String URL; anything else throws ClassCastException. Images get a
            // corner radius of 12.
            String url = (String) objPath;
            GlideUtil.getInstance().loadRoundImage(imageView, url, 12);
        }

    }


}
