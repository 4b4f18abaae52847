/*
 * Shows one repair order as a list of cards above a bottom bar whose left and right buttons and
 * overflow menu change with the order's status. initViews reads the order number from the
 * arguments, wires one click handler to the three controls and installs an adapter holding a
 * single placeholder row. onResume and the retry button call initData, which fetches the order,
 * parses its status and lets updateActionButtons pick the labels and menu entries. It then
 * replaces the rows with four copies of the order. Clicks are dispatched on each button's current
 * text, so the labels set in updateActionButtons also act as command keys.
 */
package com.galdelio.module_pay_order.repairorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse3;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter.ServiceItemDelegate;
import com.galdelio.module_pay_order.adapter2.EmptyOrderItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.bean.OrderBean;
import com.galdelio.module_pay_order.goodsPay.RepairOrderPayActivity;
import com.galdelio.module_pay_order.http.entries.RepairOrderEntry;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.RepairOrderAction;
import com.galdelio.module_pay_order.http.resp.base.RepairOrderTmpResp;
import com.galdelio.module_pay_order.repairorder.delegate.BillItemDelegate;
import com.galdelio.module_pay_order.repairorder.delegate.DescItemDelegate;
import com.galdelio.module_pay_order.repairorder.delegate.OrderAddressItemDelegate;
import com.galdelio.module_pay_order.repairorder.delegate.StatusItemDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairOrdersFragment extends BaseFragment implements KefuInterface {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.left)
    TextView left;
    @BindView(R2.id.right)
    TextView right;
    @BindView(R2.id.more)
    ImageView more;
    /**
     * Rows shown by the adapter; initData clears and refills this list, then hands it back through
     * setData.
     */
    List<OrderBean> items=new ArrayList<>();
    private MultiTypeAdapter adapter;
    private String orderNumber;
    /**
     * Holds the default 10 until initData parses the server's value; updateActionButtons handles
     * 10, 20, 24, 28, 30, 40, 50, 60 and 70.
     */
    private int status=10;//实际根据订单信息来
    /**
     * Overflow menu entries, taken from one of the asset JSON lists; statuses 60 and 70 keep
     * whatever list an earlier status loaded.
     */
    private List<String> actionItems=new ArrayList<>();
    /**
     * Store id from the last loaded order, sent as the "id" string when reordering.
     */
    private long cityStoreId;
    /**
     * Stays null until the first successful load, so an early tap on online payment opens the pay
     * screen without a "money" extra.
     */
    private RepairOrderEntry repairOrder;

    /**
     * The Bundle must carry "orderNumber", which initViews reads.
     */
    public RepairOrdersFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public RepairOrdersFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_orders;
    }

    @Override
    public void actiondo() {

    }

    /**
     * Retrying simply reruns the full order fetch.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // getArguments() must be non-null here; the Bundle constructor is what sets it.
        orderNumber=getArguments().getString("orderNumber");
        LoggerUtil.i("当前订单："+orderNumber);

        left.setOnClickListener(clickListener);
        right.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //这些是本地构建的数据，实际是远程加载的
        OrderBean orderBean=new OrderBean();
        // View type -1 marks a placeholder row that fills the list until the first fetch replaces
        // it.
        orderBean.setViewType(-1);
        items.add(orderBean);


        // Delegates are registered for each row kind; the adapter picks one per row from its view
        // type.
        adapter = new MultiTypeAdapter(getActivity(), items);
        adapter.addItemDelegate(new StatusItemDelegate());
        adapter.addItemDelegate(new OrderAddressItemDelegate());
        adapter.addItemDelegate(new ServiceItemDelegate());
        adapter.addItemDelegate(new BillItemDelegate());
        adapter.addItemDelegate(new EmptyOrderItemDelegate());

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Dispatches first on the view id, then on the button's trimmed text. For example, status 50
     * sets the left label with a trailing space, and trim() lets it still match the contact-store
     * branch.
     */
    OnClickDoubeListener clickListener=new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.left) {
                String string = left.getText().toString().trim();
                if ("取消服务".equals(string)) {
                    cancelOrder();

                } else if ("确认线下付款".equals(string)) {
                    confirmOfflinePayment();

                } else if ("联系店家".equals(string)) {
                    contactStore();

                } else if ("发票服务".equals(string)) {
                    ToastUtils.showToastCenter("完成支付后，可联系店家开发票哦！");
                }
            } else if (viewId == R.id.right) {
                // Every exception in the right-button branch is caught and logged. For instance,
                // items.get(2) throws while the list still holds only the placeholder row, which
                // has size 1.
                try {
                    String title = right.getText().toString().trim();
                    if ("线上付款".equals(title)) {
                        Intent intent = new Intent(getActivity(), RepairOrderPayActivity.class);
                        intent.putExtra("orderNumber", orderNumber);
                        // The amount is forwarded only once an order has loaded.
                        if (repairOrder != null) {
                            intent.putExtra("money", repairOrder.getMoneyTotal());
                        }
                        startActivity(intent);

                    } else if ("提醒接单".equals(title)) {
                        ToastUtils.showToastCenter("消息已送达，请耐心等待！");

                    } else if ("再次下单".equals(title)) {
                        //跳转维修单表单填写页面。填写基本的资料
                        if (cityStoreId != -1) {
                            // The store id is passed as a string, so 42 becomes "42".
                            ARouter.getInstance().build("/module_home/fillWorkOrder")
                                    .withString("id", cityStoreId + "")
                                    .navigation();
                        } else {
                            ToastUtils.showToastCenter("商家主键id错误！");
                        }

                    } else if ("联系店家".equals(title)) {
                        contactStore();

                    } else if ("维修完成".equals(title)) {
                        //维修完成暂无操作

                    } else if ("评价服务".equals(title)) {
                        //跳转到评价页面
                        OrderDetail orderDetail = new OrderDetail();
                        // Index 2 is the view-type-33 copy that initData adds third. All four rows
                        // are clones of the same order, so it carries the image, name, total and
                        // id.
                        orderDetail.setImage(items.get(2).getServiceItemImage());
                        orderDetail.setGoodsName(items.get(2).getShopsName());
                        orderDetail.setPaymentAmount(items.get(2).getMoneyTotal() + "");
                        // The route takes string extras, so the detail travels as JSON.
                        String goods = GsonUtils.objectToString(orderDetail);
                        ARouter
                                .getInstance()
                                .build("/module_home/repairComment")
                                .withString("orderId", items.get(2).getId() + "")
                                .withString("goods", goods)
                                .navigation();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }

            } else if (viewId == R.id.more) {
                //更多下拉菜单
                if (actionItems != null)
                {
                    // A fresh adapter is built over the current actionItems on every tap. The
                    // popup offsets of -60dp and -110dp are converted to pixels.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(getActivity(), actionItems);
                    adapter.addItemDelegate(new DescItemDelegate());

                    PopupManager.getInstance().showListPopup(getActivity(), adapter, view,  - AndroidUtil.dip2px(60), -AndroidUtil.dip2px(110));
                    // On a selection, the chosen text is shown as a toast, then acted on, and the
                    // popup is always dismissed afterwards.
                    PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                        @Override
                        public void onSelected(int pos) {
                            ToastUtils.showToastCenter(actionItems.get(pos));

                            if ("联系店家".equals(actionItems.get(pos))) {
                                contactStore();
                            } else if ("发票服务".equals(actionItems.get(pos))) {
                                ToastUtils.showToastCenter("完成支付后，可联系店家开发票哦！");
                            } else if ("取消订单".equals(actionItems.get(pos))) {
                                //取消订单工单
                                cancelOrder();

                            }
                            PopupManager.getInstance().dismiss();
                        }
                    })
                    ;
                }
            }
        }
    };
    /**
     * Does nothing when orderNumber is null. A 200 error code counts as success; unlike
     * confirmOfflinePayment, it only shows a toast and does not reload the order.
     */
    private void cancelOrder() {
        //取消订单工单
        if (orderNumber != null) {
            OrderCodeReq orderCodeReq = new OrderCodeReq();
            orderCodeReq.setCode(orderNumber);
            PayOrderApi.cancelStoreOrder(orderCodeReq).subscribe(new ISubscriber<BaseResponse3>(BaseResponse3.class) {
                @Override
                protected void onSuccess(BaseResponse3 response) {
                    if (response != null && response.getErrorCode() == 200) {
                        ToastUtils.showToastCenter("订单取消成功！");
                    } else {
                        ToastUtils.showToastCenter(response.getMessage());
                    }
                }

                @Override
                protected void onError(ApiException exception) {
                    LoggerUtil.e(exception.getDisplayMessage());
                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                }
            });
        }
    }

    /**
     * Reads and parses repairWorkOrder.json from assets on every call; getData1, getData2 and
     * getData3 supply the menu lists for the different statuses.
     */
    private RepairOrderAction loadRepairOrderAction() {
        String strFromAssets = AssetsUtil.getFromAssets(getActivity(), "repairWorkOrder.json");
        return GsonUtils.stringToObject(strFromAssets, RepairOrderAction.class);
    }
    /**
     * Status 10 offers contact and a reminder; 20 offers cancel and contact; 30 offers only
     * contact; 24 and 40 offer offline and online payment; 28 and 50 offer contact and rating; 60
     * offers invoice and contact; 70 offers contact and reorder. Any other value leaves the bar
     * unchanged.
     */
    private void updateActionButtons() {
        //根据订单状态，返回不同的按钮内容
        if (status == 10) {
            more.setVisibility(View.VISIBLE);
            left.setText("联系店家");
            right.setText("提醒接单");
            right.setVisibility(View.VISIBLE);
            actionItems = loadRepairOrderAction().getData2();

        } else if (status == 20) {

            more.setVisibility(View.VISIBLE);
            left.setText("取消服务");
            right.setText("联系店家");
            right.setVisibility(View.VISIBLE);
            actionItems = loadRepairOrderAction().getData3();

        } else if (status == 30) {

            more.setVisibility(View.VISIBLE);
            left.setText("联系店家");
            right.setText("维修完成");
            // The right button is hidden here, and its "完成" label has an empty click branch.
            right.setVisibility(View.GONE);
            actionItems = loadRepairOrderAction().getData3();

        } else if ((status == 40) || (status == 24)) {

            more.setVisibility(View.VISIBLE);
            left.setText("确认线下付款");
            right.setText("线上付款");
            right.setVisibility(View.VISIBLE);
            actionItems = loadRepairOrderAction().getData1();

        } else if ((status == 50) || (status == 28)) {

            more.setVisibility(View.VISIBLE);
            left.setText("联系店家 ");
            right.setText("评价服务");
            right.setVisibility(View.VISIBLE);
            actionItems = loadRepairOrderAction().getData3();

        } else if (status == 60) {

            // No menu list is loaded for this status, and the menu button is hidden.
            more.setVisibility(View.GONE);
            left.setText("发票服务");
            right.setText("联系店家");
            right.setVisibility(View.VISIBLE);

        } else if (status == 70) {

            more.setVisibility(View.GONE);
            left.setText("联系店家");
            right.setText("再次下单");
            right.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The request is handed over through the static CommonUtils.req, so it must be set before
     * actiondo runs. The fragment's own actiondo is empty, so any effect comes from what LogProxy
     * wraps around the call.
     */
    private void contactStore() {
        KefuReq req = new KefuReq();
        req.setTypeCode("city");
        CommonUtils.req = GsonUtils.objectToString(req);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }
    /**
     * Like cancelOrder, a failure is logged and shown in a toast. Success reloads the order.
     */
    private void confirmOfflinePayment() {
        //确认线下付款
        OrderCodeReq req = new OrderCodeReq();
        req.setCode(orderNumber);
        PayOrderApi.payStoreOrder(req).subscribe(new ISubscriber<BaseResponse3>(BaseResponse3.class) {
            @Override
            protected void onSuccess(BaseResponse3 response) {
                if (response != null && response.getErrorCode() == 200) {
                    LoggerUtil.i(response.getMessage());
                    ToastUtils.showToastCenter(response.getMessage());

                }
                // Reloads after every successful response, even a non-200 code, so the bar matches
                // the server's current status.
                initData();
            }

            @Override
            protected void onError(ApiException exception) {
                LoggerUtil.e(exception.getDisplayMessage());
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }
    /**
     * Called from onResume, retry and offline payment. A failed request only logs and toasts,
     * leaving the current rows and buttons in place.
     */
    public void initData() {
        OrderCodeReq req = new OrderCodeReq();
        req.setCode(orderNumber);
        LoggerUtil.i("查询维修订单 orderNumber:" + orderNumber);

        PayOrderApi.getStoreOrder(req).subscribe(new ISubscriber<RepairOrderTmpResp>(RepairOrderTmpResp.class) {
            @Override
            protected void onSuccess(RepairOrderTmpResp response) {

                if (response != null && response.getData() != null) {
                    LoggerUtil.i(response.getMessage());

                    try {

                        repairOrder = response.getData();
                        //这里决定底部按钮如何显示
                        status = Integer.valueOf(response.getData().getStatus());//订单状态
                        cityStoreId = response.getData().getCityStore().getId();
                        updateActionButtons();

                        // A Gson round trip turns the response entity into an OrderBean by
                        // matching field names.
                        String orderJson = GsonUtils.objectToString(response.getData());
                        final OrderBean orderBean1 = GsonUtils.stringToObject(orderJson, OrderBean.class);
                        // Each row needs its own copy, because setting the view type on one shared
                        // instance would give all four rows the last value.
                        BaseEntity orderBean2 = orderBean1.clone();
                        BaseEntity orderBean3 = orderBean1.clone();
                        BaseEntity orderBean4 = orderBean1.clone();

                        // Clearing first drops the placeholder and stops each onResume from
                        // stacking another four rows.
                        items.clear();

                        orderBean1.setViewType(1);
                        items.add(orderBean1);

                        // clone() returns BaseEntity, so these copies are added through a raw List
                        // cast.
                        orderBean2.setViewType(2);
                        ((List) items).add(orderBean2);

                        orderBean3.setViewType(33);
                        ((List) items).add(orderBean3);

                        orderBean4.setViewType(4);
                        ((List) items).add(orderBean4);

                        adapter.setData(items);
                        adapter.notifyDataSetChanged();

                    } catch (NumberFormatException | CloneNotSupportedException e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
            }

            @Override
            protected void onError(ApiException exception) {
                LoggerUtil.e(exception.getDisplayMessage());
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });




    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, for example after the payment
        // screen closes, so the status and buttons refresh.
        initData();
    }

}
