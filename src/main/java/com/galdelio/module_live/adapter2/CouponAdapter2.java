/*
 * Binds one coupon entry per row for a multi-type list adapter and accepts every entry. convert
 * sets the claim button state, the validity period, the type-specific price, and a
 * usage-restriction text. It then wraps that restriction text with a usage prefix and the eligible
 * user range. Taps on the claim view and the info view pass the row position and entry to the
 * listener stored by setOnClickListener, which must be set before the first tap because both
 * handlers call it directly.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.LiveUserCouponEntry;

public class CouponAdapter2 implements ItemViewDelegate<LiveUserCouponEntry> {

    @Override
    public boolean isForViewType(LiveUserCouponEntry item, int position) {
        // Returns true for any entry, so every coupon uses this delegate's layout.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_user_coupon_item;
    }

    @Override
    public void convert(ViewHolder holder, LiveUserCouponEntry t, int position) {

        TextView price = (TextView) holder.findView(R.id.coupon_price);
        TextView coupon_price = (TextView) holder.findView(R.id.coupon_price);
        TextView rmb = (TextView) holder.findView(R.id.rmb);
        TextView send_coupon = (TextView) holder.findView(R.id.send_coupon);
        TextView zhekou = (TextView) holder.findView(R.id.zhekou);
        TextView coupon_type = (TextView) holder.findView(R.id.coupon_type);
        TextView coupon_introduce = (TextView) holder.findView(R.id.coupon_introduce);
        TextView coupon_user_time = (TextView) holder.findView(R.id.coupon_user_time);
        TextView coupon_user_restrict = (TextView) holder.findView(R.id.coupon_user_restrict);
        coupon_introduce.setText(t.getDictionOne());
        // Both branches set background, text color and text together, so a row view reused for
        // another entry never keeps the previous entry's claim state.
        if (!t.isIfReceived()) {
            //领取
            send_coupon.setBackgroundResource(R.drawable.button_corn);
            send_coupon.setTextColor(Color.parseColor("#ffffff"));
            send_coupon.setText("立即领取");
        } else {
            // 已领取
            send_coupon.setBackgroundResource(R.drawable.button_corn_707070);
            send_coupon.setTextColor(Color.parseColor("#707070"));
            send_coupon.setText("已领取");
        }

        // Both bounds must be non-empty. Each is parsed as epoch milliseconds and formatted as
        // yyyy.MM.dd, and the two dates are joined by "至". Long.valueOf throws
        // NumberFormatException on non-numeric text, and nothing here catches it.
        if(!TextUtils.isEmpty(t.getUseEndTime())&&!TextUtils.isEmpty(t.getUseStartTime())){
            coupon_user_time.setText(TimeUitls.dateFormat(Long.valueOf(t.getUseStartTime()), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(Long.valueOf(t.getUseEndTime()), "yyyy.MM.dd"));
        }else{
            // If either bound is empty, the row shows "no time limit" instead of a range.
            coupon_user_time.setText("不限时间");
        }

        // 1满减 2折扣 3现金
        switch (t.getType()) {
            // A full-reduction coupon shows the currency symbol and hides the discount marker. Its
            // face value is passed through NumberScale.scale before display.
            case "1": //满减
            {
                rmb.setVisibility(View.VISIBLE);
                zhekou.setVisibility(View.GONE);
                coupon_type.setText("满减券");
                coupon_type.setBackgroundResource(R.drawable.bg_manjian_8dp);
                String coupon = t.getAmount();
                coupon = NumberScale.scale(coupon);
                coupon_price.setText(coupon);

                // Only the exact string "0" gets the plain restriction text. Any other value
                // appends the threshold, which is taken from dictionTwo rather than from
                // amountCondition and scaled the same way as the amount.
                if ("0".equals(t.getAmountCondition())) {
                    coupon_user_restrict.setText("商品单价必须大于该优惠券面额");
                } else {
                    String setDiscount = t.getDictionTwo();
                    setDiscount = NumberScale.scale(setDiscount);
                    coupon_user_restrict.setText("商品单价必须大于该优惠券面额" + "满" + setDiscount + "可以使用");
                }
            }
            break;
            case "2": //折扣券
            {
                // A discount coupon hides the currency symbol, shows the discount marker, and
                // always builds its threshold text from the scaled dictionTwo.
                rmb.setVisibility(View.GONE);
                coupon_type.setText("折扣券");
                coupon_type.setBackgroundResource(R.drawable.bg_zhekou_8dp);
                zhekou.setVisibility(View.VISIBLE);
                String coupon = t.getAmount();
                coupon = NumberScale.scale(coupon);
                coupon_price.setText(coupon);
                String setCondition = t.getDictionTwo();
                setCondition = NumberScale.scale(setCondition);
                coupon_user_restrict.setText("商品单价满" + setCondition + "可以使用");
            }
            break;
            case "3": //现金券
            {
                // A cash coupon shows the currency symbol and carries a fixed restriction with no
                // threshold.
                rmb.setVisibility(View.VISIBLE);
                zhekou.setVisibility(View.GONE);
                coupon_type.setText("现金券");
                coupon_type.setBackgroundResource(R.drawable.bg_xianjin_8dp);
                String coupon = t.getAmount();
                coupon = NumberScale.scale(coupon);
                coupon_price.setText(coupon);
                coupon_user_restrict.setText("商品单价必须大于该优惠券面额");
            }
            break;
            // An unknown type only clears the restriction text. Price, visibility and type label
            // keep whatever the row view held before.
            default:
                coupon_user_restrict.setText("");
                break;
        }

        // This reads back the text the switch just wrote, so it must run after the switch. For
        // example, type "3" with user range "X" ends as "使用说明：商品单价必须大于该优惠券面额,适用人群：X".
        coupon_user_restrict.setText("使用说明："+ coupon_user_restrict.getText().toString()+",适用人群："+t.getUserRangeName());

        // The anonymous listener captures this bind's position and entry, so the callback reports
        // the values from the convert call that attached it.
        holder.setOnClickListener(R.id.send_coupon, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onCouponSendClick(position, t);
            }
        });
        holder.setOnClickListener(R.id.coupon_shuoming, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onCouponInfoClick(position, t);
            }
        });
    }


    /**
     * 点击事件
     */
    public interface OnCouponClickListener {
        void onCouponSendClick(int position, LiveUserCouponEntry coupon);// 领劵
        void onCouponInfoClick(int position, LiveUserCouponEntry coupon);// 适用范围 查看说明
    }

    /**
     * Assigned only through setOnClickListener. Both click handlers in convert dereference it
     * without a null check.
     */
    private OnCouponClickListener clickListener;

    public void setOnClickListener(OnCouponClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
