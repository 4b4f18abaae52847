/*
 * Shows a confirm-order screen for buying one course and takes it through order creation and
 * payment. initViews clears the pending pay requests held in static fields of three helpers,
 * injects the route extras, fills in the course details, loads the payment methods into the list
 * and selects the first one. Tapping pay checks the login, creates a course order through
 * OrderPresenter with a code for the chosen method, and then startPay passes a PayReq to
 * PayPasswordHelper. That helper's listener either finishes the screen or, for balance payments,
 * confirms the order code, adds the course to favorites, posts a CourseEvent and finishes.
 * courseOrder must be injected before initView runs, and nothing happens on pay until a payment
 * method is selected.
 */
package com.galdelio.module_pay_order.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.CourseOrder;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.OrderPresenter;
import com.galdelio.module_pay_order.api.ResultCallback;
import com.galdelio.module_pay_order.http.entries.CourseOrderEntry;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import com.galdelio.module_pay_order.http.req.BalanceReq;
import com.galdelio.module_pay_order.http.req.CodeReq;
import com.galdelio.module_pay_order.http.req.CollectionReq;
import com.galdelio.module_pay_order.http.req.CreateCoursesOrderReq;
import com.galdelio.module_pay_order.http.req.PayReq;
import com.galdelio.module_pay_order.widget.PayWayConverter;

import app.common.event.CourseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_pay_order/buyCourse")
public class CoursePayActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView titleTV;
    @BindView(R2.id.content)
    TextView content;
    @BindView(R2.id.more)
    TextView more;
    @BindView(R2.id.toPay)
    TextView toPay;
    @BindView(R2.id.top_img)
    ImageView topImg;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.course_price)
    TextView course_price;
    @BindView(R2.id.discount_price)
    TextView discount_price;
    @BindView(R2.id.actual_price)
    TextView actual_price;
    @BindView(R2.id.totalPrice)
    TextView totalPrice;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by ARouter.inject in initViews; initView, the pay handler and startPay all read it,
     * so it must be non-null by the time initView runs.
     */
    @Autowired(name = "courseOrder")
    CourseOrder courseOrder;
    @Autowired(name = "fromLiveRoom")
    boolean fromLiveRoom;
    @Autowired(name = "studioId")
    String studioId;
    /**
     * Backs the adapter; loadPayWays fills the adapter's data, and the item-click handler reads
     * the rows back from the adapter.
     */
    List<PayWayEntry> payWayList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private int selectedIndex;
    /**
     * Stays null until loadPayWays succeeds or a row is tapped, and the pay handler does nothing
     * while it is null.
     */
    private PayWayEntry selectedPayWay;
    private OrderPresenter payPresenter;
    /**
     * Set when order creation succeeds; startPay and the balance confirmation both use its code.
     */
    private CourseOrderEntry createdOrder;


    /**
     * Handles two buttons: "more" expands the description, and toPay starts the order-and-pay
     * chain.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.more) {
                // Removing the ellipsize stops the text from being cut off with an ellipsis, and
                // the button hides itself because it is no longer needed.
                content.setEllipsize(null);
                more.setVisibility(View.GONE);
            } else if (id == R.id.toPay) {
                // 1. 检查登录状态
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    ToastUtils.showToastCenter("请先登录!");
                    // A user who is not logged in is sent back out of the screen instead of being
                    // left on it.
                    finish();
                    return;
                }

                // 2. 创建订单
                if (courseOrder != null && selectedPayWay != null) {
                    CreateCoursesOrderReq request = new CreateCoursesOrderReq();
                    request.setCourseId(courseOrder.getCourseId());
                    request.setAnchorId(courseOrder.getAnchorId());
                    request.setCourseName(courseOrder.getCourseName());
                    // Every order from this screen is sent with order type "10".
                    request.setOrderType("10");
                    request.setShopId(courseOrder.getShopId());

                    // Maps the selected method to a request code: balance gives "10", wechat gives
                    // "20" and alipay gives "30". Any other type leaves the payment type unset.
                    if ("balance".equals(selectedPayWay.getPaymentType())) {
                        request.setPaymentType("10");
                    } else if ("wechat".equals(selectedPayWay.getPaymentType())) {
                        request.setPaymentType("20");
                    } else if ("alipay".equals(selectedPayWay.getPaymentType())) {
                        request.setPaymentType("30");
                    }

                    payPresenter.createCourseOrder(request, new ResultCallback() {
                        @Override
                        public void onSuccess(List list, boolean isCache) {
                            // The first element is taken as the new order. A null list or a null
                            // first element shows a failure toast and payment does not start.
                            if (list != null && list.get(0) != null) {
                                createdOrder = (CourseOrderEntry) list.get(0);
                                // 3. 订单创建成功, 开始支付
                                startPay();
                            } else {
                                ToastUtils.showToastCenter("订单生成失败");
                            }
                        }

                        @Override
                        public void onEmpty(String code, boolean c) {
                            // The toast shows the code passed to onEmpty so the user can see why
                            // creation failed.
                            ToastUtils.showToastCenter("创建订单失败：" + code);
                        }
                    });
                }
            }
        }
    };

    /**
     * 发起支付
     */
    private void startPay() {
        // 构造支付请求
        PayReq req = new PayReq();
        // The order's code is the merchant order number here and the same code is sent again in
        // the balance confirmation.
        req.setMerOrderNo(createdOrder.getCode());
        LoggerUtil.i("课程订单生成：" + createdOrder.getCode());
        // The displayed actual price string is parsed as the amount, so "19.90" becomes 19.9. A
        // value that is not a number throws NumberFormatException.
        req.setPayAmount(Double.valueOf(courseOrder.getActualPrice()));
        req.setSource(6);
        req.setPaymentCode(selectedPayWay.getPaymentCode());

        // 同步支付方式
        PayFlowHelperLegacy.paymentMode = selectedPayWay.getPaymentType();

        // 同步支付方式到 PayPasswordHelper
        PayPasswordHelper.pendingPayReq = null;
        // Both static fields are set before checkPendingAndPay runs with req.
        PayPasswordHelper.paymentMode = selectedPayWay.getPaymentType();
        // The listener below is registered after this call, so it only gets callbacks that come
        // after registration.
        PayPasswordHelper.checkPendingAndPay(req, this);

        // 设置回调
        PayPasswordHelper.setListener(new PayPasswordHelper.PayListener() {
            @Override
            public void onPayRequested() {
                // 通知课程详情页刷新
                EventBus.getDefault().post(new CourseEvent("CourseDetailActivity"));
                // The detail page is told to refresh before this screen closes.
                finish();
            }

            @Override
            public void onBalancePayRequest(BalanceReq request) {
                // A balance payment is confirmed by sending the created order's code. The screen
                // closes only after that succeeds.
                CodeReq codeReq = new CodeReq();
                codeReq.setCode(createdOrder.getCode());
                payPresenter.sendCode(codeReq, new ResultCallback() {
                    @Override
                    public void onSuccess(List list, boolean isCache) {
                        LoggerUtil.i("课程订单：" + createdOrder.getCode() + "/支付成功");
                        ToastUtils.showToastCenter("付款成功");
                        // 购买课程后自动收藏
                        try {
                            String courseId = courseOrder.getCourseId();
                            // If courseId is null, no favorite request is sent, and the screen
                            // neither posts the refresh event nor finishes.
                            if (courseId != null) {
                                CollectionReq req = new CollectionReq();
                                req.setLikedId(courseId);
                                req.setType("course");
                                // Both outcomes of the favorite request post the refresh and
                                // finish, so a failed favorite does not keep the user on this
                                // screen.
                                payPresenter.submitCollection(req, new ResultCallback() {
                                    @Override
                                    public void onSuccess(List list, boolean isCache) {
                                        // 通知课程详情页刷新
                                        EventBus.getDefault().post(new CourseEvent("CourseDetailActivity"));
                                        finish();
                                    }

                                    @Override
                                    public void onEmpty(String s, boolean b) {
                                        // 通知课程详情页刷新
                                        EventBus.getDefault().post(new CourseEvent("CourseDetailActivity"));
                                        finish();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // An exception while building or sending the favorite request still
                            // refreshes the detail page and closes the screen, because the payment
                            // already succeeded.
                            e.printStackTrace();
                            EventBus.getDefault().post(new CourseEvent("CourseDetailActivity"));
                            finish();
                        }
                    }

                    @Override
                    public void onEmpty(String s, boolean b) {
                        // The error message is shown and the screen stays open.
                        ToastUtils.showToastCenter(s);
                    }
                });
            }
        });
    }

    /**
     * Fills the header from courseOrder. An empty description hides the content view, and the
     * total shows the same actual price as the price breakdown.
     */
    private void initView() {

        Glide.with(this).load(courseOrder.getImgUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(topImg);
        title.setText(courseOrder.getCourseName());
        name.setText(courseOrder.getNickname());
        if (TextUtils.isEmpty(courseOrder.getDescript())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(courseOrder.getDescript());
        }
        // The price values are shown exactly as strings from the order, with no formatting here.
        course_price.setText(courseOrder.getPrice());
        discount_price.setText(courseOrder.getDiscountedPrices());
        actual_price.setText(courseOrder.getActualPrice());
        totalPrice.setText(courseOrder.getActualPrice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_pay;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 清除可能残留的支付缓存
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;

        // This must run before initView below, because initView dereferences courseOrder.
        ARouter.getInstance().inject(this);
        more.setOnClickListener(clickListener);
        toPay.setOnClickListener(clickListener);
        titleTV.setText("确认订单");
        // Created before the click listeners can fire; the pay handler, startPay and the balance
        // callbacks all use this one instance.
        payPresenter = new OrderPresenter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter<PayWayEntry>(this, payWayList);
        adapter.addItemDelegate(new PayWayConverter(adapter));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap marks that row selected, redraws every row so only it is highlighted, and
                // makes it the method used for the next order.
                List<PayWayEntry> dataList = adapter.getDataArrayList();
                PayWayEntry bean = dataList.get(position);
                selectedIndex = position;
                dataList.set(position, bean);
                adapter.setSelectedPosition(selectedIndex);
                adapter.notifyDataSetChanged();
                selectedPayWay = dataList.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Posted, so the line count is read once initView has set the description and it is laid out.
        content.post(() -> {
            // For example, a description laid out on 2 lines hides "more" and one on 3 or more
            // lines shows it.
            if (content.getLineCount() >= 3) {
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }
        });

        initView();
        // The adapter is filled by the presenter. On success, the first row is preselected so the
        // user can pay without tapping a method. onEmpty leaves selectedPayWay null, so the pay
        // button stays inert.
        payPresenter.loadPayWays(adapter, new ResultCallback() {

            @Override
            public void onSuccess(List list, boolean isCache) {
                adapter.setSelectedPosition(0);
                adapter.notifyDataSetChanged();
                // Reads row 0, so it expects the loaded list to have at least one entry.
                selectedPayWay = (PayWayEntry) adapter.getDataArrayList().get(0);
            }

            @Override
            public void onEmpty(String code, boolean c) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
