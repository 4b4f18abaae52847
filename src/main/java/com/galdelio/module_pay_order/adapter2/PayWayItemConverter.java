/*
 * Binds one payment-way entry into a shared action-sheet row layout. It hides the row's default
 * item view, shows the alternate block and fills its text from the entry's payment type
 * description. It picks the background and check icon by comparing the row's position with the
 * adapter's selectedPosition. That field is read on every bind, so a new selection shows only
 * after the adapter rebinds the rows. isForViewType accepts every entry, so this delegate handles
 * all items of any list it is added to.
 */
package com.galdelio.module_pay_order.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;

public class PayWayItemConverter implements ItemViewDelegate<PayWayEntry> {
    /**
     * Kept only so convert can read selectedPosition on each bind.
     */
    private final MultiTypeAdapter adapter;
    /**
     * These view fields are overwritten on every convert call, so after a bind they refer only to
     * the most recently bound row.
     */
    private ImageView maleIcon;
    private TextView maleText;
    private LinearLayout maleLayout;
    private Context context;
    public PayWayItemConverter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_item;
    }

    @Override
    public boolean isForViewType(PayWayEntry s, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, PayWayEntry s, int position) {
        // The layout holds two row variants; the default one is hidden so only the male block is
        // shown.
        holder.findView(R.id.itemview).setVisibility(View.GONE);
        maleLayout = (LinearLayout) holder.findView(R.id.male);
        maleIcon = (ImageView) holder.findView(R.id.male_icon);
        maleText = (TextView) holder.findView(R.id.male_text);

        maleLayout.setVisibility(View.VISIBLE);
        context = holder.getContext();
        maleText.setText(s.getPaymentTypeDesc());

        maleLayout.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));

        // For example, with selectedPosition 0, row 0 gets the scarlet background and the selected
        // icon, and every other row gets gray and the default icon. Both branches set the icon, so
        // a recycled row never keeps the icon of the row it showed before.
        if(adapter.selectedPosition == position){
            maleLayout.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            maleIcon.setImageDrawable(drawable);
        }else{
            maleLayout.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
            maleIcon.setImageDrawable(drawable);
        }

    }
}
