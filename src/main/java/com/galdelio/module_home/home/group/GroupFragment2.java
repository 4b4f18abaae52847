/*
 * Shows a group-buying screen: a three-column category grid on top, a paged list below, and a
 * dialog for any unclaimed red packets. Categories come from the bestCategory2.json asset. The
 * entry whose view type equals groupType is marked selected, and groupType is passed to
 * GroupPageLoader, which fills the shared MultiTypeAdapter and reports back through a
 * ListCallback. Pull-to-refresh, the empty item's retry and category taps all reload the list from
 * its first page, since load-more is turned off. Red packets are claimed one per tap, and
 * RedPacketTransferSubscriber updates the dialog and reloads the list.
 */
package com.galdelio.module_home.home.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.RedPackTransfersEntry;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.library_widget.actionsheet.rv.GoodTypeResp;
import com.galdelio.module_home.http.resp.bean.RedPackTransfersTmpResp;
import com.galdelio.module_home.http.resp.bean.RedpacketResp;
import com.galdelio.module_home.widget.adapter.GridAdapter;
import com.galdelio.module_home.widget.adapter.GroupBuyDelegate;
import com.galdelio.module_home.widget.adapter.GroupRecordDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Also listens to the refresh layout, but only onRefresh does any work, because load-more is
 * switched off in initViews.
 */
public class GroupFragment2 extends BaseFragment implements OnRefreshLoadMoreListener {

    private MultiTypeAdapter adapter;

    private List<ContentItem> data = new ArrayList<>();
    /**
     * Adapter for the category grid. It starts with no items and is filled by loadCategories and
     * by the category click handler, each of which rebuilds the whole list.
     */
    private GridAdapter campaignAdapter;

    //当前选中的拼团类别，0为火爆拼团
    private int groupType = 1;

    /**
     * Starting list handed to the list adapter. Later loads replace or extend the adapter's data
     * through setData and addAll.
     */
    private List<GoodsItem> items = new ArrayList<>();

    /**
     * Created in initViews before any load. It keeps the page counter between calls, so every list
     * load here goes through this one instance.
     */
    private GroupPageLoader groupLoader;

    /**
     * initViews reads getArguments() without a null check, so a fragment made with this
     * constructor needs arguments set before its view is created.
     */
    public GroupFragment2() {
    }

    /**
     * The bundle's "type" int becomes the starting groupType, which defaults to 1 when the key is
     * missing.
     */
    public GroupFragment2(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Bound to the main looper, so the category work posted by loadCategories runs on the UI
     * thread after the current call returns.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_group_fragment;
    }


    /**
     * 检查是否有未处理的红包
     */
    private void checkRedPackets() {
        // Waits 300 ms before asking the server. new Handler() binds to the calling thread's
        // looper, which is the main thread when this is reached from initViews through init.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The reply's data list holds the ids of the packets still to claim. The same list
                // object is handed to the dialog and shrinks as packets are claimed.
                HomeApi2.findNoWithdrawalMemberRed().subscribe(new ISubscriber<RedpacketResp>(RedpacketResp.class) {
                    @Override
                    protected void onSuccess(RedpacketResp data) {
                        //如果未领取的红包个数大于0
                        if (data.getData() != null && data.getData().size() > 0) {
                            // Nothing is shown if the fragment is detached when the response
                            // arrives. The isFinishing check keeps the dialog off an activity that
                            // is closing.
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing())
                                showRedPacketDialog(activity, data.getData());

                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // A failed check only shows the server's message; no dialog appears and
                        // the list load goes on regardless.
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
            }
        }, 300);

    }
    /**
     * 添加精选区数据源
     */
    private void loadCategories() {

        try {

            // The parsing below is posted, so it runs later on the main looper and outside this
            // try block.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    String dataStr = AssetsUtil.getFromAssets(getActivity(), "bestCategory2.json");
                    GoodTypeResp type = GsonUtils.stringToObject(dataStr, GoodTypeResp.class);
                    List<ContentItem> datas = new ArrayList<>();
                    // Turns the parsed type list into GoodsItem objects by a Gson JSON round trip.
                    List<GoodsItem> data = GsonUtils.stringToList(GsonUtils.objectToString(type.getGoodsTypeList()), GoodsItem.class);
                    for (int i = 0; i < data.size(); i++) {
                        // Flags only the entry matching groupType with more set to 1 and clears
                        // the rest. For example, if the entries had view types 0, 1 and 2 and
                        // groupType were 1, only index 1 is flagged and the listener receives 1.
                        if (data.get(i).getViewType() == groupType) {
                            data.get(i).setMore(1);
                            if (itemSelectListener != null) {

                                itemSelectListener.onItemClick(i);
                            }

                            groupType = data.get(i).getViewType();

                        } else {
                            data.get(i).setMore(0);
                        }
                        datas.add(data.get(i));
                    }

                    // Replaces the grid's items with the rebuilt list, so the selection flags are
                    // redrawn.
                    campaignAdapter.setItems(datas);
                    campaignAdapter.notifyDataSetChanged();
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重载数据流
     */
    public void reloadGroups() {
        try {
            // Reloads the list from its first page for the current groupType. Unlike initData, it
            // leaves the category grid alone.
            groupLoader.loadPage(true, groupType, adapter, new ListCallback() {

                @Override
                public void onEmpty(String message, boolean isLoopLoad) {

                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    // isLoopLoad is true when a later page failed; the rows already shown then
                    // stay. Otherwise the list is replaced by a single GoodsItem with view type
                    // -1.
                    if (!isLoopLoad) {
                        List<BaseEntity> items = new ArrayList<>();
                        BaseEntity entity = new GoodsItem();
                        entity.setViewType(-1);
                        items.add(entity);
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                }

                // The loader has already written the rows into the adapter and passes null for
                // datas, so only the loop flag is used here.
                @Override
                public void onSuccess(List datas, boolean isLoop) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    setLoop(isLoop);
                }


            });
        } catch (Exception exception) {
            exception.printStackTrace();
            LoggerUtil.e(exception.getMessage());

        }

    }

    /**
     * 显示领取红包对话框
     *
     * @param activity activity
     */
    public void showRedPacketDialog(Activity activity, final List<String> redPacketList) {
        // show() runs first so the AlertDialog has built its own content, which the setContentView
        // call below then replaces with the red packet layout.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog)
                .create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        window.setContentView(R.layout.red_packet_layout);
        window.

                setGravity(Gravity.CENTER);

        TextView couponNum = window.findViewById(R.id.red_packet_num);
        // The count comes from the list size. For example, three ids give "您有3个 红包待领取". The
        // subscriber rewrites this text after each claim.
        couponNum.setText("您有" + redPacketList.size() + "个 红包待领取");
        // 为领取红包按钮设置监听事件
        LinearLayout receiveBtn = window.findViewById(R.id.red_packet_layout);
        receiveBtn.

                setOnClickListener(view ->

                {
                    // Each tap claims only the first id. On success the subscriber removes that id
                    // from this same list, so the next tap claims the following one. Inside the
                    // lambda, this is the fragment, which the subscriber uses to refresh the list.
                    if (redPacketList != null && redPacketList.size() > 0) {
                        IdReq idReq = new IdReq();
                        idReq.

                                setId(redPacketList.get(0) +"");
                        //进行领取
                        HomeApi2.transferGroupRedPack(idReq).

                                subscribe(new RedPacketTransferSubscriber(this, RedPackTransfersTmpResp.class, dialog, redPacketList, couponNum));
                    } else {
                        // With no ids left, the dialog closes and a refresh is started, which
                        // reloads the categories and the list.
                        dialog.dismiss();
                        refreshLayout.
                                autoRefresh();

                    }


                });

    }

    /**
     * Called once at the end of initViews, after both adapters exist. It schedules the red packet
     * check, then loads the first page.
     */
    public void init() {

        checkRedPackets();

        initData(true);
    }

    /**
     * Rebuilds the category grid and loads a page for the current groupType. With isRefresh true,
     * the loader restarts from the first page and replaces the list; with false, it appends the
     * next page. The refresh listener, the empty item's retry and the red packet subscriber all
     * call it with true.
     */
    @Override
    public void initData(boolean isRefresh) {

        //添加精选区
        loadCategories();

        try {
            groupLoader.loadPage(isRefresh, groupType, adapter, new ListCallback() {

                @Override
                public void onEmpty(String message, boolean isLoopLoad) {

                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    if (!isLoopLoad) {
                        List<BaseEntity> items = new ArrayList<>();
                        BaseEntity entity = new GoodsItem();
                        entity.setViewType(-1);
                        items.add(entity);
                        adapter.setData(items);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSuccess(List datas, boolean isLoop) {

                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    showSuccess();
                    setLoop(isLoop);
                }


            });
        } catch (Exception exception) {
            exception.printStackTrace();
            LoggerUtil.e(exception.getMessage());
        }


    }

    //类目展示recycler
    private RecyclerView focusRecycler;

    /**
     * 刷新器
     */
    SmartRefreshLayout refreshLayout;
    //主展示recycler
    private RecyclerView mainRecycler;

    @Override
    public void initViews(View self) {
        super.initViews(self);
        // The loader must exist before init() runs at the end of this method.
        groupLoader = new GroupPageLoader(this);

        // Reads the starting category before any load, so the first request and the grid selection
        // both use it.
        groupType = getArguments().getInt("type", 1);
        mainRecycler = self.findViewById(R.id.recyclerView);
        focusRecycler = self.findViewById(R.id.recyclerViewfocus);
        refreshLayout = self.findViewById(R.id.smartRefreshLayout);
        //初始化刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // With load-more disabled, the list only changes through full refreshes from the first
        // page.
        refreshLayout.

                setEnableLoadMore(false);
        showLoading(refreshLayout);
        mainRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        //类目
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        focusRecycler.setLayoutManager(layoutManager);


        // The adapter's data is later replaced or extended by the loader and by onEmpty. Each row
        // must be a GoodsItem, because both click handlers below cast to it.
        adapter = new MultiTypeAdapter(getActivity(), items);
        EmptyItemDelegate emptyDelegate = new EmptyItemDelegate();

        adapter.addItemDelegate(new GroupBuyDelegate());

        GroupRecordDelegate recordDelegate = new GroupRecordDelegate();
        // Claims the red packet tied to the tapped record's id. If the reply's success flag is
        // set, it reloads the list; otherwise it shows the reply's error message. A reply with no
        // entry does nothing.
        recordDelegate.setOnClickListener(new GroupRecordDelegate.ItemClickListener() {

            @Override
            public void onClick(int index) {

                try {
                    List<Object> items = adapter.getDataArrayList();
                    // Any exception here, such as an index outside the list, is logged and the tap
                    // is ignored.
                    if (items != null && items.size() > 0) {

                        GoodsItem goodsItem = (GoodsItem) items.get(index);
                        IdReq idReq = new IdReq();
                        idReq.

                                setId(goodsItem.getId());
                        HomeApi2.transferGroupRedPack(idReq).

                                subscribe(new ISubscriber<RedPackTransfersTmpResp>(RedPackTransfersTmpResp.class) {
                                    @Override
                                    protected void onSuccess(RedPackTransfersTmpResp data) {
                                        RedPackTransfersEntry entry = data.getData();
                                        if (entry != null) {
                                            if (entry.isIsSuccess()) {
                                                ToastUtils.showToastCenter("成功！");
                                                reloadGroups();
                                            } else
                                                ToastUtils.showToastCenter("" + entry.getErrorMsg());
                                        }
                                    }


                                    @Override
                                    protected void onError(ApiException exception) {
                                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                                    }

                                });

                    }
                } catch (
                        Exception exception) {
                    exception.printStackTrace();
                    LoggerUtil.e(exception.getMessage());
                }

            }

        });

        adapter.addItemDelegate(recordDelegate);
        adapter.addItemDelegate(emptyDelegate);

        adapter.notifyDataSetChanged();

        // The empty item's retry shows the loading state again and reloads everything from the
        // first page.
        emptyDelegate.setRetryCallback(new EmptyItemDelegate.RetryCallback() {

            @Override
            public void call() {
                showLoading(refreshLayout);
                initData(true);
            }

        });


        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                //跳转商品详情
                try {
                    List<Object> items = adapter.getDataArrayList();
                    GoodsItem goodsItem = (GoodsItem) items.get(position);

                    // Routes by the current type. In type 0, an item with a goods id opens goods
                    // details with its group price fields. In type 1, an item with a group number
                    // opens the group page.
                    if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getGoodsId()) && groupType == 0) {

                        ARouter.getInstance().build("/module_mall/goodsDetails")
                                .withString("goodsId", goodsItem.getGoodsId())
                                .withString("groupPrice", goodsItem.getGroupPrice())
                                .withString("salesPrice", goodsItem.getPrice())
                                .withString("spaceName", goodsItem.getSpecgroupName())
                                .withString("productId", goodsItem.getProductId())
                                .withString("groupBuyNo", goodsItem.getGroupNo())
                                .withString("goodsType", "group").navigation();
                    } else if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getGroupNo()) && groupType == 1) {
                        // Status 3 and status 2 only show a toast; the group page still opens for
                        // every status.
                        if (goodsItem.getGroupStatus() == 3) {
                            ToastUtils.showToastCenter("拼团已结束");

                        } else if (goodsItem.getGroupStatus() == 2) {
                            ToastUtils.showToastCenter("已拼团");
                        }

                        ARouter.getInstance().build("/module_mall/groupGoods")
                                .withString("groupNo", goodsItem.getGroupNo())
                                .withString("goodsType", "group").navigation();

                    } else if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getGroupNo()) && goodsItem.getViewType() == 2) {
                        if (goodsItem.getGroupStatus() == 3) {
                            ToastUtils.showToastCenter("拼团已结束");

                        } else if (goodsItem.getGroupStatus() == 2) {
                            ToastUtils.showToastCenter("已拼团");
                        }

                        ARouter.getInstance().build("/module_mall/groupGoods")
                                .withString("groupNo", goodsItem.getGroupNo())
                                .withString("goodsType", "group").navigation();

                    } else {
                        // Reached when the item lacks the id that its type needs, or when no
                        // branch applies to the current type.
                        LoggerUtil.i("必要参数为空");
                    }

                } catch (
                        Exception exception) {
                    exception.printStackTrace();
                    LoggerUtil.e(exception.getMessage());
                }


            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }

        });

        //适配类目
        campaignAdapter = new GridAdapter(getActivity(), null, GoodsItem.class);
        focusRecycler.setAdapter(campaignAdapter);
        mainRecycler.setAdapter(adapter);
        // init() needs both adapters ready, because loadCategories fills campaignAdapter and the
        // loader fills adapter.
        init();
        campaignAdapter.setOnCampaignClickListener(new GridAdapter.OnCampaignClickListener<GoodsItem>() {

            @Override
            public void onCampaignClick(View view, GoodsItem campaign) {

                // Re-reads the asset instead of reusing the grid's items. It flags the tapped
                // category's view type as selected, stores that type in groupType, redraws the
                // grid, then reloads the list for that type.
                List<ContentItem> data = new ArrayList<>();
                String dataStr = AssetsUtil.getFromAssets(getActivity(), "bestCategory2.json");
                GoodTypeResp type = GsonUtils.stringToObject(dataStr, GoodTypeResp.class);
                List<GoodsItem> datas = GsonUtils.stringToList(GsonUtils.objectToString(type.getGoodsTypeList()), GoodsItem.class);
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getViewType() == campaign.getViewType()) {
                        //设置回调
                        datas.get(i).setMore(1);
                        if (itemSelectListener != null) {

                            itemSelectListener.onItemClick(i);
                        }

                        // groupType must change before reloadGroups below, which sends it to the
                        // loader.
                        groupType = campaign.getViewType();

                    } else
                        datas.get(i).setMore(0);
                    data.add(datas.get(i));
                }
                //修改item.more 设置选中状态 填充数据
                campaignAdapter.setItems(data);
                campaignAdapter.notifyDataSetChanged();
                //重新加载拼团列表
                reloadGroups();

            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Optional outside listener that receives the grid index of the selected category, both when
     * the grid is built and on a tap. When it is null, nobody is told.
     */
    private ItemSelectListener itemSelectListener;

    /**
     * Left empty, because load-more is disabled in initViews.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Pull-to-refresh rebuilds the category grid and reloads the list from its first page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    public interface ItemSelectListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any listener set earlier.
     */
    public void setOnItemClickListener(ItemSelectListener listener) {
        itemSelectListener = listener;
    }

}
