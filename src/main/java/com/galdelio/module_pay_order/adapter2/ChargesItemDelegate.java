/*
 * Binds one recharge-amount option per row: a fixed option shows its amount with "元" and the
 * actual payment, while the option whose show value is "自定义" swaps the label for an editable field
 * whose text goes to ChargesInputListener. The owner sets selectedPosition and rebinds rows so
 * convert can highlight the chosen one. isForViewType accepts every entry, so this delegate serves
 * every row of the list it is registered in.
 */
package com.galdelio.module_pay_order.adapter2;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelio.library_widget.ChargesEntry;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class ChargesItemDelegate implements ItemViewDelegate<ChargesEntry> {

    /**
     * -1 equals no adapter position, so every row draws in the grey unselected style until
     * setSelectedPosition is called and the rows are rebound.
     */
    private int selectedPosition = -1;
    private ChargesInputListener listener;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_call_charges_item;
    }

    @Override
    public boolean isForViewType(ChargesEntry item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ChargesEntry item, int position) {
        TextView title = holder.findView(R.id.title);
        TextView actualPayment = holder.findView(R.id.actualPayment);
        EditText value = holder.findView(R.id.editText);
        // A recycled row still holds the watcher from its previous bind in the tag under
        // R.id.editText. Removing it here, before the setText below, keeps that programmatic text
        // from reaching the listener and stops watchers from piling up on one EditText.
        Object oldWatcher = value.getTag(R.id.editText);
        if (oldWatcher instanceof TextWatcher) {
            value.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        title.setText(item.getShowValue()+ "元");
        actualPayment.setText("实际支付" + item.getPayValue()+ "元");
        // For the custom option the EditText replaces the title and starts out holding the
        // option's own text. Every other option hides the EditText.
        if ("自定义".equals(item.getShowValue())){
            title.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);
            value.setText(item.getShowValue());
            value.setBackgroundResource(R.drawable.fillet_red_side_bg);
            value.setTextColor(Color.parseColor("#F01C20"));
        } else {
            title.setVisibility(View.VISIBLE);
            value.setVisibility(View.GONE);
        }

        if (selectedPosition == position) {
            title.setBackgroundResource(R.drawable.fillet_red_side_bg);
            title.setTextColor(Color.parseColor("#FF4347"));
            actualPayment.setTextColor(Color.parseColor("#FF4347"));
        } else {
            title.setBackgroundResource(R.drawable.bg_white_line_bfbfbf_8dp);
            title.setTextColor(Color.parseColor("#999999"));
            actualPayment.setTextColor(Color.parseColor("#999999"));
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
        // The watcher is stored in the tag so the next bind of this view can find it and remove
        // it.
        value.addTextChangedListener(watcher);
        value.setTag(R.id.editText, watcher);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface  ChargesInputListener{
        void onValueChanged(String value);
    }
}
