/*
 * Shows a refreshable list of collected local-group entries fetched from the collection list
 * endpoint, with an empty state that leads back to the home tab. initViews registers on EventBus
 * and wires the refresh layout, adapter and click handler, then calls init to read the arguments.
 * Refresh, load-more, resume and matching RefreshEvents all go through initData, which loads only
 * when tabIndex is 0, into loadData. loadData moves the shared pager, then replaces or appends the
 * adapter's data. The EventBus registration made in initViews ends in onDestroyView.
 */
package com.galdelio.module_mine.ui.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.LocalGroupCollectionListEntry;
import com.galdelio.module_home.http.req.CollectionListReq;
import com.galdelio.module_mine.http.resp.bean.LocalGroupCollectionListTmpResp;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.events.ChangeTabEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalGroupCollectFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the page number sent with each request; loadData resets it on refresh and advances it
     * on load-more before building the request.
     */
    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Initial backing list handed to the adapter when it is created in initViews.
     */
    private List<LocalGroupCollectionListEntry> items = new ArrayList<>();
    /**
     * Read from the "auto" argument; when set, it starts one load in init and is then cleared.
     */
    private boolean autoLoad;
    /**
     * Compared with RefreshEvent.text to decide whether an event is meant for this fragment.
     */
    private String tag;

    /**
     * 是否可以更新数据
     */
    private boolean needInit;

    /**
     * Argument key for needInit.
     */
    private String initKey = "isInit";

    /**
     * 类型（0：收藏 1：创作中心 2：我的）
     */
    private int tabIndex = 0;

    @BindView(R2.id.empty)
    LinearLayout empty;

    @BindView(R2.id.Retry1)
    TextView retry1;

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_layout;
    }

    public void init() {
        // Requires arguments to be set first, through the bundle constructor or setArguments;
        // otherwise getArguments() returns null and this call throws.
        needInit = getArguments().getBoolean(initKey);

        autoLoad = getArguments().getBoolean("auto");
        tag = getArguments().getString("tag");
        getArguments().getString("authorId");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    public void initData(boolean refresh) {


        try {
            LoggerUtil.i("类型（0：收藏 / 1：创作中心 2：我的）：" + tabIndex);
            // Only tab 0 (collections) loads anything; for other tabIndex values the list is left
            // as it is.
            if (0 == tabIndex) {
                loadData(refresh);
            }
        }catch (Exception e){

        }



    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // Subscribes onGetMessage to RefreshEvent; it is unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        new MineDataLoader();


        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts disabled, and each request asks for up to 1000 items at once.
        smartRefreshLayout.setEnableLoadMore(false);
        // The loading state shown here is replaced by showSuccess in loadData, which runs only
        // when a non-empty page arrives.
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new MultiTypeAdapter(getActivity(), items);

        LocalGroupCollectItemDelegate localGroupCollectItemDelegate = new LocalGroupCollectItemDelegate();
        // Each row delegate gets the unfavorite listener defined below.
        localGroupCollectItemDelegate.setOnUnfavoriteListener(unfavoriteListener);
        adapter.addItemDelegate(localGroupCollectItemDelegate);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // The adapter holds the content entries given to setData or addAll in loadData, so
                // each position casts to ContentDTO.
                LocalGroupCollectionListEntry.ContentDTO item = (LocalGroupCollectionListEntry.ContentDTO) adapter.getDataArrayList().get(position);
                // When isDel is "1", a toast is shown instead of opening the activity page.
                if ("1".equals(item.getIsDel())){
                    ToastUtils.showToastCenter("抱歉！该活动已被删除！");
                }else {
                    // Opens the local shopping page with the item's id and the stored user's id as
                    // anchorUserId.
                    ARouter.getInstance().build("/module_mall/localShopping")
                            .withString("activityId", item.getId())
                            .withString("anchorUserId", MMkvHelper.getInstance().getUserInfo().getUserId()+"")
                            .navigation();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        // Runs after the adapter and listeners exist, because an auto load from init can reach the
        // adapter in loadData.
        init();
    }

    public void loadData(boolean refresh) {
        if (refresh) {
            // The page is reset or advanced before the request is built, so pageNum always
            // reflects the page being fetched.
            pager.resetPage();
        } else {
            pager.nextPage();
        }

        CollectionListReq collectionListReq = new CollectionListReq();
        collectionListReq.setNewsType("localGroup");
        collectionListReq.setPageNum(pager.pageNum + "");
        // pager.pageSize, not this value, is used below to decide whether to keep loading.
        collectionListReq.setPageSize("1000");
        MineApi.getCollectionList(collectionListReq).subscribe(new ISubscriber<LocalGroupCollectionListTmpResp>(LocalGroupCollectionListTmpResp.class) {
            @Override
            protected void onSuccess(LocalGroupCollectionListTmpResp resp) {
                if (smartRefreshLayout != null) {
                    // Stops both indicators, since this request may come from either a refresh or
                    // a load-more; this is skipped once the bound field has been cleared.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // When data is present, its content list is expected to be non-null; size() is
                // called on it.
                if (resp.getData() != null&&resp.getData().getContent().size()>0) {
                    empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A refresh replaces the adapter's data, and a load-more appends to it.
                    if (refresh) {
                        adapter.setData(resp.getData().getContent());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(resp.getData().getContent());
                        adapter.notifyDataSetChanged();
                    }

                    showSuccess();
                } else {
                    empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // The listener is set again on each empty response; a tap switches to the home
                    // tab (index 1), opens the home route and finishes the host activity.
                    retry1.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            EventBus.getDefault().post(new ChangeTabEvent("home", 1));
                            ARouter.getInstance().build("/module_home/Home").navigation();
                            getActivity().finish();
                        }
                    });

                }

                // For example, if pager.pageSize is 20, a page of 20 items calls setLoop(true),
                // while 5 items or a missing data field calls setLoop(false).
                if (resp.getData() != null && pager.pageSize <= resp.getData().getContent().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }

            }

            @Override
            protected void onError(ApiException e) {
                // On failure the indicators stop and the server's message is shown, while the
                // current list stays unchanged.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // event.text must be non-null; a null tag never matches.
        if (event.text.equals(tag)) {//是同一个fragment类型，按条件更新
            // needInit allows only one reload by event; it is cleared after the first match.
            if (needInit) {//可以更新
                showLoading(smartRefreshLayout);
                initData(true);
                needInit = false;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Goes through initData, so load-more also does nothing unless tabIndex is 0.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    /**
     * Passed to each row delegate in initViews.
     */
    LocalGroupCollectItemDelegate.UnfavoriteListener unfavoriteListener = new LocalGroupCollectItemDelegate.UnfavoriteListener(){


    };


    /**
     * With this constructor, tabIndex stays 0 and arguments must be supplied separately before the
     * view is created.
     */
    public LocalGroupCollectFragment(){

    }

    public LocalGroupCollectFragment(Bundle bundle,int tabIndex) {
        setArguments(bundle);
        // tabIndex is kept only in this field, not in the bundle.
        this.tabIndex = tabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, in addition to any auto load started from init.
        initData(true);
    }
}
