/*
 * Fills one group-buy coupon row in a multi-type list. It draws a QR image that encodes a
 * verification address carrying the coupon code and name, and it shows the code, the content and
 * whether the coupon is redeemed. isForViewType accepts every item, so this delegate renders any
 * coupon it is offered.
 */
package com.galdelio.module_pay_order.goodsorder.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.http.entries.GroupOrderDetailEntry;

public class GroupCouponQrConverter implements ItemViewDelegate<GroupOrderDetailEntry.GroupCouponsBean> {

    @Override
    public void convert(ViewHolder holder, GroupOrderDetailEntry.GroupCouponsBean item, int position) {
        ImageView imageView = holder.findView(R.id.qrcode);
        TextView codeTv = holder.findView(R.id.code);
        TextView contentTv = holder.findView(R.id.content);
        TextView statusTv = holder.findView(R.id.status);
        // The payload is plain concatenation with no encoding. For example, code 123 and name Gift
        // give the base constant followed by "?code=123&name=Gift".
        String qrCode = Constants.CANCEL_AFTER_VERIFCATION + "?code=" + item.getCode() + "&name=" + item.getWealName();
        // The QR bitmap is produced asynchronously at a 116dp size converted to pixels for this
        // device.
        QrCodeHelper.setQrCodeAsync(imageView, qrCode, AndroidUtil.dip2px(116.0F));
        codeTv.setText("券码："+ item.getCode());
        contentTv.setText("内容：" + item.getWealName());
        // Only the exact string "0" counts as unredeemed. Any other status, including null, shows
        // the redeemed label.
        if ("0".equals(item.getStatus())) {
            statusTv.setText("状态：未核销");
        } else {
            statusTv.setText("状态：已核销");
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.he_xiao_qr_code_item;
    }

    @Override
    public boolean isForViewType(GroupOrderDetailEntry.GroupCouponsBean item, int position) {
        return true;
    }
}
