/*
 * Shows one image per row. The row's string and the avatar view go to GlideUtil's loadImage with a
 * 100dp by 100dp size, converted to pixels by AndroidUtil.dip2px. RefundRecordDelegate uses this
 * delegate for the certificate pictures of a refund record.
 */
package com.galdelio.module_pay_order.adapter2;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;

public class PictureItemDelegate implements ItemViewDelegate<String> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.picture_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        RoundImageView avatar = holder.findView(R.id.avatar);
        GlideUtil.getInstance().loadImage(avatar, item, AndroidUtil.dip2px(100), AndroidUtil.dip2px(100));
    }

}
