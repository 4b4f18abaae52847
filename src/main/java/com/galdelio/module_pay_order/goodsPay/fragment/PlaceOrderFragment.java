/*
 * Shows a group-buy checkout for the cart passed in the fragment's arguments, then places and pays
 * the order. initViews wires a MultiTypeAdapter and delegates whose callbacks feed back into the
 * fragment. initData then turns the cart into an OrderReq item list, a running totalPrice and five
 * display rows, and loadFreight fetches freight before updatePrice refreshes the totals. Tapping
 * billPlease runs createGroupOrder, which hands payment to PayPasswordHelper and posts a
 * PayResultEvent on EventBus for balance payments. The fragment receives that event and
 * AddressItem events itself while registered.
 */
package com.galdelio.module_pay_order.goodsPay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.adapter2.EmptyItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.goodsPay.adapter.InvoiceDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.PayWayToastDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.ShippingAddressDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.ShopGoodsDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.TotalPriceGoodsDelegate;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.BookingReq;
import com.galdelio.module_pay_order.http.req.GroupReq;
import com.galdelio.module_pay_order.http.req.OrderReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.base.PriceTmpResp;
import com.galdelio.module_pay_order.repairorder.base.PayResult;

import app.event.pay.PayResultData;
import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceOrderFragment extends BaseFragment {
    @BindView(7455)
    RecyclerView mRecyclerView;


    private MultiTypeAdapter goodsAdapter;
    /**
     * Request state built up by initData, refreshGoods, the invoice listener and address events.
     * createGroupOrder reads its item list, order type and receiver id.
     */
    OrderReq orderReq = new OrderReq();

    /**
     * Rows backing goodsAdapter. initViews seeds one type -1 row, and initData replaces it with
     * five clones of cartItem.
     */
    private List<OrderDetail> displayItems = new ArrayList<>();

    /**
     * Cart read from the "data" argument. Its getGoods() holds one entry per shop, and each entry
     * holds its SKUs in its own getGoods().
     */
    private OrderDetail cartItem;

    @BindView(7929)
    TextView totalCost;
    @BindView(6061)
    TextView billPlease;

    private TotalPriceGoodsDelegate summaryView;

    private String studioId;
    private String groupNo; // 存储拼团单号
    /**
     * Overwritten in initData by the "shopId" argument, which is null if that key is absent.
     * loadFreight sends it in the booking request.
     */
    private String shopId = "-1";
    private String anchorId;

    /**
     * Goods total, summed in initData and refreshGoods from MoneyTrans.mul(price) times quantity.
     * payAmount copies it, and addFreight adds freight on top for display and payment.
     */
    private double totalPrice = 0.00;
    private double payAmount = 0.00;
    private PayWayEntry payWay;
    private boolean fromLiveRoom;

    List<OrderReq.ItemListDTO> itemList=new ArrayList<>();
    /**
     * Freight as returned by settleGroupBookingOrder. addFreight works with "0" until that call
     * succeeds.
     */
    private String freight="0";
    /**
     * Stores the bundle as arguments. initData reads the keys "data", "shopId", "anchorId",
     * "groupNo", "fromLiveRoom" and "studioId".
     */
    public PlaceOrderFragment(Bundle data){
        this.setArguments(data);
    }

    /**
     * Android re-creates fragments through this no-argument constructor and restores the saved
     * arguments, so initData still finds its keys.
     */
    public PlaceOrderFragment() {
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Builds the group-buy order from the first shop's first SKU only, then starts payment once
     * the server returns the order number.
     */
    private void createGroupOrder() {
        LoadingDialog.showMessage(getActivity(),"正在创建...");
        GroupReq groupReq = new GroupReq();
        if (!TextUtils.isEmpty(groupNo)){
            groupReq.setGroupBuyCode(groupNo);
        }
        // Throws if orderReq has no items or the first item has no SKUs. initData fills the list
        // during initViews, before any click can arrive.
        OrderReq.ItemListDTO item=orderReq.getItemList().get(0);
        OrderReq.ItemListDTO.SkuListDTO sku=item.getSkuList().get(0);

        groupReq.setQuantity(sku.getQuantity());
        groupReq.setOrderType(""+orderReq.getOrderType());

        if (anchorId != null)
            groupReq.setAnchorId("" + anchorId);

        // Maps the chosen way to the request code. "balance" gives "10", "alipay" gives "30", and
        // anything else, including the default "wechat", gives "20".
        if (payWay != null) {
            if (payWay.getPaymentType().equals("balance")) {
                groupReq.setPaymentType("10");
            } else if (payWay.getPaymentType().equals("alipay")){
                groupReq.setPaymentType("30");
            }else {
                groupReq.setPaymentType("20");
            }
        }
        // Goods amount plus current freight. payReq below parses the same addFreight result, so
        // both requests carry one value.
        groupReq.setPrice(addFreight(payAmount));
        groupReq.setReceiverId(orderReq.getReceiverId());
        groupReq.setAnchorId(anchorId);
        groupReq.setShopId(cartItem.getGoods().get(0).getShopId());
        groupReq.setProductId(cartItem.getGoods().get(0).getGoods().get(0).getId());
        groupReq.setSkuId(orderReq.getItemList().get(0).getSkuList().get(0).getSkuId());
        PayOrderApi.createAdvancePaymentOrder(groupReq).subscribe(new ISubscriber<StringResp>(StringResp.class) {
            @Override
            protected void onSuccess(StringResp resp) {
                LoadingDialog.dismiss();
                PayReq payReq=new PayReq();
                // Kept in a field because the balance-pay callback runs later and needs this order
                // number.
                PlaceOrderFragment.this.orderSn=resp.getData();
                payReq.setMerOrderNo(resp.getData());
                payReq.setPayAmount( Double.parseDouble(addFreight(payAmount)));
                payReq.setSource(2);
                payReq.setPaymentCode(payWay.getPaymentCode());
                // 设置支付方式类型
                PayPasswordHelper.paymentMode = payWay.getPaymentType();

                PayPasswordHelper.checkPendingAndPay(payReq, getActivity());


                // 设置回调
                PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
                    @Override
                    public void onPayRequested() {


                    }
                    @Override
                    public void onBalancePayRequest(BalanceReq req) {


                        BalanceReq balanceReq = new BalanceReq();
                        balanceReq.setPaypassword(req.getPaypassword());
                        balanceReq.setOrderSn(PlaceOrderFragment.this.orderSn);
                        PayOrderApi.paySpellGroupByBalance(balanceReq).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                                // Both outcomes are reported as a PayResultEvent on EventBus.
                                // onGetMessage(PayResultEvent) in this fragment turns the event
                                // into navigation to the result page.
                                PayResultData data=new PayResultData(e.getErrorCode(),"支付失败","","");
                                EventBus.getDefault().post(new PayResultEvent("error",data));
                            }

                            @Override
                            protected void onSuccess(BoolResp resp) {
                                // Clears the static pending request after a successful balance
                                // payment, as initViews and a payment-way change also do.
                                PayPasswordHelper.pendingPayReq = null;

                                PayResultData data=new PayResultData("0000","支付成功","","");
                                EventBus.getDefault().post(new PayResultEvent("success",data));

                            }
                        });
                    }
                });

            }

            @Override
            protected void onError(ApiException e) {
               // A failed order creation only dismisses the dialog and shows a toast. No
               // PayResultEvent is posted, so the page stays open.
               LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private String orderSn;


    private void init() {
        initData();
    }

    /**
     * Must run after initViews has created goodsAdapter and summaryView, because it fills the
     * adapter and starts loadFreight.
     */
    private void initData() {
        totalPrice=0;
        // getArguments() must be set and must hold an OrderDetail under "data", or the loop below
        // throws.
        cartItem = (OrderDetail) getArguments().getSerializable("data");

        shopId=getArguments().getString("shopId");
        anchorId=getArguments().getString("anchorId");
        groupNo=getArguments().getString("groupNo");
        fromLiveRoom=getArguments().getBoolean("fromLiveRoom");
        studioId=getArguments().getString("studioId");
        itemList=new ArrayList<>();
        // Example: a cart whose first shop holds three SKUs and whose second holds one yields two
        // ItemListDTO entries and four SkuListDTO entries, and totalPrice is summed over all four
        // SKUs.
        for (int i=0;i<cartItem.getGoods().size();i++){
            OrderDetail od=cartItem.getGoods().get(i);
            OrderReq.ItemListDTO item=new OrderReq.ItemListDTO();
            item.setRemarks(od.getContent());
            item.setShopId(od.getId());
            List<OrderReq.ItemListDTO.SkuListDTO> skuList=new ArrayList<>();
            for (int j=0;j<od.getGoods().size();j++){
                OrderDetail sku=od.getGoods().get(j);
                OrderReq.ItemListDTO.SkuListDTO sk=new OrderReq.ItemListDTO.SkuListDTO();
                sk.setQuantity(sku.getOrderNumber());
                sk.setSkuId(sku.getSkuId());
                sk.setAnchorId(sku.getAnchorId());

                // Price and order number must parse as doubles, or Double.parseDouble throws
                // NumberFormatException. The order number serves both as the SKU quantity and as
                // the price multiplier.
                double itemPrice = MoneyTrans.mul(Double.parseDouble(sku.getPrice()));
                totalPrice=MoneyTrans.add(totalPrice,MoneyTrans.mul(itemPrice,Double.parseDouble(sku.getOrderNumber())));
                skuList.add(sk);
            }
            item.setSkuList(skuList);
            itemList.add(item);
        }


        orderReq.setOrderType("20");

        // Payment starts on the wechat way until PayWayToastDelegate reports another choice.
        payWay = new PayWayEntry();
        payWay.setPaymentCode("unionpaywechatapp");
        payWay.setPaymentTypeDesc("微信支付");
        payWay.setPaymentType("wechat");
        orderReq.setPaymentType("20");
        orderReq.setIsInvoice(false);
        // Without an address on the cart, the receiver id stays unset until an AddressItem event
        // arrives.
        if (null != cartItem.addressEntry)
            orderReq.setReceiverId("" + cartItem.addressEntry.getId());

        orderReq.setItemList(itemList);
        if (null != cartItem) {
            displayItems.clear();
            // Each row gets its own clone, so setting its type leaves cartItem and the other rows
            // as they were.
            OrderDetail od = (OrderDetail) cartItem.clone();
            od.setType(0);
            displayItems.add(od);
            od = (OrderDetail) cartItem.clone();
            od.setType(3);
            displayItems.add(od);
            od = (OrderDetail) cartItem.clone();
            od.setType(2);
            displayItems.add(od);
            od = (OrderDetail) cartItem.clone();
            od.setType(4);
            displayItems.add(od);
            od = (OrderDetail) cartItem.clone();
            od.setType(6);
            displayItems.add(od);
            goodsAdapter.setData(displayItems);
            goodsAdapter.notifyDataSetChanged();
            // Totals are first written when loadFreight's callback calls updatePrice, whether the
            // call succeeds or fails.
            loadFreight(itemList);
        }

    }


    /**
     * Posts to the UI thread because the method is called from loadFreight's network callbacks and
     * touches views. getActivity() must still be non-null when it runs.
     */
    public void updatePrice(List<OrderReq.ItemListDTO> itemList){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (summaryView != null)
                        summaryView.setShopPrice(MoneyTrans.changeF2Y("" + totalPrice));
                    // Both branches set payAmount to totalPrice. Only the branch without a
                    // recommended coupon also refreshes the receiver id and item list in orderReq.
                    if (cartItem.getRecommendCouponEntry() == null) {
                        payAmount = totalPrice;
                        if (summaryView != null)
                            summaryView.setTotalCost(addFreight(totalPrice));

                        totalCost.setText(addFreight(totalPrice));
                        if (null != cartItem.addressEntry)
                            orderReq.setReceiverId("" + cartItem.addressEntry.getId());
                        orderReq.setItemList(itemList);

                    } else {
                        payAmount = totalPrice;

                        if (summaryView != null)
                            summaryView.setTotalCost(addFreight(payAmount));


                        totalCost.setText(addFreight(payAmount));

                    }
                }
            });

    }



    /**
     * The parameter shadows the field. The totals come from the updated goods, while
     * this.cartItem, loaded in initData, is not replaced.
     */
    public void refreshGoods(OrderDetail cartItem){
        //这时候重新计算商品总价
        totalPrice=0;
        itemList=new ArrayList<>();
        for (int i=0;i<cartItem.getGoods().size();i++){
            OrderDetail od=cartItem.getGoods().get(i);
            OrderReq.ItemListDTO item=new OrderReq.ItemListDTO();
            item.setRemarks(od.getRemark());
            item.setShopId(od.getId());
            List<OrderReq.ItemListDTO.SkuListDTO> skuList=new ArrayList<>();
            for (int j=0;j<od.getGoods().size();j++){
                OrderDetail sku=od.getGoods().get(j);
                OrderReq.ItemListDTO.SkuListDTO sk=new OrderReq.ItemListDTO.SkuListDTO();
                sk.setQuantity(sku.getOrderNumber());
                sk.setSkuId(sku.getSkuId());
                sk.setAnchorId(sku.getAnchorId());

                double itemPrice = MoneyTrans.mul(Double.parseDouble(sku.getPrice()));
                totalPrice=MoneyTrans.add(totalPrice,MoneyTrans.mul(itemPrice,Double.parseDouble(sku.getOrderNumber())));
                skuList.add(sk);
            }
            item.setSkuList(skuList);
            itemList.add(item);
        }


        if (summaryView != null)
            summaryView.setShopPrice(MoneyTrans.changeF2Y("" + totalPrice));


        // Unlike updatePrice, this writes the views directly. Both branches end by refetching
        // freight for the new item list, which calls updatePrice again.
        if (cartItem.getRecommendCouponEntry() == null) {
            payAmount = totalPrice;
            if (summaryView != null)
                summaryView.setTotalCost(addFreight(totalPrice));

            totalCost.setText(addFreight(totalPrice));
            if (null != this.cartItem.addressEntry)
                orderReq.setReceiverId("" + this.cartItem.addressEntry.getId());
            orderReq.setItemList(itemList);
            loadFreight(itemList);
        } else {
            payAmount = totalPrice;

            if (summaryView != null)
                summaryView.setTotalCost(addFreight(payAmount));


            totalCost.setText(addFreight(payAmount));
            // This branch reads the address from the parameter without a null check, so the
            // updated goods must carry an addressEntry.
            orderReq.setReceiverId("" + cartItem.addressEntry.getId());
            orderReq.setItemList(itemList);
            loadFreight(itemList);
        }

    }
    /**
     * Returns v plus MoneyTrans.mul of the current freight, passed through MoneyTrans.changeF2Y.
     * freight must parse as a double.
     */
    public String addFreight(double v){
        return MoneyTrans.changeF2Y(""+MoneyTrans.add(v,MoneyTrans.mul(Double.parseDouble(freight))));
    }

    /**
     * Asks settleGroupBookingOrder for freight using only the first item's SKUs, so itemList must
     * not be empty. Each SKU becomes one ItemsDTO with cart item type "1".
     */
    public void loadFreight(List<OrderReq.ItemListDTO> itemList){
        BookingReq bookingReq=new BookingReq();
        List<BookingReq.ItemsDTO> listItem=new ArrayList<>();
        List<OrderReq.ItemListDTO.SkuListDTO> skuList=itemList.get(0).getSkuList();
        for (OrderReq.ItemListDTO.SkuListDTO sku:skuList){
            BookingReq.ItemsDTO item=new BookingReq.ItemsDTO();
            item.setCartItemType("1");
            item.setNum(sku.getQuantity());
            item.setProductId(sku.getSkuId());
            listItem.add(item);
        }
        bookingReq.setItems(listItem);
        bookingReq.setPurchaseFlowType("0");
        bookingReq.setShopId(shopId);
        PayOrderApi.settleGroupBookingOrder(bookingReq).subscribe(new ISubscriber<PriceTmpResp>(PriceTmpResp.class) {
            @Override
            protected void onSuccess(PriceTmpResp resp) {
                // getData() must be non-null. Freight is stored as a string, and addFreight parses
                // it again each time.
                freight=resp.getData().getFreight()+"";
                if (summaryView!=null){
                    summaryView.setTransport("￥"+MoneyTrans.changeF2Y(""+MoneyTrans.mul(Double.parseDouble(freight))));
                }
                updatePrice(itemList);

            }

            @Override
            protected void onError(ApiException e) {
                //获取运费失败也要设置这里
                updatePrice(itemList);
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_order;
    }

    @Override
    protected void initViews() {
        // The adapter, delegates and listeners are set up before init(), because initData fills
        // goodsAdapter and later callbacks use summaryView.
        super.initViews();
        // Paired with the unregister in onDestroyView. While registered, this fragment receives
        // AddressItem and PayResultEvent events.
        EventBus.getDefault().register(this);

        // Type -1 row that stays only until initData clears displayItems.
        OrderDetail ext = new OrderDetail();
        ext.setType(-1);
        displayItems.add(ext);

        // These pending pay requests are static fields, so any left over from an earlier checkout
        // are cleared when this screen starts.
        PayPasswordHelper.pendingPayReq =null;
        PayFlowHelperLegacy.pendingPayReq =null;
        DepositCache.pendingPayReq =null;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new MultiTypeAdapter(getActivity(), displayItems);
        // 设置各个代理项
        goodsAdapter.addItemDelegate(new ShippingAddressDelegate());
        ShopGoodsDelegate goodsDelegate = new ShopGoodsDelegate();
        goodsAdapter.addItemDelegate(goodsDelegate);

        summaryView = new TotalPriceGoodsDelegate();
        goodsAdapter.addItemDelegate(summaryView);

        InvoiceDelegate invoiceDelegate = new InvoiceDelegate();
        goodsAdapter.addItemDelegate(invoiceDelegate);

        PayWayToastDelegate payWayToastDelegate = new PayWayToastDelegate();
        goodsAdapter.addItemDelegate(payWayToastDelegate);

        goodsAdapter.addItemDelegate(new EmptyItemDelegate());

        // 设置适配器
        mRecyclerView.setAdapter(goodsAdapter);

        // 优惠券点击监听
        summaryView.setCouponListener(new TotalPriceGoodsDelegate.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponEntity coupon) {
            }
        });

        // 支付方式选择回调
        payWayToastDelegate.setPayWayCallback(new PayWayToastDelegate.PayWayCallback() {
            @Override
            public void onPayWayChosen(PayWayEntry payWayEntry) {
                // Replaces the default wechat way. createGroupOrder reads payWay when billPlease
                // is clicked.
                payWay = payWayEntry;
                PayPasswordHelper.pendingPayReq = null;

            }
        });

        // 商品列表更新监听
        goodsDelegate.setGoodsListListener(new ShopGoodsDelegate.GoodsListChangeListener() {
            @Override
            public void onGoodsListChanged(OrderDetail updatedGoods) {

                // Recomputes totals and refetches freight from the edited goods.
                refreshGoods(updatedGoods);
            }
        });

        // 开票监听
        invoiceDelegate.setInvoiceListener(new InvoiceDelegate.InvoiceChangeListener() {
            @Override
            public void onInvoiceChanged(boolean checked) {
                orderReq.setIsInvoice(checked);
            }
        });

        billPlease.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                createGroupOrder();
            }
        });
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AddressItem addressItem) {
        // Stores the picked address on cartItem and replaces row 0, the type-0 row built in
        // initData, with cartItem itself. Only that row is redrawn, then freight is refetched.
        cartItem.setAddressEntry(addressItem);
        if (null != cartItem.addressEntry)
            orderReq.setReceiverId("" + cartItem.addressEntry.getId());

        displayItems.set(0, cartItem);
        goodsAdapter.setData(displayItems);
        goodsAdapter.notifyItemChanged(0);


        loadFreight(itemList);



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent payResultEvent) {
        // Any status other than "success" takes the failure branch. Both branches open the
        // payResult route and finish the activity, and only success passes noShowOrder.
        if (payResultEvent.status.equals("success")){
            //跳转结果


            PayResult payResult=new PayResult();
            payResult.setPayResult(true);

            payResult.setOrderAmount(addFreight(payAmount));
            // The order number reported is groupNo from the arguments, which is null when no group
            // number was passed.
            payResult.setOrderNumber(groupNo);

            payResult.setType(2);
            payResult.setErrStr(payResultEvent.data.message);
            PayPasswordHelper.pendingPayReq = null;


            ARouter.getInstance().build("/module_pay_order/payResult")
                    .withBoolean("fromLiveRoom",fromLiveRoom)
                    .withString("studioId",studioId)
                    .withBoolean("noShowOrder",false)
                    .withParcelable("payResult",payResult).navigation();

            getActivity().finish();

        }else {
            ToastUtils.showToastCenter(payResultEvent.data.message);

            PayResult payResult=new PayResult();
            payResult.setPayResult(false);
            payResult.setOrderAmount(addFreight(payAmount));
            payResult.setOrderNumber(groupNo);
            payResult.setType(2);
            payResult.setErrStr(payResultEvent.data.message);

            ARouter.getInstance().build("/module_pay_order/payResult")
                    .withBoolean("fromLiveRoom",fromLiveRoom)
                    .withString("studioId",studioId)
                    .withParcelable("payResult",payResult).navigation();

            getActivity().finish();
        }
    }


}
