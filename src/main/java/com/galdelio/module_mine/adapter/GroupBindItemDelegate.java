/*
 * Binds one editable account row in a list used to change group bindings. Each row shows a name, a
 * delete button and a username field. The field's enabled state and error icon follow the
 * account's bind flag. Delete clicks are forwarded to OnDeleteListener with the bound position.
 * Focus changes record that position in the public selectedPosition so the owner can tell which
 * field is being edited.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.AccountInfo;

/**
 * 修改群直接的绑定列表
 */
public class GroupBindItemDelegate implements ItemViewDelegate<AccountInfo> {

    private final OnDeleteListener listener;
    /**
     * Stays -1 until some username field gains focus. After that it holds the position of the most
     * recently focused row and is not cleared when focus leaves.
     */
    public int selectedPosition = -1;// 选中的位置
    /**
     * Loaded lazily on the first bind and then reused for every row.
     */
    private Drawable errorIcon;


    public GroupBindItemDelegate(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, AccountInfo info, int position) {
        holder.setText(R.id.nameindex, info.getName());
        holder.setOnClickListener(R.id.delete, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    // Passes the position captured at bind time, not one looked up at click time.
                    listener.onDelete(position);
                }
            }
        });

        ClearAndErrorEditText usernameedit = holder.getView(R.id.usernameedit);

        if (null == errorIcon) {
            errorIcon = holder.getContext().getResources().getDrawable(R.drawable.bank_button_corn_normal_error);
        }
        LoggerUtil.i(info.getUsename() + " " + position);

        usernameedit.setText(info.getUsename());
        // Rows are recycled, so the icon and enabled state are reset before the rules below apply.
        // Without the reset a reused row could stay locked or flagged.
        usernameedit.setErrorIcon(null);// 如果以前设置过，需要置空
        usernameedit.setEnabled(true); // 如果以前设置过，需要解锁
        // Empty username: the field is editable with no icon. Bound account: the field is
        // disabled. Unbound account with a name: the field stays editable and shows the error
        // icon.
        if (!TextUtils.isEmpty(info.getUsename())) {
            if (info.isBind()) {
                usernameedit.setEnabled(!info.isBind());
            } else {
                usernameedit.setErrorIcon(errorIcon);
            }
        }

        // 处理焦点变化
        usernameedit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectedPosition = position;
                }
            }
        });
    }

    @Override
    public boolean isForViewType(AccountInfo item, int position) {
        return item.getViewType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_bind_mine;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
