package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_live.R;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Base of the anchor's room: the camera pusher and its preview, the beauty and audio panels, the
 * quality and mirror settings, and leaving the room. startPush pushes to the studio's address;
 * onPushStarted reports a failure only when no push runs. The anchor room lays its own views over
 * the preview.
 */
public abstract class CameraPushMainActivity extends BaseActivity implements View.OnClickListener {
    /** Whether the picture is mirrored; the setup dialog shows it. */
    public static boolean isMirrorOn;
    protected TXLivePusher livePusher;
    protected TXCloudVideoView previewView;
    protected View beautyPanel;
    protected AudioEffectPanel audioEffectPanel;
    protected Dialog popupDialog;
    protected QRCodeFragment qrCodeFragment;
    protected boolean roomClosed;
    protected int videoQuality;
    protected String pushUrl, pushUrlV2;

    @Override
    public void initViews() {
        super.initViews();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        livePusher = new TXLivePusher(this);
        FrameLayout push = findViewById(R.id.mlvb_fl_push);
        previewView = new TXCloudVideoView(this);
        if (push != null) push.addView(previewView, 0);
        beautyPanel = new BeautyPanel(this, livePusher.getBeautyManager());
        beautyPanel.setVisibility(View.GONE);
        FrameLayout.LayoutParams beautyAt = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        beautyAt.bottomMargin = (int) (84 * getResources().getDisplayMetrics().density); // above the room's bottom bar (84dp), whose 美颜 hides it again
        ((ViewGroup) findViewById(android.R.id.content)).addView(beautyPanel, beautyAt);
        audioEffectPanel = new AudioEffectPanel(this);
        audioEffectPanel.setVisibility(View.GONE);
        popupDialog = new Dialog(this);
        qrCodeFragment = new QRCodeFragment();
        livePusher.startCameraPreview(previewView);
    }

    /** Keeps the push addresses, shows the camera and pushes to the studio's address. */
    public void startPush(String url, String urlV2, String roomId, String userId, String userSig) {
        pushUrl = url;
        pushUrlV2 = urlV2;
        MLVBLiveRoom.sharedInstance(this).setPushUrl(url);
        livePusher.startCameraPreview(previewView);
        livePusher.startPusher(url == null ? "" : url.trim());
    }

    /** The result of TXLivePusher.startPusher: a failure is reported only when no push runs. */
    public void onPushStarted(int result, String url) {
        if (result != 0 && !livePusher.isPushing()) ToastUtils.showToastCenter("推流失败，请检查推流地址");
    }

    /** Ends the broadcast on the server. */
    public abstract void stopLive();

    public void switchCamera() {
        livePusher.switchCamera();
    }

    public void onMirrorChange(boolean mirror) {
        isMirrorOn = mirror;
        livePusher.setMirror(mirror);
    }

    public void setVideoQuality(int quality) {
        videoQuality = quality;
        livePusher.setVideoQuality(quality, false, false);
    }

    public void exitRoom() {
        roomClosed = true;
        if (livePusher != null) {
            livePusher.stopPusher();
            livePusher.stopCameraPreview(true);
        }
        MLVBLiveRoom.sharedInstance(this).exitRoom(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (livePusher != null) {
            livePusher.stopPusher();
            livePusher.stopCameraPreview(true);
        }
        if (previewView != null) previewView.onDestroy();
    }

    /**
     * The beauty panel over the preview: smoothing, whitening and ruddiness (0-9) go to the pusher's
     * beauty manager; the eye and face shaping need the beauty licence (com.tencent.liteav.a.a),
     * and on its refusal the panel says so and leaves them off.
     */
    public static class BeautyPanel extends LinearLayout {
        final TXBeautyManager beauty;
        final SeekBar smooth, white, ruddy;
        final TextView refusal;

        public BeautyPanel(Context context, TXBeautyManager beauty) {
            super(context);
            this.beauty = beauty;
            setOrientation(VERTICAL);
            setBackgroundColor(0xCC000000);
            setPadding(32, 24, 32, 24);
            setClickable(true);
            BeautyParams params = new BeautyParams();
            beauty.setBeautyStyle(params.mBeautyStyle);
            smooth = level("美颜", params.mBeautyLevel);
            white = level("美白", params.mWhiteLevel);
            ruddy = level("红润", params.mRuddyLevel);
            LinearLayout shaping = new LinearLayout(context);
            addView(shaping);
            refusal = text("美颜授权未通过，大眼、瘦脸不可用");
            refusal.setVisibility(GONE);
            for (String name : new String[]{"大眼", "瘦脸"}) {
                TextView item = text(name);
                item.setPadding(0, 16, 48, 16);
                item.setOnClickListener(v -> {
                    if (!com.tencent.liteav.a.a.a(getContext())) {
                        refusal.setVisibility(VISIBLE);
                    } else if ("大眼".equals(name)) {
                        beauty.setEyeScaleLevel(5);
                    } else {
                        beauty.setFaceSlimLevel(5);
                    }
                });
                shaping.addView(item);
            }
            addView(refusal);
            apply();
        }

        private SeekBar level(String name, int value) {
            addView(text(name));
            SeekBar bar = new SeekBar(getContext());
            bar.setMax(9);
            bar.setProgress(value);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { apply(); }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { }
            });
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return bar;
        }

        private TextView text(String label) {
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            return textView;
        }

        private void apply() {
            beauty.setBeautyLevel(smooth.getProgress());
            beauty.setWhitenessLevel(white.getProgress());
            beauty.setRuddyLevel(ruddy.getProgress());
        }
    }

    /** The audio effect panel over the preview. */
    public static class AudioEffectPanel extends FrameLayout {
        public AudioEffectPanel(Context context) { super(context); }

        public AudioEffectPanel(Context context, AttributeSet attrs) { super(context, attrs); }

        public void showAudioPanel() { setVisibility(VISIBLE); }

        public void hideAudioPanel() { setVisibility(GONE); }
    }

    /** The push/play address code; toggle shows it or hides it. */
    public static class QRCodeFragment extends android.app.DialogFragment {
        public void toggle(android.app.FragmentManager manager, String tag) {
            if (isVisible()) dismiss();
            else show(manager, tag);
        }
    }
}
