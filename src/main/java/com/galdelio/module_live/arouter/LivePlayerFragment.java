/*
 * Hosts a TXLivePlayer inside a fragment. initViews caches the activity, keeps the screen on and
 * finds the video, loading and placeholder views, and setStreamUrl records the address.
 * startPlayback validates it with checkUrlType, which also picks the play type, then configures
 * and starts the player, calls the subclass hook onPlayerReady and lets handlePlayResult switch
 * the screen between loading and placeholder. onPlayEvent stops playback on disconnect or end and
 * paints an error background on negative codes. stopPlayback only halts the stream, while
 * releasePlayer, reached from release, onDestroy and the back button, tears the player and view
 * down.
 */
package com.galdelio.module_live.arouter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.R;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

/**
 *
 *  播放器主页面
 *
 */
public abstract class LivePlayerFragment extends BaseFragment  implements ITXLivePlayListener {

    /**
     * The host activity, cached in initViews; the player, toasts and dialogs use it, so they need
     * initViews to have run.
     */
    private Context context;
    /** 播放相关的参数.   */
    private String streamUrl          = "";
    private String altUrl             = "";
    /**
     * True only after startPlay returned 0; stopPlayback does nothing while it is false, and both
     * stopPlayback and a failed start reset it.
     */
    private boolean playing          = false;
    /**
     * When true, startPlayback plays altUrl instead of streamUrl and forces the accelerated RTMP
     * play type, overriding the one checkUrlType chose.
     */
    private boolean useAltUrl         = false;
    private boolean hardwareDecode    = false;
    /** 1：普通直播，2：低延时直播（需 RTMP 且带 txSecret）. */
    private int streamType          = 1;

    /**
     * Default play type; checkUrlType overwrites it whenever it accepts a URL, so the value passed
     * to startPlay comes from the last successful check.
     */
    private int playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
    private int renderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN;
    private int renderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;

    /**  UI 相关.   */
    private ConstraintLayout rootLayout;
    private ImageView loadingView;
    private ImageView rootImageView;

    /**    播放器相关   */
    public TXCloudVideoView videoView;
    public TXLivePlayer player;
    private TXLivePlayConfig playConfig;

    private long startTime = 0;
    /**
     * If set, releasePlayer cancels every call queued or running on this client's dispatcher.
     */
    private OkHttpClient playerCore = null;

    /**
     *  初始化视频rootview配置(如上次播放画面或logo).
     */
    private void initPlayerViews(){
        videoView = view.findViewById(R.id.liveplayer_video_view);
        videoView.setLogMargin(12, 12, 110, 60);
        videoView.showLog(false);

        playConfig = new TXLivePlayConfig();
        player = new TXLivePlayer(context);

        loadingView = view.findViewById(R.id.liveplayer_iv_loading);
    }

    /**
     * The root views are found before initPlayerViews and the back button is bound last; every
     * lookup goes through the fragment's inflated view, so this runs from initViews.
     */
    private void initialize() {
        rootLayout = view.findViewById(R.id.liveplayer_rl_root);
        rootImageView = view.findViewById(R.id.liveplayer_iv_root);
        initPlayerViews();
        bindBackButton();

    }

    private int checkUrlType(String streamUrl) {
        if (TextUtils.isEmpty(streamUrl)) {
            return -1;
        }

        // 检测播放地址
        if (!streamUrl.startsWith("http://")
                && !streamUrl.startsWith("https://")
                && !streamUrl.startsWith("rtmp://")
                && !streamUrl.startsWith("/")
        ) {
            // A leading slash passes this first check, but it is later rejected with -2 or -4
            // because it is neither RTMP nor HTTP FLV.
            return -2;
        }

        // 检测 RTMP 链接
        boolean isRTMPUrl = false;

        if (streamUrl.startsWith("rtmp://")) {
            isRTMPUrl = true;
        }

        // 检测 HTTP FLV 链接
        boolean isHttpFlv = false;
        // Any http or https address containing ".flv" anywhere, including in the query, counts as
        // FLV.
        if ((streamUrl.startsWith("http://") || streamUrl.startsWith("https://")) && streamUrl.contains(".flv")) {
            isHttpFlv = true;
        }

        if (streamType == 1) {
            if (isRTMPUrl) {
                playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
                return 0;
            }

            if (isHttpFlv) {
                playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
                return 0;
            }

            return -2;
        } else if (streamType == 2) {
            if (isRTMPUrl) {
                if (streamUrl.contains("txSecret")) {
                    playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC;
                    return 0;
                } else {
                    return -5;
                }
            }
            return -4;
        }
        return -2;
    }

    /**
     *  释放播放器相关.
     */
    private void releasePlayer(){
        // Network calls are cancelled before the player stops and the video view is destroyed; the
        // fields are nulled so a later call skips the player and view.
        if (playerCore != null) {
            playerCore.dispatcher().cancelAll();
        }
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }

        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }

        playConfig = null;
    }

    /**
     * Releases the player, as the room pager does for a page it leaves.
     */
    public void release() {
        releasePlayer();
    }

    private void bindBackButton() {
        view.findViewById(R.id.liveplayer_ibtn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is released before the activity finishes, so playback stops without
                // waiting for the fragment's own onDestroy.
                releasePlayer();
                AppManager.getAppManager().currentActivity().finish();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(statusBarDarkFont());
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Must be set before initialize, since initPlayerViews builds the TXLivePlayer from it.
        context = getActivity();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Maps a start result to feedback: 0 shows the loading animation on a black background, -1, -2
     * and -4 show a toast, -5 shows a dialog offering a help page, and any nonzero code, including
     * -3 from a thrown startPlay with no message, swaps in the placeholder background and image.
     */
    public void handlePlayResult(int result) {
        switch (result) {
            case 0:
                showLoading3();
                break;
            case -1:
                Toast.makeText(context, R.string.liveplayer_warning_res_url_empty, Toast.LENGTH_SHORT).show();
                break;
            case -2:
                Toast.makeText(context, R.string.liveplayer_warning_res_url_invalid, Toast.LENGTH_SHORT).show();
                break;
            case -4:
                Toast.makeText(context, R.string.liveplayer_warning_low_latency_format, Toast.LENGTH_SHORT).show();
                break;
            case -5:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.liveplayer_error_play_video)
                        .setMessage(R.string.liveplayer_warning_low_latency_singed)
                        .setNegativeButton(R.string.liveplayer_btn_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.liveplayer_btn_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("https://cloud.tencent.com/document/product/454/7886#RealTimePlay");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
        }

        if (result != 0) {
            rootLayout.setBackgroundResource(R.drawable.liveplayer_content_bg);
            rootImageView.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString(TXLiveConstants.EVT_MSG, context.getResources().getString(R.string.liveplayer_warning_checkout_res_url));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.liveplayer_black));
            rootImageView.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString(TXLiveConstants.EVT_MSG, context.getResources().getString(R.string.liveplayer_warning_checkout_res_url));
        }
    }

    /**
     * Shows the placeholder background and image and stops the loading animation; stopPlayback
     * ends here.
     */
    public void showPlaceholder() {
        rootLayout.setBackgroundResource(R.drawable.liveplayer_content_bg);
        rootImageView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     *  视频静音
     * @param mute
     */
    public void setMute(boolean mute) {
        // Mute is forwarded only while the player reports it is playing; a call made before
        // playback begins or after it stops is dropped, not remembered.
        if (player != null) {
            if (player.isPlaying()) {
                player.setMute(mute);
            }
        }
    }

    /**
     * An empty or null URL falls back to a fixed default FLV address, which checkUrlType with
     * streamType 1 accepts.
     */
    public void setStreamUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            streamUrl = "http://liteavapp.qcloud.com/live/liteavdemoplayerstreamid.flv";

        } else {
            streamUrl = url;
        }
    }

    /**
     *  设置音量.
     *
     * @param volume
     */
    public void setVolume(int volume) {
        if (null != player) {
            player.setVolume(volume);
        }
    }

    /**
     *  展示loading 页面.
     */
    public void showLoading3() {
        // The loading view's drawable must be an AnimationDrawable or the cast throws; the null
        // check covers only a view not yet found.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) loadingView.getDrawable()).start();
        }
    }

    /**
     * Needs initViews to have run and no release since, because player, playConfig and videoView
     * are used without null checks. When the URL check fails nothing is configured, onPlayerReady
     * is skipped and only handlePlayResult reacts.
     */
    public void startPlayback() {
        hideLoading();

        int result;
        String inputUrl = useAltUrl ? altUrl : streamUrl;
        result = checkUrlType(inputUrl);
        if (result != 0) {
            playing = false;
        } else {
            // Each start reattaches the view, listener and settings, because stopPlayback detaches
            // the listener.
            player.setPlayerView(videoView);
            player.setSurfaceSize(AndroidUtil.getDeviceWidth(), AndroidUtil.getDeviceHeight());
            player.setPlayListener(this);
            player.enableHardwareDecode(hardwareDecode);
            player.setRenderRotation(renderRotation);
            player.setRenderMode(renderMode);
            playConfig.setEnableMessage(true);
            player.setConfig(playConfig);

            if (useAltUrl) {
                playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC;
            }
            try {
                // If startPlay throws, result is set to a nonzero code and treated as failure
                // below.
                result = player.startPlay(inputUrl, playType);
            } catch (Exception e) {
                LoggerUtil.i2("模拟器运行");
                result = -3;
            }

            if (result == 0) {
                playing = true;
            } else {
                playing = false;
            }

            Log.d("video render", "timetrack start play");
            startTime = System.currentTimeMillis();
            // Runs after every start that passed the URL check, whether startPlay succeeded or
            // not.
            onPlayerReady();
        }
        // 根据 result 的值展示提示页面
        handlePlayResult(result);
    }

    /**
     *  隐藏loading 页面.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            ((AnimationDrawable) loadingView.getDrawable()).stop();
        }
    }

    /**
     * Stops the stream but keeps the player object for a later startPlayback; the listener is
     * removed before stopPlay so no more events from this session reach onPlayEvent.
     */
    public void stopPlayback() {
        if (!playing) {
            return;
        }
        if (player != null) {
            player.stopRecord();
            player.setPlayListener(null);
            player.stopPlay(true);
        }

        playing = false;
        showPlaceholder();
    }

    /**
     * Subclass hook called from startPlayback once the player is configured and startPlay has been
     * attempted.
     */
    public abstract void onPlayerReady();

    @Override
    public void onPlayEvent(int event, Bundle param) {
        Log.d("LivePlayerActivity","receive event: " + event + ", " + param.getString(TXLiveConstants.EVT_MSG));

        switch (event) {
            // A network disconnect and the end of the stream both go through stopPlayback, which
            // shows the placeholder and clears playing.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                stopPlayback();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                Log.d("AutoMonitor", "PlayFirstRender,cost=" + (System.currentTimeMillis() - startTime));
                hideLoading();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                showLoading3();
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                hideLoading();
                break;
            case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
                Log.d("LivePlayerActivity", "size " + param.getInt(TXLiveConstants.EVT_PARAM1) + "x" + param.getInt(TXLiveConstants.EVT_PARAM2));
                break;
            case TXLiveConstants.PLAY_EVT_GET_MESSAGE:
                // Custom message bytes are decoded as UTF-8; a missing or empty array logs an
                // empty string.
                byte[] data = param.getByteArray(TXLiveConstants.EVT_GET_MSG);
                String msg = "";
                if (data != null && data.length > 0) {
                    try {
                        msg = new String(data, StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LoggerUtil.e(msg);
                break;
        }

        // Negative event codes are errors; on top of any case above, they load an error drawable
        // sized to the screen and circle-cropped into the root background, and hide the
        // placeholder image and the loading animation.
        if (event < 0) {
            LoggerUtil.e("播放器错误：" + param.getString(TXLiveConstants.EVT_MSG));
            Glide.with(this).load(R.drawable.livepusher_pause_publish)
                    .override(AndroidUtil.getDeviceWidth(), AndroidUtil.getDeviceHeight())
                    .circleCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            rootLayout.setBackground(resource);
                        }
                    });
            rootImageView.setVisibility(View.GONE);
            hideLoading();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        Log.d("LivePlayerActivity", "Current status, CPU:" + status.getString(TXLiveConstants.NET_STATUS_CPU_USAGE) +
                ", RES:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) + "*" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT) +
                ", SPD:" + status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) + "Kbps" +
                ", FPS:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS) +
                ", ARA:" + status.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE) + "Kbps" +
                ", VRA:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE) + "Kbps");
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }
}
