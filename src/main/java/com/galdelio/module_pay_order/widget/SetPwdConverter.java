/*
 * Binds the password setup item: it shows the stored user's mobile number and wires the close,
 * confirm and scan buttons. convert saves the code, new password, confirm and get-code text views
 * in fields. The shared click listener reads them when a button is tapped. Taps therefore depend
 * on a prior bind, and the fields always point at the last item bound.
 */
package com.galdelio.module_pay_order.widget;

import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_pay_order.R;

public class SetPwdConverter implements ItemViewDelegate<ActionSheetItem> {

    private final ActionSheetSetPwd.Builder.SetPwdListener listener;

    /**
     * These four views are null until convert runs.
     */
    TextView codeText;
    TextView setPwdText;
    TextView surePwdText;
    TextView getCodeText;

    public SetPwdConverter(ActionSheetSetPwd.Builder.SetPwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem t, int position) {
        // Mobile number read from the user info kept by MMkvHelper.
        holder.setText(R.id.now_account_tel, MMkvHelper.getInstance().getUserInfo().getMobile());
        holder.setOnClickListener(R.id.close, clickListener);
        holder.setOnClickListener(R.id.btn_change, clickListener);
        holder.setOnClickListener(R.id.scanqr, clickListener);

        codeText = holder.findView(R.id.code);
        setPwdText = holder.findView(R.id.set_pwd);
        surePwdText = holder.findView(R.id.sure_pwd);
        getCodeText = holder.findView(R.id.getcode);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_change) {
                if (listener != null) {
                    // Hands over the raw text of the code, new password and confirm fields;
                    // nothing here checks that they are filled in or match.
                    listener.onPasswordSet(codeText.getText().toString(), setPwdText.getText().toString(), surePwdText.getText().toString());
                }
            } else if (viewId == R.id.close) {
                if (listener != null) {
                    // Close sends the tapped view's tag, cast to String.
                    listener.itemSelect((String) v.getTag());
                }
            } else if (viewId == R.id.scanqr) {
                if (listener != null) {
                    // Passes the get-code text view rather than the tapped scan view.
                    listener.onTextClick(getCodeText);
                }
            }
        }
    };


    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Only type-1 items, as ActionSheetManager creates.
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_set_pwd;
    }
}
