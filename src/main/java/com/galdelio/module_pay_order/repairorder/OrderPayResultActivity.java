/*
 * Shows the outcome of an order payment and offers follow-up actions chosen by the kind of order
 * that was paid. In initViews, ARouter injection first fills the Autowired fields from the
 * launching intent. refreshPayResult then uses the PayResult to set the title, the message and
 * which button rows are visible. initEvent attaches one shared listener to every button, and that
 * listener dispatches on the clicked view's id to open an order page, resume payment or go back to
 * a live room. The activity registers with EventBus in initViews and unregisters in onDestroy.
 */
package com.galdelio.module_pay_order.repairorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.interfaces.BackLiveRoomFace;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.goodsPay.RepairOrderPayActivity;
import com.galdelio.module_pay_order.repairorder.base.PayResult;

import app.common.event.CourseEvent;
import appEvents.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered at this ARouter path; callers pass payResult, noShowOrder, fromLiveRoom and studioId
 * as extras, which the generated injector copies into the Autowired fields below.
 */
@Route(path = "/module_pay_order/payResult")
public class OrderPayResultActivity extends BaseActivity implements YoungModeInterface,BackLiveRoomFace{
    //--------------------------基础布局相关-----------------------------------------------------
    @BindView(R2.id.home_title_tv)
    TextView title_tv;//标题栏
    //--------------------------自定布局相关-----------------------------------------------------
    @BindView(R2.id.returnResult)
    TextView returnResult;//支付结果
    @BindView(R2.id.orderAmount)
    TextView orderAmount;//订单金额
    @BindView(R2.id.checkOrder)
    TextView checkOrder;//查看订单
    @BindView(R2.id.backOut)
    TextView backOut;//退出
    @BindView(R2.id.backLiveRoom)
    TextView backLiveRoom;//返回直播间
    @BindView(R2.id.pay)
    TextView pay;//继续支付
    @BindView(R2.id.successButton)
    LinearLayout successButton;
    @BindView(R2.id.ll1)
    LinearLayout ll1;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    //--------------------------成员变量----------------------------------------------------------
    @Autowired(name = "payResult")
    PayResult payResult;//支付结果
    /**
     * Starts as true, so the view-order button stays hidden unless the caller passes noShowOrder
     * as false; the injector uses this value as its fallback.
     */
    @Autowired(name = "noShowOrder")
    boolean noShowOrder = true;//是否隐藏查看订单
    @Autowired(name = "fromLiveRoom")
    boolean fromLiveRoom;//是否来自直播间
    @Autowired(name = "studioId")
    String studioId;

    //--------------------------基础方法----------------------------------------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_result;
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);//解决处理和状态栏重合
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(statusBarDarkFont());
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();
    }
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    @Override
    public void initViews() {
        super.initViews();
        //注册路由注解
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        //自定义内容
        title_tv.setText("支付结果");
        // Runs only after the ARouter injection above, so fromLiveRoom, payResult and noShowOrder
        // already hold the intent values when visibility is decided here and in initEvent.
        refreshPayResult();
        initEvent();
        // Broadcasts a CourseEvent carrying "CourseDetailActivity" to other EventBus subscribers
        // each time this screen is set up.
        EventBus.getDefault().post(new CourseEvent("CourseDetailActivity"));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews so EventBus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //--------------------------接口回传----------------------------------------------------------
    @Override
    public void actiondo() {

    }

    @Override
    public void backLiveRoom() {

    }

    //--------------------------自定义内容--------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayResultEvent event) {

    }

    private void refreshPayResult(){
        // When fromLiveRoom is true, only the back-to-live-room button is shown; otherwise both
        // exit buttons are gone.
        if(fromLiveRoom){
            backOut.setVisibility(View.GONE);
            backLiveRoom.setVisibility(View.VISIBLE);
        }else {
            backOut.setVisibility(View.GONE);
            backLiveRoom.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // Reads payResult from the intent again and replaces the field only when the extra is
        // present, so a missing extra leaves any earlier value in place.
        PayResult payResultReFresh = intent.getParcelableExtra("payResult");
        if(payResultReFresh!=null){
            this.payResult = payResultReFresh;
        }
        if(payResult!=null) {
            // On success a fixed success text is shown; on failure errStr is shown when it is
            // non-null, and a generic failure message otherwise.
            if (payResult.isPayResult()) {
                title_tv.setText("订单支付成功");
                returnResult.setText("订单支付成功！");
            } else {
                title_tv.setText("订单支付失败");
                String es = payResult.errStr;
                if (es != null) {
                    returnResult.setText(es);
                } else {
                    returnResult.setText("订单支付失败");
                }
            }
            LoggerUtil.i(payResult.toString());
            // The success row and the continue-pay button exclude each other: a successful result
            // shows successButton and hides pay, and a failed one does the reverse.
            successButton.setVisibility(payResult.isPayResult()? View.VISIBLE:View.GONE);
            pay.setVisibility(!payResult.isPayResult()? View.VISIBLE:View.GONE);
            // An amount of 99.5 becomes "99.5元", but this text and ll1 are then made INVISIBLE, so
            // they keep their layout space without being drawn.
            orderAmount.setText(payResult.getOrderAmount()+"元");
            orderAmount.setVisibility(View.INVISIBLE);
            ll1.setVisibility(View.INVISIBLE);
        }else {
            // With no PayResult only an error log is written, and the title keeps the text set in
            // initViews.
            LoggerUtil.e("维修订单支付结果未知！");
        }
    }

    /**
     * Shared by every button wired in initEvent; onNoDoubleClick picks a branch by the clicked
     * view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.checkOrder) {
                // The order type picks the detail route: 0 opens the repair order by orderNumber,
                // 1 the goods order by orderSN, and 2 the group goods page by groupNo with
                // goodsType "group". Any other type, or a null result or order number, shows a
                // toast and keeps the screen open.
                if(payResult!=null&&payResult.getOrderNumber()!=null&&payResult.getType()==0) {
                    //维修单订单打开维修单详情
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_pay_order/repairOrder")
                            .withString("orderNumber", payResult.getOrderNumber()).navigation();
                    finish();
                }else if(payResult!=null&&payResult.getOrderNumber()!=null&&payResult.getType()==1) {
                    //商品订单打开商品订单详情
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_pay_order/goodsOrder")
                            .withString("orderSN", payResult.getOrderNumber()).navigation();
                    finish();
                }else if(payResult!=null&&payResult.getOrderNumber()!=null&&payResult.getType()==2){
                    //拼团商品订单打开拼团商品详情
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mall/groupGoods")
                            .withString("groupNo",payResult.getOrderNumber()).withString("goodsType","group").navigation();
                    finish();
                }else{
                    ToastUtils.showToastCenter("订单未知");
                }
            } else if (id == R.id.backOut) {
                ((YoungModeInterface) LogProxy.getInstance(OrderPayResultActivity.this)).actiondo();
                finish();
            }else if (id == R.id.pay) {
                //按订单类型继续支付
                if(payResult!=null&&payResult.getOrderNumber()!=null&&payResult.getType()==1){
                    //商品订单继续支付
                    if(PayFlowHelperLegacy.pendingPayReq!=null){
                        // Type 1 resumes the stored pending request only when one exists; with
                        // none the tap does nothing and the screen stays open.
                        PayFlowHelperLegacy.checkPendingAndPay(null,OrderPayResultActivity.this);
                    }
                }
                else if(payResult!=null&&payResult.getOrderNumber()!=null&&payResult.getType()==2){
                    //拼团订单继续支付
                    if(PayPasswordHelper.pendingPayReq!=null){
                        // Group orders (type 2) resume through PayPasswordHelper rather than the
                        // legacy helper.
                        PayPasswordHelper.checkPendingAndPay(null,OrderPayResultActivity.this);
                    }
                }
                else if(payResult!=null&&payResult.getOrderNumber()!=null&&payResult.getType()==3){
                    // Type 3 resumes through the same legacy helper as type 1.
                    if(PayFlowHelperLegacy.pendingPayReq!=null){
                        PayFlowHelperLegacy.checkPendingAndPay(null,OrderPayResultActivity.this);
                    }
                }
                else if(payResult!=null&&payResult.getOrderNumber()!=null){
                    //维修订单继续支付
                    Intent intent = new Intent(OrderPayResultActivity.this, RepairOrderPayActivity.class);
                    // Reached for any other type that has an order number, including 0, and
                    // reopens RepairOrderPayActivity for that order. Unlike the detail branches,
                    // this screen is not finished.
                    intent.putExtra("orderNumber",payResult.getOrderNumber());
                    startActivity(intent);
                }
            }else if (id == R.id.backLiveRoom) {
                ((BackLiveRoomFace) LogProxy.getInstance(OrderPayResultActivity.this)).backLiveRoom();
                // finish is called before navigating, so the live room opens over whatever screen
                // is below this one.
                finish();
                // studioId is sent under the key intent_url; when it is null or empty the screen
                // just closes after the live-room callback.
                if(!TextUtils.isEmpty(studioId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_url", studioId+"");
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_live/LiveRoom").with(bundle).navigation();
                }
            }
        }
    };

    private void initEvent(){
        // noShowOrder only controls whether checkOrder is visible; the listener is attached to it
        // either way.
        if(noShowOrder){
            checkOrder.setVisibility(View.GONE);
        }else {
            checkOrder.setVisibility(View.VISIBLE);
        }
        checkOrder.setOnClickListener(clickListener);
        backOut.setOnClickListener(clickListener);
        backLiveRoom.setOnClickListener(clickListener);
        pay.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
    }
}
