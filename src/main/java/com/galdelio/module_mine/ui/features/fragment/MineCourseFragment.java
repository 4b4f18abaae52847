/*
 * Shows a pull-to-refresh, paged list of collected courses in a RecyclerView, loaded through
 * MineDataLoader. initViews registers for events, builds the adapter with a course delegate and an
 * empty-state delegate over one placeholder item, and then calls init to read the arguments.
 * Loading starts at once when "auto" is set, or on the first RefreshEvent whose text equals this
 * fragment's tag while "isInit" was set. Refresh, load-more, retry on the empty row and
 * unfavoriting all go through initData, whose callback closes both indicators and switches to the
 * content view.
 */
package com.galdelio.module_mine.ui.features.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.model.GoodsCategory;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.galdelio.module_mine.ui.features.rv.CollectCourseDelegate;
import com.galdelio.module_mine.ui.homepage.EmptyItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineCourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list given to the adapter; initViews resets it to one GoodsCategory with view type
     * 0, so the list has a row before any load finishes.
     */
    private List<GoodsCategory> items = new ArrayList<>();
    private MineDataLoader presenter;
    private MultiTypeAdapter courseAdapter;
    /**
     * Argument key read into loadOnMessage; TreasureFragment puts true under this same key for
     * every page.
     */
    private String initKey = "isInit";
    /**
     * Stays true until the first matching RefreshEvent starts a load, then is cleared, so later
     * events with the same tag do not reload.
     */
    private boolean loadOnMessage;
    /**
     * Read from the "auto" argument; when true, init loads immediately and then clears it.
     */
    private boolean autoLoad;
    /**
     * Read from the "tag" argument and compared with RefreshEvent.text in onGetMessage.
     */
    private String tag;

    public MineCourseFragment(Bundle args) {
        setArguments(args);
    }

    public MineCourseFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Needs arguments set, as the Bundle constructor does, and must run after presenter and
     * courseAdapter exist, because initData uses both; a missing boolean key reads as false.
     */
    public void init() {
        Bundle args = getArguments();
        loadOnMessage = args.getBoolean(initKey);
        autoLoad = args.getBoolean("auto");
        tag = args.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        presenter.loadMyCollectionTitles(isRefresh, courseAdapter, new SaleListCallback() {
            @Override
            public void onEmpty(String msg, boolean isRefresh) {
                // unbind in the binding class nulls this field, so a callback that arrives after
                // the view is gone skips the indicators.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                // An empty load-more result replaces all adapter data with one view-type-0 item;
                // an empty refresh leaves the adapter as it is.
                if (!isRefresh) {
                    List<GoodsCategory> emptyItems = new ArrayList<>();
                    GoodsCategory item=new GoodsCategory();
                    item.setViewType(0);
                    emptyItems.add(item);
                    courseAdapter.setData(emptyItems);
                    courseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                setLoop(isRefresh);
            }
        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        presenter = new MineDataLoader();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading view stays until a load callback calls showSuccess.
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items.clear();
        GoodsCategory item=new GoodsCategory();
        item.setViewType(0);
        items.add(item);
        courseAdapter = new MultiTypeAdapter<>(getActivity(), items);
        // The course delegate also gets the loader, and reports unfavorites through
        // unfavoriteListener, which reloads the list.
        CollectCourseDelegate collectCourseDelegate=new CollectCourseDelegate(courseAdapter, presenter);
        collectCourseDelegate.setOnUnfavoriteListener(unfavoriteListener);
        courseAdapter.addItemDelegate(collectCourseDelegate);
        EmptyItemDelegate emptyItemDelegate = new EmptyItemDelegate();
        emptyItemDelegate.setCallback(new EmptyItemDelegate.RetryCallback() {
            @Override
            public void call() {
                // Retry on the empty row shows the loading view again and runs a refresh load.
                showLoading(smartRefreshLayout);
                initData(true);
            }
        });
        courseAdapter.addItemDelegate(emptyItemDelegate);
        recyclerView.setAdapter(courseAdapter);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so each new view registers exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Only the first matching event loads; for example, returning to the "LiveReplay" tab
        // later posts the same tag but loadOnMessage is already false.
        if (event.text.equals(tag) && loadOnMessage) {
            initData(true);
            loadOnMessage = false;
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

    /**
     * Created as a field initializer, so it exists before initViews hands it to the delegate; each
     * unfavorite triggers a refresh load.
     */
    CollectCourseDelegate.UnfavoriteListener unfavoriteListener=new CollectCourseDelegate.UnfavoriteListener() {
        @Override
        public void onUnfavorite() {
            initData(true);
        }
    };
}
