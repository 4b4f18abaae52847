/*
 * Shows a three-column grid of video items in one of three modes. MineDataLoader loads them page
 * by page into a MultiTypeAdapter, and the grid and the item menus both read from that adapter.
 * initViews builds the loader, adapter and listeners, then calls init, which reads the arguments
 * bundle; initData depends on both having run. Reloads come from resume, pull-to-refresh,
 * load-more, a tap on the empty view, a matching RefreshEvent and each successful menu action. The
 * delegate's onMoreClick opens a sheet to pin, unpin, hide, unhide or delete an item, and tapping
 * an item opens the player route with the whole loaded list.
 */
package com.galdelio.module_mine.ui.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.VideoItemDelegate2;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.bean.GridSpacingItemDecoration;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_mine.http.req.CreationReq;
import com.galdelio.module_mine.model.ArticleDetail;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on smartRefreshLayout in initViews, so pull-to-refresh and load-more arrive at
 * onRefresh and onLoadMore below.
 */
public class MineVideoFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty)
    LinearLayout empty;

    /**
     * Initial backing list handed to the adapter in initViews; the menus and the item click read
     * the current rows back through adapter.getDataArrayList().
     */
    private List<ArticleDetail> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Read from the arguments under initKey; while true, the first RefreshEvent whose text matches
     * tag triggers a reload, after which it is cleared so later matching events are ignored.
     */
    private boolean isInit;
    private String initKey = "isInit";
    /**
     * Compared with RefreshEvent.text in onGetMessage; a null tag never matches, so no
     * event-driven reload happens.
     */
    private String tag;
    private int mode = 0;//0 收藏视频 1 我的投稿 2 作者作品集
    /**
     * Stays true unless the bundle stored false under "enableRefresh"; only governs
     * pull-to-refresh, not load-more.
     */
    private boolean enableRefresh = true;

    /**
     * Compared as a string with the logged-in user's id in init to decide isOwnProfile, and sent
     * with the mode-2 request for other authors.
     */
    private String authorId;
    /**
     * Read from the bundle key "checkedNewid" and forwarded unchanged to the loader in modes 1 and
     * 2.
     */
    private String checkedNewId;
    /**
     * Forwarded to the loader only in modes 1 and 2, so it must be set before the first initData
     * call to receive totals.
     */
    private MineDataLoader.OnTotalListener dataCallback;

    /**
     * True only when a user is stored and authorId equals that user's id; it decides the loader
     * used in mode 2 and whether the player may show delete.
     */
    private boolean isOwnProfile = false;


    /**
     * Created in initViews, so initData depends on the view having been set up first.
     */
    private MineDataLoader presenter;

    /**
     * Only the bundle is kept by the fragment arguments, so mode and enableRefresh are kept in it
     * too, for the system's re-creation through the no-arg constructor.
     */
    public MineVideoFragment(Bundle bundle, int mode, boolean enableRefresh) {
        // These keys are read back by init ("tabType") and initViews ("enableRefresh"), which
        // override the fields set below whenever the bundle holds them.
        bundle.putInt("tabType", mode);
        bundle.putBoolean("enableRefresh", enableRefresh);
        setArguments(bundle);
        this.mode = mode;
        this.enableRefresh = enableRefresh;
    }

    /**
     * Counts items whose sequence is neither empty nor "-1"; e.g. sequences "1", "-1", "" and "2"
     * give 2. onMoreClick uses the count for the limit of three pinned items.
     */
    private int countPinned(List<ArticleDetail> list) {
        int count = 0;
        if (list != null && list.size() > 0) {
            for (ArticleDetail articleDetail : list) {
                if (!TextUtils.isEmpty(articleDetail.getSequence()) && !"-1".equals(articleDetail.getSequence())) {
                    count++;
                }
            }
        }
        return count;
    }


    /**
     * Call before the first load in modes 1 and 2; a later call only affects loads started
     * afterwards.
     */
    public void setDataCallback(MineDataLoader.OnTotalListener dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Used on system re-creation; mode stays 0 and enableRefresh stays true until init and
     * initViews read the saved bundle.
     */
    public MineVideoFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_layout;
    }

    /**
     * Runs at the end of initViews; a missing arguments bundle makes the first getBoolean throw.
     */
    public void init() {

        Bundle bundle = getArguments();
        // Missing key yields false, which disables the RefreshEvent reload.
        isInit = bundle.getBoolean(initKey);
        bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        // Falls back to the constructor's mode when "tabType" is absent, so a bundle built
        // elsewhere can still select the mode.
        mode = bundle.getInt("tabType", mode);

        authorId = bundle.getString("authorId");
        checkedNewId = bundle.getString("checkedNewid");


        // userId is joined with "" so a numeric id compares as text: authorId "42" with userId 42
        // gives "42".equals("42"), so isOwnProfile is true.
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (userInfoDB != null && !TextUtils.isEmpty(authorId)) {
            isOwnProfile = authorId.equals(userInfoDB.getUserId() + "");

        }

    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initData(boolean same) {
        // Shown before every load; each callback below ends it with showSuccess.
        showLoading(smartRefreshLayout);
        try {
            // Mode 0 asks for the collection list filtered to newsType "video".
            if (mode == 0) {
                CollectionListReq req = new CollectionListReq();
                req.setNewsType("video");
                presenter.loadCollectionPage(same, req, adapter, new SaleListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isCache) {
                        // Both refresh and load-more are finished because the callback cannot tell
                        // which gesture started the load.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // A cached empty result leaves the empty view as it was; only a non-cached
                        // empty result shows it.
                        if (!isCache) {
                            if (empty != null) {
                                empty.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onSuccess(List msg, boolean isCache) {

                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isCache);
                        empty.setVisibility(View.GONE);
                    }
                });
            } else if (mode == 1) {

                // Mode 1 loads the current user's own videos; no author id is passed, only
                // checkedNewId.
                presenter.loadCreatedVideoList(same, checkedNewId, adapter, dataCallback, new SaleListCallback() {
                    @Override
                    public void onEmpty(String msg, boolean isCache) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (!isCache) {
                            try {
                                if (empty != null) {
                                    empty.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List msg, boolean isCache) {

                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isCache);
                        empty.setVisibility(View.GONE);
                    }
                });
            } else if (mode == 2) {

                // On one's own profile, mode 2 reuses the mode-1 loader and callbacks, so it shows
                // the same list as mode 1.
                if (isOwnProfile) {
                    presenter.loadCreatedVideoList(same, checkedNewId, adapter, dataCallback, new SaleListCallback() {
                        @Override
                        public void onEmpty(String msg, boolean isCache) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                            if (!isCache) {
                                try {
                                    if (empty != null) {
                                        empty.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(List msg, boolean isCache) {

                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                            setLoop(isCache);
                            empty.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // For another author, a CreationReq filtered to video, type "info" and this
                    // authorId goes to loadNewsPage.
                    CreationReq req = new CreationReq();
                    req.setNewsType("video");
                    req.setType("info");
                    req.setAuthorId(authorId);

                    presenter.loadNewsPage(same, authorId, checkedNewId, req, adapter, dataCallback, new SaleListCallback() {
                        @Override
                        public void onEmpty(String msg, boolean isCache) {
                            try {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showSuccess();
                                if (!isCache) {
                                    if (empty != null) {
                                        empty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(List msg, boolean isCache) {

                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                            setLoop(isCache);
                            // On a first-page load that returned at most one row, the empty view
                            // shows when that row's view type is 0, and hides otherwise.
                            if (same && msg != null && msg.size() <= 1) {
                                if (((ArticleDetail) msg.get(0)).getViewType() == 0) {
                                    empty.setVisibility(View.VISIBLE);
                                } else {
                                    empty.setVisibility(View.GONE);
                                }
                            } else {
                                empty.setVisibility(View.GONE);
                            }

                        }
                    });
                }


            }
        } catch (Exception e) {
        }
    }


    /**
     * Handles the more button of each grid item; position indexes the adapter's current list, so
     * the sheet acts on the row shown at that position.
     */
    VideoItemDelegate2.VideoItemClickListener menuListener = new VideoItemDelegate2.VideoItemClickListener() {
        @Override
        public void onMoreClick(View anchor, int position) {
            List<ArticleDetail> orders = adapter.getDataArrayList();
            // Counted once when the sheet opens; the pin limit below uses this snapshot, not a
            // fresh count at tap time.
            int toppedCount = countPinned(orders);
            List<String> uis = new ArrayList<>();
            ArticleDetail model = orders.get(position);

            // Inside this method, adapter means this sheet adapter over uis, not the fragment's
            // grid adapter.
            MultiTypeAdapter adapter = new MultiTypeAdapter(getActivity(), uis);
            // Here an item counts as pinned whenever its sequence is anything other than "-1"; the
            // same test blocks delete and hide below.
            if (!"-1".equals(model.getSequence())) {
                uis.add("取消置顶");
                adapter.setSelectedPosition(0);
            } else {
                uis.add("设置置顶");
            }

            // Status "2" is the hidden state; this line offers un-hide, and the set-pin branch
            // refuses hidden items.
            if ("2".equals(model.getStatus())) {
                uis.add("取消私密");
                adapter.setSelectedPosition(1);
            } else {
                uis.add("设为私密");
            }
            // The sheet always has three rows: pin toggle, privacy toggle, delete.
            uis.add("删除");


            // The listener given here only hides the sheet; row taps are handled by the item
            // listener set below.
            SheetUtils.phoneNumber(getActivity(),
                    "请选择"
                    , adapter
                    , new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String select) {
                            SheetUtils.hidden();

                        }

                        @Override
                        public void itemSelect(Dialog dialog, int which) {

                        }
                    });

            // Registered after the sheet is shown, which still comes before any tap because both
            // run in this same main-thread call.
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Rows are dispatched by their label text, so a change to any label in uis
                    // must also be made in these equals checks.
                    String value = ((List<String>) adapter.getDataArrayList()).get(position);
                    if ("删除".equals(value)) {
                        // Pinned items cannot be deleted; the user must unpin first.
                        if (!"-1".equals(model.getSequence())) {
                            ToastUtils.showToastCenter("已经置顶的作品不能删除！");
                            SheetUtils.hidden();
                            return;
                        }
                        // Opens a confirm sheet with a keep button and a delete button; any choice
                        // dismisses it, and only index 1, the second button, sends the delete.
                        SheetUtils.commonActionSheet2(getActivity(),
                                17
                                , new String[]{"删除后无法恢复哦！"}
                                , "留下它"
                                , "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int index) {
                                        dialog.dismiss();
                                        if (index == 1) {
                                            LinkeReq req = new LinkeReq();
                                            req.setNewId(model.getNewId());
                                            // On failure the loader's message is toasted and the
                                            // menu sheet stays open; on success the first page is
                                            // reloaded and the sheet hidden.
                                            presenter.submitLink(req, null, new SaleListCallback() {
                                                @Override
                                                public void onEmpty(String msg, boolean isCache) {
                                                    ToastUtils.showToastCenter(msg);
                                                }

                                                @Override
                                                public void onSuccess(List msg, boolean isCache) {
                                                    initData(true);
                                                    ToastUtils.showToastCenter("成功！");
                                                    SheetUtils.hidden();
                                                }
                                            });
                                        }
                                    }
                                });
                    } else if ("取消私密".equals(value)) {

                        LinkeReq req = new LinkeReq();
                        req.setNewId(model.getNewId());
                        // Clearing ifHide goes through submitLinkCancel, the same call the hide
                        // branch uses with true.
                        req.setIfHide(false);
                        presenter.submitLinkCancel(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isCache) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List msg, boolean isCache) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });


                    } else if ("设为私密".equals(value)) {

                        // Pinned items cannot be hidden, so pinning and hiding never coexist
                        // through this menu.
                        if (!"-1".equals(model.getSequence())) {
                            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        LinkeReq req = new LinkeReq();
                        req.setNewId(model.getNewId());
                        req.setIfHide(true);
                        presenter.submitLinkCancel(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isCache) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List msg, boolean isCache) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });

                    } else if ("取消置顶".equals(value)) {
                        // Unpinning sends the item's anyway value and newsType "video" with ifTop
                        // false to submitLinkReport, the same call that pins.
                        LinkeReq req = new LinkeReq();
                        req.setAnyway(model.getAnyway());
                        req.setNewId(model.getNewId());
                        req.setNewsType("video");
                        req.setIfTop(false);

                        presenter.submitLinkReport(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isCache) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List msg, boolean isCache) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });

                    } else if ("设置置顶".equals(value)) {

                        // Hidden items (status "2") cannot be pinned.
                        if ("2".equals(model.getStatus())) {
                            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        // At most three pinned items: with toppedCount 3, 3 >= 3 refuses; with 2,
                        // the pin request goes out.
                        if (toppedCount >= 3) {
                            ToastUtils.showToastCenter("最多只能置顶3个");
                            SheetUtils.hidden();
                            return;
                        }

                        LinkeReq req = new LinkeReq();
                        req.setNewId(model.getNewId());
                        req.setAnyway(model.getAnyway());
                        req.setNewsType("video");
                        req.setIfTop(true);

                        presenter.submitLinkReport(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isCache) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List msg, boolean isCache) {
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
    public void initViews(View rootView) {
        super.initViews(rootView);

        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so each view creation needs one matching destroy.
        EventBus.getDefault().register(this);
        presenter = new MineDataLoader();


        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Read again from the arguments so a fragment re-created through the no-arg constructor
        // keeps the refresh setting.
        enableRefresh = getArguments().getBoolean("enableRefresh", enableRefresh);
        smartRefreshLayout.setEnableRefresh(enableRefresh);
        // Three vertical columns; the spacing decoration below uses the same span count of 3.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        adapter = new MultiTypeAdapter<>(getActivity(), items);
        VideoItemDelegate2 videoDelegate = new VideoItemDelegate2(adapter);
        videoDelegate.setOnClickListener(menuListener);
        adapter.addItemDelegate(videoDelegate);
        // Tapping the empty placeholder reloads the first page.
        empty.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showLoading(smartRefreshLayout);
                initData(true);
            }
        });

        recyclerView.setAdapter(adapter);
        // Spacing of 1dp converted to pixels; header and footer counts are zero since the grid
        // adds neither.
        GridSpacingItemDecoration item = new GridSpacingItemDecoration(3, AndroidUtil.dip2px(1.0F), true);
        item.setHeaderFooterCount(0, 0);
        recyclerView.addItemDecoration(item);
        // Converts every loaded row into a TiktokBean so the player can page through the whole
        // list, starting at the tapped one.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<TiktokBean> list = new ArrayList<>();
                for (ArticleDetail value : ((ArrayList<ArticleDetail>) adapter.getDataArrayList())) {
                    TiktokBean article = new TiktokBean();
                    article.coverImgUrl = value.getImgUrl();
                    article.ifAgreest = value.getIfAgreest();
                    article.coCreatorsUserId = value.getCoCreatorsUserId();
                    if (value.getAgreestUserInfo() != null) {
                        article.agreestUserInfoAvatar = value.getAgreestUserInfo().getAvatar();
                        article.agreestUserInfoUserName = value.getAgreestUserInfo().getUsername();
                    }
                    article.title = value.getTitle();
                    article.authorImgUrl = value.getAvatar();
                    article.authorName = value.getName();
                    article.videoDownloadUrl = value.getVideoUrl();
                    article.id = value.getId();
                    article.newid = value.getNewId();
                    article.pictures = value.getPictures();
                    article.lable = value.getLabel();
                    article.userId = value.getUserId();
                    article.ifLive = value.isLike();
                    article.ifFollow = value.isIfFollow();
                    article.attributesId = value.getAttributesId();


                    article.labelCategory = value.getLabelCategory();
                    article.cityName = value.getCityName();
                    article.activityName = value.getActivityName();
                    article.labelCategory = value.getLabelCategory();


                    // Every bean carries the tapped position, so list.get(0).position below equals
                    // the tapped index.
                    article.position = position;
                    article.ifFavorites = value.getIfFavorites();
                    article.sequence = value.getSequence();
                    article.status = value.getStatus();
                    article.anyway = value.getAnyway();

                    article.approvalStatus = value.getApprovalStatus();

                    // Set to 1 on every bean this fragment sends to the player.
                    article.fromWhere = 1;
                    article.groups = value.getGroups();


                    if (!TextUtils.isEmpty(value.getLikeVolume())) {
                        Long.valueOf(value.getLikeVolume()).longValue();
                    }
                    if (!TextUtils.isEmpty(value.getCommentNum())) {
                        Long.valueOf(value.getCommentNum()).longValue();
                    }

                    list.add(article);
                }

                // Delete is offered in the player only for modes 1 and 2 on one's own profile;
                // mode 0 always passes false.
                boolean isShowDelete = false;

                if (mode == 1 || mode == 2) {
                    isShowDelete = isOwnProfile;
                }

                // The list travels as a Gson string under "tiktokBeans", with page 1 and page size
                // 30 passed as fixed values.
                ARouter.getInstance().build("/module_home/PlayMain")
                        .withInt("position", list.get(0).position)
                        .withInt("pageNum", 1)
                        .withInt("pageSize", 30)
                        .withBoolean("isShowDelete", isShowDelete)
                        .withString("tiktokBeans", GsonUtils.objectToString(list))
                        .navigation();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Runs after the adapter, listeners and decoration are set up, then reads the arguments
        // into the fields.
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this); //解除订阅
    }

    /**
     * Delivered on the main thread, so it may touch views and start a load directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(tag) && isInit) {
            showLoading(smartRefreshLayout);
            initData(true);
            isInit = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passes false to ask for a follow-on page; refresh and the other reloads pass true.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page, the same call used by resume and menu actions.
        initData(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, including a return from the player screen opened by
        // an item tap.
        initData(true);

    }
}
