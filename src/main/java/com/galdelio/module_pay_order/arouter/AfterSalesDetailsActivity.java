/*
 * Shows the details of one after-sales refund request. initViews injects the route argument, sets
 * the title, wires the click listener and sets up a timeline list. Each onResume reloads the
 * request, using orderNumber as the refund apply id. The response fills the product, amount and
 * reason views and builds a three-step timeline. It also stores orderReturn and a converted
 * refundEntry, which the click handlers read; until a response arrives both are null and their
 * buttons do nothing.
 */
package com.galdelio.module_pay_order.arouter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.model.TimelineNode;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter2.ReviewProcessDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.OrderReturn;
import com.galdelio.module_pay_order.http.req.CartDelReq;
import com.galdelio.module_pay_order.http.resp.base.OrderReturnTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under this route path; callers pass the refund apply id as the
 * "orderNumber" string.
 */
@Route(path = "/module_pay_order/AfterSalesDetails")
public class AfterSalesDetailsActivity extends BaseActivity implements KefuInterface {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sales_details;
    }

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    /**
     * Filled by ARouter.inject in initViews and sent as the refund apply id in initData; it stays
     * null if the launcher omits the extra.
     */
    @Autowired(name = "orderNumber")
    String orderNumber;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.goodsName)
    TextView goodsName;       //商品名字
    @BindView(R2.id.specification)
    TextView specification;   //规格,模板
    @BindView(R2.id.price)
    TextView price;           //价格
    @BindView(R2.id.quantity)
    TextView quantity;        //数量


    @BindView(R2.id.reasonForReturn)
    TextView reasonForReturn; //退款原因
    @BindView(R2.id.refundAmount)
    TextView refundAmount;   //退款金额
    @BindView(R2.id.numberOfApplications)
    TextView numberOfApplications;   //申请数量

    @BindView(R2.id.serialNumber)
    TextView serialNumber;
    @BindView(R2.id.applicationTime)
    TextView applicationTime;
    @BindView(R2.id.creation_time)
    RelativeLayout creationTime;

    /**
     * Created in initViews; onSuccess dereferences it, so initViews must run before the first
     * response is handled.
     */
    private MultiTypeAdapter adapter;
    @BindView(R2.id.refund)
    TextView refund;
    @BindView(R2.id.examine)    //查看记录
            TextView examine;
    @BindView(R2.id.recycler)
    RecyclerView recycler;


    @BindView(R2.id.requestRefund)
    TextView requestRefund;    //填写物流单
    @BindView(R2.id.service)   //联系客服
            TextView service;
    /**
     * Set only when the response has an order, an order item and a refund item; otherwise it is
     * null, and the logistics-form click is ignored.
     */
    private OrderDetail refundEntry;
    /**
     * Holds the latest refund status code from the response; code "60" shows the logistics-form
     * button.
     */
    private String refundStatus = "";
    /**
     * The latest response data; the record-screen click needs it to be non-null.
     */
    private OrderReturn orderReturn;

    /**
     * Sends a request for the refund detail and fills the screen from the result. Nothing happens
     * if the response or its data is null; on error only a toast appears, and the views keep what
     * they showed before.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        CartDelReq cartDelReq = new CartDelReq();
        cartDelReq.setRefundsApplyId(orderNumber);
        PayOrderApi.getRefundsApplyDetail(cartDelReq).subscribe(new ISubscriber<OrderReturnTmpResp>(OrderReturnTmpResp.class) {
            @Override
            protected void onSuccess(OrderReturnTmpResp orderReturnTmpResp) {
                if (null != orderReturnTmpResp && null != orderReturnTmpResp.getData()) {
                    orderReturn = orderReturnTmpResp.getData();
                    OrderReturn.OrderDTO order = orderReturnTmpResp.getData().getOrder();

                    OrderReturn.OrderitemDTO orderItem = orderReturnTmpResp.getData().getOrderitem();
                    OrderReturn.RefundsApplyitemDTO refundsApplyitem
                            = orderReturnTmpResp.getData().getRefundsApplyitem();
                    // convertToOrderDetail calls getOrder, getOrderitem and getRefundsApplyitem
                    // without null checks, so it is only called when all three are present.
                    refundEntry = (null != order && null != orderItem && null != refundsApplyitem)
                            ? convertToOrderDetail(orderReturnTmpResp.getData()) : null;
                    refundStatus = orderReturn.getRefundStatus();
                    // The logistics-form button is shown only for status "60"; any other code,
                    // null included, hides it.
                    if ("60".equals((refundStatus))) {
                        requestRefund.setText("填写物流单");
                        requestRefund.setVisibility(View.VISIBLE);
                    } else {
                        requestRefund.setVisibility(View.GONE);
                    }
                    // Refund type "10" and "20" each get a label; any other type hides the label.
                    if("10".equals(orderReturn.getRefundType())){
                        refund.setText("退款");
                        refund.setVisibility(View.VISIBLE);
                    }else if("20".equals(orderReturn.getRefundType())){
                        refund.setText("退货退款");
                        refund.setVisibility(View.VISIBLE);
                    } else{
                        refund.setVisibility(View.GONE);
                    }
                    // String concatenation turns a null reason into the literal text "null" rather
                    // than failing.
                    reasonForReturn.setText(""+orderReturn.getRefundReason());
                    if (null != refundsApplyitem) {
                        // For example, a refund amount of 12.5 and a quantity of 2 show as "￥12.5"
                        // and "x2".
                        refundAmount.setText("￥" + refundsApplyitem.getRefundAmount());
                        numberOfApplications.setText("x" + refundsApplyitem.getQuantity());
                    }
                    if (null != orderItem) {
                        GlideUtil.getInstance().loadRoundImage(avatar, orderItem.getProductImage(), AndroidUtil.dip2px(100));
                        goodsName.setText("" + orderItem.getProductName());
                        price.setText("￥" + orderItem.getPrice());
                        specification.setText("" + orderItem.getSpecName());
                        quantity.setText("x" + orderItem.getQuantity());
                    }
                    // The creation-time row and the serial number are only updated when the
                    // response has an order; otherwise they keep their previous values.
                    if (null != order) {
                        if (!TextUtils.isEmpty(orderReturn.getCreateTime())) {
                            // If createTime is not a number, the row is hidden.
                            long time1 = System.currentTimeMillis();
                            try {
                                // createTime is read as epoch milliseconds and shown in
                                // "yyyy-MM-dd HH:mm" format.
                                time1 = Long.parseLong(orderReturn.getCreateTime());
                                creationTime.setVisibility(View.VISIBLE);

                                applicationTime.setText("" + TimeUitls.dateFormat(time1, "yyyy-MM-dd HH:mm"));
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                                creationTime.setVisibility(View.GONE);
                            }
                        } else {
                            creationTime.setVisibility(View.GONE);
                        }
                        serialNumber.setText("" + orderReturn.getCode());

                    }

                    // The timeline has three nodes: submission, review and the final refund step.
                    // They are added in that order, and the one marked current is highlighted by
                    // the adapter's delegate.
                    List<TimelineNode> nodes = new ArrayList<>();

                    TimelineNode node3 = new TimelineNode();
                    node3.setNodeName("提交申请");
                    node3.setNodeTime(orderReturn.getCreateTime());
                    node3.setNodeTag(orderReturn.getRefundReason());
                    node3.setCurrentLocation(true);

                    TimelineNode node2 = new TimelineNode();
                    node2.setNodeTime(orderReturn.getOperateTime());
                    node2.setNodeTag(orderReturn.getRejectReason());
                    node2.setCurrentLocation(true);
                    // node3 is marked current and then unmarked, so after this point node2 is
                    // current unless the status switch below moves the marker to node1.
                    node3.setCurrentLocation(false);
                    node3.setNextNode(node2);

                    TimelineNode node1 = new TimelineNode();
                    node1.setNodeName("退款成功");
                    // Concatenating with "" turns a null pay time into the text "null".
                    node1.setNodeTime(orderReturn.getPayTime() + "");
                    node2.setNextNode(node1);
                    // Statuses "10", "20", "60" and "70" only name the review node. For "40" and
                    // "50" the review is passed and the current marker moves to the final node.
                    // Any other code leaves node2 without a name.
                    if ("10".equals(orderReturn.getRefundStatus())) {
                        node2.setNodeName("平台审核处理中，请耐心等待");
                    } else if ("20".equals(orderReturn.getRefundStatus())) {
                        node2.setNodeName("平台审核未通过");
                    } else if ("60".equals(orderReturn.getRefundStatus())) {
                        node2.setNodeName("待寄回商品");
                    } else if ("70".equals(orderReturn.getRefundStatus())) {
                        node2.setNodeName("卖家待收货");
                    } else if ("40".equals(orderReturn.getRefundStatus())) {
                        node2.setNodeName("平台审核通过");
                        node1.setNodeName("退款中");
                        node1.setNodeTag("预计3个工作日退款");
                        node2.setCurrentLocation(false);
                        node1.setCurrentLocation(true);
                    } else if ("50".equals(orderReturn.getRefundStatus())) {
                        node2.setNodeName("平台审核通过");
                        node2.setCurrentLocation(false);
                        node1.setCurrentLocation(true);
                    }

                    nodes.add(node3);
                    nodes.add(node2);
                    nodes.add(node1);
                    // Replaces the whole list on every load, so repeated onResume calls do not
                    // stack up duplicate nodes.
                    adapter.setData(nodes);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Builds an OrderDetail for the logistics-form screen. It serializes the response to JSON and
     * reads it back as OrderDetail, so fields with the same names carry over. It then overrides
     * the address, code, status and amount fields. It adds one goods entry built the same way from
     * the order item. The caller must ensure that order, order item and refund item are all
     * non-null.
     */
    public OrderDetail convertToOrderDetail(OrderReturn orderReturnTmpResp) {
        String json = GsonUtils.objectToString(orderReturnTmpResp);
        OrderDetail merchantEntry = GsonUtils.stringToObject(json, OrderDetail.class);
        merchantEntry.setType(3);
        AddressItem addressEntry = new AddressItem();
        addressEntry.setAddress(orderReturnTmpResp.getAddress());
        addressEntry.setPhone(orderReturnTmpResp.getOrder().getPhone());
        addressEntry.setUserName(orderReturnTmpResp.getOrder().getConsigneeName());
        addressEntry.setArea(orderReturnTmpResp.getOrder().getAreaFullname());
        merchantEntry.setAddressEntry(addressEntry);
        merchantEntry.setCodeX(orderReturnTmpResp.getCode());
        merchantEntry.setId(orderReturnTmpResp.getId()+"");
        merchantEntry.setReceiverAddress(orderReturnTmpResp.getReceiverAddress());
        // A status that is not an integer is skipped silently, leaving whatever value the JSON
        // copy gave the status field.
        try {
            merchantEntry.setStatus(Integer.parseInt(orderReturnTmpResp.getRefundStatus()));
        } catch (Exception e) {
        }
        merchantEntry.setCreateTime(orderReturnTmpResp.getCreateTime());
        merchantEntry.setCodeX(orderReturnTmpResp.getCode() + "");
        merchantEntry.setPayBeginDate(orderReturnTmpResp.getPayBeginDate());
        merchantEntry.setPaymentType(orderReturnTmpResp.getRefundType());
        merchantEntry.setPaymentStatus(orderReturnTmpResp.getRefundStatus());
        merchantEntry.setMoneyTotal(orderReturnTmpResp.getMoneyTotal() + "");
        merchantEntry.setShopsTotal(orderReturnTmpResp.getShopsTotal() + "");
        merchantEntry.setContent(orderReturnTmpResp.getRefundReason() + "");
        merchantEntry.setRemark(orderReturnTmpResp.getRefundDescribe() + "");
        merchantEntry.setAddress(orderReturnTmpResp.getAreaFullname() + "");
        merchantEntry.setImageUrl(orderReturnTmpResp.getCertificate() + "");
        merchantEntry.setRefund(true);
        List<OrderDetail> goods = new ArrayList<>();

        OrderReturn.OrderitemDTO orderitem = orderReturnTmpResp.getOrderitem();
        OrderReturn.RefundsApplyitemDTO refundsApplyitem = orderReturnTmpResp.getRefundsApplyitem();
        // The goods entry starts as a JSON copy of the order item; the lines below override the
        // fields that must come from the refund request instead.
        OrderDetail goodsEntry = GsonUtils.stringToObject(GsonUtils.objectToString(orderitem), OrderDetail.class);

        goodsEntry.setType(31);
        goodsEntry.setCreateTime(orderReturnTmpResp.getCreateTime());
        goodsEntry.setCodeX(orderReturnTmpResp.getCode() + "");
        goodsEntry.setPaymentType(orderReturnTmpResp.getRefundType());
        goodsEntry.setRefundStatus(orderReturnTmpResp.getRefundStatus());

        goodsEntry.setImage(orderitem.getProductImage());
        goodsEntry.setOldPrice(orderitem.getShopsTotal() + "");
        goodsEntry.setPrice(orderitem.getPrice() + "");
        // The spec, product name and quantity come from the refund item, not the order item, so
        // they show what is being returned.
        goodsEntry.setSpecName(refundsApplyitem.getSkuName());
        goodsEntry.setGoodsName(refundsApplyitem.getProductName());
        // The refund quantity is stored through setOrderNumber, for example 2 becomes "2".
        goodsEntry.setOrderNumber(refundsApplyitem.getQuantity() + "");
        goodsEntry.setId(orderitem.getId() + "");
        goodsEntry.setOrderId(orderitem.getOrderId() + "");
        goodsEntry.setProductId(orderitem.getProductId() + "");
        goodsEntry.setSkuId(orderitem.getSkuId() + "");
        goodsEntry.setAnchorId(orderitem.getAnchorId() + "");
        goodsEntry.setAnchorName(orderitem.getAnchorName() + "");
        goodsEntry.setAnchorImage(orderitem.getAnchorImage() + "");
        goodsEntry.setRefund(true);
        goodsEntry.setMoneyTotal(orderitem.getMoneyTotal() + "");

        goodsEntry.setShopsTotal(orderitem.getShopsTotal() + "");
        goodsEntry.setPrompt(orderitem.getRadix() + "");
        // The refund amount is stored in the discount price field of the goods entry.
        goodsEntry.setDiscountPrice(refundsApplyitem.getRefundAmount() + "");
        goods.add(goodsEntry);
        merchantEntry.setGoods(goods);

        return merchantEntry;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Injection has to run before the first initData so that orderNumber is set. The adapter is
     * created here, after the listeners are wired, with a delegate that draws TimelineNode items.
     */
    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        title_tv.setText("售后详情");
        initView();
        initEvent();

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, new ArrayList<>());
        adapter.addItemDelegate(new ReviewProcessDelegate());
        recycler.setAdapter(adapter);
    }

    /**
     * A single handler serves all three buttons and chooses its action by view id. The logistics
     * and record actions require their data to have loaded; otherwise the click does nothing.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.service) {
                contactKefu();

            } else if (viewId == R.id.requestRefund && refundEntry != null) {
                String shopsEntry = GsonUtils.objectToString(refundEntry);

                // Passes the shop name, goods number, order id and the whole refundEntry as JSON
                // to the logistics-form screen.
                ARouter.getInstance().build("/module_pay_order/module_payOrder_Num").withString("shopName", refundEntry.getShopName())
                        .withString("code", refundEntry.getGoodsNumber())
                        .withString("orderId", refundEntry.getOrderId()+"")
                        .withString("goods", shopsEntry)
                        .navigation();
            } else if (viewId == R.id.examine && orderReturn != null) {
                // Opens the negotiation record screen for the original order id taken from the
                // response.
                ARouter.getInstance().build("/module_pay_order/NegotiationRecord")
                        .withString("orderId", orderReturn.getOrderId())
                        .navigation();
            }
        }
    };

    /**
     * Must run after the views are bound, since it dereferences the bound buttons.
     */
    public void initEvent() {
        service.setOnClickListener(clickListener);
        requestRefund.setOnClickListener(clickListener);
        examine.setOnClickListener(clickListener);
    }

    private void initView() {
    }

    /**
     * Puts the support request JSON, with type code "commodity", into the shared static
     * CommonUtils.req and then calls actiondo on the object LogProxy returns for this activity.
     * The request must be stored before that call.
     */
    private void contactKefu() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        ((KefuInterface) LogProxy.getInstance(this)).actiondo();
    }

    /**
     * Left empty here; contactKefu calls actiondo through the LogProxy object instead of calling
     * it directly.
     */
    @Override
    public void actiondo() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads on every resume, so after returning from the logistics form or the record screen the
     * status and timeline reflect the server's current data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
    }
}
