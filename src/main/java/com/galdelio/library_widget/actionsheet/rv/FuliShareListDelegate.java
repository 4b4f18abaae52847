/*
 * Binds activity data entries into share-list rows showing a rounded image, a name, a price and a
 * type label. The image is loaded through GlideUtil with corners of 6 dp converted to pixels. The
 * label is chosen from the entry's type code. isForViewType accepts every item.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.TextUtils;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.BeginCreateListEntry;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.shadow.RoundImageView;

public class FuliShareListDelegate implements ItemViewDelegate<LocalActivityBean.DataListBean> {

    private OnItemClickListener mOnItemClickListener;

    public FuliShareListDelegate() {

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_fuli_share_list_item;
    }


    public void setOnLineLearnPersent(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void convert(ViewHolder holder, LocalActivityBean.DataListBean entry, int position) {
        RoundImageView iv_image=holder.findView(R.id.image);
        TextView typeText=holder.findView(R.id.type);

        // Clearing the drawable when there is no image keeps a recycled row from showing the
        // picture of the item it held before.
        if (!TextUtils.isEmpty(entry.getImage())) {
            GlideUtil.getInstance().loadRoundImage(iv_image, entry.getImage(), AndroidUtil.dip2px(6f));
        } else {
            iv_image.setImageDrawable(null);
        }
        holder.setText(R.id.item_name, entry.getName());
        holder.setText(R.id.item_value, entry.getPrice());
        // Codes "1", "2" and "3" each have their own label, while "4", any other value and null
        // all fall back to the same label as "1"; calling equals on the literal avoids a
        // NullPointerException when the type is null.
        if("1".equals(entry.getType())){
            typeText.setText("福利品");
        }else if("2".equals(entry.getType())){
            typeText.setText("到店品");
        }else if("3".equals(entry.getType())){
            typeText.setText("满减券");
        }else if("4".equals(entry.getType())){
            typeText.setText("福利品");
        }else{
            typeText.setText("福利品");
        }

    }

    @Override
    public boolean isForViewType(LocalActivityBean.DataListBean item, int position) {
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(BeginCreateListEntry entry);
    }
}
