/*
 * Shows a three-column grid of video items for a profile page and lets the owner manage them. The
 * integer tabType picks the feed: 0 loads video collections, 1 loads liked videos, and 2 loads
 * liked videos when isSelf holds or another author's creations otherwise. Pull-to-refresh,
 * load-more, onResume, a tap on the empty view, matching EventBus messages and successful item
 * actions all lead into initData, and each loader callback stops the refresh indicator and toggles
 * the empty view. Tapping a cell turns the whole list into TiktokBeans and routes to the player
 * screen, while the article adapter's own listener opens a sheet for pin, privacy and delete
 * actions. initData relies on the FeedLoader and adapter that initViews creates.
 */
package com.galdelio.module_home.mine.homepage.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_home.http.req.CreationReq;
import com.galdelio.module_home.mine.adapter.MineArticleAdapter;
import com.galdelio.module_home.mine.article.MineArticle;
import com.galdelio.module_home.mine.feed.FeedLoader;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener, so SmartRefreshLayout gestures arrive in
 * onRefresh and onLoadMore, which call initData with true and false.
 */
public class MineVideoFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * The three bound views are injected from the layout returned by getLayoutId; initViews
     * dereferences them directly, while the loader callbacks null-check them before use.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty)
    LinearLayout empty;
    /**
     * Shared by the grid, the cell-click handler and the action sheet; the loaders receive it so
     * they can fill it, and getDataArrayList is read back from it on each tap.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the MultiTypeAdapter when it is created; the fragment itself never
     * adds to it.
     */
    private List<MineArticle> items = new ArrayList<>();
    private FeedLoader presenter;
    /**
     * Bundle key read in init.
     */
    private String initKey = "isInit";
    /**
     * Compared with the value of incoming StringWrapperTwo events; only an exact match triggers a
     * refresh.
     */
    private String tag;
    /**
     * 0 selects collections, 1 liked videos, 2 liked videos or another author's creations; any
     * other value makes initData load nothing.
     */
    private int tabType = 0;
    /**
     * Applied once to the refresh layout in initViews, so changing it after the views exist has no
     * effect.
     */
    private boolean refreshEnabled = true;
    /**
     * Passed through to the liked-video and creation loaders; it is never used directly here.
     */
    private FeedLoader.TotalCallback videoDataSource;
    /**
     * Starts as true and becomes false only in init, when a non-empty authorId differs from the
     * stored user's id.
     */
    private boolean isSelf = true;
    /**
     * Time of the last event-driven refresh in epoch milliseconds; the initial 0 lets the first
     * matching event pass.
     */
    private long lastRefreshTime = 0;
    private String authorId;

    public MineVideoFragment() {
    }

    /**
     * Counts items whose sequence is neither empty nor "-1", which the pin action uses to cap
     * pinned items at 3. For sequences "1", "-1", null and "2" the result is 2; a null or empty
     * list gives 0.
     */
    private int countPinned(List<MineArticle> data) {
        int count = 0;
        if (data != null && data.size() > 0) {
            for (MineArticle article : data) {
                if (!TextUtils.isEmpty(article.getSequence())&&!"-1".equals(article.getSequence())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * init later assigns authorId from the arguments, so a value set here is replaced once
     * initViews has run.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setVideoDataSource(FeedLoader.TotalCallback videoDataSource) {
        this.videoDataSource = videoDataSource;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_layout;
    }

    /**
     * Reads the arguments into fields; a missing Bundle makes getArguments return null, and the
     * first getBoolean then throws. Both constructors with parameters always set arguments.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initKey);
        boolean auto = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        // The current field value is the fallback, so a tabType set by a constructor survives when
        // the key is missing.
        tabType = bundle.getInt("tabType", tabType);
        authorId = bundle.getString("authorId");
        // When no user info is stored, or authorId is empty, isSelf keeps its default of true.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            // The user id is appended to an empty string so its text is compared; for example an
            // authorId of "42" against id 42 yields true.
            if (!TextUtils.isEmpty(authorId)) {
                //传过来的authorid不为null
                isSelf = authorId.equals(userInfo.getUserId() + "");
            }
        }
    }

    @Override
    public void initData(boolean isRefresh) {
        try {
            if (tabType == 0) {
                // The collection tab always asks for the "video" news type.
                CollectionListReq collectionListReq = new CollectionListReq();
                collectionListReq.setNewsType("video");
                presenter.loadCollection(isRefresh, collectionListReq, adapter, new ListCallback() {
                    @Override
                    public void onEmpty(String s, boolean isRefresh) {

                        // Both finish calls are made regardless of which gesture started the load,
                        // so a single callback handles refresh and load-more alike.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();

                        // On an empty refresh result this tab returns before touching the empty
                        // view, leaving its visibility as it was; only an empty load-more reveals
                        // it.
                        if (isRefresh) {
                            return;
                        }

                        if (empty != null) {
                            if (empty.getVisibility() != View.VISIBLE) {
                                empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List list, boolean hasMore) {

                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // setLoop receives the loader's hasMore flag; any non-empty result hides
                        // the empty view.
                        setLoop(hasMore);
                        if (empty != null && empty.getVisibility() != View.GONE) {
                            empty.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (tabType == 1) {
                // Tab 1 uses the same loader as tab 2's own-profile case, but handles its
                // callbacks on whatever thread delivers them.
                presenter.loadLikedVideos(isRefresh, adapter, videoDataSource, new ListCallback() {
                    @Override
                    public void onEmpty(String s, boolean isRefresh) {

                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        try {
                            // The outer field is named explicitly because the callback parameter
                            // list has no field of that name; exceptions from the visibility
                            // change are printed and ignored.
                            if (!isRefresh&&MineVideoFragment.this.empty != null) {
                                if (MineVideoFragment.this.empty.getVisibility() != View.VISIBLE) {
                                    MineVideoFragment.this.empty.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess(List list, boolean hasMore) {

                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();

                        setLoop(hasMore);
                        if (empty != null && empty.getVisibility() != View.GONE) {
                            empty.setVisibility(View.GONE);
                        }
                    }
                });
            } else if (tabType == 2) {
                // Own profile: liked videos; someone else's profile: that author's video
                // creations.
                if (isSelf) {
                    presenter.loadLikedVideos(isRefresh, adapter, videoDataSource, new ListCallback() {
                        @Override
                        public void onEmpty(String s, boolean isRefresh) {


                            // This tab's callbacks switch to the UI thread before touching views.
                            // The empty result is dropped when the current activity is finishing
                            // or the fragment is detached.
                            Activity activity = getActivity();
                            if (activity != null && !AppManager.getAppManager().currentActivity().isFinishing()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishRefresh();
                                            smartRefreshLayout.finishLoadMore();
                                        }
                                        showSuccess();

                                        // Unlike tab 0, an empty refresh here explicitly hides the
                                        // empty view, and only an empty load-more shows it.
                                        if (!isRefresh) {
                                            try {
                                                if (empty != null) {
                                                    if (empty.getVisibility() != View.VISIBLE) {
                                                        empty.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            if (empty != null && empty.getVisibility() != View.GONE)
                                                empty.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onSuccess(List list, boolean hasMore) {

                            // A detached fragment has no activity, and the success result is
                            // dropped; unlike onEmpty, this path does not check whether the
                            // current activity is finishing.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.finishRefresh();
                                        smartRefreshLayout.finishLoadMore();
                                    }
                                    showSuccess();

                                    setLoop(hasMore);
                                    if (empty != null && empty.getVisibility() != View.GONE) {
                                        empty.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Request for another author's creations: "video" news type, type "info", and
                    // the author id, which is also passed separately to the loader.
                    CreationReq req2 = new CreationReq();
                    req2.setNewsType("video");
                    req2.setType("info");
                    req2.setAuthorId(authorId);
                    presenter.loadCreations(isRefresh, authorId, req2, adapter, videoDataSource, new ListCallback() {
                        @Override
                        public void onEmpty(String s, boolean isRefresh) {

                            try {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showSuccess();

                                // Same visibility rule as the own-profile branch: empty load-more
                                // shows the placeholder, empty refresh hides it.
                                if (!isRefresh) {
                                    if (empty != null && empty.getVisibility() != View.VISIBLE) {
                                        empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (empty != null && empty.getVisibility() != View.GONE)
                                        empty.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onSuccess(List list, boolean hasMore) {


                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();

                            setLoop(hasMore);
                            // A refreshed list with at most one element is inspected: if that
                            // element's viewType is 0 the empty view is shown, otherwise hidden.
                            // Longer lists and load-more results always hide it.
                            if (isRefresh && list != null && list.size() <= 1) {
                                MineArticle article123 = (MineArticle) list.get(0);
                                if (article123.getViewType() == 0) {
                                    if (empty != null && empty.getVisibility() != View.VISIBLE) {
                                        empty.setVisibility(View.VISIBLE);
                                    }
                                } else if (empty != null && empty.getVisibility() != View.GONE) {
                                    empty.setVisibility(View.GONE);
                                }

                            } else if (empty != null && empty.getVisibility() != View.GONE) {
                                empty.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registration is balanced by the unregister in onDestroyView; registering twice without
        // it would throw from EventBus.
        EventBus.getDefault().register(this);
        presenter = new FeedLoader(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(MineVideoFragment.this);
        // Only pull-to-refresh is switched by refreshEnabled; load-more stays as the layout's
        // default.
        smartRefreshLayout.setEnableRefresh(refreshEnabled);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MultiTypeAdapter(getActivity(), items);
        // The article adapter is a delegate of the MultiTypeAdapter and receives its own click
        // listener, which opens the management sheet, separate from the cell click set below.
        MineArticleAdapter articleAdapter = new MineArticleAdapter(adapter);
        articleAdapter.setOnClickListener(itemClickListener);
        adapter.addItemDelegate(articleAdapter);
        // A tap on the empty view reloads from the start; the double-click-guarding listener
        // filters rapid repeats.
        empty.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                initData(true);
            }
        });
        recyclerView.setAdapter(adapter);

        // Spacing of 1dp across 3 spans matches the three-column staggered layout above; header
        // and footer counts of 0 mean no rows are treated specially.
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, AndroidUtil.dip2px(1), true);
        decoration.setHeaderFooter(0, 0);
        recyclerView.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<TiktokBean> tiktokBeans = new ArrayList<>();
                ArrayList<MineArticle> dataArrayList = (ArrayList<MineArticle>) adapter.getDataArrayList();

                for (MineArticle item : dataArrayList) {
                    TiktokBean bean = new TiktokBean();
                    bean.coverImgUrl = item.getImgUrl();
                    bean.ifAgreest = item.getIfAgreest();
                    bean.coCreatorsUserId = item.getCoCreatorsUserId();
                    if (item.getAgreestUserInfo() != null) {
                        bean.agreestUserInfoAvatar = item.getAgreestUserInfo().getAvatar();
                        bean.agreestUserInfoUserName = item.getAgreestUserInfo().getUsername();
                    }
                    bean.title = item.getTitle();
                    bean.authorImgUrl = item.getAvatar();
                    bean.authorName = item.getName();
                    bean.videoDownloadUrl = item.getVideoUrl();
                    bean.id = item.getId();
                    bean.newid = item.getNewId();
                    bean.pictures = item.getPictures();
                    bean.lable = item.getLabel();

                    bean.userId = item.getUserId();
                    bean.ifLive = item.isLike();
                    bean.ifFollow = item.isIfFollow();
                    bean.attributesId = item.getAttributesId();
                    bean.labelCategory = item.getLabelCategory();
                    bean.cityName = item.getCityName();
                    bean.activityName = item.getActivityName();
                    bean.labelCategory = item.getLabelCategory();
                    bean.position = position;
                    bean.ifFavorites = item.getIfFavorites();
                    bean.sequence = item.getSequence();
                    bean.status = item.getStatus();
                    bean.anyway = item.getAnyway();
                    bean.approvalStatus = item.getApprovalStatus();
                    bean.fromWhere = 1;
                    bean.groups = item.getGroups();
                    // Empty count strings become 0; otherwise the text is parsed, so "12" gives
                    // 12, and non-numeric text throws NumberFormatException.
                    bean.likeCount = TextUtils.isEmpty(item.getLikeVolume()) ? 0 : Long.valueOf(item.getLikeVolume());
                    bean.commentCount = TextUtils.isEmpty(item.getCommentNum()) ? 0 : Long.valueOf(item.getCommentNum());

                    tiktokBeans.add(bean);
                }

                // Delete is offered in the player only on tabs 1 and 2 when isSelf holds; tab 0
                // always passes false.
                boolean showDelete = false;
                if (tabType == 1) {
                    showDelete = isSelf;
                } else if (tabType == 2) {
                    showDelete = isSelf;
                }
                // The player route gets the start position, page 1 with size 30, the delete flag,
                // and the bean list serialized to a JSON string by GsonUtils.
                ARouter.getInstance().build("/module_home/PlayMain")
                        .withInt("position", tiktokBeans.get(0).position)
                        .withInt("pageNum", 1)
                        .withInt("pageSize", 30)
                        .withBoolean("isShowDelete", showDelete)
                        .withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans))
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo info) {
        if (info.value.equals(tag)) {
            long now = Calendar.getInstance().getTimeInMillis();
            if (now - lastRefreshTime > 1500) {
                lastRefreshTime = now;
                initData(true);
            }
        }
    }

    //调用监听
    MineArticleAdapter.OnItemClickListener itemClickListener = new MineArticleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            List<MineArticle> data = adapter.getDataArrayList();
            // Counted once when the sheet opens; the pin limit below uses this snapshot, not a
            // fresh count.
            int countPinned = countPinned(data);

            List<String> items = new ArrayList<>();

            MineArticle article = data.get(position);
            MultiTypeAdapter sheetAdapter = new MultiTypeAdapter<String>(getActivity(), items);

            // A sequence other than "-1" is treated as pinned, so the sheet offers unpin and marks
            // the first row; status "2" is treated as private and offers making it public.
            if (!"-1".equals(article.getSequence())) {
                items.add("取消置顶");
                sheetAdapter.setSelectedPosition(0);
            } else {
                items.add("设置置顶");
            }
            if ("2".equals(article.getStatus())) {
                items.add("取消私密");
                sheetAdapter.setSelectedPosition(1);
            } else {
                items.add("设为私密");
            }
            items.add("删除");
            // The sheet's select callbacks only close it; the actual actions are dispatched by the
            // adapter click listener attached afterwards.
            SheetUtils.phoneNumber(getActivity(), "请选择", sheetAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(String result) {
                    SheetUtils.hidden();
                }

                @Override
                public void itemSelect(Dialog dialog, int position) {

                }
            });

            sheetAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Actions are chosen by comparing the tapped label's text, so the labels here
                    // must match the strings added above exactly.
                    String text = (String) sheetAdapter.getDataArrayList().get(position);
                    if ("删除".equals(text)) {
                        // Pinned items cannot be deleted; the sheet closes with a toast instead.
                        if (!"-1".equals(article.getSequence())) {
                            ToastUtils.showToastCenter("已经置顶的作品不能删除！");
                            SheetUtils.hidden();
                            return;
                        }
                        // The confirm dialog's second button (index 1) is the delete choice; index
                        // 0 only dismisses it.
                        SheetUtils.commonActionSheet2(getActivity(), Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int pos) {
                                dialog.dismiss();
                                if (pos == 1) {
                                    LinkeReq request = new LinkeReq();
                                    request.setNewId(article.getNewId());
                                    // Deletion goes through unlinkUser with the item's newId; on
                                    // success the list reloads from the start and the sheet
                                    // closes, while onEmpty shows the server message and leaves
                                    // the sheet open.
                                    presenter.unlinkUser(request, null, new ListCallback() {
                                        @Override
                                        public void onEmpty(String msg, boolean hasMore) {
                                            ToastUtils.showToastCenter(msg);
                                        }

                                        @Override
                                        public void onSuccess(List t, boolean hasMore) {
                                            initData(true);
                                            ToastUtils.showToastCenter("成功！");
                                            SheetUtils.hidden();
                                        }
                                    });
                                }
                            }
                        });
                    } else if ("取消私密".equals(text)) {
                        LinkeReq request = new LinkeReq();
                        request.setNewId(article.getNewId());
                        // setIfHide(false) makes the item public again through linkUser; success
                        // reloads the list and closes the sheet.
                        request.setIfHide(false);
                        presenter.linkUser(request, null, new ListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean hasMore) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("设为私密".equals(text)) {

                        // Pinned items cannot be made private, mirroring the rule that private
                        // items cannot be pinned.
                        if (!"-1".equals(article.getSequence())) {
                            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        LinkeReq request = new LinkeReq();
                        request.setNewId(article.getNewId());
                        request.setIfHide(true);
                        presenter.linkUser(request, null, new ListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean hasMore) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("取消置顶".equals(text)) {
                        LinkeReq apiRequest = new LinkeReq();
                        // Unpinning sends the item's anyway value, newId, the "video" type and
                        // ifTop false through sendLinkRequest.
                        apiRequest.setAnyway(article.getAnyway());
                        apiRequest.setNewId(article.getNewId());
                        apiRequest.setNewsType("video");
                        apiRequest.setIfTop(false);
                        presenter.sendLinkRequest(apiRequest, null, new ListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {

                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean hasMore) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("设置置顶".equals(text)) {
                        // Two guards run before pinning: a private item (status "2") is refused,
                        // and when 3 or more items were already pinned at sheet-open time the
                        // request is refused too.
                        if ("2".equals(article.getStatus())) {
                            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        if (countPinned >= 3) {
                            ToastUtils.showToastCenter("最多只能置顶3个");
                            SheetUtils.hidden();
                            return;
                        }

                        LinkeReq request = new LinkeReq();
                        request.setNewId(article.getNewId());
                        request.setAnyway(article.getAnyway());
                        request.setNewsType("video");
                        // Same request shape as unpinning but with ifTop true; success shows its
                        // own toast.
                        request.setIfTop(true);
                        presenter.sendLinkRequest(request, null, new ListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean hasMore) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List t, boolean hasMore) {
                                initData(true);
                                ToastUtils.showToastCenter("置顶成功");
                                SheetUtils.hidden();
                            }
                        });
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    };


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            initData(true);
        } catch (Exception e) {

        }
    }

    /**
     * Only the Bundle survives when the system recreates the fragment through the no-argument
     * constructor. Both constructors keep tabType in a copy of it; refreshEnabled then falls back
     * to true.
     */
    public MineVideoFragment(Bundle bundle, int tabType) {
        // The caller's Bundle is copied rather than modified, and tabType is stored in the copy so
        // it is restored with the arguments.
        Bundle args = new Bundle();
        if (bundle != null) args.putAll(bundle);
        args.putInt("tabType", tabType);
        this.setArguments(args);
        // The field is also set directly, so it already holds the right value before init reads it
        // back.
        this.tabType = tabType;
        refreshEnabled = true;
    }

    public MineVideoFragment(Bundle bundle, int tabType, boolean refreshEnabled) {
        this(bundle, tabType);
        // refreshEnabled is not put into the arguments; it only takes effect if set before
        // initViews applies it to the refresh layout.
        this.refreshEnabled = refreshEnabled;
    }

}
