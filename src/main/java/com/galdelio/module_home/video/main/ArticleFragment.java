/*
 * Shows a pull-to-refresh list of ContentItem rows drawn by NewsItemDelegate. initViews registers
 * for EventBus messages and builds the adapter, then init either loads at once or waits for a
 * StringWrapperTwo event whose value equals the "tag" argument. initData moves PagingState and
 * starts an ArticleDataLoader thread, whose ArticleDataUpdater writes items and the adapter back
 * on the main thread. Pull-to-refresh reloads from the reset page, and load-more advances the
 * page.
 */
package com.galdelio.module_home.video.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.widget.adapter.NewsItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Null until the first refresh result replaces it. Load-more appends to it.
     */
    List<ContentItem> items;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    MultiTypeAdapter adapter;
    PagingState repository = new PagingState();
    private String pendingKey = "isInit";
    private boolean autoLoad;
    private boolean pendingRefresh;
    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.actitvity_advisory_item;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        this.showLoading(this.smartRefreshLayout);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.adapter = new MultiTypeAdapter<>(this.getActivity(), this.items);
        this.adapter.addItemDelegate(new NewsItemDelegate());
        this.recyclerView.setAdapter(this.adapter);
        // Runs after the adapter exists, because the updater of an immediate load uses it.
        this.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo two) {
        // A null tag never equals an event value, so without "auto" such a fragment never loads.
        // The flag is cleared after the first load.
        if (two.value.equals(tag)) {

            if (pendingRefresh) {

                initData(true);
                pendingRefresh = false;

            }
        }
    }

    /**
     * getArguments() must be non-null. With "auto" set, data loads once right away. With "isInit"
     * set, the first matching StringWrapperTwo event loads it.
     */
    public void init() {
        Bundle bundle = this.getArguments();
        this.pendingRefresh = bundle.getBoolean(this.pendingKey);
        this.autoLoad = bundle.getBoolean("auto");
        this.tag = bundle.getString("tag");
        if (this.autoLoad) {
            this.initData(true);
            this.autoLoad = false;
        }

    }

    @Override
    public void initData(boolean refresh) {
        // The page is set before the thread starts, so ArticleDataUpdater reads the page of this
        // request.
        if (refresh) {
            this.repository.resetPage();
        } else {
            this.repository.nextPage();
        }
        new Thread(new ArticleDataLoader(this, refresh)).start();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.initData(false);
    }

    @Override
    public void initImmersionBar() {
    }

}
