/*
 * Lets the user pick a payment method from a list the server supplies, then pay through
 * UnifyPayPlugin. initViews loads the methods into payWayAdapter. choosePayWay shows them in a
 * sheet. A tap on a row records payType, calls addBeans to get an order number, and then
 * requestPay calls preOrder and passes the returned payload to payByWechat or payByAlipay. The
 * payload is kept in payRequest so that a later choosePayWay can resume it. CommonUtils.isPay is
 * raised just before each plugin call and lowered in onResume.
 */
package com.galdelio.module_pay_order.arouter;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.LedouEntry;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.http.resp.PayResp;
import com.galdelio.module_pay_order.http.resp.PayWayResp;
import com.galdelio.module_pay_order.widget.ActionSheetManager;
import com.galdelio.module_pay_order.widget.ActionSheetPwd;

import java.util.ArrayList;

@Route(path = "/module_pay_order/payOrderMain")
public class PayActivity extends BaseActivity {

    /**
     * Position of the chosen method in payWays, where -1 means none; the adapter is given this
     * value at start, so no row begins marked.
     */
    private int selectedIndex = -1;
    /**
     * Payment type of the chosen entry. requestPay starts a plugin payment only when this equals
     * "wechat" or "alipay". With the starting "0" or any other value, the payload is only stored.
     */
    private String payType = "0";
    private MultiTypeAdapter<ActionSheetItem> payWayAdapter;
    /**
     * Rows for the sheet, built one per payWays entry in the same order, so a tapped row's
     * position indexes payWays directly.
     */
    private ArrayList<ActionSheetItem> sheetItems;
    private ArrayList<PayWayEntry> payWays;
    /**
     * Only requestPay sets this. While it is non-null, choosePayWay offers to resume with it and
     * does not show the list.
     */
    private String payRequest=null;//支付请求信息

    private void requestPay(PayReq payReq){
        // On success the payload is stored before dispatch, so choosePayWay can still offer it
        // even when payType matches neither channel. On failure payRequest keeps its earlier
        // value.
        PayOrderApi.preOrder(payReq).subscribe(new ISubscriber<PayResp>(PayResp.class) {
            @Override
            protected void onSuccess(PayResp object) {
                payRequest=object.getData().getPayRequest();
                if (payType.equals("wechat")){
                    payByWechat(object.getData().getPayRequest());
                }else if(payType.equals("alipay")){
                    payByAlipay(object.getData().getPayRequest());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    /**
     * Replaces both lists from the response. Each row is labelled with the entry's description and
     * starts with status 0, and an empty response gives an empty sheet.
     */
    private void setPayWays(ArrayList<PayWayEntry> arrayList) {
        sheetItems = new ArrayList<>();
        payWays = arrayList;
        for (int i = 0; i < payWays.size(); i++) {
            PayWayEntry payWayEntry = payWays.get(i);
            ActionSheetItem item = new ActionSheetItem();
            item.setGoodsTypeName(payWayEntry.getPaymentTypeDesc());
            item.setStatus(0);
            sheetItems.add(item);
        }
        // The adapter is handed the new list object, so the empty list made in initViews is no
        // longer the one shown.
        payWayAdapter.setData(sheetItems);
        payWayAdapter.notifyDataSetChanged();
    }
    private void showPasswordSheet(){
        // Shows the password sheet with the fixed amount "0.01". Only the "close" item triggers
        // anything, and it calls dismissAll.
        ActionSheetManager.showPayPwd(this, "0.01", new ActionSheetPwd.Builder.ItemSelectListener() {
            @Override
            public void itemSelect(String item) {
                if(item.equals("close")){
                    ActionSheetManager.dismissAll();
                }
            }
        });
    }

    private void payByAlipay(String sign) {
        // The flag goes up before the plugin call and comes down in onResume, so it reads true
        // from the send until this activity next resumes.
        CommonUtils.isPay = true;
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = sign;
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * Works the same as payByAlipay, except for the payChannel code and a debug log of the
     * payload.
     */
    private void payByWechat(String sign) {
        CommonUtils.isPay = true;
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        request.payData = sign;
        Log.d("ddebug", "payWX ===> " + request.payData);
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * The adapter starts with an empty list, so choosePayWay can show the sheet before the request
     * returns. A failed request leaves the list empty and shows a toast.
     */
    @Override
    public void initViews() {
        super.initViews();


        sheetItems = new ArrayList<>();
        payWayAdapter = new MultiTypeAdapter<>(this, sheetItems);
        // selectedIndex is still -1 here, so no row starts selected.
        payWayAdapter.setSelectedPosition(selectedIndex);

        PayOrderApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
            @Override
            protected void onSuccess(PayWayResp object) {
                // The cast needs getData to return an ArrayList at runtime; any other List type
                // throws ClassCastException here.
                setPayWays((ArrayList<PayWayEntry>) object.getData());
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    @Override
    public boolean fullScreen() {
        return true;
    }



    @Override
    public boolean statusBarDarkFont() {
        return true;
    }



    /**
     * Routes clicks by view id. pay opens the password sheet, payway opens the method picker, and
     * the other four ids open further screens; any other id is ignored.
     */
    public void onClick(View view) {
        if(view.getId()==R.id.pay){
            showPasswordSheet();
        }else if(view.getId()==R.id.payway){
            choosePayWay();
        } else if(view.getId()==R.id.payledou){
            startActivity(new Intent(this, LeDouChargeActivity.class));
        }else if (view.getId() == R.id.goodsOrder) {
            ARouter.getInstance().build("/module_pay_order/goodsOrder").navigation();
        } else if (view.getId() == R.id.deposit) {
            startActivity(new Intent(this, ShareCrashActivity.class));
        }else if(view.getId()==R.id.vip){
            startActivity(new Intent(this,VipBuyActivity.class));
        }
    }


    public void choosePayWay(){
        // A stored payload takes priority. The user is asked whether to continue the unfinished
        // order, and the return below keeps the method list from also opening.
        if(payRequest!=null){
            SheetUtils.commonActionSheet(this, Gravity.CENTER, new String[]{"发现未完成订单", "是否继续支付？"}, "取消", "继续支付", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog sheet, int index) {
                    sheet.dismiss();
                    // Index 1 resumes with the stored payload under the current payType. Any other
                    // index drops the stored payload, so the list is shown next time.
                    if(index==1){
                        if(payType.equals("wechat")){
                            payByWechat(payRequest);
                        }else if(payType.equals("alipay")){
                            payByAlipay(payRequest);
                        }
                    }else{
                        payRequest=null;
                    }
                }
            });
            return;
        }
        // The sheet's own string callback only hides the sheet. Row taps are handled by the
        // adapter listener set just below, which is set again on every call.
        SheetUtils.showListOperateInfo(this, "选择支付方式", payWayAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String item) {
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog sheet, int index) {
            }
        });
        payWayAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SheetUtils.hidden();
                // Selection, highlight and payType change before any network call, so they reflect
                // this tap even if addBeans later fails.
                selectedIndex = position;
                payWayAdapter.setSelectedPosition(selectedIndex);
                payWayAdapter.notifyDataSetChanged();
                payType=payWays.get(position).getPaymentType();
                // Builds the beans order from fixed field values. The order number that addBeans
                // returns becomes the pre-order's merchant order number.
                LedouEntry ledouEntry=new LedouEntry();
                ledouEntry.setBeansItemId("1");
                ledouEntry.setMemberId("1");
                ledouEntry.setMemberName("32323232");
                ledouEntry.setShopsQuantity("1");
                PayOrderApi.addBeans(ledouEntry).subscribe(new ISubscriber<StringResp>(StringResp.class) {
                    @Override
                    protected void onSuccess(StringResp object) {
                        PayReq payReq=new PayReq();
                        payReq.setMerOrderNo(object.getData());
                        payReq.setOpenId("dsadsa");
                        // Amount 0.01 and source 5 are fixed. paymentCode is read through
                        // selectedIndex when the response arrives, not through the tapped
                        // position.
                        payReq.setPayAmount(0.01);
                        payReq.setSource(5);
                        payReq.setPaymentCode(payWays.get(selectedIndex).getPaymentCode());
                        requestPay(payReq);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

                SheetUtils.hidden();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        // Clears the flag raised by the two pay methods each time the activity comes to the front,
        // including its first showing.
        super.onResume();
        CommonUtils.isPay = false;
    }
}
