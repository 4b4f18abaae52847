/*
 * Binds one coupon entry into a recycled coupon row and wires its two buttons to a listener.
 * convert looks up the row's views and styles the send button from the send-out flag. It then
 * shows the usage period, fills the price, type label and usage rule according to the coupon type,
 * and finally prefixes the rule and appends the user range. Both click handlers pass the holder,
 * entry and bound position to the one listener given through setOnClickListener, which has to be
 * set before either button is tapped.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.AnchroomCouponListEntry;

/***
 * 优惠券
 *
 */
public class CouponAdapter3 implements ItemViewDelegate<AnchroomCouponListEntry> {

    /**
     * These view fields are re-read from the holder at the start of every convert, so between
     * calls they refer to the last row bound. The click handlers use the holder and entry captured
     * at bind time, not these fields.
     */
    private ImageView helpIcon;
    private TextView introduceView;
    private TextView sendCouponView;
    /**
     * Both click handlers call this without a null check.
     */
    private CouponClickListener clickListener;
    private TextView priceView;
    private TextView typeView;
    private TextView restrictView;
    private TextView timeView;
    private TextView discountView;
    private TextView rmbView;

    /**
     * Each callback receives the holder, entry and adapter position that were captured when the
     * row was last bound.
     */
    public interface CouponClickListener{
        void onSendClick(ViewHolder viewHolder, AnchroomCouponListEntry entry, int position);
        void onHelpClick(ViewHolder viewHolder, AnchroomCouponListEntry entry, int position);
    }

    @Override
    public void convert(ViewHolder holder, AnchroomCouponListEntry entry, int position) {
        helpIcon = (ImageView) holder.findView(R.id.coupon_shuoming);
        introduceView = (TextView) holder.findView(R.id.coupon_introduce);
        sendCouponView = (TextView) holder.findView(R.id.send_coupon);
        priceView = (TextView) holder.findView(R.id.coupon_price);
        typeView = (TextView) holder.findView(R.id.coupon_type);
        restrictView = (TextView) holder.findView(R.id.coupon_user_restrict);
        timeView = (TextView) holder.findView(R.id.coupon_user_time);
        discountView = (TextView) holder.findView(R.id.zhekou);
        rmbView = (TextView) holder.findView(R.id.rmb);

        introduceView.setText(entry.getCpnsName());
        // Only the exact string "0" gives the active style with the issue-now text. Any other
        // value, null included, shows the grey already-issued style.
        if("0".equals(entry.getSendOut())){
            sendCouponView.setBackgroundResource(R.drawable.button_corn);
            sendCouponView.setTextColor(Color.parseColor("#ffffff"));
            sendCouponView.setText("立即发放");
        }else {
            sendCouponView.setBackgroundResource(R.drawable.button_corn_707070);
            sendCouponView.setTextColor(Color.parseColor("#707070"));
            sendCouponView.setText("已发放");
        }
        // The listeners are attached again on every bind so the captured entry and position match
        // the item now in this recycled row.
        sendCouponView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onSendClick(holder, entry, position);
            }
        });
        helpIcon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onHelpClick(holder, entry, position);
            }
        });
        //优惠券使用时间
        if (TextUtils.isEmpty(entry.getUseEndTime())||TextUtils.isEmpty(entry.getUseStartTime())){
            timeView.setText("不限时间");
        }else {
            // Both times are parsed with Long.valueOf, so a non-numeric string throws
            // NumberFormatException. If either time is empty or null, the row shows the
            // no-time-limit text instead.
            timeView.setText(TimeUitls.dateFormat(Long.valueOf(entry.getUseStartTime()),"yyyy.MM.dd")+"至"+TimeUitls.dateFormat(Long.valueOf(entry.getUseEndTime()), "yyyy.MM.dd"));
        }
        //类型 1:满减券;2:折扣券;3:现金券
        switch (entry.getType()){
            // Full-reduction coupon: the currency sign is shown, the discount mark is hidden, and
            // the amount formatted by NumberScale.format goes into the price view.
            case 1:
                rmbView.setVisibility(View.VISIBLE);
                typeView.setText("满减券");
                typeView.setBackgroundResource(R.drawable.bg_manjian_8dp);
                discountView.setVisibility(View.GONE);
                String amount = entry.getAmount();
                amount = NumberScale.format(amount);
                priceView.setText(amount);
                // A condition of exactly "0" gives only the base rule. Any other value is
                // formatted and appended as the spend threshold.
                if ("0".equals(entry.getAmountCondition())){
                    restrictView.setText("商品单价必须大于该优惠券面额");
                }else {
                    String amountCondition = entry.getAmountCondition();
                    amountCondition = NumberScale.format(amountCondition);
                    restrictView.setText("商品单价必须大于该优惠券面额满"+ amountCondition+"可以使用");
                }
                break;
            // Discount coupon: the currency sign is swapped for the discount mark, and the rule
            // shows the formatted min~max price range.
            case 2:
                rmbView.setVisibility(View.GONE);
                discountView.setVisibility(View.VISIBLE);
                typeView.setText("折扣券");
                typeView.setBackgroundResource(R.drawable.bg_zhekou_8dp);
                String discount = entry.getDiscount();
                discount = NumberScale.format(discount);
                priceView.setText(discount);
                String minDiscountAmount = entry.getMinDiscountAmount();
                minDiscountAmount = NumberScale.format(minDiscountAmount);
                String maxDiscountAmount = entry.getMaxDiscountAmount();
                maxDiscountAmount = NumberScale.format(maxDiscountAmount);
                restrictView.setText("商品单价满"+ minDiscountAmount+"~"+maxDiscountAmount+"可以使用");
                break;
            // Cash coupon: same layout as case 1, but always with the base rule and no threshold.
            case 3:
                rmbView.setVisibility(View.VISIBLE);
                typeView.setText("现金券");
                typeView.setBackgroundResource(R.drawable.bg_xianjin_8dp);
                discountView.setVisibility(View.GONE);
                String cashAmount = entry.getAmount();
                cashAmount = NumberScale.format(cashAmount);
                priceView.setText(cashAmount);
                restrictView.setText("商品单价必须大于该优惠券面额");
                break;
            // Any other type leaves the price, type label and visibilities as the holder last had
            // them; only the usage rule is cleared.
            default:
                restrictView.setText("");
                break;

        }
        // This reads back whatever the switch wrote, so every branch must set restrictView first;
        // otherwise the already-prefixed text from the row's previous bind would be wrapped a
        // second time.
        restrictView.setText("使用说明："+restrictView.getText().toString()+",适用人群："+entry.getUserRangeName());

    }

    @Override
    public boolean isForViewType(AnchroomCouponListEntry data, int position) {
        // Accepts every entry at every position.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_anchor_coupon;
    }

    /**
     * The handlers read this field when clicked, so replacing the listener also affects rows that
     * are already bound.
     */
    public void setOnClickListener(CouponClickListener clickListener){
        this.clickListener = clickListener;
    }
}
