/*
 * Shows a paged article list whose source depends on the type passed to the constructor: 0 loads a
 * collection page of "graphic" items, 1 a graphic page, and 2 a news page for the authorId
 * argument. Every source fills the shared adapter through MineDataLoader, and its callback stops
 * the refresh animation and marks the page as loaded. An item's more button opens an action sheet
 * to toggle pinning, toggle privacy or delete. It enforces these rules: pinned items cannot be
 * deleted or made private, private items cannot be pinned, and at most three items may be pinned.
 * Every successful action reloads from the first page, as do onResume, pull-to-refresh,
 * unfavoriting, the empty-row retry and the first RefreshEvent matching the tag when the "isInit"
 * argument was true.
 */
package com.galdelio.module_mine.ui.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.ArticleItemDelegate;
import com.galdelio.module_mine.api.SaleListCallback;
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
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文章
 */
public class ArticleFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private MineDataLoader presenter;
    private List<ArticleDetail> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * One-shot flag from the "isInit" argument; it lets only the first matching RefreshEvent
     * reload the list.
     */
    private boolean needsRefresh;
    private String initKey = "isInit";
    private String tag;
    private boolean autoLoad;
    /**
     * Selects the data source in initData; it stays 0 unless the two-argument constructor sets it.
     */
    private int type = 0;
    /**
     * Used only by the type 2 request.
     */
    private String authorId;

    public ArticleFragment() {
    }

    /**
     * Counts entries whose sequence is non-empty and not "-1"; for sequences "1", "-1", "" and "2"
     * the result is 2, and a null or empty list gives 0.
     */
    private int countTopItems(List<ArticleDetail> items) {
        int count = 0;
        if (items !=null && items.size()>0) {
            for (ArticleDetail articleDetail : items) {
                if (!TextUtils.isEmpty(articleDetail.getSequence()) && !"-1".equals(articleDetail.getSequence())) {
                    count ++;
                }
            }
        }
        return count;
    }

    /**
     * Shared by the article delegate; both handlers rely on presenter and adapter, which initViews
     * sets.
     */
    ArticleItemDelegate.ArticleItemListener actionListener = new ArticleItemDelegate.ArticleItemListener() {

        @Override
        public void onUnfavorite() {
            initData(true);
        }

        @Override
        public void onMoreClick(View view, int position) {
            List<ArticleDetail> arrayList = adapter.getDataArrayList();
            // Computed over the adapter's whole current list when the sheet opens, and used later
            // to cap pinning at three.
            int num = countTopItems(arrayList);
            List<String> arr = new ArrayList<>();
            ArticleDetail articleDetail = arrayList.get(position);
            // Any sequence other than "-1", including null or empty, counts as pinned here, unlike
            // in countTopItems, which skips null and empty values.
            if (!"-1".equals(articleDetail.getSequence())) {
                arr.add("取消置顶");
            } else {
                arr.add("设置置顶");
            }
            // Status "2" is the private state throughout this listener.
            if ("2".equals(articleDetail.getStatus())) {
                arr.add("取消私密");
            } else {
                arr.add("设为私密");
            }
            arr.add("删除");
            // The options are always, in order: a pin toggle, a privacy toggle and delete, with
            // the first row preselected.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(getActivity(), arr);
            multiTypeAdapter.setSelectedPosition(0);
            // This listener only hides the sheet when an item is selected by name; the real
            // handling is in the item click listener attached below.
            SheetUtils.phoneNumber(getActivity(), "请选择", multiTypeAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(String itemName) {
                    SheetUtils.hidden();
                }

                @Override
                public void itemSelect(Dialog dialog, int position) {

                }
            });

            multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int actionSheetIndex) {
                    // Actions are matched by the option's text rather than its index, so the
                    // labels here must match those added above.
                    String title = (String) multiTypeAdapter.getDataArrayList().get(actionSheetIndex);

                    if ("删除".equals(title)) {
                        // Deleting a pinned item is refused before any confirmation is shown.
                        if (!"-1".equals(articleDetail.getSequence())) {
                            ToastUtils.showToastCenter("已经置顶的作品不能删除！");
                            SheetUtils.hidden();
                            return;
                        }
                        
                        SheetUtils.commonActionSheet2(getActivity(), Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int position) {
                                dialog.dismiss();
                                // Only position 1 of the confirm dialog sends the delete; any
                                // other position just closes the dialog.
                                if (position == 1) {
                                    LinkeReq req = new LinkeReq();
                                    req.setNewId(articleDetail.getNewId());
                                    presenter.submitLink(req, null, new SaleListCallback() {
                                        @Override
                                        public void onEmpty(String msg, boolean isRefresh) {
                                            ToastUtils.showToastCenter(msg);
                                        }

                                        @Override
                                        public void onSuccess(List list, boolean isRefresh) {
                                            initData(true);
                                            ToastUtils.showToastCenter("成功！");
                                            SheetUtils.hidden();
                                        }
                                    });
                                }
                            }
                        });
                    } else if ("取消私密".equals(title)) {
                        LinkeReq req = new LinkeReq();
                        req.setNewId(articleDetail.getNewId());
                        // Removing and setting privacy both use submitLinkCancel, and only the
                        // ifHide value distinguishes them.
                        req.setIfHide(false);
                        presenter.submitLinkCancel(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean isRefresh) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("设为私密".equals(title)) {
                        // A pinned item must be unpinned before it can be made private.
                        if (!"-1".equals(articleDetail.getSequence())) {
                            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        LinkeReq req = new LinkeReq();
                        req.setNewId(articleDetail.getNewId());
                        req.setIfHide(true);
                        presenter.submitLinkCancel(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean isRefresh) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("取消置顶".equals(title)) {
                        LinkeReq req = new LinkeReq();
                        req.setNewId(articleDetail.getNewId());
                        // Unpinning and pinning both use submitLinkReport with the "graphic" news
                        // type and differ only in ifTop.
                        req.setNewsType("graphic");
                        req.setIfTop(false);
                        presenter.submitLinkReport(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean isRefresh) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    } else if ("设置置顶".equals(title)) {
                        // A private item must be made public before it can be pinned.
                        if ("2".equals(articleDetail.getStatus())) {
                            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        // The cap counts items already pinned: with num 2 the request goes out and
                        // makes three, while with num 3 it is refused.
                        if (num >= 3) {
                            ToastUtils.showToastCenter("最多只能置顶3个");
                            SheetUtils.hidden();
                            return;
                        }
                        LinkeReq req = new LinkeReq();
                        req.setNewId(articleDetail.getNewId());
                        req.setNewsType("graphic");
                        req.setIfTop(true);
                        presenter.submitLinkReport(req, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean isRefresh) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean isRefresh) {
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
    protected int getLayoutId() {
        return R.layout.simple_refresh_layout;
    }

    /**
     * Reads the arguments again on every call, so needsRefresh and autoLoad are reset each time
     * initViews runs.
     */
    public void init() {
        Bundle bundle = getArguments();
        needsRefresh = bundle.getBoolean(initKey);
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        authorId = bundle.getString("authorId");

        // The first page is loaded at most once here; later loads come from refresh, resume or
        // events.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * The arguments are kept for init, and type picks the data source; the no-argument constructor
     * leaves both unset.
     */
    public ArticleFragment(Bundle bundle, int type) {
        setArguments(bundle);
        this.type = type;
    }

    @Override
    public void initImmersionBar() { }

    @Override
    public void initData(boolean isRefresh) {
        // Any exception thrown while building or sending a request is swallowed, leaving the list
        // as it was.
        try {
            LoggerUtil.i("类型（0：收藏 / 1：创作中心 2：我的）：" + type);

            // Only types 0, 1 and 2 send a request; any other value loads nothing.
            if (type == 0) {
                CollectionListReq req = new CollectionListReq();
                req.setNewsType("graphic");
                presenter.loadCollectionPage(isRefresh, req, adapter, new SaleListCallback() {
                    @Override
                    public void onSuccess(List list, boolean isRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isRefresh);
                    }

                    @Override
                    public void onEmpty(String msg, boolean isRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        // When a next-page load finds nothing, the adapter's data is replaced by a
                        // single placeholder row; an empty first-page load leaves the data
                        // unchanged.
                        if (!isRefresh) {
                            List list = new ArrayList<>();
                            BaseEntity emptyEntity = new ArticleDetail();
                            emptyEntity.setViewType(0);
                            list.add(emptyEntity);
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (type == 1) {

                // This source takes no request object, only the paging flag and the adapter.
                presenter.loadGraphicPage(isRefresh, adapter, new SaleListCallback() {
                    @Override
                    public void onSuccess(List list, boolean isRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isRefresh);
                    }

                    @Override
                    public void onEmpty(String msg, boolean isRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (!isRefresh) {
                            List list = new ArrayList<>();
                            BaseEntity emptyEntity = new ArticleDetail();
                            emptyEntity.setViewType(0);
                            list.add(emptyEntity);
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else if (type == 2) {
                CreationReq req = new CreationReq();
                req.setNewsType("graphic");
                // 内容类型
                req.setType("info");
                // authorId is placed in the request and is also passed to loadNewsPage as its own
                // argument.
                req.setAuthorId(authorId);
                presenter.loadNewsPage(isRefresh, authorId, "", req, adapter, null, new SaleListCallback() {
                    @Override
                    public void onSuccess(List list, boolean isRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        setLoop(isRefresh);
                    }

                    @Override
                    public void onEmpty(String msg, boolean isRefresh) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        if (!isRefresh) {
                            List list = new ArrayList<>();
                            BaseEntity emptyEntity = new ArticleDetail();
                            emptyEntity.setViewType(0);
                            list.add(emptyEntity);
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        } catch (Exception e) { }
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);

        EventBus.getDefault().register(this);
        // Must exist before the delegate below, which is built with it, and before any initData
        // call.
        presenter = new MineDataLoader();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        BaseEntity baseEntity = new ArticleDetail();
        // View type 0 marks a placeholder row, so the list never starts empty.
        baseEntity.setViewType(0);
        ((List) items).add(baseEntity);

        adapter = new MultiTypeAdapter(getActivity(), items);
        ArticleItemDelegate articleItemDelegate = new ArticleItemDelegate(presenter);
        articleItemDelegate.setOnUnfavoriteListener(actionListener);
        adapter.addItemDelegate(articleItemDelegate);
        EmptyItemDelegate emptyItemDelegate = new EmptyItemDelegate();
        // Retrying from the empty row shows the loading state and then reloads from the first
        // page.
        emptyItemDelegate.setCallback(new EmptyItemDelegate.RetryCallback() {
            @Override
            public void call() {
                showLoading(smartRefreshLayout);
                initData(true);
            }
        });
        adapter.addItemDelegate(emptyItemDelegate);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ArticleDetail articleDetail = (ArticleDetail) adapter.getDataArrayList().get(position);
                // Only rows of view type 1 open the detail route, so tapping the placeholder does
                // nothing.
                if (articleDetail.getViewType() == 1) {
                    ARouter.getInstance().build("/module_live/graphicAdvisor")
                            .withString("graphicId", articleDetail.getNewId())
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Runs last so an automatic load finds the loader, adapter and listeners ready.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initViews, so a recreated view registers afresh.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent messageEvent) {
        if (messageEvent.text.equals(tag)) {
            // After the first matching event reloads, needsRefresh stays false, so later events
            // are ignored until init runs again.
            if (needsRefresh) {
                showLoading(smartRefreshLayout);
                initData(true);
                needsRefresh = false;
            }
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the loader for the page after those already shown.
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, in addition to any automatic load started by
        // init.
        initData(true);
    }

}
