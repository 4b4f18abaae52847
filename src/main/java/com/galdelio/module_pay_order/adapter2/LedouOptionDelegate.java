/*
 * Binds one string option per row of a selectable list and highlights the row whose position
 * equals selectedPosition. The option "自定义" is shown as an editable field instead of a label. Each
 * edit's full text goes to LedouInputListener when one is set. Every string is accepted by
 * isForViewType.
 */
package com.galdelio.module_pay_order.adapter2;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class LedouOptionDelegate implements ItemViewDelegate<String> {

    /**
     * -1 equals no position, so no row is highlighted until setSelectedPosition is called and the
     * rows are rebound.
     */
    private int selectedPosition = -1;
    private LedouInputListener listener;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pay_fudai_ledou_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView title = holder.findView(R.id.title);
        EditText value = holder.findView(R.id.editText);
        title.setText(item);
        if ("自定义".equals(item)){
            title.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);
            value.setText(item);
            value.setBackgroundResource(R.drawable.fillet_red_side_bg);
            value.setTextColor(Color.parseColor("#F01C20"));
        } else {
            title.setVisibility(View.VISIBLE);
            value.setVisibility(View.GONE);
        }

        // The selected row gets the filled background with white text. Other rows get the outlined
        // background with coloured text.
        if (selectedPosition == position) {
            title.setBackgroundResource(R.drawable.fillet_red_bg);
            title.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setBackgroundResource(R.drawable.fillet_red_side_bg);
            title.setTextColor(Color.parseColor("#FF4C49"));
        }

        // Removing the watcher that the previous bind stored in the tag keeps a recycled EditText
        // from holding several watchers, each of which would call the listener.
        Object oldWatcher = value.getTag(R.id.editText);
        if (oldWatcher instanceof TextWatcher) {
            value.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onValueChanged(s.toString());
                }
            }
        };
        value.addTextChangedListener(watcher);
        value.setTag(R.id.editText, watcher);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface  LedouInputListener{
        void onValueChanged(String value);
    }
}
