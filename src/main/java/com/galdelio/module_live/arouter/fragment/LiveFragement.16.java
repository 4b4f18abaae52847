package com.galdelio.module_live.arouter.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import butterknife.BindView;
import com.galdelio.library_base.interfaces.ActionInterface;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.arouter.LivePlayerFragment;
import com.galdelio.module_live.event.CouponEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.TextMessageEvent;
import com.galdelio.module_live.event.TiktokEvent;
import com.galdelio.module_live.widget.Livedialognew.user.LiveFragmentManagerDialog;
import com.tencent.liteav.demo.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.liveroom.roomutil.commondef.AudienceInfo;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LiveFragement extends LivePlayerFragment implements IMLVBLiveRoomListener, ActionInterface {

    private boolean muted;

    @BindView(R2.id.mFallingLayout)
    FallingLayout mFallingLayout;
    protected long speakTicks;
    private LiveFragmentManagerDialog fragmentManagerDialog;

    protected long rainTicks;
    long pkStartTime;
    long pkEndTime;






    private class BannerImageLoader extends com.xw.banner.g.a {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path must be a String, or the cast throws ClassCastException.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path,
                    12);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if (event.tabTag.equals("gift")) {
            showGiftPanel();
            // The dialog is only dismissed if it was created.
            if (null != fragmentManagerDialog) {
                fragmentManagerDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TiktokEvent event) {
        if (event.value.equals("next_live")) {

        } else if (event.value.equals("finish")) {
            release();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CouponEvent event) {
        if (null != event) {
            event.coupon.getCouponScheme().getType();
            String couponName = event.coupon.getCpnsName();
            SheetUtils.showCouponSuccessDialog(getActivity(), 17, couponName,
                    event.coupon.getCouponScheme().getDiscount(), event.coupon.getCouponScheme().getAmount(),
                    event.coupon.getCouponScheme().getType(), event.coupon.getCouponScheme().getGoodsDetail(),
                    event.coupon.getCouponScheme().getUseStartTime(), event.coupon.getCouponScheme().getUseEndTime());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextMessageEvent event) {
        if (null != event) {
            SheetUtils.showChatUserInfo(getActivity(), event.message.getUserId(),event.message.getNickName(),event.message.getAvatar(), new LiveChatUserInfoSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void share() {
                    SheetUtils.hiddenInfo();
                    showShareSheet();
                }
            });
        }
    }

    /**
     * Image span drawn vertically centered on the surrounding text instead of on its baseline.
     */
    public  class CenterImageSpan extends ImageSpan {
        public CenterImageSpan(Drawable drawable) {
            super(drawable);
        }


        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centers the drawable on the text's midline. Ascent is negative, so with y=100,
            // ascent=-40, descent=10 the midline is (110+60)/2=85; a drawable 30 high then gets
            // transY=85-15=70 and spans 70 to 100.
            int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
            // The translation is undone by restore(), so it does not shift what is drawn after
            // this span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

    }


    @Override
    public void onAudienceExit(AudienceInfo ainfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onWarning(int liveline, String msg, Bundle extraInfo) {

    }

    @Override
    public void actiondo() {

    }

    /**
     * Runs on the Timer's thread, not the main thread. Once the clock reaches pkEndTime (epoch
     * milliseconds), it stops the countdown and lifts the mute.
     */
    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            speakTicks += 1;
            long cts = System.currentTimeMillis();
            if (cts >= pkEndTime) {
                cancelCountdown();
                muted = false;
                ToastUtils.showToastCenter("您可以发言了");
            }
        }
    }

    /**
     * 红包雨逻辑
     */
    private class FallingTimerTask extends TimerTask {
        @Override
        public void run() {
            rainTicks += 1;
            long cts = System.currentTimeMillis();
            if (cts >= pkStartTime) {
                cancelPollTask();
                // Spawning is paused before the layout is released.
                mFallingLayout.pauseSpawning();
                mFallingLayout.release();
                showCustomerDialog();
            }
        }
    }

}
