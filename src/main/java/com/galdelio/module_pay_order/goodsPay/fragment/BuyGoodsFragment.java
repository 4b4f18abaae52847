/*
 * Drives a goods checkout screen: it builds an order request from the cart passed in the
 * arguments, shows it as a multi-row list, keeps the payable total in step with the server, and
 * then creates and pays the order. Every change of address, coupon, fortune-bean toggle or goods
 * selection goes through the same chain: requestFreight posts the order to the freight endpoint,
 * its callback calls requestPrice, and the price callback calls refreshPriceView on the UI thread.
 * orderReq and itemList are shared state that these steps rewrite in place. submitOrder uses the
 * last computed payAmount and pay way, and the PayResultEvent handler reports the outcome using
 * the order number saved at creation.
 */
package com.galdelio.module_pay_order.goodsPay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.OrderSureDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.adapter2.EmptyItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.goodsPay.adapter.InvoiceDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.PayWayToastDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.ShippingAddressDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.ShopGoodsDelegate;
import com.galdelio.module_pay_order.goodsPay.adapter.TotalPriceGoodsDelegate;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.entries.PriceEntry;
import com.galdelio.module_pay_order.http.req.BookingReq;
import com.galdelio.module_pay_order.http.req.OrderReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.OrderTmpResp;
import com.galdelio.module_pay_order.http.resp.base.PriceTmpResp;
import com.galdelio.module_pay_order.http.resp.base.StringTmpResp;
import com.galdelio.module_pay_order.repairorder.base.PayResult;

import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose views and arguments must be ready before initViews runs init, because init reads
 * cartItem and the adapter that initViews builds.
 */
public class BuyGoodsFragment extends BaseFragment {

    @BindView(7455)
    RecyclerView mRecyclerView;
    @BindView(6061)
    TextView billPlease;//提交订单
    @BindView(7929)
    TextView totalCost;//商品总额
    /**
     * Cart passed in under "data"; its goods are shop groups, each holding SKU entries in its own
     * goods list.
     */
    private OrderDetail cartItem;
    /**
     * Rows backing the adapter: a single type -1 placeholder until initData replaces it with five
     * typed clones of cartItem.
     */
    private List<OrderDetail> goodsList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Single request object reused across every freight call and the final createOrder call, so
     * any setter on it changes what later calls send.
     */
    OrderReq orderReq = new OrderReq();
    /**
     * Per-shop SKU lists derived from the cart; orderReq holds this same list object, so clearing
     * and refilling it also changes the request.
     */
    List<OrderReq.ItemListDTO> itemList = new ArrayList<>();
    private TotalPriceGoodsDelegate payInfoItem;
    /**
     * Freight as the raw string from the freight endpoint; it starts at "0" so formatTotal can
     * parse it before any reply arrives.
     */
    private String freight = "0";
    /**
     * Order type, kept at 10 unless the arguments carry 10, 20 or 30; it selects the purchase flow
     * type sent for pricing.
     */
    private int orderType = 10;
    private PayWayEntry payWay;
    private boolean fromLiveRoom;
    private String studioId;
    private String firstOrderNo;
    private String helpTaskId;
    private String shopId;
    private boolean showCouponSelect = true;
    private boolean isBeanGoods = false;
    /**
     * Set when the user changes goods, so the next pricing pass sends "-1" for fortune beans and
     * then triggers one more freight and price round.
     */
    private boolean useFortuneBean = false;
    // 购买商品总价
    private double totalPrice = 0.00;
    //应付金额
    private double payAmount = 0;
    //优惠卷
    private CouponEntity coupon;
    /**
     * Passed to ShopGoodsDelegate to control whether quantities can be edited.
     */
    private boolean notSetQuantity;
    private CouponRepository sheet;
    //金豆是否是第一次
    private volatile boolean firstPriceCheck = true;

    public BuyGoodsFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments; readArguments and initData read them and assume
     * they are present.
     */
    public BuyGoodsFragment(Bundle bundle) {
        setArguments(bundle);
    }

    /**
     * Copies the launch extras into fields and may show the order confirmation sheet; missing
     * boolean extras read as false, so showCouponSelect becomes false unless "isShowCouponSelect"
     * is passed.
     */
    private void readArguments() {
        notSetQuantity = getArguments().getBoolean("NotSetQuantity");
        cartItem = (OrderDetail) getArguments().getSerializable("data");
        fromLiveRoom = getArguments().getBoolean("fromLiveRoom");
        studioId = getArguments().getString("studioId");
        helpTaskId = getArguments().getString("helpTaskId");
        shopId = getArguments().getString("shopId");
        showCouponSelect = getArguments().getBoolean("isShowCouponSelect");
        isBeanGoods = getArguments().getBoolean("isBeanGoods");
        // The "oneweek" preference holds a millisecond timestamp as a string; when it is absent
        // the sheet is always shown, otherwise only once that much time has passed.
        if (!TextUtils.isEmpty(SPUtils.get().getString("oneweek"))) {
            String onsweek = SPUtils.get().getString("oneweek");
            long onsweekTime = Long.parseLong(onsweek);
            // For example, if the stored time is older than TimeUitls.getOneWeekTime()
            // milliseconds before now, tomorrow is true and the sheet shows again.
            boolean tomorrow = (System.currentTimeMillis() - onsweekTime) > (TimeUitls.getOneWeekTime());
            if (tomorrow)
                SheetUtils.showOrderSureDialog(getActivity(), new OrderSureDialogSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelectTwo(boolean isCanle) {
                        if (isCanle) {
                            // Choosing the option that passes true stores the current time, so the
                            // sheet stays hidden for the next interval; the other choice only
                            // hides it and leaves the preference unchanged.
                            SPUtils.get().put("oneweek", System.currentTimeMillis() + "");
                            SheetUtils.hidden();
                        } else {
                            SheetUtils.hidden();
                        }
                    }
                });
        } else {
            SheetUtils.showOrderSureDialog(getActivity(), new OrderSureDialogSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelectTwo(boolean isCanle) {
                    if (isCanle) {
                        SPUtils.get().put("oneweek", System.currentTimeMillis() + "");
                        SheetUtils.hidden();
                    } else {
                        SheetUtils.hidden();
                    }
                }
            });
        }

    }

    /**
     * Asks CouponRepository for coupons that apply to the first SKU of the first shop group and
     * shows the first result as the suggested coupon.
     */
    private void loadCoupons() {
        List<OrderDetail> list = cartItem.getGoods();
        if (null == list) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        // A null or empty cart, or a null SKU list, stops here with no coupon request.
        List<OrderDetail> list1 = list.get(0).getGoods();
        if (list1 == null) {
            return;
        }
        OrderDetail orderDetail = list1.get(0);

        CartReq req = new CartReq();
        req.setGoodsId(orderDetail.getId());
        req.setProductType("1");
        // Scene "2" marks a purchase started from a live room, "1" any other purchase; product
        // type is always "1" here.
        req.setScene(fromLiveRoom ? "2" : "1");
        req.setSkuId(orderDetail.getSkuId());
        sheet.loadChoiceCoupons(true, req, null, new ListCallback() {
            @Override
            public void onSuccess(List resultList, boolean noMoreData) {
                // Only the first returned coupon is used; an empty or null list passes null, which
                // clears the displayed coupon. This callback sets no field here; the coupon field
                // changes only through the coupon listener.
                CouponEntity coupon = null;
                if (null != resultList) {
                    if (resultList.size() > 0) {
                        coupon = (CouponEntity) resultList.get(0);
                    }
                }
                //回填优惠卷
                if (showCouponSelect) {
                    if (payInfoItem != null) {
                        payInfoItem.updateCouponDisplay(coupon);
                    }
                }
            }

            @Override
            public void onEmpty(String message, boolean noMoreData) {
            }
        }, null);

    }

    /**
     * Creates the order from orderReq, then starts payment with the server order number and the
     * last computed payAmount.
     */
    private void submitOrder() {
        PayFlowHelperLegacy.pendingPayReq = null;
        // Maps the chosen pay way to the order payment code: "balance" to "10", "alipay" to "30",
        // anything else to "20". payWay is non-null once initData has run.
        if (payWay != null) {
            if (payWay.getPaymentType().equals("balance"))
                orderReq.setPaymentType("10");
            else if (payWay.getPaymentType().equals("alipay"))
                orderReq.setPaymentType("30");
            else
                orderReq.setPaymentType("20");
        }
        //确认订单提交金豆值
        double fortuneBean = payInfoItem.getMrBeanValue();
        // The current fortune-bean value from the price row is written onto the first SKU of the
        // first shop group only.
        orderReq.getItemList().get(0).getSkuList().get(0).setFortuneBean(fortuneBean + "");
        LoadingDialog.showMessage(getActivity(), "正在创建...");
        // Order type "30" also needs the help task id as its related business id.
        if ("30".equals(orderReq.getOrderType())) {
            orderReq.setRelationBusinessId(helpTaskId);
        }
        PayOrderApi.createOrder(orderReq)
                .subscribe(new ISubscriber<OrderTmpResp>(OrderTmpResp.class) {
                    @Override
                    protected void onSuccess(OrderTmpResp data) {
                        LoadingDialog.dismiss();
                        PayReq payReq = new PayReq();
                        // Kept so the pay result page can show this order number when
                        // PayResultEvent arrives.
                        firstOrderNo = data.getData().getFirstOrder();
                        payReq.setMerOrderNo(data.getData().getSn());
                        // The amount sent for payment includes freight: formatTotal adds freight
                        // and converts the sum, and the text is parsed back into a double.
                        payReq.setPayAmount(Double.parseDouble(formatTotal(payAmount)));
                        payReq.setSource(1);
                        payReq.setPaymentCode(payWay.getPaymentCode());
                        PayFlowHelperLegacy.paymentMode = payWay.getPaymentType();
                        PayFlowHelperLegacy.checkPendingAndPay(payReq, getActivity());
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        LoadingDialog.dismiss();
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
    }

    /**
     * Asks the server to price the current itemList with the chosen coupon, fortune beans and
     * purchase flow, then shows the result through refreshPriceView.
     */
    private void requestPrice() {
        BookingReq bookingReq = new BookingReq();
        if (coupon != null) {
            bookingReq.setCoupons(coupon.getCode());
        }
        List<BookingReq.ItemsDTO> items = new ArrayList<>();
        for (OrderReq.ItemListDTO.SkuListDTO dto : itemList.get(0).getSkuList()) {
            BookingReq.ItemsDTO itemsDTO = new BookingReq.ItemsDTO();
            boolean mrbeanChecked = payInfoItem.isMrBeanChecked();
            double mrBeanValue = payInfoItem.getMrBeanValue();
            // A positive bean value is sent as is, unless a goods change is pending; otherwise
            // "-1" is sent, as it is in the first pricing pass.
            if (mrBeanValue > 0 && !useFortuneBean) {
                itemsDTO.setFortuneBean(mrBeanValue + "");
            } else {
                itemsDTO.setFortuneBean("-1");
            }
            itemsDTO.setCartItemType("1");
            itemsDTO.setNum(dto.getQuantity());
            itemsDTO.setProductId(dto.getSkuId());
            items.add(itemsDTO);
        }
        bookingReq.setItems(items);
        //预算价格
        if (orderType == 10) {
            // Purchase flow type follows order type: 10 gives "0", 20 gives "1", 30 gives "2".
            bookingReq.setPurchaseFlowType("0");
        } else if (orderType == 20) {
            bookingReq.setPurchaseFlowType("1");
        } else if (orderType == 30) {
            bookingReq.setPurchaseFlowType("2");
        }
        bookingReq.setRelationBusinessId(helpTaskId);
        bookingReq.setShopId(shopId);
        PayOrderApi.settleGroupBookingOrder(bookingReq).subscribe(new ISubscriber<PriceTmpResp>(PriceTmpResp.class) {
            @Override
            protected void onSuccess(PriceTmpResp data) {
                //整合商品跟价格到列表
                refreshPriceView(itemList, data.getData());
                // After the first pass that sent "-1", the bean checkbox is ticked once;
                // firstPriceCheck stops later passes from ticking it again.
                if ("-1".equals(bookingReq.getItems().get(0).getFortuneBean())) {//首次计价时默认勾选金豆
                    if (firstPriceCheck) {
                        firstPriceCheck = false;
                        payInfoItem.setMrBeanChecked(true);
                    }
                }
                // After a goods change the pass sent "-1"; clearing the flag and calling
                // requestFreight again makes the next requestPrice send the real bean value.
                if ("-1".equals(bookingReq.getItems().get(0).getFortuneBean())) {//切换商品后重新计算运费和价格
                    if (useFortuneBean) {
                        useFortuneBean = false;
                        requestFreight(itemList);
                    }
                }
            }

            @Override
            protected void onError(ApiException exception) {
                // On a pricing failure the view falls back to the locally summed totalPrice as the
                // payable amount.
                refreshPriceView(itemList, null);
            }
        });
    }

    /**
     * Builds the request and rows first, then loads coupons, which relies on cartItem being set.
     */
    private void init() {
        initData();
        loadCoupons();
    }

    private void initData() {
        totalPrice = 0;
        // An order type other than 10, 20 or 30, including a missing extra read as 0, leaves the
        // default 10 in place.
        int orderType = getArguments().getInt("orderType");
        if (orderType == 10
                || orderType == 20
                || orderType == 30) {
            this.orderType = orderType;
        }

        // A fresh list is created here, and orderReq receives this same object below.
        itemList = new ArrayList<>();
        for (int i = 0; i < cartItem.getGoods().size(); i++) {
            OrderDetail item = cartItem.getGoods().get(i);
            OrderReq.ItemListDTO itemListDTO = new OrderReq.ItemListDTO();
            itemListDTO.setRemarks(item.getContent());
            itemListDTO.setShopId(item.getShopId());
            List<OrderReq.ItemListDTO.SkuListDTO> skuListDTOS = new ArrayList<>();
            for (int j = 0; j < item.getGoods().size(); j++) {
                OrderDetail sku = item.getGoods().get(j);
                OrderReq.ItemListDTO.SkuListDTO skuListDTO = new OrderReq.ItemListDTO.SkuListDTO();
                skuListDTO.setQuantity(sku.getOrderNumber());
                skuListDTO.setSkuId(sku.getSkuId());
                skuListDTO.setAnchorId(sku.getAnchorId());
                // Each SKU adds price times quantity to totalPrice; for SKUs with quantities 2 and
                // 1 the sum is mul(price1) × 2 plus mul(price2) × 1, using MoneyTrans for each
                // step.
                double price = MoneyTrans.mul(Double.parseDouble(sku.getPrice()));
                totalPrice = MoneyTrans.add(totalPrice, MoneyTrans.mul(price, Double.parseDouble(sku.getOrderNumber())));
                skuListDTOS.add(skuListDTO);
            }
            itemListDTO.setSkuList(skuListDTOS);
            itemList.add(itemListDTO);
        }
        // Defaults here are order type, WeChat pay with code "20", no invoice and the cart's
        // address as the receiver.
        orderReq.setOrderType(this.orderType + "");
        //默认微信支付
        payWay = new PayWayEntry();
        // Default pay way until PayWayToastDelegate reports another choice.
        payWay.setPaymentCode("unionpaywechatapp");
        payWay.setPaymentTypeDesc("微信支付");
        payWay.setPaymentType("wechat");
        orderReq.setPaymentType("20");
        orderReq.setIsInvoice(false);
        //传递默认地址
        if (cartItem.addressEntry != null) {
            orderReq.setReceiverId(cartItem.addressEntry.getId() + "");
        }
        orderReq.setItemList(itemList);
        if (cartItem != null) {
            goodsList.clear();
            // Five clones of the cart share its data but carry types 0, 3, 2, 4 and 6, so the
            // adapter draws each as a different row; position 3 is the type 4 row that
            // refreshPriceView refreshes.
            OrderDetail orderDetailReq = (OrderDetail) cartItem.clone();
            orderDetailReq.setType(0);
            goodsList.add(orderDetailReq);

            OrderDetail orderDetailReq1 = (OrderDetail) cartItem.clone();
            orderDetailReq1.setType(3);
            goodsList.add(orderDetailReq1);

            OrderDetail orderDetailReq2 = (OrderDetail) cartItem.clone();
            orderDetailReq2.setType(2);
            goodsList.add(orderDetailReq2);

            OrderDetail orderDetailReq3 = (OrderDetail) cartItem.clone();
            orderDetailReq3.setType(4);
            goodsList.add(orderDetailReq3);

            OrderDetail orderDetailReq4 = (OrderDetail) cartItem.clone();
            orderDetailReq4.setType(6);
            goodsList.add(orderDetailReq4);

            // Replaces the loading placeholder, then starts the freight and price chain for the
            // first time.
            adapter.setData(goodsList);
            adapter.notifyDataSetChanged();
            requestFreight(itemList);
        }
    }

    /**
     * Shows goods total, bean amount, payable total and discount; price is null when pricing
     * failed. Runs on the UI thread because it is called from network callbacks.
     */
    public void refreshPriceView(List<OrderReq.ItemListDTO> itemListDTOS, PriceEntry price) {
        // getActivity() must still be attached here, since a late network reply after the fragment
        // has left its activity would have no activity to post to.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //商品价格改变
                if (payInfoItem != null) {
                    payInfoItem.setShopPrice(MoneyTrans.changeF2Y(totalPrice + ""));
                    if (price != null) {
                        payInfoItem.setMrBeanText(price.getFortuneBean() + "");
                    }
                }

                // payAmount comes from the server's payAmount passed through MoneyTrans.mul, or
                // from totalPrice when there is no price.
                if (price != null) {
                    payAmount = MoneyTrans.mul(price.getPayAmount().doubleValue());
                } else
                    payAmount = totalPrice;
                if (payInfoItem != null) {
                    payInfoItem.setTotalCost(formatTotal(payAmount));
                    //折扣
                    try {
                        if (price != null) {
                            String curOrderDiscount = price.getOrderDiscount();
                            payInfoItem.setDiscount(curOrderDiscount);
                        } else
                            payInfoItem.setDiscount("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
                // Position 3 is the row that displays the totals updated above.
                adapter.notifyItemChanged(3);
                totalCost.setText(formatTotal(payAmount));
                // With no coupon the total is set again and orderReq is reset to the current order
                // type, address and item list.
                if (coupon == null) {
                    //需要重新设置商品总额
                    if (payInfoItem != null) {
                        payInfoItem.setTotalCost(formatTotal(payAmount));
                    }
                    adapter.notifyItemChanged(3);
                    totalCost.setText(formatTotal(payAmount));
                    orderReq.setOrderType(orderType + "");
                    //传递默认地址
                    if (cartItem.addressEntry != null) {
                        orderReq.setReceiverId(cartItem.addressEntry.getId() + "");
                    }
                    orderReq.setItemList(itemListDTOS);
                }
            }
        });
    }

    //切换商品同步修改实体类
    public void applyGoodsSelection(OrderDetail list) {
        // Rebuilds itemList in place from the newly selected goods and recomputes totalPrice the
        // same way initData does, but takes the remark from getRemark rather than getContent.
        totalPrice = 0;
        // Clearing rather than replacing keeps orderReq pointing at the same list object.
        itemList.clear();
        for (int i = 0; i < list.getGoods().size(); i++) {
            OrderDetail item = list.getGoods().get(i);
            OrderReq.ItemListDTO itemListDTO = new OrderReq.ItemListDTO();
            itemListDTO.setRemarks(item.getRemark());
            itemListDTO.setShopId(item.getShopId());
            List<OrderReq.ItemListDTO.SkuListDTO> skuListDTOS = new ArrayList<>();
            for (int j = 0; j < item.getGoods().size(); j++) {
                OrderDetail sku = item.getGoods().get(j);
                OrderReq.ItemListDTO.SkuListDTO skuListDTO = new OrderReq.ItemListDTO.SkuListDTO();
                skuListDTO.setQuantity(sku.getOrderNumber());
                skuListDTO.setSkuId(sku.getSkuId());
                skuListDTO.setAnchorId(sku.getAnchorId());
                double price = MoneyTrans.mul(Double.parseDouble(sku.getPrice()));
                totalPrice = MoneyTrans.add(totalPrice, MoneyTrans.mul(price, Double.parseDouble(sku.getOrderNumber())));
                skuListDTOS.add(skuListDTO);
            }
            itemListDTO.setSkuList(skuListDTOS);
            itemList.add(itemListDTO);
        }
        //商品价格改变
        if (payInfoItem != null) {
            payInfoItem.setShopPrice(MoneyTrans.changeF2Y(totalPrice + ""));
        }
        // Both branches show the local total and start a freight round; they differ only in the
        // receiver: the cart's address when there is no recommended coupon, otherwise the address
        // carried by the new selection.
        if (list.getRecommendCouponEntry() == null) {
            payAmount = totalPrice;
            if (payInfoItem != null) {
                payInfoItem.setTotalCost(formatTotal(payAmount));
            }
            totalCost.setText(formatTotal(payAmount));
            orderReq.setOrderType(orderType + "");
            if (cartItem.addressEntry != null) {
                orderReq.setReceiverId(cartItem.addressEntry.getId() + "");
            }
            orderReq.setItemList(itemList);
            requestFreight(itemList);
        } else {
            // payAmount is set to the local total until the chained price reply replaces it.
            payAmount = totalPrice;
            if (payInfoItem != null) {
                payInfoItem.setTotalCost(formatTotal(payAmount));
            }
            totalCost.setText(formatTotal(payAmount));
            orderReq.setOrderType(orderType + "");
            orderReq.setReceiverId(list.addressEntry.getId() + "");
            orderReq.setItemList(itemList);
            requestFreight(itemList);
        }

    }

    /**
     * Adds freight to an amount and converts the sum for display; while freight is still "0" the
     * result is just the converted amount.
     */
    public String formatTotal(double totalPrice) {
        return MoneyTrans.changeF2Y((MoneyTrans.add(totalPrice, MoneyTrans.mul(Double.parseDouble(freight))) + ""));
    }

    /**
     * Starts each recalculation round; the argument is not read, the request sent is orderReq.
     */
    public void requestFreight(List<OrderReq.ItemListDTO> itemListDTOS) {
        // Success and failure both continue to requestPrice, so pricing runs even when freight
        // cannot be computed; on failure freight keeps its previous value.
        PayOrderApi.calculateFreight(orderReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp data) {
                // freight is updated before requestPrice so that the following price view includes
                // the new freight.
                freight = data.getData();
                requestPrice();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //运费
                        if (payInfoItem != null) {
                            payInfoItem.setTransport("￥" + MoneyTrans.changeF2Y((MoneyTrans.mul(Double.parseDouble(freight)) + "")));
                            payInfoItem.setTotalCost(formatTotal(payAmount));
                        }
                    }
                });
            }

            @Override
            protected void onError(ApiException exception) {
                // On failure the freight label is left as it was.
                requestPrice();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_order;
    }

    @Override
    protected void initViews() {
        // The order of setup matters: arguments first, then the repository, adapter and delegates,
        // and init last, because init uses the adapter, payInfoItem and cartItem.
        super.initViews();
        // 注册EventBus，接收地址和支付结果
        EventBus.getDefault().register(this);
        readArguments();
        sheet = new CouponRepository();

        // Type -1 placeholder row, shown until initData fills in the real rows.
        OrderDetail loadingOF = new OrderDetail();
        loadingOF.setType(-1);
        goodsList.add(loadingOF);

        // Clears any pending pay request left from an earlier screen before this checkout starts.
        PayFlowHelperLegacy.pendingPayReq = null;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds goodsList itself, so later changes to that list appear after a notify
        // call.
        adapter = new MultiTypeAdapter<>(getActivity(), goodsList);
        adapter.addItemDelegate(new ShippingAddressDelegate());
        ShopGoodsDelegate shopGoodsDelegate = new ShopGoodsDelegate(notSetQuantity);
        adapter.addItemDelegate(shopGoodsDelegate);
        // The coupon picker appears only when coupon selection is allowed and the goods are not
        // bean goods.
        payInfoItem = new TotalPriceGoodsDelegate(fromLiveRoom, showCouponSelect && !isBeanGoods);
        adapter.addItemDelegate(payInfoItem);
        InvoiceDelegate invoiceDelegate = new InvoiceDelegate();
        adapter.addItemDelegate(invoiceDelegate);
        PayWayToastDelegate payWayDelegate = new PayWayToastDelegate();
        adapter.addItemDelegate(payWayDelegate);
        adapter.addItemDelegate(new EmptyItemDelegate());
        mRecyclerView.setAdapter(adapter);
        // A coupon choice, or clearing it, updates the coupon code on orderReq and reruns freight
        // and price with the new coupon.
        payInfoItem.setCouponListener(new TotalPriceGoodsDelegate.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponEntity coupon) {
                PayFlowHelperLegacy.pendingPayReq = null;
                BuyGoodsFragment.this.coupon = coupon;
                if (null != coupon) {
                    orderReq.setCouponId(coupon.getCode());
                } else {
                    orderReq.setCouponId("");
                }
                requestFreight(itemList);
            }
        });
        payInfoItem.setMrBeanListener(new TotalPriceGoodsDelegate.OnMrBeanCheckedListener() {
            @Override
            public void onMrBeanChecked(boolean checked) {
                requestFreight(itemList);
            }
        });
        payWayDelegate.setPayWayCallback(new PayWayToastDelegate.PayWayCallback() {
            @Override
            public void onPayWayChosen(PayWayEntry wayEntry) {
                payWay = wayEntry;
                PayFlowHelperLegacy.pendingPayReq = null;
            }
        });
        shopGoodsDelegate.setGoodsListListener(new ShopGoodsDelegate.GoodsListChangeListener() {
            @Override
            public void onGoodsListChanged(OrderDetail list) {
                // The flag must be set before applyGoodsSelection, whose freight round ends in the
                // pricing pass that reads it.
                useFortuneBean = true;
                applyGoodsSelection(list);
            }
        });
        invoiceDelegate.setInvoiceListener(new InvoiceDelegate.InvoiceChangeListener() {
            @Override
            public void onInvoiceChanged(boolean needInvoice) {
                orderReq.setIsInvoice(needInvoice);
            }
        });
        billPlease.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitOrder();
            }
        });
        // init runs only after every listener is in place, so rows created by initData already
        // have their callbacks.
        init();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initViews, so events no longer reach a
        // fragment whose views are gone.
        super.onDestroyView();
        // 解注册EvenBus
        EventBus.getDefault().unregister(this);
    }

    //EventBus的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AddressItem item) {
        // A new address from the address picker becomes the receiver, the address row at position
        // 0 is replaced by cartItem itself, and freight is recalculated for that address.
        cartItem.setAddressEntry(item);
        //传递默认地址
        if (cartItem.addressEntry != null) {
            orderReq.setReceiverId(cartItem.addressEntry.getId() + "");
        }
        goodsList.set(0, cartItem);
        adapter.setData(goodsList);
        adapter.notifyItemChanged(0);
        requestFreight(itemList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {
        // Any code other than "success" counts as a failure; both cases open the pay result page
        // with the amount including freight and the saved order number, then close the activity.
        if (event.code.equals("success")) {
            PayResult result = new PayResult();
            result.setSuccess(true);
            result.setPayAmount(formatTotal(payAmount));
            result.setOrderNo(firstOrderNo);
            result.setBusinessType(1);
            result.setPayWay(event.payInfo.payWay);
            PayFlowHelperLegacy.pendingPayReq = null;
            LoggerUtil.i(result.toString());
            // The success route also passes noShowOrder false; the failure route leaves that extra
            // out.
            Postcard postcard = ARouter.getInstance().build("/module_pay_order/payResult")
                    .withBoolean("fromLiveRoom", fromLiveRoom)
                    .withString("studioId", studioId)
                    .withBoolean("noShowOrder", false)
                    .withParcelable("payResult", result);
            postcard.navigation();
            getActivity().finish();

        } else {
            // A failed result still carries the pay way and order number so the result page can
            // show them.
            PayResult payResult = new PayResult();
            payResult.setSuccess(false);
            payResult.setPayAmount(formatTotal(payAmount));
            payResult.setOrderNo(firstOrderNo);
            payResult.setBusinessType(1);
            payResult.setPayWay(event.payInfo.payWay);
            ARouter.getInstance().build("/module_pay_order/payResult").withBoolean("fromLiveRoom", fromLiveRoom)
                    .withString("studioId", studioId).withParcelable("payResult", payResult).navigation();
            getActivity().finish();
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
