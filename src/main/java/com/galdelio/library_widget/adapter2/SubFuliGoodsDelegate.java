/*
 * Binds a goods row into the same layout as ActivityGoodsDelegate, filling the name, the price and
 * a 6dp rounded image, or clearing the image when the URL is empty. Unlike that delegate, the type
 * label depends on the row position as well as the type code. isForViewType accepts every item.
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

public class SubFuliGoodsDelegate implements ItemViewDelegate<LocalActivityBean.DataListBean> {
    public interface OnSubFuliDeleteListener{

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
            // Clearing the drawable keeps a reused row from still showing an earlier item's image.
            image.setImageDrawable(null);
        }
        // Only type "4" gets a numbered label, chosen by position: 0, 1 and 2 map to the first,
        // second and third labels, so type "4" at position 1 gets the second. Position 3 or later,
        // or any other type, gets the plain label.
        if("4".equals(dataListBean.getType())) {
            if(position == 0) {
                typeText.setText("附属福利一");
            }else if(position == 1) {
                typeText.setText("附属福利二");
            }else if(position == 2) {
                typeText.setText("附属福利三");
            }else{
                typeText.setText("附属福利");
            }
        }else{
            typeText.setText("附属福利");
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
    public void setOnItemDeleteClickListener(OnSubFuliDeleteListener listener) {
    }

}
