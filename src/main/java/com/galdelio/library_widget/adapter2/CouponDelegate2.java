/*
 * Binds a CouponEntity into a coupon row, choosing how the value and terms read by coupon type and
 * what the action area shows by the couponState given to the constructor. isForViewType claims
 * items of view type 1, and convert looks up the row's views, fills the texts, then attaches the
 * click handlers. Tapping "去使用" routes to the bean mall with the coupon id and then reports the
 * row position to the CouponClickListener set through setOnClickListener. The help icon opens a
 * bottom sheet showing the coupon's hint.
 */
package com.galdelio.library_widget.adapter2;

import android.app.Dialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.CouponEntity;

/**
 * The view fields are reassigned at the start of every convert call, so they point at the row
 * being bound only during that call; the click handlers capture coupon and position instead.
 */
public class CouponDelegate2 implements ItemViewDelegate<CouponEntity> {
    private TextView moneyView;
    private TextView couponValueView;
    private TextView introduceView;
    private TextView restrictView;
    private TextView timeView;
    private ImageView helpView;
    private ImageView statusView;
    private TextView foldView;         // 折
    private TextView receiveView;
    private LinearLayout itemLayout;
    /**
     * Per the branch comments, 1 is usable, 2 is used and 3 is expired. Any other value leaves
     * statusView, receiveView and timeView as an earlier binding set them.
     */
    private int couponState = 1;

    /**
     * May be null; the "去使用" handler checks it before calling.
     */
    private CouponClickListener listener;

    @Override
    public void convert(ViewHolder holder, CouponEntity coupon, int position) {
        itemLayout = holder.findView(R.id.item);
        moneyView = holder.findView(R.id.money);
        introduceView = holder.findView(R.id.coupon_introduce);
        couponValueView = holder.findView(R.id.coupon_value);
        restrictView = holder.findView(R.id.coupon_user_restrict);
        timeView = holder.findView(R.id.coupon_user_time);
        helpView = holder.findView(R.id.help);
        statusView = holder.findView(R.id.status);
        receiveView = holder.findView(R.id.receive);
        foldView = holder.findView(R.id.fold);

        introduceView.setText(coupon.getCouponTypeName());
        // Type 2 is a discount: the fold marker replaces the money sign and the terms give a
        // min-max price range. Types 1 and 3 show an amount. Any other type leaves the fold and
        // money visibility and the value and terms text from an earlier binding.
        if (coupon.getCouponType() == 2) {
            // 打折
            foldView.setVisibility(View.VISIBLE);
            moneyView.setVisibility(View.GONE);
            couponValueView.setText(coupon.getDiscount() + "");
            restrictView.setText("商品单价满" + coupon.getMinDiscountAmount() + "-" + coupon.getMaxDiscountAmount() + "可以使用");
        } else if (coupon.getCouponType() == 1) {
            foldView.setVisibility(View.GONE);
            moneyView.setVisibility(View.VISIBLE);
            couponValueView.setText(coupon.getAmount() + "");
            // A condition of "0" means no threshold, so only the base rule is shown. Otherwise the
            // threshold is appended: condition "100" gives "...面额满100可以使用".
            if ("0".equals(coupon.getAmountCondition())) {
                restrictView.setText("商品单价必须大于该优惠券面额");
            } else {
                String amountCondition = coupon.getAmountCondition();
                NumberScale.check(amountCondition);
                restrictView.setText("商品单价必须大于该优惠券面额满" + amountCondition + "可以使用");
            }
        } else if (coupon.getCouponType() == 3) {
            foldView.setVisibility(View.GONE);
            moneyView.setVisibility(View.VISIBLE);
            couponValueView.setText(coupon.getAmount() + "");
            restrictView.setText("商品单价必须大于该优惠券面额");
        }
        // This wraps the terms text set by the type branch above, so it has to run after that
        // branch. Terms "X" with range "Y" become "使用说明：X,适用人群：Y".
        if (!TextUtils.isEmpty(coupon.getUserRangeName())) {
            restrictView.setText("使用说明：" + restrictView.getText().toString() + ",适用人群：" + coupon.getUserRangeName());
        }
        if (couponState == 1) {
            statusView.setVisibility(View.GONE);
            receiveView.setVisibility(View.VISIBLE);
            receiveView.setText("去使用");
            // Navigation is requested first, and the listener runs afterwards with the position
            // captured at bind time.
            receiveView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_home/beanMall").withString("rightId", coupon.getId()).navigation();
                    if (listener != null) {
                        listener.onReceive(position);
                    }
                }
            });

            // A date range is shown only when both times are non-null and non-zero, formatted as
            // yyyy.MM.dd. Otherwise the row reads "不限时间".
            if (coupon.getStartTime() != null && coupon.getEndTime() != null
                    && coupon.getStartTime() != 0 && coupon.getEndTime() != 0) {
                timeView.setText(TimeUitls.dateFormat(coupon.getStartTime(), "yyyy.MM.dd")
                        + " 至 " + TimeUitls.dateFormat(coupon.getEndTime(), "yyyy.MM.dd"));
            } else {
                timeView.setText("不限时间");
            }
        } else if (couponState == 2) {
            // 已使用
            statusView.setVisibility(View.VISIBLE);
            statusView.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_status_used2));
            // With the receive button hidden, used coupons offer no route to the mall.
            receiveView.setVisibility(View.GONE);

            if (coupon.getStartTime() != null && coupon.getEndTime() != null
                    && coupon.getStartTime() != 0 && coupon.getEndTime() != 0) {
                timeView.setText(TimeUitls.dateFormat(coupon.getStartTime(), "yyyy.MM.dd")
                        + " 至 " + TimeUitls.dateFormat(coupon.getEndTime(), "yyyy.MM.dd"));
            } else {
                timeView.setText("不限时间");
            }

        } else if (couponState == 3) {
            //已过期
            statusView.setVisibility(View.VISIBLE);
            statusView.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_status_expired3));
            // Expired coupons likewise lose the receive button and show only the stamp and dates.
            receiveView.setVisibility(View.GONE);
            if (coupon.getStartTime() != null && coupon.getEndTime() != null
                    && coupon.getStartTime() != 0 && coupon.getEndTime() != 0) {
                timeView.setText(TimeUitls.dateFormat(coupon.getStartTime(), "yyyy.MM.dd")
                        + " 至 " + TimeUitls.dateFormat(coupon.getEndTime(), "yyyy.MM.dd"));
            } else {
                timeView.setText("不限时间");
            }
        }

        // 使用说明
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is shown on AppManager's current activity, not on the holder's
                // context. Only the string callback acts, and the value "close" hides the sheet;
                // the index callback is empty.
                String hint = coupon.getHint();
                SpannableString spanStr = new SpannableString(hint);
                SheetUtils.BottomDialog(AppManager.getAppManager().currentActivity(), "优惠券完整说明", spanStr, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String s) {
                        if ("close".equals(s)) {
                            SheetUtils.hidden();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int i) {

                    }
                });
            }
        });

    }

    @Override
    public boolean isForViewType(CouponEntity item, int position) {
        // Only items whose view type is 1 are drawn by this delegate.
        return item.getViewType() == 1;
    }

    public CouponDelegate2(int couponState) {
        this.couponState = couponState;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_mine_mr_bean;
    }

    public void setOnClickListener(CouponClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface CouponClickListener {
        void onReceive(int position);
    }
}
