/*
 * Shows one shop order's detail screen and carries out the actions allowed by its status. initData
 * loads the order either by its serial (the "orderSN" argument) or by its number (the
 * "orderNumber" argument). buildOrder reshapes the server entry into an OrderDetail, starts a
 * logistics lookup, and the result becomes currentOrder. currentOrder feeds four adapter sections,
 * the status-specific buttons drawn by refreshButtons, and the click handlers that pay, cancel,
 * confirm receipt, delete or open customer service. EventBus events bring back a newly chosen
 * address and the payment outcome, so the fragment stays registered between initViews and
 * onDestroy.
 */
package com.galdelio.module_pay_order.goodsorder.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.resp.DumpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.JsonMap;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.CancellationOrderDialogSheet;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.http.entries.LogisticsEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.adapter.OrderAddressDelegate;
import com.galdelio.module_pay_order.adapter.OrderBillDelegate;
import com.galdelio.module_pay_order.adapter.OrderDelegate;
import com.galdelio.module_pay_order.adapter.OrderStatusCountdownConverter;
import com.galdelio.module_pay_order.adapter.TextItemDelegate;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.OrderDetailEntry;
import com.galdelio.module_pay_order.http.req.CartDelReq;
import com.galdelio.module_pay_order.http.req.OrderCodeReq;
import com.galdelio.module_pay_order.http.req.OrderDetailReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.base.OrderDetailTmpResp;
import com.galdelio.module_pay_order.repairorder.base.PayResult;

import app.common.event.CourseEvent;
import appEvents.PayResultEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the bottom bar, title and menu views through ButterKnife R2 ids. Every one of them is
 * routed to the single clickListener below.
 */
public class PayOrdersFragment extends BaseFragment implements KefuInterface {

    @BindView(R2.id.changeAddress)
    TextView changeAddress;
    @BindView(R2.id.afterSales)
    TextView afterSales;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.button_2)
    TextView button_2;
    @BindView(R2.id.more)
    ImageView more;
    @BindView(R2.id.contactService)
    TextView contactService;
    @BindView(R2.id.cancellationOrder)
    TextView cancellationOrder;
    @BindView(R2.id.title_tv)
    TextView title_tv;

    /**
     * Built once in initViews over orderItems, so initData must not run before initViews.
     */
    private MultiTypeAdapter orderAdapter;
    /**
     * After each load it holds exactly four clones of currentOrder, with types 1 to 4. It is
     * cleared first so repeated refreshes do not stack copies.
     */
    List<OrderDetail> orderItems = new ArrayList<>();

    /**
     * Taken from the "orderNumber" argument. It is used as the id for the by-number load and for
     * order deletion.
     */
    private String orderNumber;

    /**
     * Taken from the "orderSN" argument. When it is non-null, the serial lookup is used instead of
     * orderNumber.
     */
    private String orderSn;
    /**
     * Stays null until the first successful load. Every handler that reads it assumes a load has
     * finished.
     */
    private OrderDetail currentOrder;

    /**
     * menuBeforeShip serves statuses below 30 and menuAfterShip serves 30 and above. Both start
     * with the same shared invoice item, and menuAfterShip can gain a delete item after loading.
     */
    private ArrayList<ActionSheetItem> menuBeforeShip;
    private ArrayList<ActionSheetItem> menuAfterShip;
    private ArrayList<ActionSheetItem> menuCancel;

    /**
     * Copied from the "isRefund" argument on every initData. buildOrder stamps it onto the order
     * and each goods item, and refreshButtons and the button_2 handler read it back through
     * getRefund.
     */
    private boolean refund;

    /**
     * Filled asynchronously by loadLogistics. It stays empty until that call succeeds, and
     * openCustomerService then sends a placeholder text instead.
     */
    private String expressNumber = "";

    /**
     * Convenience constructor that attaches the bundle carrying orderNumber, orderSN and isRefund
     * as the fragment arguments.
     */
    public PayOrdersFragment(Bundle bundle){
        setArguments(bundle);
    }

    /**
     * The platform needs a public no-argument constructor to recreate the fragment. Arguments set
     * earlier are restored with it.
     */
    public PayOrdersFragment() {
    }

    /**
     * Starts payment for the loaded order. The amount is always taken from currentOrder, not from
     * data; the only caller passes currentOrder, so both are the same. Order type "10" maps to
     * source 1 and any other type to source 2. getOrderType must not be null, because equals is
     * called on it.
     */
    private void payOrder(OrderDetail data) {
        DepositCache.pendingPayReq = null;
        PayReq payReq = new PayReq();
        // formatTotal returns a string built from money total plus freight, and this parses it
        // back into the double the request needs. A non-numeric result would throw
        // NumberFormatException.
        double payAmount = Double.parseDouble(formatTotal(currentOrder.getMoneyTotal(), currentOrder.getFreight()));

        payReq.setPayAmount(payAmount);//实际支付
        if(data.getOrderType().equals("10")){
            payReq.setSource(1);

        }else {
            payReq.setSource(2);
        }

        payReq.setMerOrderNo(data.getCodeX());
        payReq.setPaymentCode(data.getPaymentType());
        DepositCache.paymentMode = data.getPaymentType();
        // The payment mode is stored in DepositCache before the request is handed off with the
        // current activity. The outcome returns later as a PayResultEvent.
        DepositCache.checkPendingAndPay(payReq, AppManager.getAppManager().currentActivity());
    }

    /**
     * The numeric order status drives both refreshButtons and the click handlers. It starts at 10
     * (awaiting payment) until the first load overwrites it.
     */
    private int orderStatus = 10;

    /**
     * Fetches the order's logistics and keeps only the tracking number. An empty id returns at
     * once without a request. A failed request is ignored, so expressNumber keeps its previous
     * value.
     */
    private void loadLogistics(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        CartReq req = new CartReq();
        req.setOrderId(id);
        PayOrderApi
                .getOrderLogistics(req)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp log) {
                        Map<String, Object> resultMap3 = new ArrayMap<>();
                        // The response data is itself parsed as a map. Its "data" entry is a JSON
                        // string that is decoded a second time into LogisticsEntry.
                        Map<String, Object> data = JsonMap.getMap(log.getData());

                        String expressName = (String) data.get("expressName");
                        LogisticsEntry logisticsEntry = GsonUtils.stringToObject(((String) data.get("data")), LogisticsEntry.class);
                        // Stored in expressNumber, which openCustomerService later passes to the
                        // chat screen.
                        expressNumber = logisticsEntry.getNu();

                    }

                    @Override
                    protected void onError(ApiException exception) {

                    }
                });
    }


    /**
     * Sets the title and bottom controls for orderStatus, and the order of the branches decides
     * overlaps. A refunded order with status 10, 20, 30 or 70 still gets that status's layout,
     * because those branches are tested before the refund check. A refunded order with status 40,
     * 50 or 60 shows the after-sales layout, because the refund check comes first. Example: status
     * 40 with getRefund true gives the after-sales title and hides button_2. Any status not listed
     * changes nothing. Call it only after currentOrder is set.
     */
    private void refreshButtons() {

        // Awaiting payment: button_2 resumes payment, and the address-change and cancel controls
        // stay available.
        if (orderStatus == 10) {
            //待支付
            title_tv.setText("待支付");
            button_2.setText("继续支付");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            afterSales.setVisibility(View.GONE);
            changeAddress.setVisibility(View.VISIBLE);
            cancellationOrder.setVisibility(View.VISIBLE);
        } else if (orderStatus == 20) {
            //待发货

            title_tv.setText("待发货");
            button_2.setText("催发货");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            afterSales.setVisibility(View.GONE);
            changeAddress.setVisibility(View.VISIBLE);
            cancellationOrder.setVisibility(View.VISIBLE);
        } else if (orderStatus == 30) {
            //待收货
            title_tv.setText("待收货");
            button_2.setText("确认收货");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            afterSales.setVisibility(View.VISIBLE);
            changeAddress.setVisibility(View.GONE);
            cancellationOrder.setVisibility(View.GONE);

        } else if (orderStatus == 70) {
            //取消订单
            title_tv.setText("已取消");
            button_2.setText("继续购物");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            afterSales.setVisibility(View.GONE);
            changeAddress.setVisibility(View.GONE);
            cancellationOrder.setVisibility(View.GONE);
        } else if (orderStatus == 80 || currentOrder.getRefund()) {
            //售后
            title_tv.setText("售后中");
            // In after-sales, button_2 gets a label but is hidden, so no action can be triggered
            // from it.
            button_2.setText("取消售后");
            button_2.setVisibility(View.GONE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            changeAddress.setVisibility(View.GONE);
            cancellationOrder.setVisibility(View.GONE);
            // The after-sales entry is shown only while the refund status text is "20". Any other
            // value, including null, hides it.
            if("20".equals(currentOrder.getRefundStatus())){
                afterSales.setVisibility(View.VISIBLE);
            }else{
                afterSales.setVisibility(View.GONE);
            }
        } else if (orderStatus == 40) {
            //已收货
            title_tv.setText("已收货");
            button_2.setText("评价");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            changeAddress.setVisibility(View.GONE);
            cancellationOrder.setVisibility(View.GONE);
            afterSales.setVisibility(View.VISIBLE);

        } else if (orderStatus == 50) {
            //已评价
            title_tv.setText("已评价");
            button_2.setText("继续购物");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.GONE);
            afterSales.setVisibility(View.VISIBLE);
            changeAddress.setVisibility(View.GONE);
            cancellationOrder.setVisibility(View.GONE);

        } else if (orderStatus == 60) {
            //已结单
            title_tv.setText("已结单");
            button_2.setText("继续购物");
            button_2.setVisibility(View.VISIBLE);
            contactService.setText("联系客服");
            more.setVisibility(View.VISIBLE);
            afterSales.setVisibility(View.GONE);
            changeAddress.setVisibility(View.GONE);
            cancellationOrder.setVisibility(View.GONE);

        }
    }

    /**
     * Asks the server for the "commodity" customer-service account, then opens the chat route with
     * that contact plus order details. Errors only show a toast. The success path reads the first
     * goods item, so currentOrder must be loaded and have at least one item.
     */
    private void openCustomerService() {
        KefuReq req = new KefuReq();
        req.setTypeCode("commodity");
        HomeApiSimple
                .queryCustomer(req)
                .subscribe(new ISubscriber<DumpResp>(DumpResp.class) {
                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(DumpResp resp) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setId(resp.getData().getUserId());
                        chatInfo.setChatName(resp.getData().getUsername());
                        // The contact is passed as JSON. The tracking field falls back to a "no
                        // logistics info" text when loadLogistics has not filled expressNumber
                        // yet.
                        ARouter.getInstance().build("/library_tencent_tuikit/main")
                                .withString("user", GsonUtils.objectToString(chatInfo))
                                .withString("goodsName", currentOrder.getGoods().get(0).getGoodsName())
                                .withString("orderCode", currentOrder.getCodeX())
                                .withString("orderStatus", "" + currentOrder.getStatus())
                                .withString("logsitscCode", "" + (TextUtils.isEmpty(expressNumber) ? "暂无物流信息" : expressNumber))
                                .withString("receivePerson", currentOrder.getConsigneeName())
                                .withString("receiveAddress", currentOrder.getAddress())
                                .withString("receivePhoneNum", currentOrder.getPhone())
                                .navigation();

                    }
                });
    }

    /**
     * Shows the "more" popup anchored to the more icon. Statuses below 30 use menuBeforeShip and
     * all others use menuAfterShip. Both branches share the same logic: "删除订单" (delete order) asks
     * for confirmation, and any other entry opens the invoice route. A new listener is set on the
     * shared PopupManager each time, replacing the previous one.
     */
    private void showMoreMenu() {

        if (orderStatus < 30) {
            final MultiTypeAdapter _adapter = new MultiTypeAdapter<ActionSheetItem>(getActivity(), menuBeforeShip);
            _adapter.addItemDelegate(new TextItemDelegate());
            PopupManager.getInstance().showBackgroundListPopup(getActivity(), _adapter, more, -AndroidUtil.dip2px(20), -AndroidUtil.dip2px(120), R.mipmap.left_popup_two);
            PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                @Override
                public void onSelected(int position) {
                    // Matched by label text rather than position, because the delete item is
                    // appended only after some loads.
                    if ("删除订单".equals(menuBeforeShip.get(position).getGoodsTypeName())) {
                        SheetUtils.commonActionSheet(getActivity(), Gravity.CENTER, new String[]{"删除后，该订单将在列表中消失，", "且无法恢复！"}, "确认删除", "留下它", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                actionSheet.dismiss();
                                // The handler treats index 0, the "确认删除" (confirm delete) choice,
                                // as going ahead; any other index only closes the sheet.
                                if (index == 0) {
                                    OrderCodeReq orderCodeReq = new OrderCodeReq();
                                    // Deletion is keyed by the orderNumber argument, not
                                    // currentOrder's id.
                                    orderCodeReq.setId(orderNumber);
                                    PayOrderApi
                                            .deleteHomeOrder(orderCodeReq)
                                            .subscribe(new ISubscriber<com.galdelio.module_pay_order.http.resp.base.StringTmpResp>(com.galdelio.module_pay_order.http.resp.base.StringTmpResp.class) {
                                                @Override
                                                protected void onSuccess(com.galdelio.module_pay_order.http.resp.base.StringTmpResp reder) {
                                                    ToastUtils.showToastCenter("删除成功！");
                                                    // A deleted order cannot be shown again, so the
                                                    // hosting activity is closed on success.
                                                    getActivity().finish();
                                                }

                                                @Override
                                                protected void onError(ApiException exception) {
                                                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                                                }
                                            });
                                }
                            }
                        });
                        // Returning here means the dismiss call below runs only for the invoice
                        // choice.
                        return;

                    } else {
                        if (position == 0) {
                            ARouter.getInstance().build("/module_mine/invoice")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/module_mine/invoice")
                                    .navigation();
                        }
                    }
                    PopupManager.getInstance().dismiss();
                }
            });
        } else {
            final MultiTypeAdapter _adapter = new MultiTypeAdapter<ActionSheetItem>(getActivity(), menuAfterShip);
            _adapter.addItemDelegate(new TextItemDelegate());
            PopupManager.getInstance().showBackgroundListPopup(getActivity(), _adapter, more, -AndroidUtil.dip2px(20), -AndroidUtil.dip2px(120), R.mipmap.left_popup_two);
            PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                @Override
                public void onSelected(int position) {

                    // Same confirmation flow as the pre-shipping menu. For statuses 60 and 70,
                    // this list may also hold the delete item added by initData.
                    if ("删除订单".equals(menuAfterShip.get(position).getGoodsTypeName())) {
                        SheetUtils.commonActionSheet(getActivity(), Gravity.CENTER, new String[]{"删除后，该订单将在列表中消失，", "且无法恢复！"}, "确认删除", "留下它", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog actionSheet, int index) {
                                actionSheet.dismiss();
                                if (index == 0) {
                                    OrderCodeReq orderCodeReq = new OrderCodeReq();
                                    orderCodeReq.setId(orderNumber);
                                    PayOrderApi
                                            .deleteHomeOrder(orderCodeReq)
                                            .subscribe(new ISubscriber<com.galdelio.module_pay_order.http.resp.base.StringTmpResp>(com.galdelio.module_pay_order.http.resp.base.StringTmpResp.class) {
                                                @Override
                                                protected void onSuccess(com.galdelio.module_pay_order.http.resp.base.StringTmpResp reder) {
                                                    ToastUtils.showToastCenter("删除成功！");
                                                    getActivity().finish();
                                                }

                                                @Override
                                                protected void onError(ApiException exception) {
                                                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                                                }
                                            });
                                }
                            }
                        });
                        return;

                    } else {
                        // Every entry other than delete opens the invoice route.
                        ARouter.getInstance().build("/module_mine/invoice")
                                .navigation();
                    }
                    PopupManager.getInstance().dismiss();
                }
            });
        }
    }


    /**
     * Sends the cancel request for the given order id. On success it reloads through initData, so
     * the status and buttons reflect the server's new state. On failure it shows the server's
     * message.
     */
    public void requestCancelOrder(String orderId) {
        CartDelReq req = new CartDelReq();
        req.setId(orderId);

        PayOrderApi
                .cancelHomeOrder(req)
                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse reder) {
                        ToastUtils.showToastCenter("已发起取消订单申请");
                        // Reloading rather than editing local state keeps orderItems, currentOrder
                        // and the buttons consistent with one response.
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        Toast.makeText(getActivity(), exception.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Confirms receipt of the given order. On success it shows a toast, reloads the detail, and
     * posts a CourseEvent "update_init" for any other subscribers.
     */
    public void confirmReceipt(String orderId) {

        CartDelReq req = new CartDelReq();
        req.setId(orderId);

        PayOrderApi
                .confirmHomeOrder(req)
                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse reder) {
                        ToastUtils.showToastCenter("确认收货");
                        initData(true);
                        EventBus.getDefault().post(new CourseEvent("update_init"));
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
    }


    /**
     * Dispatches every bound view by id. The button_2 action follows the same status codes as
     * refreshButtons, so the label shown and the action taken stay paired.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.contactService) {
                openCustomerService();

            } else if (viewId == R.id.button_2) {
                // Branches are tested in order 10, 20, 30, 40, 50, then after-sales. The
                // after-sales branch is therefore reached for status 80, or for status 60 with the
                // refund flag set; status 70 is excluded explicitly.
                if (orderStatus == 10) {
                    //待支付
                    payOrder(currentOrder);
                } else if (orderStatus == 20) {
                    //待发货
                    ToastUtils.showToastCenter("已向商家催单，感谢您的耐心等待！");
                } else if (orderStatus == 30) {
                    //待收货
                    SheetUtils.commonActionSheet2(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"确认收到货了吗？", "为了保障您的售后权益，请确认收到商品无误后再确认收货"}, "取消", "确认收货", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int index) {
                            actionSheet.dismiss();
                            // Index 1 is the second label, "确认收货" (confirm receipt). Index 0 is
                            // cancel and only closes the dialog.
                            if (index == 1) {
                                //确认收货

                                confirmReceipt(currentOrder.getId());
                            }
                        }
                    });
                } else if (orderStatus == 40) {
                    //已收货
                    //评价
                    String goods = GsonUtils.objectToString(currentOrder.getGoods().get(0));

                    // The review screen receives the first goods item as JSON, along with its
                    // orderId, so reviews cover only that item.
                    ARouter.getInstance().build("/module_mine/orderComment")
                            .withString("orderId", currentOrder.getOrderId() + "")
                            .withString("goods", goods)
                            .navigation();

                } else if (orderStatus == 50) {
                    //已评价
                    ARouter.getInstance().build("/module_mall/goodsList")
                            .navigation();
                } else if (orderStatus == 80 || (currentOrder.getRefund() && orderStatus != 70)) {
                    // Withdraws the after-sales request by order id. On success only a toast
                    // appears, and nothing is reloaded here; the next onResume refreshes the
                    // screen.
                    CartDelReq req = new CartDelReq();
                    req.setId(currentOrder.getId());

                    PayOrderApi
                            .cancelRefundsApply(req)
                            .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                @Override
                                protected void onSuccess(BaseResponse reder) {
                                    ToastUtils.showToastCenter("取消售后");

                                }

                                @Override
                                protected void onError(ApiException exception) {
                                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                                }
                            });

                } else {
                    // The remaining statuses (60 without refund, and 70) both lead back to the
                    // goods list, matching their "continue shopping" label.
                    ARouter.getInstance().build("/module_mall/goodsList")
                            .navigation();
                }
            } else if (viewId == R.id.more) {
                showMoreMenu();

            } else if (viewId == R.id.ll_back) {
                getActivity().finish();

            } else if (viewId == R.id.afterSales) {

                //跳转售后页面
                String goods = GsonUtils.objectToString(currentOrder.getGoods().get(0));

                // The return/after-sales screen gets the shop name, order code, order id and the
                // first goods item as JSON.
                ARouter.getInstance().build("/module_pay_order/module_pay_order_return")
                        .withString("shopName", currentOrder.getShopName())
                        .withString("code", currentOrder.getCodeX())
                        .withString("orderId", currentOrder.getId() + "")
                        .withString("goods", goods)
                        .navigation();

            } else if (viewId == R.id.changeAddress) {
                //更换地址
                ARouter.getInstance().build("/module_mine/addressList")
                        .withBoolean("isReturn", true)
                        .navigation();

            } else if (viewId == R.id.cancellationOrder) {
                // Only status 20 (awaiting shipment) asks for confirmation first. The second
                // dialog choice cancels and the first just hides the dialog. refreshButtons shows
                // this control only for 10 and 20, so the direct path below serves status 10.
                if (orderStatus == 20) {
                    SheetUtils.showCancellationOrderDialog(getActivity(), new CancellationOrderDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelectOne() {
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelectTwo() {
                            //取消订单

                            requestCancelOrder(currentOrder.getId());
                            SheetUtils.hidden();
                        }
                    });
                } else {


                    requestCancelOrder(currentOrder.getId());

                }

            }
        }
    };

    /**
     * Layout inflated by BaseFragment. It must contain every R2 id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_orders;
    }

    /**
     * Configures the status bar view, dark status-bar text (statusBarDarkFont returns true), and
     * the navigation bar color and icons. Keyboard handling is left off.
     */
    @Override
    public void initImmersionBar() {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(statusBarDarkFont());
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    /**
     * One-time setup: it registers for events, wires the click listener and builds the adapter and
     * menus. All of this must exist before the first initData, which onResume triggers.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // The registration is paired with the unregister call in onDestroy. Both onGetMessage
        // handlers receive events only while the fragment is registered.
        EventBus.getDefault().register(this);
        contactService.setOnClickListener(clickListener);
        button_2.setOnClickListener(clickListener);
        more.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        afterSales.setOnClickListener(clickListener);
        changeAddress.setOnClickListener(clickListener);
        cancellationOrder.setOnClickListener(clickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps orderItems, which stays the same list instance across loads because
        // initData clears and refills it.
        orderAdapter = new MultiTypeAdapter<OrderDetail>(getActivity(), orderItems);
        OrderStatusCountdownConverter countdownConverter = new OrderStatusCountdownConverter();

        orderAdapter.addItemDelegate(countdownConverter);

        orderAdapter.addItemDelegate(new OrderAddressDelegate());

        orderAdapter.addItemDelegate(new OrderDelegate());

        orderAdapter.addItemDelegate(new OrderBillDelegate());

        recyclerView.setAdapter(orderAdapter);

        // The cancel item is placed only in menuCancel. The invoice item instance is shared by
        // both status menus.
        ActionSheetItem item_cancel = new ActionSheetItem();
        item_cancel.setType(1);
        item_cancel.setGoodsTypeName("取消订单");

        ActionSheetItem item_invoice = new ActionSheetItem();
        item_invoice.setType(1);
        item_invoice.setGoodsTypeName("发票服务");

        menuBeforeShip = new ArrayList<>();
        menuBeforeShip.add(item_invoice);
        menuAfterShip = new ArrayList<>();
        menuAfterShip.add(item_invoice);
        menuCancel = new ArrayList<>();
        menuCancel.add(item_cancel);
    }

    /**
     * Unregisters from EventBus to match the registration in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads on every resume, so returning from the address, payment, review or after-sales
     * screens shows fresh status.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    /**
     * Rereads the arguments and then fetches the order. A non-null orderSN uses the serial lookup;
     * otherwise orderNumber is used. Both success paths rebuild orderItems, set orderStatus and
     * redraw the buttons. Only the by-number path may add the delete item. getArguments must not
     * be null here, so the fragment needs its bundle.
     */
    @Override
    public void initData(boolean isRefresh) {

        orderNumber = getArguments().getString("orderNumber");
        orderSn = getArguments().getString("orderSN");
        refund = getArguments().getBoolean("isRefund");

        // A null serial falls back to the number lookup, while an empty serial still takes this
        // branch.
        if (orderSn != null) {

            PayOrderApi
                    .getOrderDetailBySn(orderSn)
                    .subscribe(new ISubscriber<OrderDetailTmpResp>(OrderDetailTmpResp.class) {
                        @Override
                        protected void onSuccess(OrderDetailTmpResp log) {

                            // The old list is cleared before building new items, so each response
                            // fully replaces the previous one.
                            orderItems.clear();
                            currentOrder = buildOrder(log.getData());

                            // 列表各分区各用一份订单拷贝，按类型区分
                            OrderDetail orderCloned = (OrderDetail) currentOrder.clone();
                            orderCloned.setType(1);
                            orderItems.add(orderCloned);

                            OrderDetail orderCloned02 = (OrderDetail) currentOrder.clone();
                            orderCloned02.setType(2);
                            orderItems.add(orderCloned02);

                            OrderDetail orderCloned03 = (OrderDetail) currentOrder.clone();
                            orderCloned03.setType(3);
                            orderItems.add(orderCloned03);

                            OrderDetail orderCloned04 = (OrderDetail) currentOrder.clone();
                            orderCloned04.setType(4);
                            orderItems.add(orderCloned04);
                            orderAdapter.setData(orderItems);

                            orderAdapter.notifyDataSetChanged();

                            // orderStatus is set only after the adapter update and right before
                            // refreshButtons, which reads it.
                            orderStatus = currentOrder.getStatus();
                            refreshButtons();
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });


        } else {
            CartDelReq req = new CartDelReq();
            req.setId(orderNumber);

            PayOrderApi
                    .getPersonalCommodityOrder(req)
                    .subscribe(new ISubscriber<OrderDetailTmpResp>(OrderDetailTmpResp.class) {
                        @Override
                        protected void onSuccess(OrderDetailTmpResp log) {

                            orderItems.clear();
                            currentOrder = buildOrder(log.getData());

                            OrderDetail orderCloned = (OrderDetail) currentOrder.clone();
                            orderCloned.setType(1);
                            orderItems.add(orderCloned);

                            OrderDetail orderCloned02 = (OrderDetail) currentOrder.clone();
                            orderCloned02.setType(2);
                            orderItems.add(orderCloned02);

                            OrderDetail orderCloned03 = (OrderDetail) currentOrder.clone();
                            orderCloned03.setType(3);
                            orderItems.add(orderCloned03);

                            OrderDetail orderCloned04 = (OrderDetail) currentOrder.clone();
                            orderCloned04.setType(4);
                            orderItems.add(orderCloned04);
                            orderAdapter.setData(orderItems);

                            orderAdapter.notifyDataSetChanged();

                            // Here orderStatus and refreshButtons follow the same order as in the
                            // serial path.
                            orderStatus = currentOrder.getStatus();
                            refreshButtons();

                            // 已结单或已取消的订单可删除，菜单中只加一次
                            if (orderStatus == 60 || orderStatus == 70) {
                                // Runs only for status 60 (closed) or 70 (cancelled). The early
                                // return exits the whole onSuccess callback, which is safe because
                                // nothing follows this block.
                                for (ActionSheetItem actionSheetItem : menuAfterShip) {
                                    if ("删除订单".equals(actionSheetItem.getGoodsTypeName())) {
                                        return;
                                    }
                                }
                                ActionSheetItem item_delete = new ActionSheetItem();
                                item_delete.setType(1);
                                item_delete.setGoodsTypeName("删除订单");
                                menuAfterShip.add(item_delete);
                            }
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());

                        }
                    });
        }

    }

    /**
     * Converts the server entry to an OrderDetail in two steps. A JSON round trip through Gson
     * first copies every field whose name matches, then explicit setters fill fields whose names
     * differ, such as code to codeX and the consignee data to an AddressItem. Each goods entry
     * gets the same treatment and type 31. Before returning, it starts the asynchronous logistics
     * fetch for the order id.
     */
    public OrderDetail buildOrder(OrderDetailEntry orderDetail) {

        // The round trip copies the fields that match by name and leaves unmatched OrderDetail
        // fields at their defaults.
        OrderDetail order = GsonUtils.stringToObject(GsonUtils.objectToString(orderDetail), OrderDetail.class);

        // Type 3 is set here, but initData overwrites the type on each clone it adds to the list.
        order.setType(3);
        AddressItem addressItem = new AddressItem();
        addressItem.setAddress(orderDetail.getAddress());
        addressItem.setUserName(orderDetail.getConsigneeName());
        addressItem.setArea(orderDetail.getAreaFullname());
        addressItem.setPhone(orderDetail.getPhone());

        order.setAddressEntry(addressItem);
        order.setMoneyTotal(orderDetail.getMoneyTotal() + "");
        order.setCodeX(orderDetail.getCode());
        order.setId(orderDetail.getId());
        // The status arrives as text and must hold an integer. For example "30" becomes 30, while
        // null or non-numeric text throws NumberFormatException.
        order.setStatus(Integer.parseInt(orderDetail.getStatus()));
        order.setCreateDate(orderDetail.getCreateTime());
        order.setExpireTime(orderDetail.getExpireTime());

        order.setShopsTotal(orderDetail.getShopsTotal());
        order.setPaymentType(orderDetail.getPaymentType());
        order.setFreight(orderDetail.getFreight());
        order.setOrderType(orderDetail.getOrderType());
        order.setPayBeginDate(orderDetail.getPayBeginDate());
        order.setPaymentType(orderDetail.getPaymentType());
        order.setPaymentStatus(orderDetail.getPaymentStatus());
        order.setMoneyTotal(orderDetail.getMoneyTotal());
        order.setShopsTotal(orderDetail.getShopsTotal());

        // oldPrice carries the freight value, not a goods price.
        order.setOldPrice(orderDetail.getFreight());
        // The refund flag comes from the isRefund argument, not from the server entry.
        order.setRefund(refund);
        order.setIfFudou(orderDetail.getIfFudou());

        List<OrderDetail> goods = new ArrayList<>();

        // getOrderitemVoList must not be null. An empty list gives an order with no goods, and the
        // handlers that read goods.get(0) then throw.
        for (int i = 0; i < orderDetail.getOrderitemVoList().size(); i++) {
            OrderDetailEntry.OrderitemVoListDTO orderitemVoListDTO = orderDetail.getOrderitemVoList().get(i);

            OrderDetail goodsTmp = GsonUtils.stringToObject(GsonUtils.objectToString(orderitemVoListDTO), OrderDetail.class);
            // Type 31 marks each goods entry for the adapter's goods rendering.
            goodsTmp.setType(31);


            goodsTmp.setIfFudou(orderDetail.getIfFudou());
            goodsTmp.setImage(orderitemVoListDTO.getProductImage());
            goodsTmp.setCreateTime(orderDetail.getCreateTime());
            goodsTmp.setPrice(orderitemVoListDTO.getPrice());
            goodsTmp.setSpecName(orderitemVoListDTO.getSpecName());
            goodsTmp.setGoodsName(orderitemVoListDTO.getProductName());
            goodsTmp.setOrderNumber(orderitemVoListDTO.getQuantity());
            goodsTmp.setId(orderitemVoListDTO.getId() + "");
            goodsTmp.setOrderId(orderitemVoListDTO.getOrderId() + "");
            goodsTmp.setProductId(orderitemVoListDTO.getProductId());
            goodsTmp.setSkuId(orderitemVoListDTO.getSkuId());
            // Appending "" turns these values into text; a null value becomes the text "null".
            goodsTmp.setAnchorId(orderitemVoListDTO.getAnchorId() + "");
            goodsTmp.setIsView(orderitemVoListDTO.getIsView() + "");
            goodsTmp.setAnchorName(orderitemVoListDTO.getAnchorName() + "");
            goodsTmp.setAnchorImage(orderitemVoListDTO.getAnchorImage() + "");
            goodsTmp.setRefund(refund);
            goodsTmp.setShopId(orderDetail.getShopId());
            goodsTmp.setMoneyTotal(orderitemVoListDTO.getMoneyTotal());
            goodsTmp.setShopsTotal(orderitemVoListDTO.getShopsTotal());
            goodsTmp.setPrompt(orderitemVoListDTO.getRadix());
            goodsTmp.setDiscountPrice(orderitemVoListDTO.getBalance());

            goods.add(goodsTmp);
        }

        order.setGoods(goods);
        // The logistics lookup runs on every build. Its result reaches expressNumber later, not
        // before this method returns.
        loadLogistics(order.getId());
        return order;
    }

    /**
     * Required by KefuInterface; it does nothing here.
     */
    @Override
    public void actiondo() {

    }

    /**
     * Read by initImmersionBar to choose dark status-bar text.
     */
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Receives an AddressItem event on the main thread and moves the order to that address by its
     * id. On success it reloads through initData. currentOrder must already be loaded, since its
     * id is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AddressItem addressItemTmp) {

        if (!TextUtils.isEmpty(addressItemTmp.getId() + "")) {
            //修改地址

            OrderDetailReq req = new OrderDetailReq();
            // The request pairs the order's id with the chosen address id as the receive id.
            req.setId(currentOrder.getId());
            req.setReceiveId(addressItemTmp.getId() + "");

            PayOrderApi
                    .updateOrderAddress(req)
                    .subscribe(new ISubscriber<OrderDetailTmpResp>(OrderDetailTmpResp.class) {
                        @Override
                        protected void onSuccess(OrderDetailTmpResp orderDetailTmpResp) {
                            initData(true);
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            ToastUtils.showToastCenter(exception.getDisplayMessage());
                        }
                    });
        }
    }

    /**
     * Receives the payment outcome on the main thread. In both cases it builds a PayResult from
     * currentOrder, with the amount from formatTotal and type 1 for order type "10" or 2 for any
     * other, opens the payment-result route and closes the activity. event.code must not be null,
     * since equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent resulet) {


        if (resulet.code.equals("success")) {

            PayResult payResult = new PayResult();
            payResult.setPayResult(true);
            payResult.setOrderAmount(formatTotal(currentOrder.getMoneyTotal(), currentOrder.getFreight()));
            payResult.setOrderNumber(currentOrder.getCodeX());
            if(currentOrder.getOrderType().equals("10")){
                payResult.setType(1);
            }else{
                payResult.setType(2);
            }
            payResult.setErrStr(resulet.data.msg);

            // On success, the pending requests held by the three payment helpers are cleared
            // before navigating. The failure branch leaves them as they are.
            PayFlowHelperLegacy.pendingPayReq = null;
            PayPasswordHelper.pendingPayReq = null;
            DepositCache.pendingPayReq = null;
            LoggerUtil.i("xyz:" + payResult.toString());
            ARouter.getInstance().build("/module_pay_order/payResult")
                    .withParcelable("payResult", payResult)
                    .navigation();
            // The activity closes right after navigation, so the result screen replaces this
            // detail screen.
            getActivity().finish();
        } else {
            // On failure, the message is shown as a toast and also passed on as the result's error
            // text.
            ToastUtils.showToastCenter(resulet.data.msg);
            PayResult payResult = new PayResult();
            payResult.setPayResult(false);
            payResult.setOrderAmount(formatTotal(currentOrder.getMoneyTotal(), currentOrder.getFreight()));
            payResult.setOrderNumber(currentOrder.getCodeX());
            if(currentOrder.getOrderType().equals("10")){
                payResult.setType(1);
            }else{
                payResult.setType(2);
            }
            payResult.setErrStr(resulet.data.msg);

            ARouter.getInstance().build("/module_pay_order/payResult")
                    .withParcelable("payResult", payResult)
                    .navigation();
            getActivity().finish();
        }
    }

    /**
     * Returns money total plus freight as text, running each value through MoneyTrans.mul, adding
     * them with MoneyTrans.add, and converting the sum with MoneyTrans.changeF2Y. For example,
     * inputs "12.50" and "0" are first parsed to 12.5 and 0.0. Either input being null or
     * non-numeric makes Double.parseDouble throw.
     */
    public String formatTotal(String one, String two) {

        double info1 = MoneyTrans.mul(Double.parseDouble(one));
        double info2 = MoneyTrans.mul(Double.parseDouble(two));
        double old = MoneyTrans.add(info1, info2);


        // The summed double is turned into text by appending "" before conversion.
        return MoneyTrans.changeF2Y(old + "");
    }
}
