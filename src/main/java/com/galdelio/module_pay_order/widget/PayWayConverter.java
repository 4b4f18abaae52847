/*
 * Draws one payment-way row: a name, a description, a left icon picked by payment type, and a
 * checked or unchecked marker. It matches every PayWayEntry, and it reads selectedPosition from
 * the adapter passed to the constructor. Changing that field and refreshing the adapter moves the
 * check mark.
 */
package com.galdelio.module_pay_order.widget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;

public class PayWayConverter implements ItemViewDelegate<PayWayEntry> {

    /**
     * Adapter whose selectedPosition decides which row is drawn as checked.
     */
    private final MultiTypeAdapter listAdapter;

    public PayWayConverter(MultiTypeAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pay_item;
    }

    @Override
    public boolean isForViewType(PayWayEntry item, int position) {
        // Claims every item, so this delegate draws all rows of its adapter.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, PayWayEntry t, int position) {
        TextView payname = holder.findView(R.id.payname);
        holder.setText(R.id.payname, t.getPaymentTypeDesc());
        TextView payndesc = holder.findView(R.id.payndesc);
        // On the first bind of a view, the layout's default description is cached in the view's
        // tag under its own id. Each bind restores that text before the balance override, so a
        // recycled view that showed a balance row gets its text back.
        if (payndesc.getTag(R.id.payndesc) == null) {
            payndesc.setTag(R.id.payndesc, payndesc.getText());
        }
        payndesc.setText((CharSequence) payndesc.getTag(R.id.payndesc));
        if (!TextUtils.isEmpty(t.getPaymentType())) {
            // Balance rows show an empty description instead of the default.
            if (t.getPaymentType().equals("balance")) {
                holder.setText(R.id.payndesc, "");
            }
        }

        // Only wechat, alipay and balance set an icon; any other type leaves whatever drawable the
        // recycled view already had.
        if ("wechat".equals(t.getPaymentType())) {
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_wechat);
            //要加上这句解决图标不显示问题
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            payname.setCompoundDrawables(drawable, null, null, null);
        } else if ("alipay".equals(t.getPaymentType())) {
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_alipay);
            //要加上这句解决图标不显示问题
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            payname.setCompoundDrawables(drawable, null, null, null);
        } else if ("balance".equals(t.getPaymentType())) {
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_lechuang);
            //要加上这句解决图标不显示问题
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            payname.setCompoundDrawables(drawable, null, null, null);
        }

        // Both views are set in both branches, so recycled rows are reset; for example, with
        // selectedPosition 2 only the third row shows checked.
        if (position == listAdapter.selectedPosition) {
            holder.findView(R.id.checked).setVisibility(View.VISIBLE);
            holder.findView(R.id.unchecked).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.checked).setVisibility(View.GONE);
            holder.findView(R.id.unchecked).setVisibility(View.VISIBLE);
        }
    }
}
