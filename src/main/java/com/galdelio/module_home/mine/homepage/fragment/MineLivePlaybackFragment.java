/*
 * Shows a user's live-playback works in a three-column grid that pages through a FeedLoader, and
 * lets the owner pin, hide or delete each work from an action sheet. initViews builds the loader,
 * adapter and listeners, then calls init, which reads the arguments and may start the first load.
 * onResume, pull-to-refresh, load-more, taps on the empty view and matching EventBus messages all
 * go through initData. mode picks the source: mode 1 and the owner's view of mode 2 use
 * loadVideos, while another author's view of mode 2 uses loadCreations. Every successful edit
 * reloads page one, and tapping a cell opens the playback room with the whole list serialized as
 * JSON.
 */
package com.galdelio.module_home.mine.homepage.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.CreationReq;
import com.galdelio.module_home.mine.feed.FeedLoader;
import com.galdelio.module_home.mine.article.MineArticle;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.galdelio.module_home.widget.adapter.PlaybackDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

//我的 视频
public class MineLivePlaybackFragment extends BaseFragment
        implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty)
    LinearLayout empty;
    private MultiTypeAdapter<MineArticle> adapter;

    /**
     * Read from the "tag" argument; onGetMessage refreshes only for events whose value equals it,
     * so a null tag never matches.
     */
    private String tag;
    /**
     * Set from the "auto" argument and cleared after the first load it triggers, so init starts at
     * most one load per call.
     */
    private boolean autoLoad;//自动加载

    /**
     * Seeded in initViews with one placeholder entry of view type 0 before the adapter is built on
     * it.
     */
    private List<MineArticle> items = new ArrayList<>();
    private String initArgKey = "isInit";
    /**
     * 1 or 2 select a data source in initData; any other value, including the default 0, makes
     * initData issue no request.
     */
    private int mode = 0;
    private FeedLoader presenter;
    private boolean enableRefresh = true;
    /**
     * Stays true unless a user is logged in, authorId is non-empty and it differs from that user's
     * id; it gates the source in mode 2 and isShowDelete in the player.
     */
    private boolean ownPage = true;
    private String authorId;

    @Override
    protected int getLayoutId() {
        return R.layout.live_playback_layout;
    }

    /**
     * Must run after initViews, because initData needs presenter and adapter; initViews calls it
     * as its last step.
     */
    public void init() {
        Bundle data = getArguments();
        data.getBoolean(initArgKey);
        autoLoad = data.getBoolean("auto");
        tag = data.getString("tag");
        // Falls back to the current field value, which the Bundle constructor has already set,
        // when the key is absent.
        mode = data.getInt("playbackMode", mode);
        // Overwrites any value passed to setAuthorId earlier, and becomes null when the key is
        // absent.
        authorId = data.getString("authorId");
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (userInfoDB != null && !TextUtils.isEmpty(authorId)) {
            // The user id is turned into a string before comparing, so an id of 42 matches an
            // authorId of "42".
            ownPage = authorId.equals(userInfoDB.getUserId() + "");
        }

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * refresh true asks the loader for the first page and false for the next one; the loader fills
     * adapter itself and the callbacks only settle the refresh layout, the loop flag and the empty
     * view.
     */
    @Override
    public void initData(boolean refresh) {
        // Any exception thrown while issuing the request, for example before initViews has created
        // presenter, is caught and dropped, so the call just does nothing.
        try {


        if (mode == 1) {
            presenter.loadVideos(refresh, adapter, playbackListener, new ListCallback() {
                @Override
                public void onSuccess(List results, boolean loop) {
                    try {
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more and only one of them is in progress.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            empty.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }


                    showSuccess();
                    setLoop(loop);
                }

                @Override
                public void onEmpty(String msg, boolean loop) {
                    try {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }

                        showSuccess();
                        // The empty view appears only when loop is false; otherwise the current
                        // list stays as it is.
                        if (!loop) {
                            empty.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                    }
                }
            });
        } else if (mode == 2) {

            if (ownPage) {
                presenter.loadVideos(refresh, adapter, playbackListener, new ListCallback() {
                    @Override
                    public void onSuccess(List results, boolean loop) {
                        try {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                empty.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }

                        showSuccess();
                        setLoop(loop);
                    }

                    @Override
                    public void onEmpty(String msg, boolean loop) {
                        try {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }

                            showSuccess();
                            if (!loop) {
                                empty.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                // Another author's page asks for that author's live-playback works of type
                // "broadcast" with live type "goods", sent along with the logged-in user's id.
                CreationReq req = new CreationReq();
                req.setType("broadcast");
                req.setNewsType("livePlayback");
                req.setLiveType("goods");

                req.setAuthorId(authorId);
                req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
                presenter.loadCreations(refresh,
                        authorId, req,
                        adapter, playbackListener, new ListCallback() {
                            @Override
                            public void onSuccess(List results, boolean loop) {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }

                                showSuccess();
                                setLoop(loop);

                                // After a refresh with one result or fewer, the empty view is
                                // shown only if that result has view type 0, the type of the
                                // placeholder added in initViews; for example, a single item of
                                // type 1 keeps the grid visible.
                                if (refresh && results != null && results.size() <= 1) {
                                    if (((MineArticle) results.get(0)).getViewType() == 0) {
                                        empty.setVisibility(View.VISIBLE);
                                    } else {
                                        empty.setVisibility(View.GONE);
                                    }

                                } else {
                                    empty.setVisibility(View.GONE);

                                }


                            }

                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }

                                showSuccess();
                                if (!loop) {
                                    empty.setVisibility(View.VISIBLE);
                                }


                            }
                        });


            }

        }

        }catch (Exception e){

        }
    }

    /**
     * Opens the owner's management sheet for a tapped cell. The first entry toggles pinning, the
     * second toggles privacy and the third deletes; the handler below picks the action by the
     * entry's text.
     */
    PlaybackDelegate.ItemClickListener itemClickListener = new PlaybackDelegate.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            List<MineArticle> dataList = adapter.getDataArrayList();
            // Counted before the sheet opens, so the three-pin limit below uses the list as it was
            // when the cell was tapped.
            int topCount = countPinnedItems(dataList);

            List<String> strings = new ArrayList<>();
            MineArticle article = dataList.get(position);

            // A sequence other than "-1" is read as pinned, so the first entry offers unpinning.
            if (!"-1".equals(article.getSequence())) {
                strings.add("取消置顶");
            } else {//非置顶
                strings.add("设置置顶");
            }
            // A status of "2" is read as private, so the second entry offers making the work
            // public again.
            if ("2".equals(article.getStatus())) {
                strings.add("取消私密");
            } else {
                strings.add("设为私密");

            }


            strings.add("删除");
            MultiTypeAdapter sheetAdapter = new MultiTypeAdapter(getActivity(), strings);
            sheetAdapter.setSelectedPosition(0);
            // Picking an entry here only closes the sheet; the actions run in the adapter's item
            // listener set just below.
            SheetUtils.phoneNumber(getActivity(), "请选择", sheetAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(String string) {

                    SheetUtils.hidden();

                }

                @Override
                public void itemSelect(Dialog dialog, int which) {


                }
            });

            sheetAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                    String text = (String) sheetAdapter.getDataArrayList().get(position);
                    if ("删除".equals(text)) {
                        // Pinned works must be unpinned before they can be deleted.
                        if (!"-1".equals(article.getSequence())) {
                            ToastUtils.showToastCenter("已经置顶的作品不能删除！");
                            SheetUtils.hidden();
                            return;
                        }
                        SheetUtils.commonActionSheet2(getActivity(), Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int whichButton) {

                                dialog.dismiss();
                                // Only button index 1 goes on to call unlinkUser; any other button
                                // just closes the dialog.
                                if (whichButton == 1) {
                                    LinkeReq req = new LinkeReq();
                                    req.setNewId(article.getNewId());

                                    // On success the list reloads from page one; on failure only
                                    // the message is shown and the sheet stays open.
                                    presenter.unlinkUser(req, null, new ListCallback() {
                                        @Override
                                        public void onSuccess(List results, boolean loop) {

                                            initData(true);
                                            ToastUtils.showToastCenter("成功！");

                                            SheetUtils.hidden();
                                        }


                                        @Override
                                        public void onEmpty(String msg, boolean loop) {
                                            ToastUtils.showToastCenter(msg);
                                        }
                                    });
                                }

                            }
                        });

                    } else if ("取消私密".equals(text)) {

                        LinkeReq req = new LinkeReq();
                        req.setNewId(article.getNewId());
                        req.setIfHide(false);
                        // ifHide false clears privacy through linkUser, the same call that sets it
                        // below.
                        presenter.linkUser(req, null, new ListCallback() {
                            @Override
                            public void onSuccess(List results, boolean loop) {


                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();


                            }

                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                ToastUtils.showToastCenter(msg);
                            }
                        });
                    } else if ("设为私密".equals(text)) {

                        // Pinned works cannot be made private, just as private works cannot be
                        // pinned further down.
                        if (!"-1".equals(article.getSequence())) {
                            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                            SheetUtils.hidden();

                            return;
                        }


                        LinkeReq req = new LinkeReq();
                        req.setNewId(article.getNewId());
                        req.setIfHide(true);
                        presenter.linkUser(req, null, new ListCallback() {
                            @Override
                            public void onSuccess(List results, boolean loop) {


                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();


                            }

                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                ToastUtils.showToastCenter(msg);
                            }
                        });

                    } else if ("取消置顶".equals(text)) {
                        LinkeReq req = new LinkeReq();
                        req.setNewId(article.getNewId());
                        req.setNewsType("broadcast");
                        req.setIfTop(false);
                        // Pinning and unpinning go through sendLinkRequest with news type
                        // "broadcast" and differ only in ifTop.
                        presenter.sendLinkRequest(req, null, new ListCallback() {
                            @Override
                            public void onSuccess(List results, boolean loop) {


                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();


                            }

                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                ToastUtils.showToastCenter(msg);
                            }
                        });
                    } else if ("设置置顶".equals(text)) {//一键置顶

                        // Private works cannot be pinned.
                        if ("2".equals(article.getStatus())) {

                            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        // At most three works may be pinned; with three already pinned, topCount
                        // is 3 and the request is never sent.
                        if (topCount >= 3) {
                            ToastUtils.showToastCenter("最多只能置顶3个");
                            SheetUtils.hidden();
                            return;

                        }
                        LinkeReq req = new LinkeReq();
                        req.setNewsType("broadcast");
                        req.setNewId(article.getNewId());
                        req.setIfTop(true);
                        presenter.sendLinkRequest(req, null, new ListCallback() {
                            @Override
                            public void onSuccess(List results, boolean loop) {


                                initData(true);
                                ToastUtils.showToastCenter("置顶成功");
                                SheetUtils.hidden();


                            }

                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                ToastUtils.showToastCenter(msg);
                            }
                        });
                    }

                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }


            });


        }
    };

    /**
     * Handed to every load call in initData; it stays null unless setPlaybackListener is called
     * before a load.
     */
    private FeedLoader.TotalCallback playbackListener;

    public void setPlaybackListener(FeedLoader.TotalCallback playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * Needed for re-creation by the framework; mode is then restored from the arguments in init.
     */
    public MineLivePlaybackFragment() {
    }

    /**
     * mode is also kept in the arguments so it survives re-creation through the empty
     * constructor; enableRefresh is a plain field and returns to true.
     */
    public MineLivePlaybackFragment(Bundle bundle, int mode, boolean enableRefresh) {
        bundle.putInt("playbackMode", mode);
        setArguments(bundle);
        this.mode = mode;
        this.enableRefresh = enableRefresh;
    }

    /**
     * init overwrites this from the arguments, so a value set before initViews is lost, and
     * ownPage is not recomputed for a value set later.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Registered here and unregistered in onDestroyView, so each registration is released
        // before the view is built again.
        EventBus.getDefault().register(this);
        // Created before init runs, since init may call initData right away.
        presenter = new FeedLoader(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays active even when pull-to-refresh is turned off.
        smartRefreshLayout.setEnableRefresh(enableRefresh);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));

        MineArticle myWork = new MineArticle();
        myWork.setViewType(0);
        items.clear();
        items.add(myWork);

        // The adapter is built on items, so the placeholder is its first entry until the first
        // load replaces the data.
        adapter = new MultiTypeAdapter(getActivity(), items);
        PlaybackDelegate delegate = new PlaybackDelegate(adapter);
        delegate.setOnClickListener(itemClickListener);
        adapter.addItemDelegate(delegate);

        // Tapping the empty view retries by reloading page one.
        empty.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                initData(true);
            }
        });
        recyclerView.setAdapter(adapter);
        GridSpacingDecoration lineItemDecoration = new GridSpacingDecoration(3, AndroidUtil.dip2px(1), true);
        lineItemDecoration.setHeaderFooter(0, 0);
        recyclerView.addItemDecoration(lineItemDecoration);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View itemView, RecyclerView.ViewHolder viewHolder, int position) {
                // Builds the player list off the main thread from a copy of every adapter item,
                // so the tapped position indexes the same entry in the player.
                final List<MineArticle> snapshot = new ArrayList<>(adapter.getData());
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<TiktokBean>>() {
                    @Override
                    public List<TiktokBean> doInBackground() throws Throwable {
                        List<TiktokBean> tiktokBeanList = new ArrayList<>();
                        // Each adapter item, placeholder included, becomes one bean, so the player
                        // list and the grid have the same length and order.
                        for (MineArticle item : snapshot) {
                            TiktokBean bean = new TiktokBean();
                            bean.coverImgUrl = item.getImgUrl();

                            bean.title = item.getTitle();
                            // Author avatar and name are copied only when the avatar is non-null;
                            // otherwise both stay at the bean's defaults.
                            if (item.getAvatar() != null) {
                                bean.authorImgUrl = item.getAvatar();
                                bean.authorName = item.getName();
                            }
                            bean.videoDownloadUrl = item.getVideoUrl();
                            bean.id = item.getId();
                            bean.newid = item.getNewId();
                            bean.userId = item.getUserId();
                            bean.sequence = item.getSequence();
                            bean.status = item.getStatus();
                            bean.anyway = item.getAnyway();

                            bean.ifFollow = item.isIfFollow();
                            bean.ifLike = item.isLike();
                            bean.ifFavorites = item.getIfFavorites();
                            bean.groups = item.getGroups();
                            long likeCount = 0;
                            long commentCount = 0;
                            int playCount = 0;
                            long collectCount = 0;
                            // An empty or non-numeric count leaves its value at 0; for example, a
                            // like volume of "12k" fails to parse and gives likeCount 0.
                            if (!TextUtils.isEmpty(item.getLikeVolume())) {
                                try {
                                    likeCount = Long.parseLong(item.getLikeVolume());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!TextUtils.isEmpty(item.getCommentNum())) {
                                try {
                                    commentCount = Long.parseLong(item.getCommentNum());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!TextUtils.isEmpty(item.getPageviews())) {
                                try {
                                    playCount = Integer.parseInt(item.getPageviews());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Favorites are parsed as an int before widening to long, so a value
                            // such as "3000000000" fails to parse and collectCount stays 0.
                            if (!TextUtils.isEmpty(item.getFavorites())) {
                                try {
                                    collectCount = Integer.parseInt(item.getFavorites());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            bean.likeCount = likeCount;
                            bean.commentCount = commentCount;
                            bean.playCount = playCount;
                            bean.collectCount = collectCount;
                            tiktokBeanList.add(bean);
                        }
                        return tiktokBeanList;
                    }

                    @Override
                    public void onSuccess(List<TiktokBean> result) {
                        boolean isShowDelete = false;
                        // Only modes 1 and 2 can show delete in the player, and then only on the
                        // owner's page; every other mode passes false.
                        if (mode == 1) {
                            isShowDelete = ownPage;
                        } else if (mode == 2) {
                            isShowDelete = ownPage;
                        }

                        // The player gets the tapped position, the loader's current page number
                        // and size, and the whole list as JSON.
                        ARouter.getInstance()
                                .build("/module_live/PlayBackRoom")
                                .withInt("position", position)
                                .withBoolean("isShowDelete", isShowDelete)
                                .withBoolean("isHideJubao", true)
                                .withBoolean("isHideCopy", true)
                                .withInt("pageNum", presenter.page.zeroPage)
                                .withInt("pageSize", presenter.page.size)
                                .withString("data", GsonUtils.objectToString(result)).navigation();
                    }
                });
            }
        });

        // Runs last, so presenter, adapter and listeners all exist before any load it may start.
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needed before the next initViews registers again, since a second registration of the
        // same subscriber is rejected by EventBus.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo t) {
        // Refreshes at most once per 1.5 seconds; for example, events at 0, 1000 and 1600 ms
        // reload at 0 and 1600 but skip 1000. The first event always passes because
        // lastRefreshTime starts at 0.
        if (t.value.equals(tag)) {
            long now = Calendar.getInstance().getTimeInMillis();
            if (now - lastRefreshTime > 1500) {
                lastRefreshTime = now;
                initData(true);
            }


        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    private long lastRefreshTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, including the first, even when init has already
        // loaded.
        initData(true);
    }

    /**
     * 计算列表中置顶作品的数量
     *
     * @param dataList 作品列表
     * @return 置顶作品数量
     */
    private int countPinnedItems(List<MineArticle> dataList) {
        int count = 0;
        if (dataList != null) {
            for (MineArticle item : dataList) {
                if (!TextUtils.isEmpty(item.getSequence()) && !"-1".equals(item.getSequence())) {
                    count++;
                }
            }
        }
        return count;
    }
}
