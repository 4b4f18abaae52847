/*
 * Shows each InvoiceMessage as a selectable row: the type and look-up type joined by a dash, the
 * look-up name, and the tax number. Whether a row is drawn as selected depends only on the shared
 * adapter's selectedPosition. Rows restyle only when they are bound again, so code that changes
 * that field must also refresh the adapter.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

/**
 * 选择抬头
 */


public class LookUpNameDelegate implements ItemViewDelegate<InvoiceMessage> {


    private final MultiTypeAdapter adapter;
    /**
     * These fields hold the views and context of the last bind only; each convert call reassigns
     * all of them before use.
     */
    private LinearLayout male;
    private ImageView male_icon;
    private TextView invoiceType;
    private TextView companyName;
    private TextView number;
    private Context context;


    public LookUpNameDelegate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_lookup_item;
    }

    @Override
    public void convert(ViewHolder holder, InvoiceMessage data, final int position) {
        male =  holder.findView(R.id.male);
        male_icon =  holder.findView(R.id.male_icon);
        invoiceType =  holder.findView(R.id.invoiceType);
        companyName =  holder.findView(R.id.companyName);
        number =  holder.findView(R.id.number);
        context = holder.getContext();
        // String concatenation shows a null part as "null"; for example, type A with a null
        // look-up type yields A-null.
        invoiceType.setText(data.getType() + "-" + data.getLookUpType());
        companyName.setText(data.getLookUpName());
        // A tax number is only written when it is non-empty. Otherwise the view is cleared.
        if(!TextUtils.isEmpty(data.getTaxNumber())){
            number.setText(data.getTaxNumber());
        }else {
            number.setText("");
        }
        male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
        // Both branches set all three text colors, the frame and the icon, so a row view drawn
        // earlier for another position keeps none of its old style.
        if (adapter.selectedPosition == position) {
            // Only the invoice type takes its selected color from the progressbar color resource;
            // the name and number switch to the fixed #444444.
            invoiceType.setTextColor(holder.getContext().getResources().getColor(R.color.progressbar));
            companyName.setTextColor(Color.parseColor("#444444"));
            number.setTextColor(Color.parseColor("#444444"));
            male.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
            Drawable img_left = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            male_icon.setImageDrawable(img_left);
        }else {
            invoiceType.setTextColor(Color.parseColor("#888888"));
            companyName.setTextColor(Color.parseColor("#888888"));
            number.setTextColor(Color.parseColor("#888888"));
            male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            Drawable img_left = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
            male_icon.setImageDrawable(img_left);

        }

    }




    @Override
    public boolean isForViewType(InvoiceMessage item, int position) {
        return true;
    }

}
