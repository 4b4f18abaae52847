/*
 * Draws one course row with cover, name, current and original price, and a checkbox that marks at
 * most one row as chosen. setSelectedPosition only stores the index, and convert compares it with
 * each row's position on bind, so the host must rebind rows after changing it.
 */
package com.galdelio.module_home.arouter.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.HangClassCourseEntry;
import com.galdelio.library_widget.shadow.RoundImageView;

public class HangClassCourseAdapter implements ItemViewDelegate<HangClassCourseEntry.CourseDTO.RecordsDTO> {
    /**
     * -1 leaves every checkbox unchecked.
     */
    private int selectedPosition = -1;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_hang_class;
    }

    @Override
    public boolean isForViewType(HangClassCourseEntry.CourseDTO.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, HangClassCourseEntry.CourseDTO.RecordsDTO item, int position) {
        CheckBox checkBox=(CheckBox) holder.findView(R.id.checkBox);
        RoundImageView avatar =(RoundImageView) holder.findView(R.id.avatar);
        TextView goodsNam=(TextView) holder.findView(R.id.goodsNam);
        TextView price=(TextView) holder.findView(R.id.price);
        TextView oldprice=(TextView) holder.findView(R.id.oldprice);
        TextView sold=(TextView) holder.findView(R.id.sold);
        // Loads the cover through Glide, tied to whichever activity AppManager reports as current.
        Glide.with(AppManager.getAppManager().currentActivity()).load(item.getCoverUrl()).into(avatar);
        goodsNam.setText("         "+item.getName());
        price.setText(item.getCurrentPrice());
        oldprice.setText(item.getOriginalPrice());
        // The checkbox is set on every bind, in both branches, so a reused row never carries over
        // another position's checked state.
        if(selectedPosition==position)
        {
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }

    public void setSelectedPosition(int position){
        this.selectedPosition=position;
    }


}
