/*
 * Binds an editable value row whose view type is 2. Its EditText accepts only digits and writes
 * the parsed integer and a selected flag into the adapter's data list at the bound position.
 * Gaining focus clears the text and notifies the OnClickListener; losing focus clears the text and
 * unselects the item. The current watcher is kept in the view's tag, so a rebind removes it before
 * adding a new one. The red or grey frame reflects isSelected only at bind time.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.CustomizeValueItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomizeValueDelegate implements ItemViewDelegate<CustomizeValueItem> {
    /**
     * Its data list is indexed by the bound position, so that index must hold a
     * CustomizeValueItem.
     */
    private MultiTypeAdapter mAdapter;
    private boolean listenForChanges = true;
    private OnClickListener mOnClickListener;

    public CustomizeValueDelegate(MultiTypeAdapter adapter) {
        mAdapter = adapter;

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_customize_ledou_item;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void convert(ViewHolder holder, CustomizeValueItem item, int position) {
        EditText valueStr = holder.findView(R.id.valueStr);
        valueStr.setHint("" + item.getValueStr());
        // Without this removal, a reused EditText would keep watchers from earlier binds, each
        // writing to its own old position.
        Object oldWatcher = valueStr.getTag(R.id.valueStr);
        if (oldWatcher instanceof TextWatcher) {
            valueStr.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every non-digit, so "12a3" becomes "123". The watcher detaches around
                // setText so the rewrite does not re-enter it, and the cursor then moves to the
                // end.
                Pattern p = Pattern.compile("[^0-9]");
                try {
                    String content = valueStr.getText().toString();
                    Matcher m = p.matcher(content);
                    content = m.replaceAll("").trim();
                    if (!valueStr.getText().toString().equals(content)) {
                        valueStr.removeTextChangedListener(this);
                        valueStr.setText(content);
                        valueStr.setSelection(content.length());
                        valueStr.addTextChangedListener(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The watcher is detached while the item is updated and reattached in finally,
                    // even when parsing fails.
                    valueStr.removeTextChangedListener(this);
                    // Empty text skips the update, so the item keeps its previous value and
                    // selected flag.
                    if (s != null && s.length() > 0) {
                        List<CustomizeValueItem> selected = new ArrayList<>();
                        List<CustomizeValueItem> list = mAdapter.getDataArrayList();
                        // Digits beyond the int range, such as "99999999999", throw
                        // NumberFormatException. The exception is printed and the item is left
                        // unchanged.
                        int value = Integer.valueOf(s.toString());
                        // Uses the position captured at bind time, not the holder's current
                        // position.
                        list.get(position).setSelected(true);
                        list.get(position).setValue(value);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    valueStr.addTextChangedListener(this);
                }
            }
        };
        valueStr.addTextChangedListener(watcher);
        valueStr.setTag(R.id.valueStr, watcher);
        // The focus listener is replaced on each bind, so only the latest binding reacts.
        valueStr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Clearing the text on focus fires the watcher with empty text, which changes
                    // nothing in the item.
                    valueStr.setText("");
                    if (mOnClickListener != null)
                        mOnClickListener.onClickFocus();
                } else {
                    // Losing focus clears the field and unselects the item, but it keeps the
                    // stored value. The frame is not redrawn until the row is bound again.
                    valueStr.setText("");
                    List<CustomizeValueItem> selected = new ArrayList<>();
                    List<CustomizeValueItem> list = mAdapter.getDataArrayList();
                    list.get(position).setSelected(false);
                }
            }
        });
        // The frame follows isSelected as it stands at bind time.
        if (item.isSelected()) {
            holder.setBackgroundRes(R.id.content, R.drawable.frame_corn_red);
        } else {
            holder.setBackgroundRes(R.id.content, R.drawable.frame_corn_grey);


        }
    }

    @Override
    public boolean isForViewType(CustomizeValueItem item, int position) {
        return item.getViewType() == 2;
    }

    /**
     * 自定义item 点击事件处理类
     */
    public interface OnClickListener {
        void onClickFocus();
    }
}
