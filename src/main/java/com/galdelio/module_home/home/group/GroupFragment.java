/*
 * Shows the group-buying list in a pull-to-refresh RecyclerView and loads its pages through
 * GroupPageLoader. initViews builds the views, adapter and loader, registers with EventBus and
 * ends with init(), which may run the first refresh when the "auto" argument is set. Refresh,
 * load-more, retry and a matching EventBus message all go through initData, whose ListCallback
 * ends the refresh animations and switches the page state. Tapping a row opens goods details; the
 * join-group view opens the record screen with type 2.
 */
package com.galdelio.module_home.home.group;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.widget.adapter.GroupBuyDelegate;
import com.galdelio.module_home.widget.adapter.GroupRecordDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团列表
 */
public class GroupFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private boolean autoLoad;
    /**
     * Set from the arguments in init; while true, the first "group" EventBus message triggers one
     * refresh, and it is cleared after that.
     */
    private boolean isInitArg;
    private RecyclerView recyclerView;
    private MultiTypeAdapter groupAdapter;//参拼适配器
    private SmartRefreshLayout refreshLayout;
    private String groupTag = "group";
    private GroupPageLoader dataLoader;
    /**
     * The adapter is built on this list in initViews.
     */
    private List<GoodsItem> items = new ArrayList<>();
    private LinearLayout goinGroupLayout;//拼单


    /**
     * Stores the bundle as the fragment arguments that init reads; GroupActivity passes "isInit"
     * and "auto" set to true.
     */
    public GroupFragment(Bundle bundle) {
        super();
        new Handler(Looper.getMainLooper());
        setArguments(bundle);
    }

    public GroupFragment(){
        new Handler(Looper.getMainLooper());
    }

    public void init(){
        Bundle arguments = getArguments();
        // Reads the arguments set through the bundle constructor.
        isInitArg = arguments.getBoolean(InitConfig.initFlag);
        autoLoad = arguments.getBoolean("auto");
        // autoLoad is cleared after one refresh, so a later init call does not load again.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_group_fragment;
    }


    /**
     * Passed to the loader on every load and checked by the row click handler; only mode 0 opens
     * goods details.
     */
    int listMode = 0; //列表类型

    @Override
    public void initData(boolean isReferesh) {
        try{
            // The loader fills groupAdapter itself; this callback only settles the refresh layout
            // and the page state. The try block logs exceptions thrown while the request starts,
            // for example a call made before initViews has created dataLoader.
            dataLoader.loadPage(isReferesh, listMode, groupAdapter, new ListCallback() {
                @Override
                public void onEmpty(String msg, boolean isError) {
                    // On an error both refresh and load-more animations are ended and the content
                    // stays visible; a non-error empty result switches to the empty view.
                    if (isError){
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        showSuccess();
                    }else {
                        //空列表显示
                        showEmpty(refreshLayout);
                    }
                }

                @Override
                public void onSuccess(List entity, boolean isLoop) {
                    // Ends both animations whichever gesture started the load, then passes isLoop
                    // to setLoop.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    //判断是否可以加载更多
                    setLoop(isLoop);
                }
            });



        }catch(Exception e){
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Registered here and unregistered in onDestroyView, so messages arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        dataLoader = new GroupPageLoader(this);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        goinGroupLayout = rootView.findViewById(R.id.goinGroup);
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until a ListCallback result switches it.
        showLoading(refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the fragment's items list; GroupBuyDelegate and GroupRecordDelegate are
        // added next, before the adapter is attached.
        groupAdapter = new MultiTypeAdapter(getActivity(), items);


        groupAdapter.addItemDelegate(new GroupBuyDelegate());
        groupAdapter.addItemDelegate(new GroupRecordDelegate());
        groupAdapter.notifyDataSetChanged();


        //点击事件
        groupAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder viewholder, int position) {

                try {
                    // The clicked position indexes the adapter's current data; a null row or one
                    // with an empty goods id is ignored, and a cast or index failure is caught and
                    // logged below.
                    GoodsItem route = (GoodsItem) groupAdapter.getDataArrayList().get(position);
                    if (route == null || TextUtils.isEmpty(route.getGoodsId())) {
                        return;
                    }

                    // Mode 0 opens the goods-details route with the row's price, group number,
                    // spec name and product id, and goodsType "group".
                    if (listMode == 0){//详情
                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", route.getGoodsId())
                                .withString("groupPrice", route.getGroupPrice())
                                .withString("salesPrice", route.getPrice())
                                .withString("groupBuyNo", route.getGroupNo())
                                .withString("spaceName", route.getSpecgroupName())
                                .withString("productId", route.getProductId())
                                .withString("goodsType", "group")
                                .navigation();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewholder, int position) {
                return false;
            }

        });


        // Opens the join-record screen with type 2, which MyJoinGroupActivity reads into joinType.
        goinGroupLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 我参加的拼团
                ARouter.getInstance().build("/module_home/myJoinGroup")
                        .withInt("type", 2).navigation();
            }
        });


        // The adapter and loader exist before init runs, so an automatic first load can fill the
        // list at once.
        recyclerView.setAdapter(groupAdapter);
        //加载数据
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    ///获取消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo msg) {
        // Reacts only to the "group" tag and only while isInitArg is true, so the refresh runs
        // once at most.
        if (msg.value.equals(groupTag)){
            if (isInitArg){
                initData(true);
                isInitArg = false;
            }
        }
    }

    // 下来刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    // 上拉
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }


    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state again before refreshing, and the callback later replaces it with
        // content, empty or success.
        showLoading(refreshLayout);
        initData(true);
    }

}
