package com.galdelio.module_mine.ui.order.widget;

import android.content.Context;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pay-password sheet (one PwdSheetAdapter row: the price, the balance to pay from and
 * the six-digit keyboard) and closes it. The listener gets the password, "close" or "payPwd".
 */
public class OrderPwdHelper {
    private static ActionSheetPwd sheet;

    /** Pays price from the account balance. */
    public static void showSheet(Context context, String price, ActionSheetPwd.Builder.ItemSelectListener listener) {
        show(context, new PwdSheetAdapter(listener), price);
    }

    /** Pays price for payName from the balance (payType 0) or in 乐米 (payType 1). */
    public static void showPriceSheet(Context context, int payType, String payName, String price, ActionSheetPwd.Builder.ItemSelectListener listener) {
        show(context, new PwdSheetAdapter(payType, payName, listener), price);
    }

    private static void show(Context context, PwdSheetAdapter row, String price) {
        dismissSheet();
        List<ActionSheetItem> items = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setType(1);
        item.setPrice(price);
        items.add(item);
        MultiTypeAdapter<ActionSheetItem> adapter = new MultiTypeAdapter<>(context, items);
        adapter.addItemDelegate(row);
        sheet = new ActionSheetPwd.Builder(context).create(adapter);
        sheet.showAnimated(0);
    }

    public static void dismissSheet() {
        if (sheet != null && sheet.isShowing()) sheet.dismiss();
        sheet = null;
    }
}
