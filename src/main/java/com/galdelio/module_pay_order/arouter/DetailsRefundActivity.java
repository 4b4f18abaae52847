/*
 * Shows the details of one group-coupon refund, identified by a code passed in at navigation.
 * initViews injects that code through ARouter and sets the title, and every onResume calls
 * initData. initData shows loading, sends the code to PayOrderApi.getGroupCouponRefundDetail and,
 * on success, fills the bound views from the returned RefundDetailEntry. On error the loading
 * state is ended and the server's display message is toasted, while the views keep whatever they
 * showed before.
 */
package com.galdelio.module_pay_order.arouter;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.RefundDetailEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.resp.base.RefundDetailTmpResp;

@Route(path = "/module_pay_order/detailsRefund")
public class DetailsRefundActivity extends BaseActivity {

    @BindView(R2.id.refundCouponNumber)
    TextView refundCouponNumber;
    @BindView(R2.id.refundAmount)
    TextView refundAmount;
    @BindView(R2.id.refundWhy)
    TextView refundWhy;
    @BindView(R2.id.refundTime)
    TextView refundTime;
    @BindView(R2.id.refundNumber)
    TextView refundNumber;
    @BindView(R2.id.payType)
    TextView payType;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.cover)
    RoundImageView cover;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    /**
     * Filled by ARouter.inject from the "code" intent extra; it is null if the caller passed none,
     * and is then sent as-is in the request.
     */
    @Autowired(name = "code")
    String refundCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_refund;
    }



    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        // The request carries only the refund code.
        BalanceReq req = new BalanceReq();
        req.setCode(refundCode);
        PayOrderApi.getGroupCouponRefundDetail(req)
                .subscribe(new ISubscriber<RefundDetailTmpResp>(RefundDetailTmpResp.class) {
                    @Override
                    protected void onSuccess(RefundDetailTmpResp data) {
                        showSuccess();
                        RefundDetailEntry entry = data.getData();
                        // Only the three known payment types set a message, so any other value
                        // leaves payType showing its previous text. Calling equals on the literal
                        // avoids a null-pointer when the type is null.
                        if ("balance".equals(entry.getPaymentType())){
                            payType.setText("已将钱款退回至余额");
                        }else if ("wechat".equals(entry.getPaymentType())){
                            payType.setText("已将钱款退回至微信");
                        }else if ("alipay".equals(entry.getPaymentType())){
                            payType.setText("已将钱款退回至支付宝");
                        }
                        // Cover corners are rounded by 4 dp, converted to pixels for the device's
                        // screen density.
                        GlideUtil.getInstance().loadRoundImage(cover,entry.getActivityOfflineCoverUrl(),AndroidUtil.dip2px(4.0F));
                        // Concatenating with an empty string turns a null value into the text
                        // "null" instead of throwing.
                        name.setText(entry.getActivityOfflineName()+"");
                        // Both price and refundAmount show the merchant refund amount; for
                        // example, 12.5 is displayed as ￥12.5.
                        price.setText("￥"+entry.getMerRefundAmount());
                        refundCouponNumber.setText(entry.getGroupCouponCode() + "");
                        refundAmount.setText("￥" + entry.getMerRefundAmount());
                        refundWhy.setText(entry.getRemark()+"");
                        // The creation time is rendered by TimeUitls with the pattern
                        // year-month-day hour:minute:second.
                        refundTime.setText(TimeUitls.dateFormat(entry.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                        refundNumber.setText(entry.getPayOrderNo() +"");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Called in the error path too, so the loading state begun in initData
                        // ends whichever way the request finishes.
                        showSuccess();
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must happen before initData reads refundCode, or the request is sent with a
        // null code.
        ARouter.getInstance().inject(this);
        title_tv.setText("退款详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the details each time the activity comes to the foreground, including its first
        // display.
        initData(true);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
