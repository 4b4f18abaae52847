/*
 * Binds the type-1 password item with PayPasswordView and the item_pwd_simple layout. Close and
 * set-up taps send the tapped view's String tag to itemSelect, and a finished password is sent the
 * same way. The listener receives all three as plain strings.
 */
package com.galdelio.module_pay_order.widget;

import android.view.View;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class PwdSimpleConverter implements ItemViewDelegate<ActionSheetItem> {

    /**
     * Nullable; each use is guarded.
     */
    private final ActionSheetPwd.Builder.ItemSelectListener listener;

    public PwdSimpleConverter(ActionSheetPwd.Builder.ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem t, int position) {
        holder.setOnClickListener(R.id.close, clickListener);
        holder.setOnClickListener(R.id.setUpPayPwd, clickListener);

        PayPasswordView payPwd = holder.findView(R.id.payPassword);
        // Re-registered on every bind; the finished password is passed to itemSelect unchanged.
        payPwd.setPasswordListener(new PayPasswordView.PasswordListener() {
            @Override
            public void onPasswordComplete(String psw) {
                if (listener != null) {
                    listener.itemSelect(psw);
                }
            }
        });
    }

    /**
     * One handler for both buttons, which behave the same and differ only in the tag each view
     * carries.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.close) {
                if (listener != null) {
                    listener.itemSelect((String) v.getTag());
                }
            } else if (viewId == R.id.setUpPayPwd) {
                if (listener != null) {
                    listener.itemSelect((String) v.getTag());
                }
            }
        }
    };


    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Matches type 1 only, the type ActionSheetManager gives its single item and may not give
        // every coupon item read from JSON.
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pwd_simple;
    }
}
