/*
 * Builds a one-item list whose item carries the price and type 1. A MultiTypeAdapter shows that
 * item through a BalancePayDelegate made from the balance type, the pay name and the listener. The
 * shown sheet is kept in a static field so that dismiss can close it from any caller.
 */
package com.galdelio.module_home.widget;

import android.content.Context;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay-with-password sheet: the price, the balance (balanceType 0: 余额, 1: 乐米) and the
 * password field. The listener receives "close", "payPwd" (the lower button) or the password.
 */
public class PwdSheetHelper {
    /**
     * The last sheet shown, or null after dismiss; only one is tracked at a time.
     */
    private static ActionSheetPwd sheet;

    public static void showPwdSheet(Context context, int balanceType, String payName, String price, ActionSheetPwd.Builder.ItemSelectListener listener) {
        List<ActionSheetItem> items = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setPrice(price);
        item.setType(1);
        items.add(item);
        MultiTypeAdapter<ActionSheetItem> adapter = new MultiTypeAdapter<>(context, items);
        // The same listener goes to both the delegate and the builder, so events from the balance
        // row and from the sheet reach one callback.
        adapter.addItemDelegate(new BalancePayDelegate(balanceType, payName, listener));
        ActionSheetPwd.Builder builder = new ActionSheetPwd.Builder(context);
        builder.setItemSelectListener(listener);
        // Closes and forgets any earlier sheet before the new one is stored, so two shows in a row
        // leave only the second open.
        dismiss();
        sheet = builder.build(adapter);
        sheet.showWithAnimation(0);
    }

    public static void dismiss() {
        if (sheet != null) {
            sheet.dismiss();
            sheet = null;
        }
    }
}
