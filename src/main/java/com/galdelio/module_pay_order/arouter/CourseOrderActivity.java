/*
 * Shows one course order looked up by an id passed through ARouter. initViews injects that id,
 * clears the static pending pay requests of three payment helpers, wires the click listeners and
 * asks CourseOrderQuery for the order. The first returned entry is stored in order and drawn by
 * showOrder. The click handlers read that stored order to open the course detail or comment
 * screen, and do nothing while it is still null.
 */
package com.galdelio.module_pay_order.arouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.ResultCallback;
import com.galdelio.module_pay_order.http.entries.CourseOrderEntry;
import com.galdelio.module_pay_order.http.req.OrderIdReq;
import com.galdelio.library_widget.api.CommentInfo;

import java.util.List;

@Route(path = "/module_pay_order/courseOrder")
public class CourseOrderActivity extends BaseActivity {
    /**
     * Filled by ARouter.inject in initViews from the "orderId" extra.
     */
    @Autowired(name = "orderId")
    String orderId;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.content)
    TextView content;
    @BindView(R2.id.toPay)
    TextView toPay;
    @BindView(R2.id.coursePrice)
    TextView coursePrice;
    @BindView(R2.id.discountedPrices)
    TextView discountedPrices;
    @BindView(R2.id.actualPrice)
    TextView actualPrice;
    @BindView(R2.id.orderNumber)
    TextView orderNumber;
    @BindView(R2.id.payTime)
    TextView payTime;
    @BindView(R2.id.top_img)
    ImageView top_img;
    @BindView(R2.id.img_money)
    ImageView img_money;
    @BindView(R2.id.more)
    TextView more;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.payType)
    TextView payType;      //支付方式
    @BindView(R2.id.courseStatua)
    TextView courseStatua;      //状态
    @BindView(R2.id.comment)
    TextView comment;      //评论

    private CourseOrderQuery presenter;
    /**
     * Null until the query succeeds; the toPay and comment clicks check it first.
     */
    private CourseOrderEntry order;

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.more) {
                // Removing the ellipsize mode shows the full content; the "more" button then hides
                // because it has done its job.
                content.setEllipsize(null);
                more.setVisibility(View.GONE);
            } else if (id == R.id.toPay) {
                if (order != null) {
                    // Opens the course detail screen with the order's course id.
                    ARouter.getInstance().build("/module_live/courseDetail").withString("id", order.getCourseId()).navigation();
                }
            } else if (id == R.id.comment) {
                if (order != null) {
                    CommentInfo info = new CommentInfo();
                    info.setAvatar(order.getCoverUrl());
                    info.setClassNums(order.getClassNums());
                    info.setCourseName(order.getCourseName());
                    info.setCreateTime(order.getCreateTime());
                    info.setPrice(order.getCurrentPrice());
                    info.setOldPrice(order.getOriginalPrice());
                    info.setOrderId(order.getId());
                    info.setCourseId(order.getCourseId());
                    // The comment screen gets the order summary as the serializable extra
                    // "infoMessage".
                    ARouter.getInstance().build("/module_home/courseComment").withSerializable("infoMessage", info).navigation();
                }

            }
        }
    };

    /**
     * Starts by setting placeholders and hiding both buttons, so they become visible only for
     * status "40". An unknown status leaves the status label untouched.
     */
    private void showOrder(CourseOrderEntry entry) {
        Glide.with(this).load(entry.getCoverUrl()).into(top_img);
        title.setText(entry.getCourseName());
        name.setText("--");
        content.setText("--");
        toPay.setVisibility(View.GONE);
        comment.setVisibility(View.GONE);

        if ("10".equals(entry.getStatus())) {
            courseStatua.setText("待付款");
        }else if ("20".equals(entry.getStatus())) {
            courseStatua.setText("待发货");
        }else if ("30".equals(entry.getStatus())) {
            courseStatua.setText("已发货");
        }else if ("40".equals(entry.getStatus())) {
            courseStatua.setText("交易成功");
            comment.setVisibility(View.VISIBLE);           //交易成功之后才显示“看评论”
            toPay.setText("进入课程");
            toPay.setVisibility(View.VISIBLE);
        }else if ("50".equals(entry.getStatus())) {
            courseStatua.setText("已取消");
        }

        orderNumber.setText(entry.getCode());

        // Only "10" and "20" have their own labels; any other payment type, including null, shows
        // the third label.
        if ("10".equals(entry.getPaymentType())) {    //支付方式
            payType.setText("余额支付");
        } else if ("20".equals(entry.getPaymentType())) {
            payType.setText("微信支付");
        } else {
            payType.setText("支付宝支付");
        }

        payTime.setText(entry.getPayBeginDate());
        coursePrice.setText(entry.getShopsTotal());
        discountedPrices.setText(entry.getDiscount());     //优惠价格
        actualPrice.setText(entry.getMoneyTotal());    //显示合计
//        10:待付款 20:待发货 30:已发货 40:交易成功 50:已取消
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before orderId is read for the request below.
        ARouter.getInstance().inject(this);
        // Clears any pay request left pending by an earlier payment screen.
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;
        more.setOnClickListener(clickListener);
        toPay.setOnClickListener(clickListener);
        comment.setOnClickListener(clickListener);      //评论监听

        title_tv.setText("课程订单");

        // The "more" button is shown only when the content reports three or more lines.
        if (content.getLineCount() >= 3) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }

        presenter = new CourseOrderQuery(this);

        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        presenter.queryCourseOrders(req, new ResultCallback() {

            // Only the first entry of the result is used.
            @Override
            public void onSuccess(List list, boolean hasMore) {
                CourseOrderEntry entry = (CourseOrderEntry) list.get(0);
                order = entry;
                showOrder(entry);
            }

            // An empty result leaves order null, so the screen keeps its layout defaults and the
            // order-based clicks do nothing.
            @Override
            public void onEmpty(String msg, boolean hasMore) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
