/*
 * Shows a pull-to-refresh list whose content is built locally. initViews wires the RecyclerView
 * and a MultiTypeAdapter with three item converters and a click router, then calls init. init
 * reads a reload flag from the arguments and runs initData. initData replaces the adapter contents
 * with a single view-type 22 item and closes any running refresh or load-more animation. Refresh,
 * load-more, the retry button and a matching StringWrapperTwo event all lead into initData, and
 * the shouldReload flag gates only the event path.
 */
package com.galdelio.module_home.learn.mycourse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.widget.adapter.CourseEmptyConverter;
import com.galdelio.module_home.widget.adapter.CourseTitleConverter;
import com.galdelio.module_home.widget.adapter.RecentLearnConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 ：我的收藏
 */
public class CollectionFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews; initData and the empty-list callback both use it, so neither may run
     * before initViews.
     */
    private MultiTypeAdapter adapter;

    /**
     * Handed to RecentLearnConverter; this fragment calls no loader on it directly.
     */
    private MyCoursePresenter presenter;

    /**
     * Set from the InitConfig.initFlag argument in init and cleared at the start of every initData
     * run; onGetMessage reloads only while it is true.
     */
    private boolean shouldReload;

    /**
     * List given to the adapter in initViews; it starts with one view-type -6 item and is rebuilt
     * to that same single item when the converter reports an empty list.
     */
    private List<GoodsItem> items = new ArrayList<>();

    /**
     * onGetMessage compares event values against this with equals, so the trailing space must
     * match too.
     */
    private String collectionTag = "shoucang ";


    @Override
    protected int getLayoutId() {
        return R.layout.activitelist_layout;
    }

    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            shouldReload = bundle.getBoolean(InitConfig.initFlag);
        }
        initData(true);
    }

    @Override
    public void initData(boolean isRefresh) {
        // Cleared first, so a StringWrapperTwo event that arrives after this call does not start
        // another load until init sets the flag again.
        shouldReload = false;
        // A new local list, not the items field; the adapter receives only this one view-type 22
        // entry, whatever isRefresh says.
        List<GoodsItem> items = new ArrayList<>();

        GoodsItem item0 = new GoodsItem();
        item0.setViewType(22);
        items.add(item0);
        // The null check covers only the layout; the adapter calls below still need initViews to
        // have run.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        showSuccess();

        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off, so the swipe gesture alone never reaches onLoadMore.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        presenter = new MyCoursePresenter();

        GoodsItem coursePayedItem = new GoodsItem();
        coursePayedItem.setViewType(-6);
        coursePayedItem.setName("购买");
        items.add(coursePayedItem);

        adapter = new MultiTypeAdapter<>(getActivity(), items);
        RecentLearnConverter recentLearnWidget = new RecentLearnConverter(presenter);
        // When the recent-learn converter reports that its list is empty, the adapter is reset to
        // the single view-type -6 seed item.
        recentLearnWidget.setOnItemClickListener(new RecentLearnConverter.OnEmptyListener() {
            @Override
            public void onListEmpty() {
                items.clear();
                GoodsItem coursePayedItem = new GoodsItem();
                coursePayedItem.setViewType(-6);
                coursePayedItem.setName("购买");
                items.add(coursePayedItem);
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.addItemDelegate(recentLearnWidget);
        adapter.addItemDelegate(new CourseTitleConverter());
        adapter.addItemDelegate(new CourseEmptyConverter());

        recyclerView.setAdapter(adapter);
        // Taps on view types 1 and 4 open the course detail route with the item's id; any other
        // type, including the -6 and 22 items, does nothing. The cast assumes every adapter entry
        // is a GoodsItem.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                GoodsItem goodsItem = (GoodsItem) adapter.getDataArrayList().get(position);
                int viewType = goodsItem.getViewType();
                if (viewType == 1) {
                    ARouter.getInstance()
                            .build("/module_live/courseDetail")
                            .withString("id", goodsItem.getId())
                            .navigation();
                } else if (viewType == 4) {
                    ARouter.getInstance()
                            .build("/module_live/courseDetail")
                            .withString("id", goodsItem.getId())
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // Must come last, because init calls initData, which uses the adapter and refreshLayout
        // assigned above.
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo wrapper) {
        // Reloads only when the event value equals collectionTag exactly and shouldReload is still
        // true; wrapper.value is dereferenced, so a null value throws NullPointerException.
        if (wrapper.value.equals(collectionTag) && shouldReload) {
            initData(true);
        }
    }

    /**
     * Both paging callbacks ignore their RefreshLayout argument and rebuild the same one-item
     * list.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }


    @Override
    public void initImmersionBar() {
    }

}
