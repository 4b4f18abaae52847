/*
 * Shows one video news item with its author header, counts, a comment list and the main video
 * player. initViews reads videoId from the arguments, builds the presenter, the adapter and a
 * second VideoView, registers with EventBus and calls init, which runs initData. initData sends
 * two independent requests. The detail load stores entry, binds the header, hands share data to
 * callback and rebuilds mVideoViewMain's controller. The counts query fills newsInfo, which the
 * like toggle later reads and updates. onResume reloads through init, and onDetach releases both
 * players.
 */
package com.galdelio.module_live.arouter.fragment;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.CallInter2face;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.progress.PlayProgressManager;
import com.galdelio.library_video.utils.PlayerUtils2;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_widget.actionsheet.CommonActionSheet4;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.CustomizeValueItem;
import com.galdelio.library_widget.gift.LeDouGiftPanelDialog;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter.CommentDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.model2.TiktokBean2;
import com.galdelio.module_live.event.TagEvent;
import com.tencent.http.entries.GraphicAdvisoryEntry;
import com.galdelio.module_live.http.entries.QueryNewsInfosEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.IntTmpResp;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.galdelio.module_live.http.resp.bean.NowBalanceTmpResp;
import com.galdelio.module_live.http.resp.bean.QueryNewsInfosTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TikTokControlView;
import xyz.doikki.videocontroller.component.ShareTitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Pull-to-refresh reloads through initData(true). initViews turns load-more off, so onLoadMore
 * only fires if that setting changes. The FavorInterface method dianzan has an empty body.
 */
public class VideoAdvisoryFragment extends BaseFragment implements OnRefreshLoadMoreListener, FavorInterface {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.zanlayout)
    LinearLayout zanlayout;
    @BindView(R2.id.zanImg)
    ImageView zanImg;
    /**
     * Separate VideoView built in initPlayers. The EventBus handler, pausePlayer and releasePlayer
     * act on it. The list detach listener releases it when it is the first child of an item's
     * imageVideo frame.
     */
    private VideoView player;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.share)
    TextView share;
    /**
     * Main player for this item; initVideoView gives it its controller, URL and progress manager
     * after each successful detail load.
     */
    @BindView(9625)
    VideoView mVideoViewMain;
    @BindView(R2.id.title2)
    TextView title2;
    @BindView(R2.id.likeCount)
    TextView likeCount;
    @BindView(R2.id.commentsCount)
    TextView commentsCount;
    @BindView(R2.id.reward)
    RelativeLayout reward;
    @BindView(9480)
    TextView replyCount;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(9504)
    TextView userName;
    @BindView(R2.id.tv_focus)
    TextView focus;
    @BindView(R2.id.activity)
    LinearLayout activity;
    @BindView(R2.id.city)
    TextView city;
    @BindView(R2.id.address)
    TextView address;
    @BindView(9496)
    TextView time;
    /**
     * Receives title, share cover, favourite flag, author id and news id after each successful
     * detail load. If it is still null, the call throws inside a try whose catch is empty, and the
     * video setup after it still runs.
     */
    CallInter2face callback;
    private TikTokController tikTokController;
    private ErrorView errorView;
    private CompleteView completeView;
    private String videoId;
    private GraphicAdvisoryPresenter presenter;
    private List<TiktokBean2> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private CommentDelegate authorPresenter;
    private LinearLayoutManager layoutManager;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Latest detail from the presenter, replaced on each successful load. The click handlers and
     * reportRead do nothing while it or its user info is null.
     */
    private GraphicAdvisoryEntry entry;
    /**
     * Filled by bindEntry and read by initVideoView, so bindEntry must run first for the cover and
     * video URL to be current.
     */
    private String coverUrl, contentUrl;
    /**
     * Like, comment and favourite counts plus the viewer's like flag from queryNewsInfos. The like
     * toggle edits this object locally, without refetching.
     */
    private QueryNewsInfosEntry newsInfo;
    /**
     * Share cover is the entry cover, or the video URL with a snapshot query appended when the
     * cover is null.
     */
    private String shareCoverUrl, videoTitle;
    private StandardVideoController videoController;
    private int lastPlayPosition;

    public VideoAdvisoryFragment() {
        super();
    }

    /**
     * The bundle must hold "videoId", because initViews reads it through getArguments without a
     * null check.
     */
    public VideoAdvisoryFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * One listener is shared by the follow button, like row, reward row, avatar and activity row.
     * It dispatches on the clicked view's id in onNoDoubleClick.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Sends a user-type follow with special attention set to "1". The button is hidden
            // only after the server reports success, so a failed request leaves it visible.
            if (v.getId() == R.id.tv_focus) {//关注
                try {
                    if (entry != null && entry.getUserInfo() != null) {
                        AddFollowReq req = new AddFollowReq();
                        req.setType("user");
                        req.setLikedId(entry.getUserInfo().getUserId());
                        req.setIfSpecialAttention("1");
                        LiveApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                            @Override
                            protected void onSuccess(AddFollowTmpResp entry) {
                                ToastUtils.showToastCenter("关注成功");
                                focus.setVisibility(View.GONE);
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.zanlayout) {//点赞
                try {
                    // Optimistic toggle: the icon, count text and newsInfo change before the
                    // request is sent. It needs both the detail (entry) and the counts (newsInfo),
                    // so taps before both requests return are ignored.
                    if (entry != null && entry.getUserInfo() != null && newsInfo != null) {
                        if (!newsInfo.isIfLike()) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_articles_like);
                            zanImg.setImageDrawable(drawable);
                            int likes = 0;
                            if (!TextUtils.isEmpty(newsInfo.getLikes())) {
                                likes = Integer.valueOf(newsInfo.getLikes());
                            }
                            // Example: a stored likes value of "12" shows 13 and is saved back as
                            // "13". An empty value counts as 0, so the result is 1.
                            likes += 1;
                            likeCount.setText("" + likes);
                            newsInfo.setLikes("" + likes);
                            newsInfo.setIfLike(true);
                            LikedReq req = new LikedReq();
                            req.setIfLike("Y");
                            req.setLikedId(entry.getNewId());
                            req.setOnwerId(entry.getUserInfo().getUserId());
                            LiveApi.likeGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                                @Override
                                protected void onSuccess(LikedTmpResp entry) {
                                    ToastUtils.showToastCenter("点赞成功");
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        } else {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_articles_like_default);
                            zanImg.setImageDrawable(drawable);
                            int likes = 0;
                            if (!TextUtils.isEmpty(newsInfo.getLikes())) {
                                likes = Integer.valueOf(newsInfo.getLikes());
                            }
                            // The count is clamped at zero: a stored "0" stays 0 when unliking
                            // instead of going to -1.
                            if (likes > 0) {
                                likes -= 1;
                            }
                            likeCount.setText("" + likes);
                            newsInfo.setLikes("" + likes);
                            newsInfo.setIfLike(false);
                            LikedReq req = new LikedReq();
                            req.setIfLike("N");
                            req.setLikedId(entry.getNewId());
                            req.setOnwerId(entry.getUserInfo().getUserId());
                            LiveApi.deleteGraphicLiked(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                                @Override
                                protected void onSuccess(LikedTmpResp entry) {
                                    ToastUtils.showToastCenter("已取消点赞");
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.reward) {
                showRewardDialog();
            } else if (v.getId() == R.id.avatar) {
                if (entry != null && entry.getUserInfo() != null && entry.getUserInfo().getUserId() != null) {
                    // Opens the author's home page route, passing the user id as authorId.
                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", entry.getUserInfo().getUserId()).navigation();
                }
            } else if (v.getId() == R.id.activity) {
                if (entry != null && !TextUtils.isEmpty(entry.getAttributesId())) {
                    // Opens the local shopping route with the entry's attributesId as activityId
                    // and its updateUser, turned into a string, as anchorUserId.
                    ARouter.getInstance().build("/module_mall/localShopping").withString("activityId", entry.getAttributesId()).withString("anchorUserId", "" + entry.getUpdateUser()).navigation();
                }
            }

        }
    };

    // 创建后未保存的对象
    {
        new PageImpl();
        new FrameLayout.LayoutParams(AndroidUtil.dip2px(50.0F), AndroidUtil.dip2px(50.0F));
        new Handler(Looper.getMainLooper());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_advisory;
    }

    @Override
    protected void initData(boolean isReresh) {
        // isReresh passes straight to the presenter. The detail and counts requests below are not
        // ordered, so either callback may arrive first.
        GraphicInfoReq req = new GraphicInfoReq();
        req.setNewsId(videoId);
        presenter.loadGraphicAdvisory(isReresh, req, adapter, new LoadCallback() {
            @Override
            public void onError() {
                //结束刷新和加载状态
                if (smartRefreshLayout != null) {
                    // Both finish calls run, so whichever of refresh or load-more started this
                    // request is reset.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
            }

            @Override
            public void onSuccess(Object data) {
                //刷新成功
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();//重置加载状态
                }
                showSuccess();
                entry = (GraphicAdvisoryEntry) data;
                //绑定数据
                if (entry != null && entry.getAuthorInfo() != null) {
                    // The comment delegate gets the author id from authorInfo, while the header
                    // and follow logic use userInfo.
                    authorPresenter.setAuthorId(entry.getAuthorInfo().getUserId());
                }
                // Must come before initVideoView, since bindEntry sets coverUrl and contentUrl,
                // which the player setup reads.
                bindEntry(entry);
                try {
                    // Example: with a null cover and content "v.mp4", the share cover becomes
                    // "v.mp4" followed by the snapshot query string.
                    shareCoverUrl = entry.getCover() != null ? entry.getCover() : entry.getContent() + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
                    videoTitle = entry.getTitle();
                    callback.call(videoTitle, shareCoverUrl, entry.isIfFavorites(), entry.getUserInfo().getUserId(), entry.getNewId());
                } catch (Exception e) {

                }
                // Runs on every successful load, including each reload from onResume, so the main
                // player's controller is rebuilt and the video URL set again.
                initVideoView();

            }
        });

        //查询点赞，收藏，评论数量
        LikedReq req2 = new LikedReq();
        req2.setNewsId(videoId);
        LiveApi.queryNewsInfos(req2).subscribe(new ISubscriber<QueryNewsInfosTmpResp>(QueryNewsInfosTmpResp.class) {
            @Override
            protected void onSuccess(QueryNewsInfosTmpResp entry) {
                if (entry != null) {
                    newsInfo = entry.getData();
                    if (newsInfo != null) {
                        // Empty strings are treated as "0" before parsing. Only likes and comments
                        // are shown; the formatting is left to NumberFormatUtils.formatNum.
                        long likesCount = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getLikes())?"0":newsInfo.getLikes());
                        long dislikedCount = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getDisliked())?"0":newsInfo.getDisliked());
                        long followCount = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getFavorites())?"0":newsInfo.getFavorites());
                        long replyCount = Long.valueOf(com.alibaba.android.arouter.utils.TextUtils.isEmpty(newsInfo.getCommentsNum())?"0":newsInfo.getCommentsNum());
                        likeCount.setText(NumberFormatUtils.formatNum(likesCount, false));
                        commentsCount.setText(NumberFormatUtils.formatNum(replyCount, false));
                        // The icon follows the server's like flag, overwriting any local toggle
                        // made before this response arrived.
                        if (newsInfo.isIfLike()) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_articles_like);
                            zanImg.setImageDrawable(drawable);
                        } else {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_articles_like_default);
                            zanImg.setImageDrawable(drawable);
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter must exist before CommentDelegate is built below, and videoId must be read
        // before init sends the first request.
        presenter = new GraphicAdvisoryPresenter(this);
        videoId = getArguments().getString("videoId");
        // Paired with the unregister in onDestroy; onGetMessage receives TagEvent posts while
        // registered.
        EventBus.getDefault().register(this);
        focus.setOnClickListener(clickListener);
        initPlayers();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is active, so initData is called with true from this screen's own
        // controls.
        smartRefreshLayout.setEnableLoadMore(false);
        zanlayout.setOnClickListener(clickListener);
        reward.setOnClickListener(clickListener);
        avatar.setOnClickListener(clickListener);
        activity.setOnClickListener(clickListener);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter<TiktokBean2>(getActivity(), items);
        authorPresenter = new CommentDelegate(presenter, videoId);
        adapter.addItemDelegate(authorPresenter);
        recyclerView.setAdapter(adapter);
        //网络请求加载数据
        init();
        // 子项移出窗口时释放播放器
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases the separate player when a list item holding it in its imageVideo frame
                // scrolls off. It is skipped in full screen, where the player is detached from the
                // list without being gone.
                FrameLayout imageVideo = view.findViewById(R.id.imageVideo);
                if (imageVideo != null) {
                    View videoView = imageVideo.getChildAt(0);
                    if (videoView != null && videoView == player && !player.isFullScreen()) {
                        releasePlayer();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Item taps only show a toast with the adapter position. Long presses return
                // false, so they are not consumed.
                ToastUtils.showToastCenter("点击了" + position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent event) {
        if (event.tag.equals("pause")) {
            if (player != null) {
                player.pause();
            }
        } else if (event.tag.equals("resume")) {
            if (player != null) {
                player.resume();
            }
        } else if (event.tag.equals("release")) {
            if (player != null && player.isPlaying()) {
                player.release();
            }
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * The whole binding sits in one try. If any step throws, the later steps are skipped, so
     * coverUrl and contentUrl keep their previous values.
     */
    private void bindEntry(GraphicAdvisoryEntry entry) {
        if (entry != null) {
            try {
                if (entry.getUserInfo() != null) {
                    GlideUtil.getInstance().loadRoundImage(avatar,
                            entry.getUserInfo().getAvatar(), AndroidUtil.dip2px(36.0F),
                            R.mipmap.ic_launcher_round);
                    userName.setText(entry.getUserInfo().getUserName());
                    // The follow button is shown only when the viewer does not already follow the
                    // author.
                    focus.setVisibility(entry.getUserInfo().isIfFollow() ? View.GONE : View.VISIBLE);
                }
                // The location row appears only when both city and activity name are non-empty;
                // otherwise it is hidden.
                if (!TextUtils.isEmpty(entry.getCityName()) && !TextUtils.isEmpty(entry.getActivityName())) {
                    activity.setVisibility(View.VISIBLE);
                    city.setText(entry.getCityName() + "");
                    address.setText(entry.getActivityName() + "");
                } else {
                    activity.setVisibility(View.GONE);
                }
                String createTime = TimeUitls.getRecentTimeSpanByNow(entry.getCreateTime());
                time.setText(createTime);
                long likesCount = 0;
                // The share text view shows the watch count (timesWatched), not a share count. An
                // empty value shows as 0.
                if (!TextUtils.isEmpty(entry.getTimesWatched())) {
                    likesCount = Long.valueOf(entry.getTimesWatched());
                }
                share.setText(NumberFormatUtils.formatNum(likesCount, false));
                long replyCount1 = 0;
                if (!TextUtils.isEmpty(entry.getNumberOfComments())) {
                    replyCount1 = Long.valueOf(entry.getNumberOfComments());
                }
                // The comment count from the detail gets a "回复" suffix. The commentsCount view is
                // filled separately from the counts query.
                replyCount.setText(NumberFormatUtils.formatNum(replyCount1, false) + "回复");
                // An empty title leaves both title views with whatever text they had before.
                if (!TextUtils.isEmpty(entry.getTitle())) {
                    title2.setText(entry.getTitle());
                    title.setText(entry.getTitle());
                }
                coverUrl = entry.getCover();
                contentUrl = entry.getContent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 构建乐米打赏的选项
     */
    private List<CustomizeValueItem> buildRewardItems() {
        List<CustomizeValueItem> list = new ArrayList<>();
        CustomizeValueItem leDou1 = new CustomizeValueItem();
        leDou1.setValue(1);
        leDou1.setSelected(true);
        leDou1.setValueStr("1乐米");
        leDou1.setViewType(1);

        CustomizeValueItem leDou5 = new CustomizeValueItem();
        leDou5.setValue(5);
        leDou5.setValueStr("5乐米");
        leDou5.setViewType(1);

        CustomizeValueItem leDou10 = new CustomizeValueItem();
        leDou10.setValue(10);
        leDou10.setValueStr("10乐米");
        leDou10.setViewType(1);

        CustomizeValueItem leDou50 = new CustomizeValueItem();
        leDou50.setValue(50);
        leDou50.setValueStr("50乐米");
        leDou50.setViewType(1);

        CustomizeValueItem custom = new CustomizeValueItem();
        custom.setValue(0);
        custom.setValueStr("自定义");
        custom.setViewType(2);

        list.add(leDou1);
        list.add(leDou5);
        list.add(leDou10);
        list.add(leDou50);
        list.add(custom);

        return list;
    }

    /**
     * 查询余额 弹出打赏框
     */
    private void showRewardDialog() {
        //查询余额
        LiveApi.getNowBeansStatistics().subscribe(new ISubscriber<NowBalanceTmpResp>(NowBalanceTmpResp.class) {
            @Override
            protected void onSuccess(NowBalanceTmpResp entry) {
                int balance = 0;
                if (entry != null && entry.getData() != null) {
                    // The total is parsed as a double and truncated, so "12.9" gives a balance of
                    // 12. With no data the balance stays 0.
                    balance = Double.valueOf(entry.getData().getTotal()).intValue();
                }
                List<CustomizeValueItem> items = buildRewardItems();
                // Copied into an effectively final local so the anonymous listener below can read
                // it.
                int finalBalance = balance;
                SheetUtils.showReward(getActivity(), "打赏作者", TimeType.YEAR_MONTH, items, balance, new LeDouGiftPanelDialog.OnGiftSelectListener() {
                    @Override
                    public void itemSelect(String value, int price2) {
                        // "0" closes the reward sheet; "1" is the confirm path, with price2 as the
                        // chosen amount.
                        if (value.equals("0")) {
                            SheetUtils.hidden();
                        } else if (value.equals("1")) {
                            // Example: with a balance of 10, choosing 50 opens the recharge
                            // prompt, while choosing 5 sends the reward. The balance is fetched
                            // once per dialog, so it is not lowered after a reward.
                            if (finalBalance >= price2) { //余额足够
                                //调用打赏接口
                                LikedReq req = new LikedReq();
                                // The reward request carries only the amount as text and the news
                                // id.
                                req.setMoney(price2 + "");
                                req.setNewsId(videoId);
                                LiveApi.rewardInformation(req).subscribe(new ISubscriber<IntTmpResp>(IntTmpResp.class) {
                                    @Override
                                    protected void onSuccess(IntTmpResp entry) {
                                        ToastUtils.showToastCenter("感谢您的打赏！祝您生活愉快~");
                                        SheetUtils.showAnimation();
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                            } else { //余额不足
                                //提示充值
                                SheetUtils.commonActionSheet4(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "您的乐米不足，快去充值吧！", "立即充值", true,
                                        new CommonActionSheet4.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int which) {
                                                // Choice 1 opens the buy route; 0 and any other
                                                // value just close the prompt.
                                                if (which == 0) {
                                                    SheetUtils.commonActionSheet4Hidden();
                                                } else if (1 == which) {
                                                    ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                                                } else {
                                                    SheetUtils.commonActionSheet4Hidden();
                                                }
                                            }
                                        });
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

    @Override
    public void dianzan() {

    }

    /**
     * 上报阅读事件
     *
     * @param likedId  视频ID
     * @param authorId 作者ID
     */
    private void reportRead(String likedId, String authorId) {
        // Records a read of this item, sent as a horizontal video with operation "read". The
        // result is only logged.
        LikedReq req = new LikedReq();
        req.setAnyway("horizontal");
        req.setLikedId(likedId);
        req.setOnwerId(authorId);
        req.setNewsType("video");
        req.setOperationType("read");
        LiveApi.addGraphicRecording(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp entry) {
                LoggerUtil.i("成功");
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * 请求到数据后初始化播放器
     */
    private void initVideoView() {
        // Resets the main player before a new controller is attached, because this runs again on
        // each successful reload.
        PlayerUtils2.resetVideoView(mVideoViewMain);
        videoController = new StandardVideoController(getActivity());
        PrepareView prepareView = new PrepareView(getActivity());//准备播放界面
        prepareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoViewMain.start();
                // Set when the viewer taps the prepare view to start playback.
                lastPlayPosition = -2;
            }
        });
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // Glide ties the request to this fragment's lifecycle. The cover comes from the last
        // bindEntry call.
        Glide.with(this).load(coverUrl).into(thumb);
        videoController.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(getActivity());//自动完成播放界面
        videoController.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(getActivity());//错误界面
        videoController.addControlComponent(errorView);
        ShareTitleView titleView = new ShareTitleView(getActivity());//标题界面
        videoController.addControlComponent(titleView);
        titleView.setOnClickBack(new ShareTitleView.onClickBack() {
            @Override
            public void onClick(View v) {
                // 仅检查标签，未作处理
                v.getTag().equals("share");
            }
        });
        VodControlView vodControlView = new VodControlView(getActivity());//点播控制器
        videoController.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(getActivity());//滑动控制视图
        videoController.addControlComponent(gestureControlView);
        // Swiping cannot seek; the gesture view stays attached.
        videoController.setCanChangePosition(false);//是否可以通过滑动改变视频播放位置

        // Uses the title stored in onSuccess. That assignment sits inside the try, so it can keep
        // an older value if getTitle is reached late.
        titleView.setTitle(videoTitle);
        mVideoViewMain.setVideoController(videoController); //设置控制器
        mVideoViewMain.setUrl(contentUrl); //设置视频地址
        mVideoViewMain.setProgressManager(new PlayProgressManager());
        // Registers the main player with the shared VideoViewManager under the "seamless" key.
        VideoViewManager.instance().add(mVideoViewMain, "seamless");
        // The read is reported after each successful detail load, so every reload reports again.
        if (entry != null && entry.getUserInfo() != null) {
            reportRead(videoId, entry.getUserInfo().getUserId());
        }
    }

    private void init() {
        initData(true);
    }

    /**
     * Builds the separate player and its TikTok controller. It runs before initVideoView.
     */
    protected void initPlayers() {
        player = new VideoView(getActivity());
        tikTokController = new TikTokController(getActivity());
        errorView = new ErrorView(getActivity());
        // Error, complete, gesture and TikTok control components are added to this controller in
        // that order.
        tikTokController.addControlComponent(errorView);
        completeView = new CompleteView(getActivity());
        tikTokController.addControlComponent(completeView);
        tikTokController.addControlComponent(new GestureView(getActivity()));
        tikTokController.addControlComponent(new TikTokControlView(getActivity()));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down reloads both the detail and the counts.
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the separate player is paused here; mVideoViewMain is left as is.
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    protected void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Releases each player that exists and leaves full screen if needed. It resets the activity to
     * portrait when another orientation was requested, and relies on getActivity returning a host.
     */
    public void releasePlayer() {
        if (player != null) {
            // Release runs first; the full-screen check and the orientation reset follow.
            player.release();
            if (player.isFullScreen()) {
                player.stopFullScreen();
            }
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        if (mVideoViewMain != null) {
            mVideoViewMain.release();
            if (mVideoViewMain.isFullScreen()) {
                mVideoViewMain.stopFullScreen();
            }
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops any pending posts on the field handler and clears the field, so it is null
            // from here on.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both players are released when the fragment leaves its host.
        releasePlayer();
    }

    /**
     * Must be set before the first detail load succeeds for the share data to be delivered.
     */
    public void setCallback(CallInter2face callback) {
        this.callback = callback;
    }

}
