/*
 * Screen that lets the user pick a video or an audio file, uploads it, plays it back and asks the
 * server to extract its text. The picker result sets isVideoMode. handleSelectedMedia checks the
 * limits and queues an UploadTask, and UploadCallback stores uploadedPath and shows the matching
 * player. The extraction button checks the quota, the quota dialog calls fetchContentFromLink, and
 * pollCopyWriting, LinkContentSubscriber and ContentPollRunnable then poll through the shared
 * handler and pollElapsed until text arrives. The text can be copied, edited, checked, rewritten
 * or sent to the teleprompter; the helper classes read and write this activity's package-private
 * fields directly.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.OnTeleClickDoubeListener;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_video.progress.PlayProgressManager;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.AiChangeContentSheet;
import com.galdelio.library_widget.actionsheet.AiChangeSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelNumSheet;
import com.galdelio.library_widget.http.req.GetDataFromLinkReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.GetDataFromLinkTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.ByUserIdEntry;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_live.event.VideoEvent;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videocontroller.component.VodControlView2;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

@SuppressLint("CheckResult")
@Route(path = "/module_home/getAudioCopyWriting")
public class GetAudioCopyWritingActivity extends BaseActivity {

    private ShareTitleView titleView;
    private StandardVideoController videoController;
    private PrepareView prepareView;
    private String thumbUrl = "";
    @BindView(R2.id.newUpload)
    TextView newUpload;
    @BindView(R2.id.oneClickExtraction)
    TextView oneClickExtraction;
    @BindView(R2.id.video_ll)
    RelativeLayout video_ll;
    @BindView(R2.id.play_switch)
    ImageView playSwitch;
    @BindView(R2.id.sb_progress)
    SeekBar sb_progress;
    @BindView(R2.id.uploadAudio)
    LinearLayout uploadAudio;
    @BindView(R2.id.image_edit)
    TextView image_edit;
    @BindView(R2.id.image_ai_change_layout)
    LinearLayout image_ai_change_layout;

    @BindView(R2.id.copyWritingTool)
    LinearLayout copyWritingTool;

    @BindView(R2.id.audio)
    LinearLayout audio;
    @BindView(R2.id.audioName)
    TextView audioName;
    @BindView(R2.id.startTime)
    TextView startTime;
    @BindView(R2.id.endTime)
    TextView endTime;

    @BindView(R2.id.loadingText)
    TextView loadingText;
    @BindView(R2.id.video_view)
    VideoView mVideoView;

    @BindView(R2.id.ai_change_time)
    TextView ai_change_time;
    @BindView(R2.id.copyTeleprompter)
    TextView copyTeleprompter;
    @BindView(R2.id.copyWriting)
    TextView copyWriting;
    @BindView(R2.id.copyCheck)
    TextView copyCheck;
    @BindView(R2.id.history_tv)
    TextView history_tv;
    /**
     * Created in initMediaPlayer and set to null by releasePlayer in onDestroy. ProgressThread
     * also reads it from a background thread.
     */
    MediaPlayer mediaPlayer;
    @BindView(R2.id.copyWritingEdit)
    TextView copyWritingEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_extraction;
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    /**
     * Shared click handler for the extraction, teleprompter, copy and check buttons. initView also
     * gives it to newUpload and playSwitch, but later setOnClickListener calls replace it on those
     * two views.
     */
    OnTeleClickDoubeListener teleClickListener = new OnTeleClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.oneClickExtraction) {
                // The tool bar is hidden before the check, so an earlier result's tools disappear
                // even when nothing is uploaded.
                hideCopyWritingTool();
                // TextUtils.isEmpty covers both null, before any upload, and the empty string that
                // newUpload sets.
                if (TextUtils.isEmpty(uploadedPath)) {
                    ToastUtils.showToastCenter("暂无上传数据，请重新上传");
                    return;
                }
                // The quota request ends in showTelDialog, whose choices lead to
                // fetchContentFromLink.
                checkCaptureQuota();
            } else if (id == R.id.copyTeleprompter) {
                //一键提词
                SPUtils.get().put("telText", copyWritingEdit.getText().toString().trim());
                ARouter.getInstance().build("/module_home/Teleprompter").navigation();
                // The icon is set and the audio paused so playback does not continue behind the
                // teleprompter screen.
                playSwitch.setImageResource(R.mipmap.bg_pause);
                pauseAudio();
            } else if (id == R.id.copyWriting) {
                //文案复制
                String text = copyWritingEdit.getText().toString();
                // Copies the untrimmed text, unlike the teleprompter and check actions, which trim
                // it.
                StringUtils.copyData(GetAudioCopyWritingActivity.this, text);
            } else if (id == R.id.copyCheck) {
                //文案复核
                ARouter.getInstance().build("/module_home/CheckCopywriting")
                        .withString("content", copyWritingEdit.getText().toString().trim())
                        .navigation();
            }
        }
    };
    /**
     * Recomputed by checkMerchant on every onResume from the membership expiry time.
     */
    private boolean vipValid;
    /**
     * Id of the last extraction job, stored by fetchContentFromLink and handed to the rewrite
     * sheet.
     */
    private String contentId = "";
    /**
     * Number of rewrites applied to the current text. LinkContentSubscriber resets it to 0 when
     * new extracted text arrives.
     */
    int aiChangeCount = 0;

    /**
     * Opens the rewrite sheet with the trimmed text and the current job id. Each chosen result
     * closes the sheet, replaces the text and increments the count shown in ai_change_time.
     */
    private void showContentChangeSheet() {
        SheetUtils.showAiChangeContentSheetTelSet(this, copyWritingEdit.getText().toString().trim(),
                contentId, new AiChangeContentSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String content) {
                        SheetUtils.hidden();
                        aiChangeCount++;
                        ai_change_time.setText("" + aiChangeCount);
                        copyWritingEdit.setText(content);
                    }
                });
    }


    /**
     * The first argument is the mode computed by showAiChangeOptions. In the first-item callback,
     * types 2 and 3 open the purchase page and type 4 does nothing. In the second-item callback,
     * types 2 to 4 open the rewrite sheet and type 1 opens the purchase page.
     */
    private void showAiChangeSheet(int lineType, int aiNum, String indate) {
        SheetUtils.showAiChangeSheetTelSet(this, lineType, aiNum, indate, new AiChangeSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelectOne(int type) {
                SheetUtils.hidden();
                if (type == 4) {
                } else if (type == 3) {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "AI").navigation();
                } else if (type == 2) {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "AI").navigation();
                }
            }

            @Override
            public void itemSelectTwo(int type) {
                SheetUtils.hidden();
                if (type == 4) {
                    showContentChangeSheet();
                } else if (type == 3) {
                    showContentChangeSheet();
                } else if (type == 2) {
                    showContentChangeSheet();
                } else if (type == 1) {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "AI").navigation();
                }
            }
        });
    }


    @Override
    public void initViews() {
        super.initViews();
        // Registration lets onGetMessage receive edited text; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Every upload goes through this one object, which UploadTask uses and selectMedia and
        // onTouchEvent cancel.
        uploader = new TransferUploadObject(BaseApplication.getApplication(), "pictur");

        initView();

        initVideoPlayer();
        initMediaPlayer();


        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeking happens only when the drag ends, not on every change. The value is in
            // milliseconds because ProgressUpdateRunnable sets the bar's maximum to the player
            // duration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekAudio(seekBar.getProgress());
            }
        });
    }

    /**
     * Swaps the upload prompt for the audio row and the re-upload button; an empty path leaves the
     * layout unchanged. The changes are posted with runOnUiThread, so callers on any thread can
     * use it.
     */
    final void showAudioLayout(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadAudio.getVisibility() != View.GONE) {
                    uploadAudio.setVisibility(View.GONE);
                }
                if (newUpload.getVisibility() != View.VISIBLE) {
                    newUpload.setVisibility(View.VISIBLE);
                }
                if (audio.getVisibility() != View.VISIBLE) {
                    audio.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Posted to the main thread because LinkContentSubscriber calls it from its response callback.
     */
    final void showCopyWritingTool() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (copyWritingTool.getVisibility() != View.VISIBLE) {
                    copyWritingTool.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Same as showAudioLayout, but reveals the video view instead of the audio row.
     */
    final void showVideoLayout(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadAudio.getVisibility() != View.GONE) {
                    uploadAudio.setVisibility(View.GONE);
                }
                if (newUpload.getVisibility() != View.VISIBLE) {
                    newUpload.setVisibility(View.VISIBLE);
                }
                if (mVideoView.getVisibility() != View.VISIBLE) {
                    mVideoView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    TransferUploadObject uploader;

    @SuppressLint("CheckResult")
    public void uploadFile(String path) {
        LoadingDialog.showDialog(this, "上传中...", true, null);
        ThreadUtils.executeBySingle(new UploadTask(this, path));
    }


    /**
     * Releases the current stream before pointing the view at mediaUrl, so a new upload replaces
     * the old one. If start has not yet put it into the playing state, resume is also called.
     */
    final void playVideo() {
        mVideoView.release();
        mVideoView.setUrl(mediaUrl);
        mVideoView.start();
        if (!mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }


    /**
     * Shared manager in which initVideoPlayer registers mVideoView under the tag seamless;
     * onDestroy looks it up by the same tag.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    protected void pauseVideo() {
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the handler callbacks keeps any queued ContentPollRunnable from running against
        // this destroyed activity. The audio player is released last.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VideoView videoView = getVideoViewManager().get("seamless");
        if (videoView != null) {
            videoView.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        releasePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TelConfig mes) {
        // Accepts only events whose content equals the flag this activity passes to the edit
        // route; the edited text arrives in fileName.
        if ("GetAudioCopyWritingActivity".equals(mes.content)) {
            copyWritingEdit.setText(mes.fileName);
        }
    }


    /**
     * Static, so it is shared by every instance of this screen. PlayUploadedRunnable sets it to
     * the uploaded path before playVideo reads it, and newUpload clears it.
     */
    public static String mediaUrl = "";

    private VideoView.OnStateChangeListener stateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Only playback completion is handled: it posts VideoEvent("next") on the default bus,
            // and other states are ignored.
            switch (playState) {
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    LoggerUtil.i("自动连播");
                    EventBus.getDefault().post(new VideoEvent("next"));
                    break;
            }
        }
    };




    /**
     * Audio is paused rather than stopped here, so a later start resumes it without preparing it
     * again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
        pauseAudio();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes vipValid each time the screen comes back to the front.
        checkMerchant();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumes reach here. A press cancels the running upload
        // task, and returning true consumes the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            uploader.cancleTask();
        }
        return true;
    }

    /**
     * Receives the playback position from the control bar and only logs it.
     */
    VodControlView2.onProgress progressListener = new VodControlView2.onProgress() {
        @Override
        public void onProgress(int currentPosition) {
            LoggerUtil.i("视频当前时间：" + currentPosition);
        }
    };

    VodControlView2.onSpeed speedListener = new VodControlView2.onSpeed() {
        @Override
        public void onSpeed(float speed) {
            // Applies the speed chosen in the control bar to the video view.
            mVideoView.setSpeed(speed);
        }
    };

    private void setupPrepareView() {
        try {
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            // Glide's frameOf takes microseconds, so 1000000 picks the frame at one second. The
            // try block keeps a failed thumbnail load from stopping the setup.
            loadThumbnail(this, thumbUrl, thumb, 1000000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (prepareView != null) {
            //重新设置时，需要把之前parent中的自己移除重新添加
            if (prepareView.getParent() != null) {
                ((ViewGroup) prepareView.getParent()).removeView(prepareView);
            }
        }
        // A view can have only one parent, so the removal above must come first; adding a view
        // that still has a parent throws.
        videoController.addControlComponent(prepareView);
    }


    private void showAiChangeOptions() {
        HomeApi2.getAiMemberByUserId()
                .subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
                    @Override
                    protected void onSuccess(AIByUserIdTmpResp response) {
                        // The result is applied through runOnUiThread because the sheets below
                        // touch views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int newAi = 0;
                                String indate = "";
                                int lineType = 0;
                                try {
                                    if (response != null && response.getData() != null) {
                                        lineType = response.getData().getLineType();
                                        // lineType is read before the count. A non-numeric number
                                        // therefore keeps the lineType but leaves newAi at 0 and
                                        // indate empty.
                                        newAi = Integer.parseInt(response.getData().getNumber());
                                        indate = response.getData().getLineExpireDate();
                                    } else {
                                        newAi = 0;
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // lineType 3 gives mode 4 with a count of 0, and lineType 1 or 2
                                // gives mode 3 with the count. Any other lineType gives mode 2
                                // when the count is above 0, otherwise mode 1. For example,
                                // lineType 0 with number "5" calls showAiChangeSheet(2, 5,
                                // indate).
                                if (lineType == 3) {
                                    showAiChangeSheet(4, 0, indate);
                                } else if (lineType == 2) {
                                    showAiChangeSheet(3, newAi, indate);
                                } else if (lineType == 1) {
                                    showAiChangeSheet(3, newAi, indate);
                                } else {
                                    if (newAi > 0) {
                                        showAiChangeSheet(2, newAi, indate);
                                    } else {
                                        showAiChangeSheet(1, 0, indate);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    private void selectMedia() {
        // Any upload still running is cancelled before a new pick. In the sheet, capture opens the
        // gallery filtered to video and selectFromAlbum opens it filtered to audio, each limited
        // to one item.
        uploader.cancleTask();
        SheetUtils.audioAcquisition(this, new ActionSheetSimple.Builder.OnClickListener() {
            @Override
            public void capture() {
                PictureSelectionModel builder = PictureSelector.create(GetAudioCopyWritingActivity.this).openGallery(SelectMimeType.ofVideo());
                builder.setSelectorUIStyle(new PictureSelectorStyle());
                builder.setImageEngine(GlideImageEngine.getInstance());
                builder.isOriginalControl(true);
                builder.isOpenClickSound(false);
                builder.isDisplayTimeAxis(false);
                builder.isOnlyObtainSandboxDir(false);
                builder.isFastSlidingSelect(true);
                builder.isPreviewZoomEffect(false);
                builder.isPreviewAudio(true);
                builder.isPreviewVideo(false);
                builder.isPreviewFullScreenMode(true);
                builder.isPreviewImage(true);
                builder.isPageStrategy(true);
                builder.isMaxSelectEnabledMask(true);
                builder.setMaxSelectNum(1);
                builder.isDisplayCamera(true);
                builder.isGif(false);
                builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // isVideoMode must be set before handleSelectedMedia, because it picks the
                        // limits here and later the layout, the extraction type and the poll
                        // timeout.
                        isVideoMode = true;
                        handleSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void selectFromAlbum() {
                PictureSelectionModel builder = PictureSelector.create(GetAudioCopyWritingActivity.this).openGallery(SelectMimeType.ofAudio());
                builder.setSelectorUIStyle(new PictureSelectorStyle());
                builder.setImageEngine(GlideImageEngine.getInstance());
                builder.isOriginalControl(true);
                builder.isOpenClickSound(false);
                builder.isDisplayTimeAxis(false);
                builder.isOnlyObtainSandboxDir(false);
                builder.isFastSlidingSelect(true);
                builder.isPreviewZoomEffect(false);
                builder.isPreviewAudio(true);
                builder.isPreviewVideo(false);
                builder.isPreviewFullScreenMode(true);
                builder.isPreviewImage(true);
                builder.isPageStrategy(true);
                builder.isMaxSelectEnabledMask(true);
                builder.setMaxSelectNum(1);
                builder.isDisplayCamera(true);
                builder.isGif(false);
                builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        isVideoMode = false;
                        handleSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Checks each item's duration against 10 * 60 = 600, in whatever unit the StringUtils helper
     * returns, and its size against 500 * 1024 * 1024 = 524,288,000 bytes. The first failure shows
     * a toast and returns, which skips any remaining items.
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> selected) {
        for (LocalMedia media : selected) {
            if (isVideoMode) {
                if (StringUtils.getLocalVideoDuration(media.getRealPath()) > 10 * 60) {
                    ToastUtils.showToastCenter("视频长度不能超过10分钟,请重新上传");
                    return;
                }
                if (media.getSize() > 500 * 1024 * 1024) {
                    ToastUtils.showToastCenter("视频大小不能超过500m,请重新上传");
                    return;
                }
            } else {
                if (StringUtils.getAudioFileVoiceTime(media.getRealPath()) > 10 * 60) {
                    ToastUtils.showToastCenter("音频长度不能超过10分钟,请重新上传");
                    return;
                }
                if (media.getSize() > 500 * 1024 * 1024) {
                    ToastUtils.showToastCenter("音频大小不能超过500m,请重新上传");
                    return;
                }
            }
            // The upload is queued before the dimension fill-in below runs.
            uploadFile(media.getRealPath());
            int w = media.getWidth();
            int h = media.getHeight();
            // Width and height are probed only when either is 0, as image or video according to
            // the MIME type; other types keep their zeros.
            if (w != 0 && h != 0) {
            } else {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo mediaInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(mediaInfo.getWidth());
                    media.setHeight(mediaInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo mediaInfo = MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(mediaInfo.getWidth());
                    media.setHeight(mediaInfo.getHeight());
                }
            }
        }
    }

    /**
     * The dialog shows the quota data from checkCaptureQuota. Its callbacks either start
     * extraction of uploadedPath, with type 2 for video and 3 for audio, or open the purchase
     * page.
     */
    public void showTelDialog(int captureType, int captureNums, int captureCount, String tip) {
        SheetUtils.showTelDialog(this, captureType, captureNums, captureCount, tip, new TelNumSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelectOne(int type, int captureMergeNum, int isChkTxt) {
                // isChkTxt 1 or 2 opens the purchase page when captureMergeNum is positive or -1,
                // and does nothing for other values. isChkTxt 3 only closes the dialog. Any other
                // value starts extraction when type is positive.
                if (isChkTxt != 2 && isChkTxt != 1) {
                    if (isChkTxt == 3) {
                        SheetUtils.hiddenTelNum();
                    } else {
                        if (type > 0) {
                            if (isVideoMode) {
                                fetchContentFromLink(uploadedPath, 2);
                            } else {
                                fetchContentFromLink(uploadedPath, 3);
                            }
                        }
                    }
                } else {
                    if (captureMergeNum > 0) {
                        ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                    } else if (captureMergeNum == -1) {
                        ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                    }
                }
                // The dialog is closed after every choice, including the path that already closed
                // it.
                SheetUtils.hiddenTelNum();
            }

            @Override
            public void itemSelectTwo(int type, int captureMergeNum) {
                // Types 1 to 3 extract when captureMergeNum is positive or -1, and open the
                // purchase page for 0 or other negative values. Any other type goes straight to
                // purchase.
                if (type == 3 || type == 2 || type == 1) {
                    if (captureMergeNum > 0) {
                        if (isVideoMode) {
                            //视频提取
                            fetchContentFromLink(uploadedPath, 2);
                        } else {
                            fetchContentFromLink(uploadedPath, 3);
                        }
                    } else if (captureMergeNum == -1) {
                        if (isVideoMode) {
                            //视频提取
                            fetchContentFromLink(uploadedPath, 2);
                        } else {
                            fetchContentFromLink(uploadedPath, 3);
                        }
                    } else {
                        ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "prompter").navigation();
                }
                SheetUtils.hiddenTelNum();
            }
        });
    }

    /**
     * Builds the quota text from captureInfo, so checkCaptureQuota must store it first. Type 3
     * always gets expiry text; types 1 and 2 get the remaining count and expiry only when the
     * count is above 0. Other types get the remaining trial count when it is above 0, and
     * everything else keeps the default text. The expiry is parsed with Long.parseLong, so a
     * missing or non-numeric value throws and the method returns the default.
     */
    private String getCaptureTip() {
        try {
            String tip = "试用次数已用完，需购买服务继续试用";
            if (captureInfo.getCaptureType() == 3) {
                //年度会员
                String dateStr = TimeUitls.dateFormat(Long.parseLong(captureInfo.getCaptureExpireDate()), "yyyy年MM月dd日");
                tip = "年度会员您好，尊享无限次使用，有效期至" + dateStr;
            } else if (captureInfo.getCaptureType() == 2) {
                if (captureInfo.getCaptureNums() > 0) {
                    String dateStr = TimeUitls.dateFormat(Long.parseLong(captureInfo.getCaptureExpireDate()), "yyyy年MM月dd日");
                    tip = "您购买的服务包，剩余次数" + captureInfo.getCaptureNums() + "，有效期至" + dateStr;
                }
            } else if (captureInfo.getCaptureType() == 1) {
                if (captureInfo.getCaptureNums() > 0) {
                    String dateStr = TimeUitls.dateFormat(Long.parseLong(captureInfo.getCaptureExpireDate()), "yyyy年MM月dd日");
                    tip = "您购买的服务包，剩余次数" + captureInfo.getCaptureNums() + "，有效期至" + dateStr;
                }
            } else {
                //试用
                if (captureInfo.getCaptureNums() > 0) {
                    tip = "当前为免费试用，试用次数剩" + captureInfo.getCaptureNums() + "次，可购买服务享更多权益";
                }
            }
            return tip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "试用次数已用完，需购买服务继续试用";
    }


    /**
     * Set by the picker callbacks, true for the video gallery and false for the audio one. It
     * selects the limits, the layout, the extraction type and whether polling times out.
     */
    boolean isVideoMode = true;

    private void checkMerchant() {
        HomeApi2.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        // Null data clears vipValid. An exception while reading the expiry sets it
                        // to true instead.
                        if (resp.getData() != null) {
                            long endTime;
                            long nowTime;
                            try {
                                endTime = resp.getData().getIndate();
                                nowTime = System.currentTimeMillis();
                            } catch (Exception e) {
                                e.printStackTrace();
                                vipValid = true;
                                return;
                            }
                            // Converts the time left into whole days, rounding up. For example,
                            // dur = 129,600,000 ms (1.5 days) gives 1 + 1 = 2 days. A value from 0
                            // up to under a day gives 1, and a past expiry gives 0, which clears
                            // vipValid.
                            long dur = endTime - nowTime;
                            int cntDay = 0;
                            if (dur > 86400000) {
                                cntDay = (int) (dur / 86400000);
                                if (dur % 86400000 > 0) {
                                    cntDay += 1;
                                }
                            } else if (dur < 86400000 && dur >= 0) {
                                cntDay = 1;
                            }
                            if (cntDay <= 0) {
                                vipValid = false;
                                return;
                            }
                            vipValid = true;
                        } else {
                            vipValid = false;
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }


    /**
     * Quota data from the last checkCaptureQuota response, read by getCaptureTip.
     */
    private ByUserIdEntry captureInfo;

    /**
     * Submits the uploaded path with the type the callers pass, 2 for video and 3 for audio. A
     * positive returned id is stored in contentId and polled at once. Missing data or a
     * non-positive id ends the flow silently.
     */
    private void fetchContentFromLink(String content, int type) {
        GetDataFromLinkReq req = new GetDataFromLinkReq();
        req.setOriginalContent(content);
        req.setType(type);
        HomeApi2.addDrawText(req).subscribe(new ISubscriber<GetDataFromLinkTmpResp>(GetDataFromLinkTmpResp.class) {
            @Override
            protected void onSuccess(GetDataFromLinkTmpResp resp) {
                if (resp.getData() != null) {
                    if (resp.getData().getId() > 0) {
                        contentId = resp.getData().getId() + "";
                        pollCopyWriting(resp.getData().getId() + "");
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * The argument is a playback position in milliseconds, as taken from the seek bar.
     */
    public void seekAudio(int duration) {
        mediaPlayer.seekTo(duration);
    }

    /**
     * Milliseconds spent polling, advanced by 1000 per ContentPollRunnable step. Only video mode
     * compares it with 60000.
     */
    int pollElapsed = 0;
    /**
     * Bound to the looper of the constructing thread, which for an activity is the main thread, so
     * poll steps run there. removeCallbacksAndMessages(null) on it cancels every queued step.
     */
    Handler handler = new Handler();

    final void pollCopyWriting(String id) {
        // Each call builds a new LinkContentSubscriber that carries the id. It either shows the
        // content or schedules the next step.
        HomeApi2.getDrawTextDetail(id).subscribe(new LinkContentSubscriber(this, GetDataFromLinkTmpResp.class, id));
    }

    private void hideCopyWritingTool() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (copyWritingTool.getVisibility() == View.VISIBLE) {
                    copyWritingTool.setVisibility(View.GONE);
                }
            }
        });
    }

    private void startProgressTimer() {
        // getDuration is in milliseconds, so 125000 is shown as dealTime(125). Every call starts a
        // fresh ProgressThread, which runs only while the player reports playing.
        int duration = mediaPlayer.getDuration();
        endTime.setText(TimeUitls.dealTime(duration / 1000));
        ProgressThread progressThread = new ProgressThread(this, duration);
        progressThread.start();
    }

    /**
     * Sets the starting visibility, with only the upload prompt showing, and wires every click
     * listener.
     */
    public void initView() {
        copyWritingEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        newUpload.setVisibility(View.GONE);
        copyWritingTool.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        audio.setVisibility(View.GONE);


        newUpload.setOnClickListener(teleClickListener);
        oneClickExtraction.setOnClickListener(teleClickListener);
        copyTeleprompter.setOnClickListener(teleClickListener);
        copyWriting.setOnClickListener(teleClickListener);
        playSwitch.setOnClickListener(teleClickListener);
        copyCheck.setOnClickListener(teleClickListener);
        uploadAudio.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectMedia();
            }
        });

        // Replaces the shared listener: it resets the screen for a new pick and then opens the
        // picker.
        newUpload.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                hideCopyWritingTool();
                // Cancels queued polls so a pending extraction cannot fill the text after the
                // reset.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (newUpload.getVisibility() == View.VISIBLE) {
                    newUpload.setVisibility(View.GONE);
                }
                //加载中取消。
                loadingText.setVisibility(View.GONE);
                // Clearing the path makes the extraction button refuse until a new upload
                // finishes.
                uploadedPath = "";
                // Only the player for the current mode is hidden and paused.
                if (isVideoMode) {
                    if (uploadAudio.getVisibility() != View.VISIBLE) {
                        uploadAudio.setVisibility(View.VISIBLE);
                    }
                    if (mVideoView.getVisibility() != View.GONE) {
                        mVideoView.setVisibility(View.GONE);
                    }
                    mediaUrl = "";
                    pauseVideo();
                } else {
                    if (audio.getVisibility() != View.GONE) {
                        audio.setVisibility(View.GONE);
                    }
                    if (uploadAudio.getVisibility() != View.VISIBLE) {
                        uploadAudio.setVisibility(View.VISIBLE);
                    }
                    pauseAudio();
                }
                selectMedia();
            }
        });

        // Pauses audio and opens the edit screen with the text and this screen's flag; the edited
        // text comes back through onGetMessage.
        copyWritingEdit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pauseAudio();
                playSwitch.setImageResource(R.mipmap.bg_pause);
                ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity")
                        .withString("content", copyWritingEdit.getText().toString())
                        .withString("flag", "GetAudioCopyWritingActivity")
                        .withBoolean("isCheckInput", false)
                        .navigation();
            }
        });


        // Opens the same edit route as tapping the text, but leaves audio playing.
        image_edit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity")
                        .withString("content", copyWritingEdit.getText().toString())
                        .withString("flag", "GetAudioCopyWritingActivity")
                        .withBoolean("isCheckInput", false)
                        .navigation();
            }
        });
        image_ai_change_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Fetches the AI member data first; the sheet shown depends on the response.
                showAiChangeOptions();
            }
        });

        // bg_pause is shown while audio is stopped and bg_play while it plays, matching the
        // completion and error listeners. startPlayback also starts a progress thread.
        playSwitch.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    playSwitch.setImageResource(R.mipmap.bg_pause);
                    pauseAudio();
                } else {
                    playSwitch.setImageResource(R.mipmap.bg_play);
                    startPlayback();
                }
            }
        });

        // Pauses audio before opening the history screen, like the other navigation actions.
        history_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pauseAudio();
                playSwitch.setImageResource(R.mipmap.bg_pause);
                ARouter.getInstance().build("/module_home/copyWritingRecord").navigation();
            }
        });
    }


    /**
     * Builds the video controller from an empty component list and disables orientation changes.
     * It adds the prepare, complete, error, title, control and gesture components, then registers
     * the view under the tag seamless that onDestroy releases.
     */
    private void initVideoPlayer() {
        prepareView = new PrepareView(this);
        videoController = new StandardVideoController(this);
        videoController.removeAllControlComponent();
        videoController.setEnableOrientation(false);

        titleView = new ShareTitleView(this);
        prepareView.findViewById(R.id.start_play).setVisibility(View.VISIBLE);

        setupPrepareView();
        CompleteView completeView = new CompleteView(this);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new ErrorView(this));

        videoController.addControlComponent(titleView);
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View v) {
                if (!(v.getTag().equals("share"))) {
                } else {
                }
            }
        });
        // The control bar forwards position and speed through the two listeners defined above; its
        // bottom progress is turned off.
        VodControlView2 controller = new VodControlView2(this);
        controller.setOnProgress(progressListener);
        controller.setOnSpeed(speedListener);
        controller.showBottomProgress(false);
        videoController.addControlComponent(controller);
        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(gestureView);
        videoController.setCanChangePosition(true);
        //设置标题
        titleView.setTitle("示例测试");
        mVideoView.setVideoController(videoController);
        // mediaUrl is usually empty here. playVideo sets the real URL after an upload.
        mVideoView.setUrl(mediaUrl);
        mVideoView.setProgressManager(new PlayProgressManager());
        mVideoView.addOnStateChangeListener(stateListener);
        getVideoViewManager().add(mVideoView, "seamless");
    }

    /**
     * frame is a position in microseconds for Glide's frameOf; the launcher icon serves as both
     * the error and the placeholder image. The transformation returns the bitmap unchanged, and
     * every thumbnail loaded here uses the same disk cache key part: the package name plus
     * RotateTransform.
     */
    public static void loadThumbnail(Context context, String url, ImageView imageView,
                                     long frame) {
        RequestOptions requestOptions = RequestOptions.frameOf(frame);
        requestOptions.error(R.mipmap.ic_launcher);
        //设置占位图
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        Glide
                .with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public void prepareAudio(String path, final String name) {
        try {
            // reset returns the player to its idle state so it accepts a new data source after an
            // earlier track.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            //设置是否循环模式
            mediaPlayer.setLooping(false);
            // Preparation is asynchronous. The OnPreparedListener from initMediaPlayer starts
            // playback and the progress timer when it completes.
            mediaPlayer.prepareAsync();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the local file name without its extension, so /sdcard/Music/talk.mp3
                    // becomes talk.
                    audioName.setText(name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf(".")));
                }
            });
        } catch (Exception e) {
            // When setDataSource or prepareAsync throws, the exception is only printed and the
            // label is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Each call also starts another progress thread through startProgressTimer.
     */
    public void startPlayback() {
        mediaPlayer.start();
        startProgressTimer();
    }

    public void pauseAudio() {
        // pause runs only while playing, so the call is skipped when nothing is playing.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopPlayer() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * The field is set to null so later calls to this method skip the release.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation finishes, without waiting for the play
                // button.
                mp.start();
                startProgressTimer();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion the player no longer reports playing, so the icon normally
                // becomes bg_pause.
                if (mp.isPlaying()) {
                    playSwitch.setImageResource(R.mipmap.bg_play);
                } else {
                    playSwitch.setImageResource(R.mipmap.bg_pause);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp.isPlaying()) {
                    playSwitch.setImageResource(R.mipmap.bg_play);
                } else {
                    playSwitch.setImageResource(R.mipmap.bg_pause);
                }
                // Returning false makes MediaPlayer also call the OnCompletionListener.
                return false;
            }
        });
    }

    /**
     * Server path returned by the uploader. It is null until the first upload and set to empty by
     * newUpload.
     */
    String uploadedPath;


    private void checkCaptureQuota() {
        LoadingDialog.showDialog(this, "加载中", true, null);
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp response) {
                LoadingDialog.dismissIfOwnedBy(GetAudioCopyWritingActivity.this);
                // A null response or null data only dismisses the loading dialog, and no quota
                // dialog appears.
                if (response != null && response.getData() != null) {
                    // captureInfo must be stored before getCaptureTip reads it. The capture count
                    // is passed as both captureNums and captureCount.
                    captureInfo = response.getData();
                    showTelDialog(captureInfo.getCaptureType(), captureInfo.getCaptureNums(), captureInfo.getCaptureNums(), getCaptureTip());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismissIfOwnedBy(GetAudioCopyWritingActivity.this);
            }
        });
    }

}
