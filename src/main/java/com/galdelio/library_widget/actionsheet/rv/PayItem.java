/*
 * Binds each PayWayEntry as a payment-method row with these parts: its description as the name, an
 * icon chosen by payment type, a secondary description line, and checked or unchecked markers
 * driven by the adapter's selectedPosition. The layout's original secondary text is cached on the
 * view itself, so each bind can restore it before deciding whether to blank it.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.PayWayEntry;

public class PayItem implements ItemViewDelegate<PayWayEntry> {


    private final MultiTypeAdapter adapter;

    public PayItem(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pay_item;
    }



    @Override
    public void convert(ViewHolder holder, PayWayEntry data, final int position) {

        final TextView payname =  holder.findView(R.id.payname);
        holder.setText(R.id.payname,data.getPaymentTypeDesc());
        TextView payndesc = holder.findView(R.id.payndesc);
        // On the first bind of this view, the layout's text is saved as a tag under its own id,
        // and later binds reuse that copy. Text blanked for a balance row therefore does not stay
        // blank when the view later shows another method.
        if (payndesc.getTag(R.id.payndesc) == null) {
            payndesc.setTag(R.id.payndesc, payndesc.getText());
        }
        payndesc.setText((CharSequence) payndesc.getTag(R.id.payndesc));
        // This is equivalent to "balance".equals(...). Only the balance method gets its
        // description line blanked; other types show payndesc as the layout has it.
        if(!TextUtils.isEmpty(data.getPaymentType()) && data.getPaymentType().equals("balance"))
        {
            holder.setText(R.id.payndesc,"");
        }

        // Types are matched exactly, case included; a null type matches none of them because
        // equals is called on the constant.
        if ("wechat".equals(data.getPaymentType())) {
            // setCompoundDrawables uses the drawable's existing bounds, so each branch first sets
            // them to the drawable's minimum width and height.
            Drawable img_left = holder.getContext().getResources().getDrawable(
                    R.mipmap.icon_wechat);
            img_left.setBounds(0, 0, img_left.getMinimumWidth(), img_left.getMinimumHeight());
            payname.setCompoundDrawables(img_left, null, null, null);
        }else if ("alipay".equals(data.getPaymentType())) {
            Drawable img_left = holder.getContext().getResources().getDrawable(
                    R.mipmap.icon_alipay);
            img_left.setBounds(0, 0, img_left.getMinimumWidth(), img_left.getMinimumHeight());
            payname.setCompoundDrawables(img_left, null, null, null);
        }else if ("balance".equals(data.getPaymentType())) {
            Drawable img_left = holder.getContext().getResources().getDrawable(
                    R.mipmap.icon_lechuang);
            img_left.setBounds(0, 0, img_left.getMinimumWidth(), img_left.getMinimumHeight());
            payname.setCompoundDrawables(img_left, null, null, null);
        }
        // The two markers are always set opposite to each other, so exactly one of checked and
        // unchecked is visible per row.
        if(position ==adapter.selectedPosition){
            holder.findView(R.id.checked).setVisibility(View.VISIBLE);
            holder.findView(R.id.unchecked).setVisibility(View.GONE);
        }else{
            holder.findView(R.id.checked).setVisibility(View.GONE);
            holder.findView(R.id.unchecked).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isForViewType(PayWayEntry item, int position) {
        return true;
    }
    
}
