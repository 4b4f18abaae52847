/*
 * Fills a coupon row from the scheme of a QueryUserCouponEntry: the coupon name, a validity range,
 * a type badge, the face value or discount, and a usage-rule line. The scheme type chooses between
 * the full-reduction, discount and cash layouts. Each layout writes its rule text into a view, and
 * that text is then read back and wrapped with a prefix and the user range name. The send and rule
 * buttons pass the position and item to the CouponActionListener, and isForViewType accepts every
 * item.
 */
package com.galdelio.module_live.adapter2;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;
import com.galdelio.module_live.R;

public class CouponAdapter implements ItemViewDelegate<QueryUserCouponEntry> {
    /**
     * The click handlers call this listener without a null check, so it must be set before a user
     * taps send or the rule button.
     */
    private CouponActionListener clickListener;

    @Override
    public boolean isForViewType(QueryUserCouponEntry item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_my_coupon_item;
    }

    @Override
    public void convert(ViewHolder holder, QueryUserCouponEntry item, int position) {
        TextView price = holder.findView(R.id.coupon_price);
        TextView text = holder.findView(R.id.coupon_price);
        TextView rmb = holder.findView(R.id.rmb);

        TextView sendCoupon = holder.findView(R.id.send_coupon);
        TextView zhekou = holder.findView(R.id.zhekou);
        TextView couponType = holder.findView(R.id.coupon_type);
        TextView couponIntroduce = holder.findView(R.id.coupon_introduce);
        TextView couponUserTime = holder.findView(R.id.coupon_user_time);
        TextView couponUserRestrict = holder.findView(R.id.coupon_user_restrict);


        couponIntroduce.setText(item.getScheme().getCpnsName());//优惠券名字

        // Both times must be non-null and above zero for a range to show. A start time of 0, for
        // example, shows "不限时间" instead.
        if(item.getScheme().getUseEndTime()!=null&&item.getScheme().getUseStartTime()!=null
                &&item.getScheme().getUseEndTime()>0&&item.getScheme().getUseStartTime()>0){
            // Each timestamp is formatted with the yyyy.MM.dd pattern, and the two are joined with
            // 至.
            String useStartTime = TimeUitls.dateFormat(item.getScheme().getUseStartTime(),"yyyy.MM.dd");
            String useEndTime = TimeUitls.dateFormat(item.getScheme().getUseEndTime(),"yyyy.MM.dd");
            couponUserTime.setText(useStartTime+"至"+useEndTime);//优惠券使用时限
        }else {
            couponUserTime.setText("不限时间");
        }



        // Any type other than 1, 2 or 3 skips these updates except clearing the usage rule, so the
        // other views keep whatever they showed before.
        switch (item.getScheme().getType()){//优惠券类型
            case 1://满减券
                rmb.setVisibility(View.VISIBLE);
                zhekou.setVisibility(View.GONE);
                couponType.setText("满减券");
                couponType.setBackgroundResource(R.drawable.bg_manjian_8dp);
                String amount = item.getScheme().getAmount();//优惠券面额;
                amount = NumberScale.format(amount);
                price.setText(amount);
                // Only the exact string "0" counts as having no minimum and shows the base rule
                // alone. Any other value, including "0.00", appends 满 plus the formatted minimum.
                if("0".equals(item.getScheme().getAmountCondition())){//用券最小金额
                    couponUserRestrict.setText("商品单价必须大于该优惠券面额");
                }else {
                    String amountCondition=item.getScheme().getAmountCondition();
                    amountCondition = NumberScale.format(amountCondition);
                    couponUserRestrict.setText("商品单价必须大于该优惠券面额"+"满"+amountCondition+"可以使用");
                }
                break;
            case 2://折扣券
                rmb.setVisibility(View.GONE);
                couponType.setText("折扣券");
                couponType.setBackgroundResource(R.drawable.bg_zhekou_8dp);

                zhekou.setVisibility(View.VISIBLE);
                String discount = item.getScheme().getDiscount();//优惠券折扣
                discount = NumberScale.format(discount);
                price.setText(discount);
                // The discount range is built from the raw min and max strings, without passing
                // them through NumberScale.
                couponUserRestrict.setText("商品单价满"+item.getScheme().getMinDiscountAmount()+"-"+item.getScheme().getMaxDiscountAmount()+"可以使用");
                break;
            case 3://现金券
                rmb.setVisibility(View.VISIBLE);
                zhekou.setVisibility(View.GONE);
                couponType.setText("现金券");
                couponType.setBackgroundResource(R.drawable.bg_xianjin_8dp);

                String amount1 = item.getScheme().getAmount();//优惠券面额;
                amount1 = NumberScale.format(amount1);
                price.setText(amount1);
                couponUserRestrict.setText("商品单价必须大于该优惠券面额");
                break;
            default:
                couponUserRestrict.setText("");
                break;
        }
        // This must stay after the switch because it reads the rule text that the switch wrote.
        // For example, type 3 with user range X gives "使用说明：商品单价必须大于该优惠券面额,适用人群：X".
        couponUserRestrict.setText("使用说明："+couponUserRestrict.getText().toString()+",适用人群："+item.getScheme().getUserRangeName());
        holder.setOnClickListener(R.id.send_coupon, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                clickListener.onSend(position, item);
            }
        });
        holder.setOnClickListener(R.id.coupon_shuoming, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                clickListener.onShowRule(position, item);
            }
        });
    }

    public void setOnClickListener(CouponActionListener listener) {
        this.clickListener = listener;
    }

    public interface CouponActionListener {
        void onSend(int position, QueryUserCouponEntry data);

        void onShowRule(int position, QueryUserCouponEntry data);
    }

}
