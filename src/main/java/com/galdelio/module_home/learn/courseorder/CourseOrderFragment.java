/*
 * Shows a paged list of the user's course orders, with pull-to-refresh. initViews builds the
 * loader, refresh layout and adapter, then calls init, which may start the first load from the
 * fragment arguments. Every load goes through initData. initData hands the adapter to
 * CourseOrderLoader, which fills it directly, and the callback only ends the refresh animations
 * and switches the page state. Refresh, load-more, retry and a "group" event all end in initData,
 * with isInit recording whether any load has started yet.
 */
package com.galdelio.module_home.learn.courseorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.homefeed.RecommanderFragment;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.widget.adapter.CourseOrderDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseOrderFragment extends RecommanderFragment implements OnRefreshLoadMoreListener {

    /**
     * Views and adapter are assigned in initViews, so they are null before it runs.
     */
    private RecyclerView recyclerView2;
    private SmartRefreshLayout refreshLayout2;
    /**
     * One loader per fragment, so its page counter carries over between refresh and load-more
     * calls.
     */
    private CourseOrderLoader loader;
    private MultiTypeAdapter adapter2;
    /**
     * Backing list handed to the adapter when it is created.
     */
    private List<GoodsItem> items2 = new ArrayList<>();
    /*****************************    自定义方法开始   *******************************************/

    private boolean isInit;
    /**
     * Copied from the "auto" argument and cleared once the automatic first load has started.
     */
    private boolean autoLoad;
    /**
     * Event value that can trigger a reload in onGetMessage.
     */
    private String eventGroup = "group";

    public CourseOrderFragment() {
    }

    /**
     * Requires arguments to be set, as the Bundle constructor does, and must run after initViews
     * has created loader and adapter, because initData uses both.
     */
    @Override
    public void init() {
        Bundle data = getArguments();
        isInit = data.getBoolean(InitConfig.initFlag);
        autoLoad = data.getBoolean("auto");
        if(autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Clearing isInit here means a later "group" event no longer reloads, whichever path started
     * this load.
     */
    @Override
    public void initData(boolean isRefresh) {
        isInit = false;
        // Only exceptions thrown while starting the request are caught here; request failures
        // arrive later through onEmpty.
        try {
            loader.loadCourseOrders(isRefresh,adapter2, new ListCallback() {

                @Override
                public void onEmpty(String message, boolean isNeedDefaultFuc) {
                    if (refreshLayout2 != null) {
                        refreshLayout2.finishRefresh();
                        refreshLayout2.finishLoadMore();
                    }
                    if (isNeedDefaultFuc) {
                        ToastUtils.showToastCenter(message);
                        showSuccess();

                    } else {
                        showEmpty(refreshLayout2);
                    }
                }

                @Override
                public void onSuccess(List data, boolean isHaveMoreData) {
                    if (refreshLayout2 != null) {
                        refreshLayout2.finishRefresh();
                        refreshLayout2.finishLoadMore();
                    }
                    showSuccess();
                    setLoop(isHaveMoreData);
                }


            });
        }catch (Exception e){
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Created before init() runs at the end of this method, since init may load immediately.
        loader = new CourseOrderLoader();
        recyclerView2 = (RecyclerView) view.findViewById(R.id.recyclerView);
        refreshLayout2 = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        refreshLayout2.setOnRefreshLoadMoreListener(this);//设置加载更多监听
        setLoadMore(recyclerView2);//设置改列表实现加载更多功能
        refreshLayout2.setEnableLoadMore(false);//关闭上拉加载
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter2 = new MultiTypeAdapter(getActivity(), items2);
        adapter2.addItemDelegate(new CourseOrderDelegate(adapter2));
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The clicked item is read from the adapter's current data, so it reflects pages
                // appended by load-more.
                GoodsItem item = (GoodsItem) adapter2.getDataArrayList().get(position);
                if(!TextUtils.isEmpty(item.getId())) {
                    ARouter.getInstance().build("/module_pay_order/courseOrder").withString("orderId", item.getId()).navigation();
                } else {
                    // Orders without an id show a toast and do not navigate.
                    ToastUtils.showToastCenter("订单Code异常！");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // Called last so that every view, the adapter and the loader exist before any load begins.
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
        if (player != null) {
            player.stop();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo msg) {
        // Reloads only for the "group" value, and only if no load has started yet. For example,
        // with auto false and isInit true, the first such event loads page one and later events
        // are ignored.
        if(msg.value.equals(eventGroup)) {
            if(isInit) {//执行一次之后，在不进行初始化
                showLoading(refreshLayout2);
                initData(true);
            }
        }
    }

    /**
     * Passing false makes the loader advance its page and append the results rather than replace
     * them.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.start();
        }
    }


    /**
     * Shows the loading state, then starts again from the first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(refreshLayout2);
        initData(true);
    }

    /**
     * Stores the bundle as the arguments that init() reads: the InitConfig.initFlag and "auto"
     * flags, with missing keys read as false.
     */
    public CourseOrderFragment(Bundle bundle) {
        super();
        setArguments(bundle);
    }


    /*****************************    生命周期结束   *******************************************/

}
