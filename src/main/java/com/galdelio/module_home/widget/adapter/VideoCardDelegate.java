/*
 * Binds a view type 20 GoodsItem card that shows a promo image, a nested course list and inline
 * video, using one VideoView and controller shared by all cards this delegate binds. Each bind
 * rebuilds the nested adapter from the item's courses, routes course taps to a detail page, and
 * starts playback in the card unless this URL already plays there. startPlay either pauses or
 * resumes in place, or releases the player, detaches it from its old parent, loads the new URL,
 * swaps the card-specific control components and inserts the view into this card's imageVideo
 * frame. A delayed runnable then resumes and resizes the tiktok view. The fields loadedUrl,
 * cardComponents and pendingResize carry the player's state from one startPlay call to the next.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.widget.TikTokViewFocus;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class VideoCardDelegate implements ItemViewDelegate<GoodsItem> {
    /**
     * When true the card gets the course_bg drawable; otherwise it gets the main colour.
     */
    private boolean useBackground = false;
    private VideoView videoView;
    private StandardVideoController controller;
    private ImageView thumbView;
    /**
     * Runs the delayed resize; startPlay creates one on the main looper when none was passed in.
     */
    private Handler handler;
    private List<GoodsItem> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * A 50dp square reused for the play button; startPlay changes its top margin and gravity on
     * each pause or resume.
     */
    private FrameLayout.LayoutParams thumbLayoutParams;
    private RecyclerView recyclerView;
    private RoundImageView publicizeImage;
    /**
     * Sent as the selectPage extra when the promo image is tapped.
     */
    private int selectedPage = 0;
    private TikTokViewFocus tiktokView;
    /** The URL last set on the shared player; the player itself does not hand it back. */
    private String loadedUrl;
    /** Components the last loaded card added to the shared controller. */
    private final List<IControlComponent> cardComponents = new ArrayList<>();
    /**
     * The last scheduled resize, cancelled at the start of each startPlay.
     */
    private Runnable pendingResize;

    /**
     * The controller may be null; startPlay then builds a default one.
     */
    public VideoCardDelegate(VideoView videoview, StandardVideoController talkplayer, Handler handler) {
        this.videoView = videoview;
        this.controller = talkplayer;
        this.handler = handler;
        thumbLayoutParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50), AndroidUtil.dip2px(50));
    }
    public VideoCardDelegate(boolean isbg, VideoView videoview, StandardVideoController talkplayer, Handler handler) {
        this.useBackground = isbg;
        this.videoView = videoview;
        this.controller = talkplayer;
        this.handler = handler;
        thumbLayoutParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50), AndroidUtil.dip2px(50));
    }

    @Override
    public void convert(ViewHolder holder, GoodsItem item, final int position) {
        RelativeLayout main = (RelativeLayout) holder.findView(R.id.main);
        if (useBackground)
            main.setBackground(holder.getContext().getResources().getDrawable(R.drawable.course_bg));
        else
            main.setBackgroundColor(holder.getContext().getResources().getColor(R.color.main));

        // These fields always point at the most recently bound card and are overwritten on each
        // bind.
        recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
        publicizeImage = (RoundImageView) holder.findView(R.id.publicizeImg);
        tiktokView = (TikTokViewFocus) holder.findView(R.id.tiktok_View);

        thumbView = tiktokView.findViewById(R.id.iv_thumb);
        if (publicizeImage != null) {
            publicizeImage.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The page value is read at tap time, so a later setSelectedPage call takes
                    // effect without rebinding.
                    ARouter.getInstance().build("/module_pay_order/module_payvip").withInt("selectPage", selectedPage).navigation();
                }
            });
        }
        // The promo image shows only when the item has a picture URL. With MATRIX scale type and
        // an identity matrix, Android draws the image at its own size from the top-left corner.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            RequestOptions options = RequestOptions
                    .placeholderOf(com.galdelio.library_widget.R.mipmap.ic_launcher)
                    .error(com.galdelio.library_widget.R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED));
            Glide.with(holder.getContext()).load(item.getPicUrl()).apply(options).into(publicizeImage);
            publicizeImage.setRadius(12);
            publicizeImage.setScaleType(ImageView.ScaleType.MATRIX);
            Matrix matrix = new Matrix();
            publicizeImage.setImageMatrix(matrix);
            if (!(publicizeImage.getVisibility() == View.VISIBLE))
                publicizeImage.setVisibility(View.VISIBLE);
        } else {
            if (!(publicizeImage.getVisibility() == View.GONE))
                publicizeImage.setVisibility(View.GONE);
        }
        // A fresh list is made on every bind, so each nested adapter keeps only its own item's
        // rows.
        items = new ArrayList<>();
        // With neither a video path nor a colour, a placeholder row of view type -1 goes first,
        // ahead of the courses.
        if (TextUtils.isEmpty(item.getVideoPath()) && TextUtils.isEmpty(item.getColor())) {
            GoodsItem goodsItem = new GoodsItem ();
            goodsItem.setViewType(-1);
            items.add(0, goodsItem);
        }
        if (item != null && item.getCourseList() != null) {
            if (item.getCourseList().size() > 0)
                items.addAll(item.getCourseList());
        }
        adapter = new MultiTypeAdapter(holder.getContext(), items);
        adapter.addItemDelegate(new CourseItemDelegate(0));
        adapter.addItemDelegate(new CourseMoreDelegate());
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        recyclerView.setAdapter(adapter);
        // The click handler reads this final copy because the adapter field is replaced on the
        // next bind.
        final MultiTypeAdapter cardAdapter = adapter;
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows without an id do nothing on tap.
                GoodsItem gtt = (GoodsItem) cardAdapter.getDataArrayList().get(position);
                if (!TextUtils.isEmpty(gtt.getId()))
                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("id", gtt.getId()).navigation();
            }
        });

        tiktokView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Tapping the card's video again lands in startPlay's same-URL branch, which
               // toggles between pause and resume.
               startPlay(holder, item.getVideoPath(), true);

           }
       });
        // Binding starts playback at once and moves the shared VideoView to this card. A card that
        // already holds this URL and plays it is left playing; a paused one resumes.
        if (videoView == null || !videoView.isPlaying() || !TextUtils.equals(item.getVideoPath(), loadedUrl)
                || videoView.getParent() != holder.findView(R.id.imageVideo))
            startPlay(holder, item.getVideoPath(), true);
    }

    /**
     * Returns the player library's shared manager instance; the method is protected so a subclass
     * can override it.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
    /**
     * Registered only when startPlay builds its own controller; on playing it calls getVideoSize
     * and does not use the result.
     */
    private VideoView.OnStateChangeListener stateListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    videoView.getVideoSize();
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };
    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 20;
    }
    /**
     * Releases the player, leaves full screen if needed and forces the current activity back to
     * portrait. startPlay calls this before loading a different URL.
     */
    public void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (AppManager.getAppManager().currentActivity().getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            AppManager.getAppManager().currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activite_business_model_item;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    /**
     * If the shared view already holds this same non-empty URL in this card, it pauses or resumes in place.
     * Otherwise it releases, moves and reloads the player. When islist is true, playback starts
     * immediately.
     */
    protected void startPlay(ViewHolder holder, String url, boolean islist) {
        // Without a VideoView there is nothing to play, so the call does nothing.
        if (videoView == null) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Cancels the earlier card's resize so it cannot resume or resize a card the player has
        // already left.
        if (pendingResize != null) {
            handler.removeCallbacks(pendingResize);
        }
        // With no controller passed in, a default one is built on the current activity with
        // complete, error, VOD and gesture components, seeking enabled, and the state listener
        // attached.
        if (controller == null) {
            controller = new StandardVideoController(AppManager.getAppManager().currentActivity());
            controller.addControlComponent(new CompleteView(AppManager.getAppManager().currentActivity()));
            controller.addControlComponent(new ErrorView(AppManager.getAppManager().currentActivity()));
            VodControlView vodControlView = new VodControlView(AppManager.getAppManager().currentActivity());
            controller.addControlComponent(vodControlView);
            GestureView gestureControlView = new GestureView(AppManager.getAppManager().currentActivity());
            controller.addControlComponent(gestureControlView);
            controller.setCanChangePosition(true);
            videoView.addOnStateChangeListener(stateListener);
            videoView.setVideoController(controller);
        }

        if (thumbLayoutParams == null) {
            thumbLayoutParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(50), AndroidUtil.dip2px(50));
        }
        String url2 = loadedUrl;
        // Same URL in the same card: playback toggles in place without a reload.
        if (!TextUtils.isEmpty(url2) && url2.equals(url)
                && videoView.getParent() == holder.findView(R.id.imageVideo)) {
            //暂停了
            if (videoView.isPlaying()) {
                // On pause the tiktok view fills the frame with no bottom margin and the play
                // button is centred with no top margin.
                videoView.pause();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin = AndroidUtil.dip2px(0);
                holder.findView(R.id.tiktok_View).setLayoutParams(params);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);
                thumbLayoutParams.topMargin = 0;
                thumbLayoutParams.gravity = Gravity.CENTER;
                ImageView playImg = (ImageView) holder.findView(R.id.play_btn);
                playImg.setLayoutParams(thumbLayoutParams);
                return;
            } else {
                //继续
                videoView.resume();
                // On resume the tiktok view keeps a 46dp bottom margin and the play button is
                // pushed down by 23dp.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(params);
                holder.findView(R.id.tiktok_View).findViewById(R.id.duration).setVisibility(View.GONE);
                thumbLayoutParams.topMargin = AndroidUtil.dip2px(23);
                thumbLayoutParams.gravity = Gravity.CENTER;
                ImageView playImg = (ImageView) holder.findView(R.id.play_btn);
                playImg.setLayoutParams(thumbLayoutParams);

                // If resume did not start playback, start is called.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
                return;
            }
        }
        // The release runs only when a URL was loaded before, so the very first load skips it.
        if (!TextUtils.isEmpty(url2)) {
            releaseVideo();
        }
        // The shared view must leave its previous card's frame before it can be added to this one.
        PlayerUtils2.removeViewFromParent(videoView);

        FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.imageVideo);
        // An empty URL hides the frame but is still set on the player below.
        if (TextUtils.isEmpty(url)) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            // The thumbnail is loaded from the video URL through Glide, centre-cropped.
            Glide.with(holder.getContext()).asBitmap().load(url).apply(new RequestOptions().centerCrop()).into((ImageView) holder.findView(R.id.tiktok_View).findViewById(R.id.iv_thumb));
        }

        videoView.setUrl(url);
        loadedUrl = url;
        LoggerUtil.i("startPlay: position: " + holder.viewType + "  url: " + url2);
        // New error and complete views replace the previous card's ones on every load. Their
        // callbacks hide this card's tiktok view when playback fails or finishes.
        for (IControlComponent component : cardComponents) {
            controller.removeControlComponent(component);
        }
        cardComponents.clear();
        ErrorView errorView = new ErrorView(holder.getContext()) {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_ERROR) return;
                holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);

            }
        };
        controller.addControlComponent(errorView);
        cardComponents.add(errorView);
        CompleteView completeView = new CompleteView(holder.getContext()) {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState != VideoView.STATE_PLAYBACK_COMPLETED) return;
                holder.findView(R.id.tiktok_View).setVisibility(View.INVISIBLE);
            }
        };
        holder.findView(R.id.tiktok_View).setVisibility(View.VISIBLE);
        controller.addControlComponent(completeView);
        cardComponents.add(completeView);
        // The card's tiktok view also receives controller callbacks and is tracked, so the next
        // load removes it along with the others.
        controller.addControlComponent((IControlComponent) holder.findView(R.id.tiktok_View), true);
        cardComponents.add((IControlComponent) holder.findView(R.id.tiktok_View));
        // Index 0 places the video beneath the frame's other children.
        frameLayout.addView(videoView, 0);

        //正常播放
        getVideoViewManager().add(videoView, "list");
        // Without islist the URL is only loaded; every call in this class passes true.
        if (islist)
            videoView.start();
        // After 500ms it resumes playback if nothing is playing, then sizes the tiktok view to
        // 210dp high with a 46dp bottom margin. It is cancelled when startPlay runs again before
        // then.
        pendingResize = new Runnable() {
            @Override
            public void run() {
                if (!videoView.isPlaying()) {
                    videoView.resume();
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(210));
                params.bottomMargin = AndroidUtil.dip2px(46);
                holder.findView(R.id.tiktok_View).setLayoutParams(params);
            }
        };
        // Example: a call at time t resizes at t+500ms unless another startPlay comes first.
        handler.postDelayed(pendingResize, 500);
    }
}
