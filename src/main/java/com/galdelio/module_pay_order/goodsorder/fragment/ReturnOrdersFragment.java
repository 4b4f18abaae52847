/*
 * Shows one return or refund application. initViews registers with EventBus, wires the clicks and
 * builds the list adapter, then calls initData. initData requests the application by the
 * "orderNumber" argument and turns the response into one OrderDetail through buildReturnItem. It
 * then adds a single row and sets the title and buttons from the status. The bottom buttons and
 * the "more" menu open support chat, the logistics form, cancel or invoice pages. Payment result
 * events go to the result page, and onDestroy unregisters from EventBus.
 */
package com.galdelio.module_pay_order.goodsorder.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.OrderReturn;
import com.galdelio.module_pay_order.http.req.CartDelReq;
import com.galdelio.module_pay_order.http.resp.base.OrderReturnTmpResp;
import com.galdelio.module_pay_order.repairorder.base.PayResult;
import com.galdelio.module_pay_order.adapter.OrderAddressDelegate;
import com.galdelio.module_pay_order.adapter.OrderShopDelegate;
import com.galdelio.module_pay_order.adapter.OrderStatusPromptConverter;
import com.galdelio.module_pay_order.adapter.ReturnDetailConverter;
import com.galdelio.module_pay_order.adapter.TextItemDelegate;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnOrdersFragment extends BaseFragment implements KefuInterface {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.contactService)
    TextView contactService;
    @BindView(R2.id.button_2)
    TextView button_2;
    @BindView(R2.id.more)
    ImageView more;
    /**
     * Read from the arguments before the request is sent, and copied into both the order and its
     * goods entry by buildReturnItem.
     */
    private boolean isRefund;
    /**
     * 订单列表数据适配器
     */
    private MultiTypeAdapter orderAdapter;
    /**
     * 列表详情数据
     */
    List<OrderDetail> itemList = new ArrayList<>();
    /**
     * Sent as the refunds-apply id of the detail request, not as an order code.
     */
    private String orderNumber;
    /**
     * Null until the detail request succeeds. The click handler, the popup callbacks and
     * onGetMessage all read it.
     */
    private OrderDetail orderItem;

    /**
     * 订单状态
     */
    private int status = 10;


    /**
     * 按钮菜单数据
     */
    private ArrayList<ActionSheetItem> fullMenuItems;
    private ArrayList<ActionSheetItem> invoiceMenuItems;
    /**
     * Holds only the cancel entry, which is the same instance as the first entry of fullMenuItems.
     */
    private ArrayList<ActionSheetItem> cancelMenuItems;

    /**
     * 按钮点击处理
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        // Dispatches on the clicked view id. The base listener's name suggests it filters rapid
        // repeat taps before this runs.
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.contactService) {
                startKefuChat();
            } else if (viewId == R.id.button_2) {
                // Only status 60 acts. That is also the only status for which updateTitleByStatus
                // makes this button visible.
                if (status == 60) {//已结单
                    // Index 0 is safe after buildReturnItem, which always sets a one-element goods
                    // list. The goods entry is passed as JSON together with its shop name, goods
                    // number and order id.
                    String goods = GsonUtils.objectToString(orderItem.getGoods().get(0));
                    ARouter.getInstance().build("/module_pay_order/module_payOrder_Num").withString("shopName", orderItem.getGoods().get(0).getShopName())
                            .withString("code", orderItem.getGoods().get(0).getGoodsNumber())
                            .withString("orderId", orderItem.getGoods().get(0).getOrderId() + "")
                            .withString("goods", goods)
                            .navigation();
                    // Closes the hosting activity once the logistics page has been routed to.
                    getActivity().finish();
                }

            } else if (viewId == R.id.more) {
                showMorePopup();
            } else {
                // Ids other than the four wired views fall through without effect.
                if (viewId == R.id.ll_back) {
                    getActivity().finish();
                }
            }
        }
    };

    /**
     * The public no-argument constructor lets Android re-create the fragment from saved state,
     * with its arguments restored by the framework.
     */
    public ReturnOrdersFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_return;
    }

    @Override
    public void initImmersionBar() {
        // Returns immediately, so this fragment does no immersion bar setup of its own.
        return;
    }

    /**
     * Stores the bundle as arguments. initData later reads "orderNumber", "orderSN" and "isRefund"
     * from it.
     */
    public ReturnOrdersFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * 根据状态改变title
     */
    private void updateTitleByStatus() {
        // Maps each known status code to a title and button state. In every branch the service
        // button reads 继续沟通 and "more" is hidden. Codes outside the listed ones leave the views
        // exactly as they were.
        if (status == 10) {//待审核
            title_tv.setText("审核中");
            button_2.setText("继续沟通");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 20) {//审核不通过
            title_tv.setText("审核不通过");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 30) {//已取消
            title_tv.setText("已取消");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 80) {//待收货
            title_tv.setText("待收货");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 40) {//待退款
            title_tv.setText("待退款");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 50) {//已退款
            title_tv.setText("已退款");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 60) {//已结单
            title_tv.setText("已结单");
            // Status 60 is the one branch that gives button_2 its label and makes it visible.
            button_2.setText("填写物流单");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 70) {//卖家待收货
            title_tv.setText("卖家待收货");
            button_2.setText("继续购物");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        } else if (status == 80) {//待收货
            title_tv.setText("待收货");
            button_2.setText("继续沟通");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        }else if (status == 90) {//已解决
            title_tv.setText("已解决");
            button_2.setText("继续购物");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        }else if (status == 100) {//未解决
            title_tv.setText("未解决");
            button_2.setText("继续购物");
            button_2.setVisibility(View.GONE);
            contactService.setText("继续沟通");
            more.setVisibility(View.GONE);
        }

    }

    /**
     * The request is passed through the static CommonUtils.req as JSON rather than as an argument,
     * so it must be set before actiondo is invoked through the LogProxy wrapper of this fragment.
     */
    private void startKefuChat() {
        KefuReq req = new KefuReq();
        req.setTypeCode("sale");
        CommonUtils.req = GsonUtils.objectToString(req);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }

    /**
     * Statuses below 30 (10 and 20) get both cancel and invoice entries; every other status gets
     * only the invoice entry. The popup is anchored to "more" and shifted 20dp left and 120dp up.
     */
    private void showMorePopup() {
        if (status < 30) {
            MultiTypeAdapter adapter = new MultiTypeAdapter<ActionSheetItem>(getActivity(), fullMenuItems);
            adapter.addItemDelegate(new TextItemDelegate());
            PopupManager.getInstance().showBackgroundListPopup(getActivity(), adapter, more,
                    -AndroidUtil.dip2px(20.0F), -AndroidUtil.dip2px(120.0F), R.mipmap.left_popup_two);
            // The listener goes on the shared PopupManager singleton, replacing any earlier one.
            // Position 0 maps to cancel because of the order used to fill fullMenuItems.
            PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                @Override
                public void onSelected(int position) {
                    if (position == 0) {
                        // Passes the id that buildReturnItem copied from the refund application.
                        cancelOrder(orderItem.getId());
                    } else {
                        ARouter.getInstance().build("/module_mine/invoice").navigation();
                    }
                    PopupManager.getInstance().dismiss();
                }
            });
        } else {
            MultiTypeAdapter adapter = new MultiTypeAdapter<ActionSheetItem>(getActivity(), invoiceMenuItems);
            adapter.addItemDelegate(new TextItemDelegate());
            PopupManager.getInstance().showBackgroundListPopup(getActivity(), adapter, more,
                    -AndroidUtil.dip2px(20.0F), -AndroidUtil.dip2px(120.0F), R.mipmap.left_popup_two);
            PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                @Override
                public void onSelected(int position) {
                    // The list has a single entry, so any selection opens the invoice page.
                    ARouter.getInstance().build("/module_mine/invoice").navigation();
                    PopupManager.getInstance().dismiss();

                }
            });
        }
    }

    @Override
    public void initData(boolean isLoadMore) {
        // The isLoadMore flag is ignored, and each call issues the same request.
        orderNumber = getArguments().getString("orderNumber");
        getArguments().getString("orderSN");
        // This must be read before the response arrives, because buildReturnItem copies it.
        isRefund = getArguments().getBoolean("isRefund");

        CartDelReq req = new CartDelReq();
        req.setRefundsApplyId(orderNumber);

        PayOrderApi.getRefundsApplyDetail(req).subscribe(new ISubscriber<OrderReturnTmpResp>(OrderReturnTmpResp.class) {
            @Override
            protected void onSuccess(OrderReturnTmpResp response) {
                orderItem = buildReturnItem(response.getData());
                OrderDetail item1 = (OrderDetail) orderItem.clone();
                item1.setType(1);
                OrderDetail item2 = (OrderDetail) orderItem.clone();
                item2.setType(2);
                OrderDetail order3Detail = (OrderDetail) orderItem.clone();
                order3Detail.setType(3);
                OrderDetail order4Detail = (OrderDetail) orderItem.clone();
                order4Detail.setType(4);
                // Only the type-4 clone is shown. Rows are appended rather than replaced, so a
                // second successful call adds a second row.
                itemList.add(order4Detail);
                orderAdapter.setData(itemList);
                orderAdapter.notifyDataSetChanged();
                // The status must be stored before updateTitleByStatus runs, since that method
                // reads the field.
                status = orderItem.getStatus();
                updateTitleByStatus();

            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast appears. The list stays empty and the title stays as the
                // layout set it.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Pairs with the unregister in onDestroy. Without it, onGetMessage would not receive
        // payment results.
        EventBus.getDefault().register(this);
        contactService.setOnClickListener(clickListener);
        button_2.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps the same itemList that onSuccess later fills, so it must exist before
        // initData runs.
        orderAdapter = new MultiTypeAdapter<OrderDetail>(getActivity(), itemList);
        orderAdapter.addItemDelegate(new OrderStatusPromptConverter());//顶部
        orderAdapter.addItemDelegate(new OrderAddressDelegate());
        orderAdapter.addItemDelegate(new OrderShopDelegate());
        orderAdapter.addItemDelegate(new ReturnDetailConverter());
        recyclerView.setAdapter(orderAdapter);

        // Starts the request before the menu entries are built. The menus are only read when
        // "more" is tapped.
        initData(true);

        // Both entries use type 1. item2 is shared by fullMenuItems and invoiceMenuItems as the
        // same instance.
        ActionSheetItem item1 = new ActionSheetItem();
        item1.setType(1);
        item1.setGoodsTypeName("取消订单");

        ActionSheetItem item2 = new ActionSheetItem();
        item2.setType(1);
        item2.setGoodsTypeName("发票服务");

        // Order matters: cancel at position 0 and invoice at position 1, matching the position
        // check in showMorePopup.
        fullMenuItems = new ArrayList<>();
        fullMenuItems.add(item1);
        fullMenuItems.add(item2);

        invoiceMenuItems = new ArrayList<>();
        invoiceMenuItems.add(item2);

        cancelMenuItems = new ArrayList<>();
        cancelMenuItems.add(item1);

    }

    /**
     * 取消订单
     */
    public void cancelOrder(String id) {
        // Sends the id through a CartDelReq. On success only a toast is shown, and the displayed
        // detail and status are not refreshed.
        CartDelReq req = new CartDelReq();
        req.setId(id);

        PayOrderApi.cancelHomeOrder(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse response) {
                ToastUtils.showToastCenter("已发起取消订单申请");
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    public OrderDetail buildReturnItem(OrderReturn order) {
        // Round-trips the response through JSON so that fields with matching names land in
        // OrderDetail. The explicit setters below then override or fill the rest.
        OrderDetail orderItem = GsonUtils.stringToObject(GsonUtils.objectToString(order), OrderDetail.class);
        orderItem.setType(3);
        // The address text comes from the return itself, while phone, consignee and area come from
        // its nested order.
        AddressItem addressItem = new AddressItem();
        addressItem.setAddress(order.getAddress());
        addressItem.setPhone(order.getOrder().getPhone());
        addressItem.setUserName(order.getOrder().getConsigneeName());
        addressItem.setArea(order.getOrder().getAreaFullname());
        orderItem.setAddressEntry(addressItem);
        orderItem.setCodeX(order.getCode());
        // Appending "" turns the value into a string, so 15 becomes "15" and a null reference
        // becomes "null".
        orderItem.setId(order.getId() + "");
        orderItem.setReceiverAddress(order.getReceiverAddress());
        try {
            // A numeric refund status such as "60" becomes status 60, which enables the logistics
            // button. A non-numeric or null value is swallowed, keeping whatever status the JSON
            // copy produced.
            orderItem.setStatus(Integer.parseInt(order.getRefundStatus()));
        } catch (Exception e) {

        }
        orderItem.setCreateTime(order.getCreateTime());
        orderItem.setCodeX(order.getCode() + "");
        orderItem.setPayBeginDate(order.getPayBeginDate());
        orderItem.setPaymentType(order.getRefundType());
        // Keeps the raw refund status string alongside the parsed integer status.
        orderItem.setPaymentStatus(order.getRefundStatus());
        orderItem.setMoneyTotal(order.getMoneyTotal() + "");
        orderItem.setShopsTotal(order.getShopsTotal() + "");
        orderItem.setContent(order.getRefundReason() + "");
        orderItem.setRemark(order.getRefundDescribe() + "");
        orderItem.setAddress(order.getAreaFullname() + "");
        orderItem.setImageUrl(order.getCertificate() + "");
        orderItem.setRefund(isRefund);

        // Builds the single goods entry (type 31) from the order item and the refunds-apply item.
        List<OrderDetail> goodsList = new ArrayList<>();
        OrderReturn.OrderitemDTO goodsItem = order.getOrderitem();
        OrderReturn.RefundsApplyitemDTO goods = order.getRefundsApplyitem();
        OrderDetail goodsBean = GsonUtils.stringToObject(GsonUtils.objectToString(goodsItem), OrderDetail.class);
        goodsBean.setType(31);
        goodsBean.setCreateTime(order.getCreateTime());
        goodsBean.setCodeX(order.getCode() + "");//订单号
        goodsBean.setPaymentType(order.getRefundType());
        goodsBean.setRefundStatus(order.getRefundStatus());
        goodsBean.setImage(goodsItem.getProductImage());
        goodsBean.setOldPrice(goodsItem.getShopsTotal() + "");
        goodsBean.setPrice(goodsItem.getPrice() + "");
        goodsBean.setSpecName(goods.getSkuName());
        goodsBean.setGoodsName(goods.getProductName());
        // The quantity is stored in the orderNumber field as text, so 2 becomes "2".
        goodsBean.setOrderNumber(goods.getQuantity() + "");
        goodsBean.setId(goodsItem.getId() + "");
        goodsBean.setOrderId(goodsItem.getOrderId() + "");
        goodsBean.setProductId(goodsItem.getProductId() + "");
        goodsBean.setSkuId(goodsItem.getSkuId() + "");
        goodsBean.setAnchorId(goodsItem.getAnchorId() + "");
        goodsBean.setAnchorName(goodsItem.getAnchorName() + "");
        goodsBean.setAnchorImage(goodsItem.getAnchorImage() + "");
        goodsBean.setRefund(isRefund);
        goodsBean.setMoneyTotal(goodsItem.getMoneyTotal() + "");
        goodsBean.setShopsTotal(goodsItem.getShopsTotal() + "");
        goodsBean.setPrompt(goodsItem.getRadix() + "");
        // The refund amount is carried in the discountPrice field.
        goodsBean.setDiscountPrice(goods.getRefundAmount() + "");
        // Exactly one entry is added, which is what the get(0) calls in the click handler rely on.
        goodsList.add(goodsBean);
        orderItem.setGoods(goodsList);
        return orderItem;

    }

    /**
     * Delivered on the main thread, so navigation and toasts are allowed here. orderItem must
     * already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        // Any result other than exactly "success" takes the failure path. Both paths convert the
        // money total and open the same result route.
        if (event.result.equals("success")) {
            PayResult payResult = new PayResult();
            payResult.setPayResult(true);
            payResult.setOrderAmount(MoneyTrans.changeF2Y(orderItem.getMoneyTotal() + ""));//分转元
            payResult.setOrderNumber(orderItem.getCodeX());
            payResult.setType(1);
            payResult.setErrStr(event.baseResp.errStr);
            // The pending request is cleared only on success; a failure leaves it in place.
            PayFlowHelperLegacy.pendingPayReq = null;
            ARouter.getInstance().build("/module_pay_order/payResult").withParcelable("payResult", payResult).navigation();
            getActivity().finish();
        } else {
            // A failure shows the error text as a toast before navigating, and passes the same
            // text to the result page.
            ToastUtils.showToastCenter(event.baseResp.errStr);
            PayResult payResult = new PayResult();
            payResult.setPayResult(false);
            payResult.setOrderAmount(MoneyTrans.changeF2Y(orderItem.getMoneyTotal() + ""));//分转元
            payResult.setOrderNumber(orderItem.getCodeX());
            payResult.setType(1);
            payResult.setErrStr(event.baseResp.errStr);
            ARouter.getInstance().build("/module_pay_order/payResult").withParcelable("payResult", payResult).navigation();
            getActivity().finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initViews so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty. startKefuChat calls actiondo through the LogProxy wrapper instead of directly.
     */
    @Override
    public void actiondo() {

    }
}
