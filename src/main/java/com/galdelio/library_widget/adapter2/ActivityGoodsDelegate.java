/*
 * Binds one goods row for an ItemViewDelegate-based adapter. Name and price go straight into their
 * text views. The image loads through GlideUtil with 6dp rounded corners, or is cleared when the
 * URL is empty. The type code picks the label text. isForViewType accepts every item, and the row
 * uses the same layout as SubFuliGoodsDelegate.
 */
package com.galdelio.library_widget.adapter2;

import android.text.TextUtils;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.shadow.RoundImageView;

public class ActivityGoodsDelegate implements ItemViewDelegate<LocalActivityBean.DataListBean> {

    public interface OnActivityGoodsDeleteListener{

    }
    @Override
    public void convert(ViewHolder holder, LocalActivityBean.DataListBean dataListBean, final int position) {
        RoundImageView image = (RoundImageView) holder.findView(R.id.avatar);
        TextView typeText = (TextView) holder.findView(R.id.type);

        holder.setText(R.id.goodsName, dataListBean.getName());
        holder.setText(R.id.price, dataListBean.getPrice());
        if(!TextUtils.isEmpty(dataListBean.getImage())){
            GlideUtil.getInstance().loadRoundImage(image, dataListBean.getImage(), AndroidUtil.dip2px( 6));
        }else{
            // Clearing the drawable keeps a reused row from still showing the image of an earlier
            // item.
            image.setImageDrawable(null);
        }
        // Type code "1" and every code other than "2" or "3", including null, get the same label,
        // because equals is called on the literal and not on the value.
        if("1".equals(dataListBean.getType())) {
            typeText.setText("福利品");
        }else if("2".equals(dataListBean.getType())) {
            typeText.setText("到店品");
        }else if("3".equals(dataListBean.getType())) {
            typeText.setText("满减券");
        }else{
            typeText.setText("福利品");
        }

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_fuli_goods_list2_item;
    }

    @Override
    public boolean isForViewType(LocalActivityBean.DataListBean item, int position) {
        return true;
    }
    public void setOnItemDeleteClickListener(OnActivityGoodsDeleteListener listener) {
    }

}
