/*
 * Turns a pasted share link into an extracted transcript and a playable video, gating each
 * extraction and each AI rewrite on quota data from the server. Tapping extract calls
 * fetchQuotaAndPrompt, and its quota dialog leads to extractContent. That method stores recordId
 * and the static videoUrl, restarts the player and starts polling through LinkResultSubscriber and
 * RetryPollTask, which share this activity's handler, loadingElapsed, changeCount and views. The
 * AI-rewrite button calls showAiUsageSheet, which maps the line quota to a sheet type; an accepted
 * rewrite replaces the transcript. The player is built in initViews, paused and resumed with the
 * lifecycle, and released by its "seamless" tag in onDestroy.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.progress.PlayProgressManager;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.actionsheet.AiChangeContentSheet;
import com.galdelio.library_widget.actionsheet.AiChangeSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelNumSheet;
import com.galdelio.library_widget.http.req.GetDataFromLinkReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.GetDataFromLinkTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;
import com.galdelio.module_home.home.teleprompter.extraction.adapter.ParentScrollTouchListener;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.ByUserIdEntry;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_live.event.VideoEvent;

import java.security.MessageDigest;
import java.util.Timer;
import java.util.TimerTask;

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

/**
 * 获取链接文案
 */
@Route(path = "/module_home/getLinkCopyWriting")
public class GetLinkCopyWritingActivity extends BaseActivity {
    @BindView(com.galdelio.module_home.R2.id.one_click_extraction)
    TextView oneClickExtraction;

    @BindView(com.galdelio.module_home.R2.id.copyTeleprompter)
    TextView copyTeleprompter;

    @BindView(com.galdelio.module_home.R2.id.copyWriting)
    TextView copyWriting;

    @BindView(com.galdelio.module_home.R2.id.copyCheck)
    TextView copyCheck;

    @BindView(com.galdelio.module_home.R2.id.copy_writing_tool)
    LinearLayout copyWritingTool;


    @BindView(com.galdelio.module_home.R2.id.copy_writing_edit)
    TextView copyWritingEdit;

    @BindView(com.galdelio.module_home.R2.id.loading_text)
    TextView loadingText;

    @BindView(com.galdelio.module_home.R2.id.paste)
    TextView paste;

    /**
     * Holds the link text; the paste button writes it, and the extract button and the quota dialog
     * read it.
     */
    @BindView(com.galdelio.module_home.R2.id.lackEdit)
    ClearEditText linkEdit;

    @BindView(com.galdelio.module_home.R2.id.ai_change_time)
    TextView ai_change_time;

    @BindView(com.galdelio.module_home.R2.id.history_tv)
    TextView history_tv;

    @BindView(com.galdelio.module_home.R2.id.image_edit)
    TextView image_edit;

    @BindView(com.galdelio.module_home.R2.id.image_edit_one)
    ImageView image_edit_one;

    @BindView(com.galdelio.module_home.R2.id.image_ai_change_layout)
    LinearLayout image_ai_change_layout;

    @BindView(com.galdelio.module_home.R2.id.mVideoView)
    VideoView mVideoView;

    /**
     * Kept GONE until an extraction request returns a record id, and hidden again before each new
     * request.
     */
    @BindView(com.galdelio.module_home.R2.id.video_ll)
    LinearLayout video_ll;
    private StandardVideoController controller;

    private PrepareView prepareView;

    private String thumbUrl = "";

    private ShareTitleView titleView;


    /**
     * One handler for the paste, teleprompter, copy and check buttons, dispatched by view id;
     * views not matched by a branch do nothing here.
     */
    OnTeleClickDoubeListener clickListener = new OnTeleClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == com.galdelio.module_home.R.id.paste) {

                // The clipboard text is copied into the link field as it is; newlines are stripped
                // only later, when extraction is started.
                String contetnt = StringUtils.getCopyContent(GetLinkCopyWritingActivity.this);
                // When TextUtils.isEmpty holds for the clipboard text, a toast is shown and the link field
                // keeps its current text.
                if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(contetnt)) {
                    ToastUtils.showToastCenter("剪切板无内容");
                } else {
                    linkEdit.setText(contetnt);
                }

            } else if (v.getId() == com.galdelio.module_home.R.id.copyTeleprompter) {

                // The trimmed transcript is handed to the teleprompter screen through SPUtils
                // under "telText" rather than as a route extra, so it is saved before navigation.
                SPUtils.get().put("telText", copyWritingEdit.getText().toString().trim());

                ARouter.getInstance().build("/module_home/Teleprompter").navigation();
            } else if (v.getId() == com.galdelio.module_home.R.id.copyWriting) {
                String content = copyWritingEdit.getText().toString();
                // Copies the untrimmed text, whereas the teleprompter and check branches pass
                // trimmed text.
                StringUtils.copyData(GetLinkCopyWritingActivity.this, content);
            } else if (v.getId() == com.galdelio.module_home.R.id.copyCheck) {

                ARouter.getInstance().build("/module_home/CheckCopywriting").withString("content", copyWritingEdit.getText().toString().trim()).navigation();
            }
        }
    };

    /**
     * Number of AI rewrites applied to the current transcript; shown in ai_change_time, raised by
     * showAiChangeContentSheet and set back to 0 by LinkResultSubscriber when a fresh result
     * arrives.
     */
    int changeCount = 0;

    @Override
    public void initViews() {
        super.initViews();

        // Needed for onGetMessage to receive TelConfig events; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        initView();

        initPlayer();
    }

    /**
     * Static, so it outlives this instance: initPlayer loads whatever URL the last extraction
     * stored, and extractContent overwrites it just before restartVideo reads it.
     */
    public static String videoUrl = "";

    private void initPlayer() {

        prepareView = new PrepareView(this);
        controller = new StandardVideoController(this);

        // Drops the controller's default components so that only the ones added below are shown,
        // with the prepare view added first through attachPrepareView.
        controller.removeAllControlComponent();
        controller.setEnableOrientation(false);
        prepareView.findViewById(com.galdelio.module_home.R.id.start_play).setVisibility(View.VISIBLE);

        attachPrepareView();


        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));


        titleView = new ShareTitleView(this);
        controller.addControlComponent(titleView);
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View v) {
                v.getTag().equals("share");
            }
        });


        VodControlView2 vodControlView2 = new VodControlView2(this);
        // The progress callback only logs the time, while the speed callback forwards the chosen
        // rate to the video view.
        vodControlView2.setOnProgress(progressListener);
        vodControlView2.setOnSpeed(speedListener);

        vodControlView2.showBottomProgress(false);

        controller.addControlComponent(vodControlView2);
        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);// 倍速布局加了全屏区域的监听事件

        // Allows the gesture view to seek by changing the playback position.
        controller.setCanChangePosition(true);

        titleView.setTitle("云帆测试");

        // 拿到VideoView实例
        mVideoView.setVideoController(controller);
        // Read once at setup; later extractions change the URL through restartVideo instead.
        String currentVideoUrl = videoUrl;

        mVideoView.setUrl(currentVideoUrl);


        mVideoView.setProgressManager(new PlayProgressManager());
        mVideoView.addOnStateChangeListener(stateChangeListener);

        // Registered under the "seamless" tag; onDestroy looks the player up by that same tag to
        // release it.
        getVideoViewManager().add(mVideoView, "seamless");
    }


    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    VodControlView2.onProgress progressListener = new VodControlView2.onProgress() {
        @Override
        public void onProgress(int time) {

            LoggerUtil.i("视频当前时间：" + time);

        }

    };

    VodControlView2.onSpeed speedListener = new VodControlView2.onSpeed() {
        @Override
        public void onSpeed(float aFloat) {

            mVideoView.setSpeed(aFloat);

        }

    };


    /**
     * On playback completion, a VideoEvent("next") is posted on EventBus; this activity's own
     * subscriber method only takes TelConfig events.
     */
    private VideoView.OnStateChangeListener stateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                LoggerUtil.i("自动连播");
                EventBus.getDefault().post(new VideoEvent("next"));


            }
        }
    };


    /**
     * 加载封面并把准备视图加入控制器。
     */
    private void attachPrepareView() {
        // Any failure while finding the thumb view or starting the image load is caught, so the
        // prepare view is still attached below.
        try {
            ImageView imageView = prepareView.findViewById(com.galdelio.module_home.R.id.thumb);

            loadThumbnail(this, thumbUrl, imageView, 1000000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An Android view can have only one parent, and adding a view that still has one throws
        // IllegalStateException, so it is detached first.
        if (prepareView != null && prepareView.getParent() != null) {
            ViewGroup parent = (ViewGroup) prepareView.getParent();
            parent.removeView(prepareView);
        }
        controller.addControlComponent(prepareView);
    }

    public static void loadThumbnail(Context context, String coverUrl, ImageView target, long time) {

        // Glide's frameOf takes microseconds, so 1000000L asks for the frame at one second;
        // OPTION_CLOSEST picks the frame nearest that time rather than the nearest sync frame.
        RequestOptions options = RequestOptions.frameOf(time);
        options.error(com.galdelio.module_home.R.mipmap.ic_launcher);
        options.placeholder(com.galdelio.module_home.R.mipmap.ic_launcher);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transform returns the bitmap unchanged; it only mixes the package name plus
        // "RotateTransform" into the disk cache key, so these results are cached under a key of
        // their own.
        options.transform(new BitmapTransformation() {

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
        Glide.with(context).load(coverUrl).apply(options).into(target);
    }


    /**
     * The transcript starts with placeholder text, and the video area, tool bar and loading text
     * stay hidden until an extraction result fills them.
     */
    public void initView() {
        copyWritingEdit.setText("测试数据");
        // Scrolling movement lets long text scroll inside these TextViews, and the touch listener
        // is attached to both fields.
        copyWritingEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        linkEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        copyWritingEdit.setOnTouchListener(new ParentScrollTouchListener());
        linkEdit.setOnTouchListener(new ParentScrollTouchListener());
        video_ll.setVisibility(View.GONE);
        copyWritingTool.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        paste.setOnClickListener(clickListener);
        // setOnClickListener keeps only the last listener, so this is replaced at once by the
        // dedicated extract listener below.
        oneClickExtraction.setOnClickListener(clickListener);

        oneClickExtraction.setOnClickListener(new OnTeleClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String content = linkEdit.getText().toString().trim();
                // An empty or blank link only shows a toast; no quota request is made.
                if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(linkEdit.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请粘贴或者输入链接");
                } else {
                    // Newlines are removed so the link is one line; for example, "ab\ncd" becomes
                    // "abcd". The quota dialog later rereads the field, so extraction receives the
                    // cleaned text.
                    if (linkEdit.getText().toString().trim().contains("\n")) {
                        linkEdit.setText(linkEdit.getText().toString().trim().replace("\n", ""));
                    }
                    // The quota check always comes first; extraction starts only from a choice
                    // made in the resulting dialog.
                    fetchQuotaAndPrompt();
                }

            }
        });
        copyTeleprompter.setOnClickListener(clickListener);
        copyWriting.setOnClickListener(clickListener);
        // Also replaced two statements later: a tap on the transcript opens the edit screen with
        // flag "GetLinkCopyWritingActivity", the same value onGetMessage matches when text comes
        // back.
        copyWritingEdit.setOnClickListener(clickListener);
        copyCheck.setOnClickListener(clickListener);
        copyWritingEdit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity").withString("content", copyWritingEdit.getText().toString()).withString("flag", "GetLinkCopyWritingActivity").withBoolean("isCheckInput", false).navigation();
            }
        });

        image_edit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                ARouter.getInstance().build("/module_home/copyWritingAcquisitionEditContentActivity").withString("content", copyWritingEdit.getText().toString()).withString("flag", "GetLinkCopyWritingActivity").withBoolean("isCheckInput", false).navigation();
            }
        });
        history_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                ARouter.getInstance().build("/module_home/copyWritingRecord").navigation();
            }
        });

        image_edit_one.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // The edit icon moves focus to the link field and opens the keyboard there.
                focusAndShowKeyboard(linkEdit);
            }
        });


        image_ai_change_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

                //请求网络查询当前成员


                showAiUsageSheet();

            }
        });
    }

    /**
     * Shows a loading dialog, then fetches the member record. On success it dismisses the dialog
     * and stores userEntry before buildCaptureHint reads it; a null response or null data
     * dismisses the dialog without showing anything. On error it shows the server message and
     * dismisses the dialog.
     */
    private void fetchQuotaAndPrompt() {

        LoadingDialog.showDialog(GetLinkCopyWritingActivity.this, "加载中", true, null);
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp resp) {
                LoadingDialog.dismissIfOwnedBy(GetLinkCopyWritingActivity.this);
                if (resp != null && resp.getData() != null) {

                    userEntry = resp.getData();

                    // The capture count is passed as both the limit and the number argument of the
                    // dialog.
                    showCaptureDialog(userEntry.getCaptureType(), userEntry.getCaptureNums(), userEntry.getCaptureNums(), buildCaptureHint());
                }


            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismissIfOwnedBy(GetLinkCopyWritingActivity.this);
            }
        });


    }

    /**
     * No loading dialog is shown here; the sheet is built inside runOnUiThread because it touches
     * views.
     */
    private void showAiUsageSheet() {

        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp resp) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ai改写
                        String endTime = "";
                        int limit = 0;
                        try {
                            if (resp != null && resp.getData() != null) {
                                // A non-numeric count is caught and leaves limit at 0 and endTime
                                // at "", because endTime is assigned only after a successful
                                // parse.
                                limit = Integer.parseInt(resp.getData().getNumber());
                                endTime = resp.getData().getLineExpireDate();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Without data no sheet is shown at all.
                        if (resp == null || resp.getData() == null) {
                            return;
                        }

                        // Maps the line type to the sheet type. Line type 3 gives sheet 4 with
                        // limit 0, and line type 1 or 2 gives sheet 3 with the parsed limit. Any
                        // other type with number "5" gives sheet 2 with limit 5, and with "0" or
                        // "abc" gives sheet 1.
                        if (resp.getData().getLineType() == 3) {
                            showAiChangeSheet(4, 0, endTime);
                        } else if (resp.getData().getLineType() == 2 || resp.getData().getLineType() == 1) {
                            showAiChangeSheet(3, limit, endTime);
                        } else {
                            if (limit > 0) {
                                showAiChangeSheet(2, limit, endTime);
                            } else {
                                showAiChangeSheet(1, 0, endTime);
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

    /**
     * Set only by fetchQuotaAndPrompt on success; buildCaptureHint depends on it.
     */
    private ByUserIdEntry userEntry;
    /**
     * Rewritten by checkMembership on each onResume.
     */
    private boolean hasValidMembership;


    /**
     * Package-private so that LinkResultSubscriber and RetryPollTask can call it; each call sends
     * one detail request with a new subscriber for the same record.
     */
    final void pollExtractResult(String recordId) {
        HomeApi2.getDrawTextDetail(recordId).subscribe(new LinkResultSubscriber(GetLinkCopyWritingActivity.this, GetDataFromLinkTmpResp.class, recordId));
    }

    private void extractContent(String content) {
        // Results from an earlier extraction are hidden before the new request is sent.
        if (video_ll.getVisibility() == View.VISIBLE) {
            video_ll.setVisibility(View.GONE);
        }
        if (copyWritingTool.getVisibility() == View.VISIBLE) {
            copyWritingTool.setVisibility(View.GONE);
        }
        GetDataFromLinkReq req = new GetDataFromLinkReq();
        req.setOriginalContent(content);
        req.setType(4);
        HomeApi2.addDrawText(req).subscribe(new ISubscriber<GetDataFromLinkTmpResp>(GetDataFromLinkTmpResp.class) {
            @Override
            protected void onSuccess(GetDataFromLinkTmpResp resp) {

                // Only a positive id starts polling; a missing id or id 0 leaves the video area
                // and tool bar hidden and nothing polled.
                if (resp.getData() != null && resp.getData().getId() > 0) {
                    // Kept so that the AI rewrite sheet can refer to this record.
                    recordId = resp.getData().getId() + "";
                    pollExtractResult(resp.getData().getId() + "");
                    // Set after polling starts but before restartVideo, which loads this URL.
                    videoUrl = resp.getData().getVideoUrl();


                    restartVideo();

                    if (video_ll.getVisibility() != View.VISIBLE) {
                        video_ll.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

                // For error code "500" a second toast follows the server's message.
                if ("500".equals(e.getErrorCode())) {
                    ToastUtils.showToastCenter("无法通过该链接提取内容，请重新新输入");
                }

            }
        });
    }

    private String recordId = "";

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Milliseconds spent polling, raised by 1000 on each RetryPollTask run; when it reaches 60000
     * the loop stops, and only that timeout branch resets it to 0.
     */
    int loadingElapsed = 0;
    /**
     * Created with the activity on the main thread, so posted retries run on the main thread and
     * can touch views; success, timeout and onDestroy clear its queue.
     */
    Handler handler = new Handler();

    private void restartVideo() {
        // 重新加载视频
        mVideoView.release();  // 先释放当前视频资源
        mVideoView.setUrl(videoUrl);  // 重新设置视频 URL
        mVideoView.start();  // 开始播放新视频

        // 验证播放状态
        if (!mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }

    /**
     * Called from LinkResultSubscriber's callback, so the visibility change is posted to the UI
     * thread.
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
     * Builds the quota message from userEntry.captureType. Type 3 gives the annual-member text
     * with the expiry date. Types 1 and 2 give the remaining count and expiry when the count is
     * above 0, and the used-up text otherwise. Expiry strings are parsed with Long.parseLong and
     * formatted as yyyy年MM月dd日. Any exception, such as a null userEntry or a non-numeric expiry,
     * returns the used-up text.
     */
    private String buildCaptureHint() {
        try {
            String abnormalText = "试用次数已用完，需购买服务继续试用";
            if (userEntry.getCaptureType() == 3) {
                return "年度会员您好，尊享无限次使用，有效期至" + TimeUitls.dateFormat(Long.parseLong(userEntry.getCaptureExpireDate()), "yyyy年MM月dd日");
            } else if (userEntry.getCaptureType() == 2) {
                String hint = "";
                if (userEntry.getCaptureNums() > 0) {
                    hint = "您购买的服务包，剩余次数" + userEntry.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(userEntry.getCaptureExpireDate()), "yyyy年MM月dd日");
                } else {
                    hint = abnormalText;
                }
                return hint;
            } else if (userEntry.getCaptureType() == 1) {
                String hint = "";
                if (userEntry.getCaptureNums() > 0) {
                    hint = "您购买的服务包，剩余次数" + userEntry.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(userEntry.getCaptureExpireDate()), "yyyy年MM月dd日");
                } else {
                    hint = abnormalText;
                }
                return hint;
            }

            // Any other capture type is treated as a free trial: type 0 with 3 uses left names the
            // count 3, and 0 uses left gives the used-up text.
            return userEntry.getCaptureNums() > 0
                    ? "当前为免费试用，试用次数剩" + userEntry.getCaptureNums() + "次，可购买服务享更多权益"
                    : abnormalText;
        } catch (Exception e) {
            e.printStackTrace();
            return "试用次数已用完，需购买服务继续试用";
        }
    }

    /**
     * Turns the merchant expiry timestamp in milliseconds into a day count and stores whether the
     * membership is still valid. An error response only shows a toast and leaves the flag
     * unchanged.
     */
    private void checkMembership() {
        // 判断会员
        HomeApi2.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp resp) {

                if (resp.getData() != null) {
                    try {
                        long expireTime = resp.getData().getIndate(); // 到期时间戳（毫秒）
                        long now = System.currentTimeMillis();
                        long remaining = expireTime - now;

                        // 剩余0-1天也显示1天
                        int days = 0;
                        // Partial days round up. For example, 1.5 days left (129,600,000 ms) gives
                        // 1 whole day plus a remainder, so days is 2.
                        if (remaining > 24 * 60 * 60 * 1000) { // 大于1天
                            long oneDayMs = 24 * 60 * 60 * 1000;
                            days = (int) (remaining / oneDayMs);
                            if (remaining % oneDayMs > 0) {
                                days += 1; // 有余数则+1天
                            }
                        } else if (remaining >= 0 && remaining < 24 * 60 * 60 * 1000) {
                            days = 1; // 0-1天都显示1天
                        } else {
                            days = 0; // 已到期或负数
                        }


                        if (days <= 0) {

                            hasValidMembership = false;


                        } else {

                            hasValidMembership = true;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reading the expiry throws, membership is treated as valid.
                        hasValidMembership = true;
                    }
                } else {
                    // A response without data counts as no membership.
                    hasValidMembership = false;


                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });


    }

    /**
     * The type comes from showAiUsageSheet. On the first button, index 2 or 3 opens the AI
     * purchase route, index 4 does nothing, and the sheet is hidden in every case. On the second
     * button, the sheet is hidden first; then index 2 to 4 opens the rewrite sheet and index 1
     * opens purchase.
     */
    private void showAiChangeSheet(int type, int limit, String lineExpireDate) {

        SheetUtils.showAiChangeSheetTelSet(this, type,limit,lineExpireDate, new AiChangeSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelectOne(int index) {
                if (index == 4) {

                } else if (index == 3) {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel")
                            .withString("type", "AI")
                            .navigation();
                } else if (index == 2) {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel")
                            .withString("type", "AI")
                            .navigation();
                }


                SheetUtils.hidden();
            }

            @Override
            public void itemSelectTwo(int index) {
                SheetUtils.hidden();
                if (index == 4) {
                    showAiChangeContentSheet();
                } else if (index == 3) {
                    showAiChangeContentSheet();
                } else if (index == 2) {
                    showAiChangeContentSheet();
                } else if (index == 1) {
                    ARouter.getInstance().build("/module_pay_order/aiAndTel")
                            .withString("type", "AI")
                            .navigation();
                }

            }
        });


    }

    /**
     * Passes the trimmed transcript and recordId; a chosen rewrite replaces the transcript and
     * raises changeCount by one.
     */
    private void showAiChangeContentSheet() {


        SheetUtils.showAiChangeContentSheetTelSet(this, copyWritingEdit.getText().toString().trim(), recordId, new AiChangeContentSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String selectContent) {


                SheetUtils.hidden();
                changeCount++;
                ai_change_time.setText(changeCount + "");
                copyWritingEdit.setText(selectContent);
            }
        });

    }

    /**
     * On the first action, actionType 1 or 2 opens purchase only when l is above 0 or -1,
     * actionType 3 only hides, and any other actionType extracts when index is above 0. On the
     * second action, index 1 to 3 extracts when l is above 0 or -1 and opens purchase otherwise;
     * any other index opens purchase. The dialog is hidden after both.
     */
    public void showCaptureDialog(int type,int limit, int number, String message) {

        SheetUtils.showTelDialog(this, type,limit,number, message, new TelNumSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelectOne(int index,int l, int actionType) {


                if (actionType == 1 || actionType == 2) {
                    if (l > 0 || l == -1) {
                        ARouter.getInstance()
                                .build("/module_pay_order/aiAndTel")
                                .withString("type", "prompter")
                                .navigation();
                    }
                } else if (actionType == 3) {
                    SheetUtils.hiddenTelNum();
                } else {
                    if (index > 0) {

                        extractContent(linkEdit.getText().toString().trim());

                    }

                }


                SheetUtils.hiddenTelNum();
            }

            @Override
            public void itemSelectTwo(int index, int l) {

                if (index == 1 || index == 2 || index == 3) {
                    if (l > 0 || l == -1) {
                        extractContent(linkEdit.getText().toString().trim());
                    } else {
                        ARouter.getInstance()
                                .build("/module_pay_order/aiAndTel")
                                .withString("type", "prompter")
                                .navigation();
                    }
                } else {
                    ARouter.getInstance()
                            .build("/module_pay_order/aiAndTel")
                            .withString("type", "prompter")
                            .navigation();
                }

                SheetUtils.hiddenTelNum();
            }
        });

    }

    public void focusAndShowKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // The 200 ms delay gives the focus request time to take effect before the soft keyboard is
        // requested; the cursor is then moved to the end of the text.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) BaseApplication.getApplication().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
                editText.setSelection(editText.getText().length());
            }
        }, 200);
    }

    @Override
    protected int getLayoutId() {
        return com.galdelio.module_home.R.layout.activity_get_link_copy_writing;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership is checked again each time the screen returns to the foreground.
        checkMembership();
        resumeVideo();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        VideoView videoView = VideoViewManager.instance().get("seamless");
        // Clearing the queue stops pending RetryPollTask runs, which would otherwise keep polling
        // and touch the views of a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 清除所有回调和消息
        }
        if (videoView != null) {

            videoView.release();
        }


    }

    /**
     * Delivered on the main thread; only events whose content equals this activity's flag string
     * replace the transcript.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TelConfig telConfig) {

        if ("GetLinkCopyWritingActivity".equals(telConfig.content)) {
            copyWritingEdit.setText(telConfig.fileName);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

    }

    /**
     * 暂停播放。
     */
    protected void pauseVideo() {
        // Pauses only when playback is running.
        if (null != mVideoView && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }


    /**
     * 恢复播放。
     */
    protected void resumeVideo() {
        // Resumes only when playback is not already running.
        if (null != mVideoView && !mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }
}
