/*
 * Binds a ContentItem of view type 1 into a card showing the cover image, name, concatenated
 * address and start–end date range. From the end time, charge type and coupon status it works out
 * three flags. Those flags decide whether an overdue badge appears and which one of two buttons is
 * shown. Both buttons need a non-empty group coupon code, and both use ARouter to open a pay-order
 * screen, passing the item's code. The flags are computed at bind time and captured by the click
 * listeners.
 */
package com.galdelio.module_mine.ui.group;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class GroupAttendedConverter implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // The launcher icon is shown while loading and on error, a red drawable when the model is
        // null, and the image is decoded at 232 dp square.
        RequestOptions options = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(AndroidUtil.dip2px(232.0F), AndroidUtil.dip2px(232.0F));

        // The view is looked up at bind time, and the radius is applied before the image loads.
        RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
        avatar.setRadius(12);
        Glide.with(holder.itemView)
                .load(item.getCover())
                .apply(options)
                .into(avatar);

        TextView tvStatus = (TextView) holder.findView(R.id.viewDetails);
        holder.setText(R.id.title, ""+item.getName());
        // The four address parts are joined with no separator, so a null part appears as the word
        // null.
        holder.setText(R.id.address,"地址："+item.getProvince()+item.getCity()+item.getArea()+item.getDetailedAddress());

        // Each side is formatted only when its timestamp string is non-empty, so a missing start
        // gives " - " followed by the end date. A non-numeric timestamp makes Long.valueOf throw.
        holder.setText(R.id.time,
                (TextUtils.isEmpty(item.getHoldStartTime()) ? "" : TimeUitls.dateFormat(Long.valueOf(item.getHoldStartTime()), "yyyy.MM.dd"))
                        +" - "
                        +(TextUtils.isEmpty(item.getHoldEndTime()) ? "" : TimeUitls.dateFormat(Long.valueOf(item.getHoldEndTime()), "yyyy.MM.dd")));

        // A missing end time never counts as overdue; otherwise the item is overdue once the
        // current time is past the end time in milliseconds.
        boolean overdue = TextUtils.isEmpty(item.getHoldEndTime()) ? false : (System.currentTimeMillis() > Long.parseLong(item.getHoldEndTime()));
        holder.setVisible(R.id.overdueStatus, overdue);
        // chargeType is true only for "0". A missing coupon status counts as status true, the same
        // as "0".
        boolean chargeType =  TextUtils.isEmpty(item.getChargeType()) ? false : "0".equals(item.getChargeType());
        boolean status = TextUtils.isEmpty(item.getGroupCouponStatus()) ? true : "0".equals(item.getGroupCouponStatus());

        // Only "1" changes the label; "0", null and any other value all show the details text.
        if ("0".equals(item.getIfRefund())){
            tvStatus.setText("查看详情");
        }else if ("1".equals(item.getIfRefund())){
            tvStatus.setText("已退款");
        }else{
            tvStatus.setText("查看详情");
        }

        // Equivalent to chargeType && (overdue || !status). For example, a charged, not overdue
        // item with status "0" hides this button and shows useGroupCoupon instead. The two buttons
        // are never visible together, and neither shows when chargeType is false.
        holder.setVisible(R.id.viewDetails, !overdue && chargeType && !status?true:
                overdue && chargeType ?true:false);
        holder.setVisible(R.id.useGroupCoupon, chargeType && status && !overdue);

        holder.setOnClickListener(R.id.viewDetails, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Overdue or refunded items open the refund details screen; all others open the
                // confirm-order screen. A missing coupon code only shows a toast.
                if (!TextUtils.isEmpty(item.getGroupCouponCode())) {
                    if (overdue){
                        ARouter.getInstance().build("/module_pay_order/detailsRefund")
                                .withSerializable("code", item.getCode()).navigation();
                    }else if ("1".equals(item.getIfRefund())){
                        ARouter.getInstance().build("/module_pay_order/detailsRefund")
                                .withSerializable("code", item.getCode()).navigation();
                    }else{
                        ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                                .withSerializable("code", item.getCode()).navigation();
                    }
                }else{
                    ToastUtils.showToastCenter("groupCouponCode为空！");
                }
            }
        });

        holder.setOnClickListener(R.id.useGroupCoupon, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Unlike viewDetails, this button always opens the confirm-order screen once a
                // coupon code is present.
                if (!TextUtils.isEmpty(item.getGroupCouponCode())) {
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                            .withSerializable("code", item.getCode()).navigation();
                }else{
                    ToastUtils.showToastCenter("groupCouponCode为空！");
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem contentItem, int position) {
        // View type 1 routes items to this delegate.
        return contentItem.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_i_attended_item;
    }
}
