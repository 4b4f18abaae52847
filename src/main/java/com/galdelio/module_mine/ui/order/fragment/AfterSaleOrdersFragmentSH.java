/*
 * Shows a paged list of after-sale orders of one type, fetched from MineApi.getOrderAfterSaleList
 * into a RecyclerView inside a SmartRefreshLayout. initViews styles the system bars, registers for
 * EventBus and builds the adapter over saleItems, then reads the fragment arguments through init.
 * Every reload goes through initData. A value of true restarts paging; this happens on
 * pull-to-refresh, onResume, the retry button and a matching RefreshEvent. A value of false
 * requests the next page on load-more. Each response is turned into OrderDetail rows by
 * convertToItems and appended to saleItems. A page shorter than pageSize turns further loading off
 * with setLoop(false) until the next refresh turns it back on.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.OrderSaleResponse;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.OrderSaleEntry;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.ui.order.adapter.AllGoodsOrdersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshLoadMoreListener so the refresh layout's pull-down and load-more callbacks
 * reach initData(true) and initData(false).
 */
public class AfterSaleOrdersFragmentSH extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MultiTypeAdapter adapter;
    /**
     * Created in initViews and passed to the AllGoodsOrdersAdapter delegate that renders the rows.
     */
    private OrderActions handler;
    /**
     * The same instance is given to the adapter's constructor and to every setData call. Pages are
     * appended to it, and it is emptied only when a refresh response arrives.
     */
    private List<OrderDetail> saleItems = new ArrayList<>();
    /**
     * Supplies pageNum and pageSize for the request. pageNum is also read in the callbacks to spot
     * the first page, and it is stepped back when a load-more fails.
     */
    private PagingState pagination = new PagingState();
    /**
     * Taken from the "isInit" argument. While it is true, one RefreshEvent carrying eventTag
     * triggers a reload, after which it is cleared so later events are ignored.
     */
    private boolean initFlag;
    /**
     * Taken from the "type" argument and sent unchanged as the request's type filter. It stays
     * null until init runs.
     */
    private String type;

    /**
     * Event text that onGetMessage compares against.
     */
    private String eventTag = "afterSale";

    public AfterSaleOrdersFragmentSH() {
    }

    /**
     * Stores the bundle as the fragment arguments for init to read. The no-argument constructor
     * serves framework re-creation, which restores saved arguments.
     */
    public AfterSaleOrdersFragmentSH(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Requires arguments to be set. Otherwise getArguments returns null and the first getBoolean
     * call throws a NullPointerException.
     */
    private void init() {
        Bundle data = getArguments();
        initFlag = data.getBoolean("isInit");
        type = data.getString("type");
        boolean autoEmpty = data.getBoolean("auto");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

        if (isRefresh) {
            // The list is cleared when the first page arrives, so the rows shown stay in place
            // until then. setLoop(true) re-arms loading after an earlier last page turned it
            // off.
            setLoop(true);
            pagination.resetPage();
        } else {
            // The page is advanced before the request is sent, which is why onError steps pageNum
            // back when a load-more fails.
            pagination.nextPage();
        }

        OrderListReq req = new OrderListReq();
        // Page number and size travel as strings, e.g. "2" for the second page.
        req.setPageNum(pagination.pageNum + "");
        req.setPageSize(pagination.pageSize + "");
        req.setType(type);
        MineApi.getOrderAfterSaleList(req)
                .subscribe(new ISubscriber<OrderSaleResponse>(OrderSaleResponse.class) {
                    @Override
                    protected void onSuccess(OrderSaleResponse baseResponse) {
                        // The ButterKnife binding nulls these fields on unbind, so a response that
                        // arrives after the view is gone must not touch them. Both finish calls
                        // run so that whichever indicator is active stops.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // The list is cleared only at this point, so the previous rows stay
                        // visible while a refresh is in flight. The list is then refilled below
                        // from this response.
                        if (isRefresh) {
                            saleItems.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // An empty or missing first page shows the empty state. A missing data
                        // list on a later page falls through and leaves the rows unchanged.
                        if (pagination.pageNum == 1 && (baseResponse.getData() == null || baseResponse.getData().size() == 0)) {
                            showEmpty(smartRefreshLayout);
                        } else if (baseResponse.getData() != null) {
                            // A full page (size at least pageSize) means more may follow, so
                            // loading stays on. For example, with pageSize 10: 10 records keep
                            // paging on; 7 records are appended and end paging; 0 records on a
                            // later page only show a toast.
                            if (pagination.pageSize <= baseResponse.getData().size()) {
                                showSuccess();
                                if (isRefresh) {
                                    saleItems.addAll(convertToItems((ArrayList<OrderSaleEntry>) baseResponse.getData()));
                                    adapter.setData(saleItems);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    saleItems.addAll(convertToItems((ArrayList<OrderSaleEntry>) baseResponse.getData()));
                                    adapter.setData(saleItems);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (baseResponse.getData().size() > 0) {
                                    showSuccess();
                                    setLoop(false);
                                    saleItems.addAll(convertToItems((ArrayList<OrderSaleEntry>) baseResponse.getData()));
                                    adapter.setData(saleItems);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToastCenter("没有更多数据了");
                                }
                                setLoop(false);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        // When the first page fails there are no rows to keep, so the empty state
                        // replaces the list.
                        if (pagination.pageNum == 1) {
                            showEmpty(smartRefreshLayout);
                        }
                        // Undoes the nextPage advance so the next load-more asks for the same page
                        // again. A refresh needs no rollback because it resets paging anyway.
                        if (!isRefresh) {
                            pagination.pageNum--;
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Sets up the immersive status and navigation bars for this screen. The settings apply
        // once init() is called at the end.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();

        // Must exist before the AllGoodsOrdersAdapter delegate is constructed below, since it is
        // passed to that constructor.
        handler = new OrderActions();
        //订阅事件
        EventBus.getDefault().register(this);
        // The EventBus registration above is balanced by onDestroyView, so each created view
        // registers once and each destroyed view unregisters once.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Shows the loading state over the refresh layout until a callback calls showSuccess or
        // showEmpty.
        showLoading(smartRefreshLayout);
        // The layout's own load-more is switched off. setLoadMore hands the RecyclerView to the
        // base class instead.
        smartRefreshLayout.setEnableLoadMore(false);

        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), saleItems);
        adapter.addItemDelegate(new AllGoodsOrdersAdapter(handler));
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes saleItems directly, which matches the rows because the adapter
                // was given that same list. The detail page receives the apply item id under the
                // key "orderNumber". An empty or null id only shows a toast.
                String strId = saleItems.get(position).getApplyitemId();
                if (!TextUtils.isEmpty(strId)) {
                    ARouter.getInstance().build("/module_pay_order/AfterSalesDetails")
                            .withString("orderNumber", strId)
                            .navigation();
                } else {
                    ToastUtils.showToastCenter("订单异常");
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // type and initFlag are assigned only here, after the views and adapter exist.
        init();
    }

    @Override
    public void onDestroyView() {
        // Unregistering in onDestroyView rather than onDestroy matches the registration made in
        // initViews for each new view.
        super.onDestroyView();
        //取消订阅事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It reloads only for the "afterSale" text, and only once, because
     * initFlag is cleared after the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent mString) {
        if (mString.text.equals(eventTag)) {
            if (initFlag) {
                initData(true);
                initFlag = false;
            }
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes, so returning from the
        // detail page shows current data.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state again before restarting from the first page.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Copies every field whose name matches from OrderSaleEntry into OrderDetail by serializing
     * the entry to JSON and parsing it back. Fields whose names or types differ are then set
     * explicitly. Each order gets a single child goods item built from the same entry, so one
     * entry yields one row with one product. An empty input list returns an empty list.
     */
    public List<OrderDetail> convertToItems(ArrayList<OrderSaleEntry> list) {
        List<OrderDetail> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderSaleEntry entry = list.get(i);
            String json = GsonUtils.objectToString(entry);
            OrderDetail order = GsonUtils.stringToObject(json, OrderDetail.class);

            // View type 20 is the type used for order rows, and the child item below gets the same
            // value.
            order.setViewType(20);
            order.setMoneyTotal(entry.getMoneyTotal() + "");
            order.setCodeX(entry.getCode());
            order.setId(entry.getId()+"");
            order.setOrderId(entry.getOrderId()+"");
            // On the order, the goods number is the order item id. On the child item below, it is
            // the quantity.
            order.setGoodsNumber(entry.getOrderitemId()+"");
            order.setCreateDate(entry.getCreateTime());
            order.setShopsTotal(entry.getShopsTotal()+"");
            order.setPrice(entry.getMoneyTotal());
            List<OrderDetail> goods = new ArrayList<>();

            OrderDetail item = new OrderDetail();
            item.setSpecName(entry.getSkuName());

            item.setGoodsName(entry.getProductName());
            item.setViewType(20);
            item.setOrderId(entry.getOrderId()+"");
            item.setGoodsNumber(entry.getQuantity()+"");
            item.setCodeX(entry.getCode());
            item.setImage(entry.getProductImage());
            item.setId(entry.getId()+"");
            item.setMoneyTotal(entry.getMoneyTotal()+"");
            item.setPrice(entry.getMoneyTotal());
            item.setCreateDate(entry.getCreateTime());
            item.setShopsTotal(entry.getShopsTotal()+"");

            goods.add(item);
            order.setGoods(goods);
            res.add(order);
        }
        return res;
    }
}
