/*
 * Lists the user's purchased courses with pull-to-refresh. initViews registers with EventBus,
 * builds the adapter with two delegates and an item of view type -6 already in place, wires clicks
 * to the course detail route, then calls init. If the "auto" argument is set, init shows the
 * loading state and loads the first page. Refresh, load-more, retry and a "learning" event all go
 * through initData, which hands the adapter to MyCoursePresenter.
 */
package com.galdelio.module_home.learn.mycourse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.widget.adapter.EmptyCourseDelegate;
import com.galdelio.module_home.widget.adapter.RecentCourseConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created in initViews before init(), which may load immediately.
     */
    private MyCoursePresenter loader;
    private MultiTypeAdapter adapter;
    private List<GoodsItem> items = new ArrayList<>();
    /*****************************    自定义方法开始   *******************************************/

    private boolean isInit;
    private boolean autoLoad;
    /**
     * Event value that can trigger a reload in onGetMessage.
     */
    private String eventKey = "learning";

    /**
     * The bundle becomes the arguments that init() reads, and
     * missing keys read as false.
     */
    public MyCourseFragment(Bundle bundle) {
        super();
        setArguments(bundle);
    }

    /**
     * Leaves the arguments unset, and init() reads them.
     */
    public MyCourseFragment() {
    }

    /**
     * Precondition: arguments are set and initViews has created the loader and refreshLayout.
     * Unlike a plain load, it shows the loading state first.
     */
    public void init() {
        Bundle data = getArguments();
        isInit = data.getBoolean(InitConfig.initFlag);
        autoLoad = data.getBoolean("auto");
        if(autoLoad) {
            showLoading(refreshLayout);
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    public void initData(boolean isRefresh) {
        // Clearing isInit stops the "learning" event from reloading after any load has started.
        isInit = false;
        loader.loadPurchasedCourses(isRefresh, adapter, new ListCallback() {

            @Override
            public void onEmpty(String message, boolean isNeedDefaultFuc) {
                showEmpty(refreshLayout);
                ToastUtils.showToastCenter(message);
            }

            @Override
            public void onSuccess(List data, boolean isHaveMoreData) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showSuccess();
            }
        });

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);//设置加载更多监听
        setLoadMore(recyclerView);//设置改列表实现加载更多功能
        refreshLayout.setEnableLoadMore(false);//关闭上拉加载
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new MultiTypeAdapter(getActivity(), items);
        loader = new MyCoursePresenter();

        GoodsItem item = new GoodsItem();
        // The list starts with this one view-type -6 item before any data has loaded.
        item.setViewType(-6);
        item.setName("购买");
        items.add(item);

        adapter.addItemDelegate(new RecentCourseConverter(adapter));
        adapter.addItemDelegate(new EmptyCourseDelegate());


        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                GoodsItem item = (GoodsItem) adapter.getDataArrayList().get(position);
                // Only view-type 0 items with an id open course detail. Other types, including the
                // -6 item, do nothing on click.
                if(item.getViewType() == 0) {//课程详情
                    if(item.getId() != null) {
                        ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getId()).navigation();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Called last so the adapter, loader and refreshLayout exist before any load.
        init();
    }


    /*****************************    自定义方法结束   *******************************************/

    /*****************************    生命周期开始   *******************************************/

    @Override
    protected int getLayoutId() {
        return R.layout.activitelist_layout;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration and unregistration both follow the view's lifecycle, so a recreated view
        // registers once again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo msg) {
        // Reloads only for "learning", and only if no load has started yet.
        if(msg.value.equals(eventKey)) {
            if(isInit) {//执行一次之后，在不进行初始化
                initData(true);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // false asks the presenter for the next page rather than the first.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state, then reloads from the first page.
        showLoading(refreshLayout);
        initData(true);
    }

    /*****************************    生命周期结束   *******************************************/

}
