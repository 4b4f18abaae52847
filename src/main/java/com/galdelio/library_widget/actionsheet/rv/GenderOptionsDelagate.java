/*
 * Drives a two-choice gender row in an action sheet for items of type 1. Binding looks up the male
 * and female containers and their icon views, stores them in fields, prepares a selected and a
 * default check icon, and marks male as chosen. One click listener is shared by the male, female
 * and back views. It moves the highlight according to the clicked view's tag and then reports that
 * tag to the listener given at construction.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;

public class GenderOptionsDelagate implements ItemViewDelegate<ActionSheetItem> {

    /**
     * These fields hold the views of the most recently bound row; the selection helpers act on
     * them, so they only reach the row from the latest convert call.
     */
    private LinearLayout male,female;

    private TextView  male_icon,female_icon;
    private Drawable selectedDrawable,drawableDefault;

    private final ActionSheetShare.Builder.OnActionSheetselectListener listener;
    public GenderOptionsDelagate(final ActionSheetShare.Builder.OnActionSheetselectListener listener){
        this.listener=listener;
    }
    /**
     * The highlight changes only for the tags male and female, but any other tag, such as one on
     * the back view, still reaches the listener; the cast throws if a tag is a non-String object.
     */
    private View.OnClickListener cliclListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if ("male".equals(view.getTag())){
                onSelectedMale();
            }else if ("female".equals(view.getTag())){
                onSelectedFemale();
            }

            if (listener!=null){
                listener.itemSelect((String)view.getTag());
            }

        }
    };

    /**
     * Swaps backgrounds and left icons so that exactly one option looks chosen; convert must have
     * run first, or the null view fields throw NullPointerException.
     */
    private void onSelectedFemale(){
        male.setBackgroundResource(R.drawable.corn_gray_bg);
        female.setBackgroundResource(R.drawable.corn_scarlet_bg);
        male_icon.setCompoundDrawables(drawableDefault,null,null,null);
        female_icon.setCompoundDrawables(selectedDrawable,null,null,null);

    }

    private void onSelectedMale(){
        male.setBackgroundResource(R.drawable.corn_scarlet_bg);
        female.setBackgroundResource(R.drawable.corn_gray_bg);
        male_icon.setCompoundDrawables(selectedDrawable,null,null,null);
        female_icon.setCompoundDrawables(drawableDefault,null,null,null);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.gender_options_item;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem item, int position) {
         male=holder.findView(R.id.male);
         female=holder.findView(R.id.female);
        male_icon=holder.findView(R.id.male_icon);
        female_icon=holder.findView(R.id.female_icon);
        //将选中状态的图片设置到对应的坐标
        selectedDrawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_in_select_selected);
        // setCompoundDrawables draws a drawable at its own bounds, so bounds must be set before
        // use; both icons get the selected icon's minimum width and height.
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        drawableDefault=holder.getContext().getResources().getDrawable(R.mipmap.icon_in_select_default);
        drawableDefault.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        holder.setOnClickListener(R.id.male,cliclListener);
        holder.setOnClickListener(R.id.female,cliclListener);
        holder.setOnClickListener(R.id.back,cliclListener);
        // Every bind resets the row to male chosen, whatever was picked before the view was
        // rebound.
        onSelectedMale();
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        return item.getType()==1;
    }
}
