/*
 * Both methods pass their arguments unchanged to PwdSheetHelper, so they act on its one static
 * sheet: a show here replaces any sheet opened elsewhere.
 */
package com.galdelio.module_home.widget;

import android.content.Context;

/** Shows and hides the pay-with-password sheet (see PwdSheetHelper). */
public class ActionSheetPwdHelper {
    public static void show(Context context, int balanceType, String payName, String price, ActionSheetPwd.Builder.ItemSelectListener listener) {
        PwdSheetHelper.showPwdSheet(context, balanceType, payName, price, listener);
    }

    public static void dismiss() {
        PwdSheetHelper.dismiss();
    }
}
