package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_live.R;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Base of the anchor's room: the camera pusher and its preview, the beauty and audio panels, the
 * quality and mirror settings, and leaving the room. The anchor room pushes through
 * startPush/onPushStarted and lays its own views over the preview.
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
        beautyPanel = new View(this);
        beautyPanel.setVisibility(View.GONE);
        audioEffectPanel = new AudioEffectPanel(this);
        audioEffectPanel.setVisibility(View.GONE);
        popupDialog = new Dialog(this);
        qrCodeFragment = new QRCodeFragment();
        livePusher.startCameraPreview(previewView);
    }

    /** Keeps the push addresses and shows the camera; the anchor room starts pushing itself. */
    public void startPush(String url, String urlV2, String roomId, String userId, String userSig) {
        pushUrl = url;
        pushUrlV2 = urlV2;
        MLVBLiveRoom.sharedInstance(this).setPushUrl(url);
        livePusher.startCameraPreview(previewView);
    }

    /** The result of TXLivePusher.startPusher for the given address: 0 is success. */
    public void onPushStarted(int result, String url) {
        if (result != 0) ToastUtils.showToastCenter("推流失败，请检查推流地址");
    }

    /** Ends the broadcast on the server. */
    public abstract void stopLive();

    public void switchCamera() {
        MLVBLiveRoom.sharedInstance(this).switchCamera();
    }

    public void onMirrorChange(boolean mirror) {
        isMirrorOn = mirror;
    }

    public void setVideoQuality(int quality) {
        videoQuality = quality;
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
        if (livePusher != null) livePusher.stopCameraPreview(true);
        if (previewView != null) previewView.onDestroy();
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
