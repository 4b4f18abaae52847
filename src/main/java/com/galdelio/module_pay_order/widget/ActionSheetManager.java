/*
 * Builds and shows bottom action sheets for payment password entry, password setup and a coupon
 * type list. Each show method fills a data list, registers one item delegate on a
 * MultiTypeAdapter, and builds the sheet through a Builder given the same listener. It then stores
 * the sheet in a static field and shows it. Every sheet except the setup sheet goes into
 * payPwdSheet, so each show overwrites that reference and dismissAll can reach only the most
 * recent one of each kind.
 */
package com.galdelio.module_pay_order.widget;

import android.content.Context;

import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.actionsheet.rv.GoodTypeResp;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.module_pay_order.PayPasswordHelper;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetManager {
    /**
     * Last sheet from showPayPwdAt, showPayPwd, showPayPwdSimple or showCouponTypeSheet, replaced
     * on every call to any of them.
     */
    private static ActionSheetPwd payPwdSheet;
    /**
     * Last sheet from showSetPwdSheet.
     */
    private static ActionSheetSetPwd setPwdSheet;


    /**
     * Dismisses whichever stored sheets exist, then cancels the shared countdown timer on
     * PayPasswordHelper and nulls it so later null checks see no timer; the sheet fields are left
     * set, so a repeat call dismisses the same instances again.
     */
    public static void dismissAll() {
        if (payPwdSheet != null) {
            payPwdSheet.dismiss();
        }
        if (setPwdSheet != null) {
            setPwdSheet.dismiss();
        }
        if (PayPasswordHelper.countDownTimer != null) {
            PayPasswordHelper.countDownTimer.cancel();
            PayPasswordHelper.countDownTimer = null;
        }
    }

    /**
     * Same single-item sheet as showPayPwd, but amount and amountStr are also handed to the row
     * delegate.
     */
    public static void showPayPwdAt(Context context, int amount, String amountStr, String price, final ActionSheetPwd.Builder.ItemSelectListener listener) {
        final List<ActionSheetItem> dataList = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setPrice(price);
        // Type 1 is the value that PwdSimpleConverter, PwdSimple2Converter and SetPwdConverter
        // accept in isForViewType.
        item.setType(1);
        dataList.add(item);

        MultiTypeAdapter<ActionSheetItem> actionSheetListAdapter = new MultiTypeAdapter<>(context, dataList);
        actionSheetListAdapter.addItemDelegate(new PayTypeItemDelegate(amount, amountStr, listener));
        ActionSheetPwd.Builder builder = new ActionSheetPwd.Builder(context);
        // The listener goes to both the delegate, which renders the row, and the builder, so both
        // can report back through it.
        builder.setItemSelectListener(listener);
        payPwdSheet = builder.build(actionSheetListAdapter);
        payPwdSheet.showWithAnimation(0);
    }

    public static void showPayPwd(Context context, String price, final ActionSheetPwd.Builder.ItemSelectListener listener) {
        final List<ActionSheetItem> dataList = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setPrice(price);
        item.setType(1);
        dataList.add(item);

        MultiTypeAdapter<ActionSheetItem> actionSheetListAdapter = new MultiTypeAdapter<>(context, dataList);
        actionSheetListAdapter.addItemDelegate(new PayTypeItemDelegate(listener));
        ActionSheetPwd.Builder builder = new ActionSheetPwd.Builder(context);
        builder.setItemSelectListener(listener);
        payPwdSheet = builder.build(actionSheetListAdapter);
        payPwdSheet.showWithAnimation(0);
    }

    /**
     * Draws the body with PwdSimple2Converter, which sends the typed password and close or set-up
     * taps to the listener.
     */
    public static void showPayPwdSimple(Context context, String price, final ActionSheetPwd.Builder.ItemSelectListener listener) {
        final List<ActionSheetItem> dataList = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setPrice(price);
        item.setType(1);
        dataList.add(item);

        MultiTypeAdapter<ActionSheetItem> actionSheetListAdapter = new MultiTypeAdapter<>(context, dataList);
        actionSheetListAdapter.addItemDelegate(new PwdSimple2Converter(listener));
        ActionSheetPwd.Builder builder = new ActionSheetPwd.Builder(context);
        builder.setItemSelectListener(listener);
        payPwdSheet = builder.build(actionSheetListAdapter);
        payPwdSheet.showWithAnimation(0);
    }

    /**
     * Uses the setup delegate and the ActionSheetSetPwd builder, and keeps the result in
     * setPwdSheet rather than payPwdSheet.
     */
    public static void showSetPwdSheet(Context context, String price, final ActionSheetSetPwd.Builder.SetPwdListener listener) {
        final List<ActionSheetItem> dataList = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setPrice(price);
        item.setType(1);
        dataList.add(item);

        MultiTypeAdapter<ActionSheetItem> actionSheetListAdapter = new MultiTypeAdapter<>(context, dataList);
        actionSheetListAdapter.addItemDelegate(new SetPwdConverter(listener));
        ActionSheetSetPwd.Builder builder = new ActionSheetSetPwd.Builder(context);
        builder.setItemSelectListener(listener);
        setPwdSheet = builder.build(actionSheetListAdapter);
        setPwdSheet.showWithAnimation(0);
    }

    public static void showCouponTypeSheet(Context context, final ActionSheetPwd.Builder.ItemSelectListener listener) {
        // Reads couponCategory3.json from assets as a GoodTypeResp, serializes its goods type list
        // back to JSON and parses that as ActionSheetItem, so fields carry over only where the
        // JSON names match.
        List<ActionSheetItem> dataList = GsonUtils.stringToList(GsonUtils.objectToString(GsonUtils.stringToObject(AssetsUtil.getFromAssets(context, "couponCategory3.json"), GoodTypeResp.class).getGoodsTypeList()), ActionSheetItem.class);
        MultiTypeAdapter<ActionSheetItem> actionSheetListAdapter = new MultiTypeAdapter<>(context, dataList);
        actionSheetListAdapter.addItemDelegate(new PwdSimpleConverter(listener));
        ActionSheetPwd.Builder builder = new ActionSheetPwd.Builder(context);
        builder.setItemSelectListener(listener);
        payPwdSheet = builder.build(actionSheetListAdapter);
        payPwdSheet.showWithAnimation(0);
    }


}
