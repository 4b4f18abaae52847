/*
 * Static entry points that open the app's sheets and dialogs. Most methods configure a Builder,
 * let it create a Dialog, and pass that to show(). show() dismisses the sheet held in dialog,
 * remembers it as opener until the main looper's next posted message, then shows and stores the
 * new one. The info, teleprompter, central and simple-share sheets and the gift panel live in
 * their own fields and bypass show(), so opening or closing them leaves dialog alone. List sheets
 * wrap their data in a MultiTypeAdapter with row delegates.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.LivePlanItem;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple2;
import com.galdelio.library_widget.actionsheet.rv.AddressOperateDelegate;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheet3;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheet6;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetAiShowBIgPic;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetCentral;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetKindPrizes;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLivePlan;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.actionsheet.rv.CommonlyUsedToolDelagate;
import com.galdelio.library_widget.actionsheet.rv.GenderOptionsDelagate;
import com.galdelio.library_widget.actionsheet.rv.LiveItemPartyDelagate;
import com.galdelio.library_widget.actionsheet.rv.LiveItemSectionDelagate;
import com.galdelio.library_widget.actionsheet.rv.LiveList2Delegate;
import com.galdelio.library_widget.actionsheet.rv.LiveListDelegate;
import com.galdelio.library_widget.actionsheet.rv.LivePlanDialogDelagate;
import com.galdelio.library_widget.actionsheet.rv.LogisticsDelegate;
import com.galdelio.library_widget.actionsheet.rv.LookUpNameDelegate;
import com.galdelio.library_widget.actionsheet.rv.MineOrderSetUpDelagate;
import com.galdelio.library_widget.actionsheet.rv.PhoneNumberDelegate;
import com.galdelio.library_widget.actionsheet.rv.ShareInfoSectionDelagate;
import com.galdelio.library_widget.actionsheet.rv.ShareItemPartyDelagate;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionAnchorRed;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionDelagate;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionDelete;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionGroupPartDelagate;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionInfo;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionInfo2;
import com.galdelio.library_widget.actionsheet.rv.ShareItemSectionPartDelagate;
import com.galdelio.library_widget.actionsheet.rv.SimpleItemDelegate;
import com.galdelio.library_widget.actionsheet.rv.SimpleOperateDelegate;
import com.galdelio.library_widget.actionsheet.rv.TextDelegate;
import com.galdelio.library_widget.actionsheet.rv.SimpleSpannableStringDelagate;
import com.galdelio.library_widget.actionsheet.rv.SimpleTextDelagate;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.gift.LeDouGiftPanelDialog;
import com.galdelio.library_widget.http.entries.BeginCreateListEntry;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;
import com.galdelio.library_widget.http.entries.LiveStudioIdsEntry;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens the app's sheets and dialogs. Each method builds the sheet it names, shows it and hands
 * the caller's listener to it; the listener decides when to close it (mostly through hidden()).
 * The sheet last opened is kept in {@link #dialog}; a few kinds are kept apart so that closing
 * one does not close the other.
 */
public class SheetUtils {
    /**
     * The sheet most recently opened through show(). hidden() dismisses it, and the cancelable
     * overload of showSelectAddress adjusts it right after opening.
     */
    private static Dialog dialog;
    /** The sheet whose choice opened the one shown now, until that choice's turn is over: its hidden() closes it, not the new one. */
    private static Dialog opener;
    /**
     * Shared by the user-info, room-user-info and red-pack sheets. Opening one closes the previous
     * one, and only hiddenInfo() closes it otherwise.
     */
    private static Dialog infoDialog;
    /**
     * The teleprompter usage sheet of showTelDialog; only hiddenTelNum() closes it.
     */
    private static Dialog telNumDialog;
    /**
     * Shared by both commonActionSheet4 overloads, so either replaces the other's sheet. It is
     * closed by commonActionSheet4Hidden().
     */
    private static Dialog centralDialog;
    /**
     * Shared by the bank-card list and the hour-minute picker of showBirthdayOptions3, so opening
     * either closes the other. It is closed by sheetShareSimpleHidden().
     */
    private static Dialog shareSimpleDialog;
    /**
     * The reward panel of showReward. It is shown through a FragmentManager rather than through
     * show(), and is kept here so showAnimation can reach it.
     */
    private static LeDouGiftPanelDialog giftPanel;
    /**
     * Public reference to the sheet last built by beginCreateListPopUp. Each call overwrites it,
     * and dismissing the sheet does not clear it.
     */
    public static BeginCreateListSheet beginCreateListSheet;
    /**
     * Public reference to the sheet last built by showAnchroRoomMoreSetting. Each call overwrites
     * it, and dismissing the sheet does not clear it.
     */
    public static OpenLiveSetSheet openLiveSetSheet;

    private static Dialog show(Dialog d) {
        opener = dialog != null && dialog.isShowing() ? dialog : null;
        // Clears opener once the main looper reaches this posted message. Only hidden() calls made
        // in the same turn as this show() are absorbed; a later hidden() closes the new sheet.
        if (opener != null) new Handler(Looper.getMainLooper()).post(() -> opener = null);
        // Dismisses the previous sheet before the new one is stored and shown, so at most one
        // sheet held through dialog is on screen.
        dismiss(dialog);
        dialog = d;
        d.show();
        return d;
    }

    /**
     * Ignores null and already closed sheets, so every hidden* method can be called repeatedly.
     */
    private static void dismiss(Dialog d) {
        if (d != null && d.isShowing()) {
            try {
                d.dismiss();
            } catch (RuntimeException ignored) {
                // the window of a finished activity is already gone
            }
        }
    }

    /**
     * Keeps null as null, where String.valueOf(Object) would give the text "null". Any other value
     * becomes its toString() text, so 12 becomes "12".
     */
    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    @SafeVarargs
    private static <T> MultiTypeAdapter<T> adapter(Context context, List<T> data, ItemViewDelegate<T>... delegates) {
        MultiTypeAdapter<T> adapter = new MultiTypeAdapter<>(context, data == null ? new ArrayList<T>() : data);
        for (ItemViewDelegate<T> d : delegates) {
            adapter.addItemDelegate(d);
        }
        return adapter;
    }

    private static List<String> list(String[] items) {
        // Copies the array into a new ArrayList, so rows can be added or removed without touching
        // the caller's array. A null array gives an empty list.
        return items == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(items));
    }

    /** One row of the given type; share sheets draw one section per row. */
    private static List<ActionSheetItem> rows(int... types) {
        // rows(1) gives one row, while rows() with no argument would give an empty list and draw
        // no section.
        List<ActionSheetItem> rows = new ArrayList<>();
        for (int type : types) {
            ActionSheetItem item = new ActionSheetItem();
            // Only type is set; name, price and the other ints of these rows keep their default
            // values.
            item.setType(type);
            rows.add(item);
        }
        return rows;
    }

    // ---- closing ----

    public static void hidden() {
        if (opener != null) { // the choice that opened the sheet shown now closes its own sheet, already closed
            opener = null;
            return;
        }
        // With no opener pending, closes the tracked sheet and forgets it, so a second hidden()
        // does nothing.
        dismiss(dialog);
        dialog = null;
    }

    public static void hiddenInfo() {
        // Clearing the field after dismissing means a repeated call finds null and does nothing.
        // The other hidden* methods follow the same pattern.
        dismiss(infoDialog);
        infoDialog = null;
    }

    public static void hiddenTelNum() {
        dismiss(telNumDialog);
        telNumDialog = null;
    }

    public static void commonActionSheet4Hidden() {
        dismiss(centralDialog);
        centralDialog = null;
    }

    public static void sheetShareSimpleHidden() {
        dismiss(shareSimpleDialog);
        shareSimpleDialog = null;
    }

    /** Plays the gift animation of the reward panel opened by showReward. */
    public static void showAnimation() {
        // Does nothing when showReward has never run or when the panel's getView() is null.
        if (giftPanel != null && giftPanel.getView() != null) {
            giftPanel.prepareAnimation();
        }
    }

    /** The bank-card picker reloads its list. */
    public static void getBankCardListData() {
        // A static call on ActionSheetSimple; no sheet field of this class is involved.
        ActionSheetSimple.loadData();
    }

    // ---- confirmations ----

    public static void commonActionSheet(Context context, int gravity, String[] items, String cancel, String ok,
                                         CommonActionSheet.Builder.OnActionSheetselectListener listener) {
        // The same items array goes to the builder and, as a copied list, to an adapter that draws
        // each entry with SimpleTextDelagate.
        show(new CommonActionSheet.Builder(context).setGravity(gravity).setItems(items).setcancelString(cancel)
                .setOkString(ok).setListner(listener).create(adapter(context, list(items), new SimpleTextDelagate())));
    }

    public static void commonActionSheet(Context context, int gravity, String title, CharSequence[] items, String cancel,
                                         String ok, CommonActionSheet2.Builder.OnActionSheetselectListener listener) {
        // Defaults clickClose to true.
        commonActionSheet(context, gravity, title, items, cancel, ok, true, listener);
    }

    public static void commonActionSheet(Context context, int gravity, String title, CharSequence[] items, String cancel,
                                         String ok, boolean clickClose,
                                         CommonActionSheet2.Builder.OnActionSheetselectListener listener) {
        // Copies the CharSequence items into a List<Object>, so one adapter type can carry both
        // plain and spannable rows. A null array gives no rows.
        List<Object> rows = new ArrayList<>(items == null ? new ArrayList<CharSequence>() : Arrays.asList(items));
        // The first item decides the delegate for the whole list. A SpannableString there routes
        // every row to SimpleSpannableStringDelagate. A plain String, an empty array or a null
        // array routes them to SimpleTextDelagate.
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(context, rows);
        // One delegate per kind of row: each claims every item, and would fail to cast the other kind.
        adapter.addItemDelegate(items != null && items.length > 0 && items[0] instanceof SpannableString ? (ItemViewDelegate) new SimpleSpannableStringDelagate() : (ItemViewDelegate) new SimpleTextDelagate());
        // This overload always hides the close icon and builds through create2 instead of create.
        show(new CommonActionSheet2.Builder(context).setGravity(gravity).setTitleStr(title).setIsShowClose(false).setcancelString(cancel)
                .setOkString(ok).setClickClose(clickClose).setListner(listener).create2(adapter));
    }

    public static void commonActionSheet2(Context context, int gravity, String[] items, String cancel, String ok,
                                          CommonActionSheet2.Builder.OnActionSheetselectListener listener) {
        show(new CommonActionSheet2.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create(adapter(context, list(items), new SimpleTextDelagate())));
    }

    public static void SecondConfirmation(Context context, int gravity, String[] items, String cancel, String ok,
                                          CommonActionSheet2.Builder.OnActionSheetselectListener listener) {
        // Opens the same sheet as commonActionSheet2, under another name.
        commonActionSheet2(context, gravity, items, cancel, ok, listener);
    }

    public static void HelpDialog(Context context, int gravity, String title, String content,
                                  CommonActionSheet2.Builder.OnActionSheetselectListener listener) {
        show(new ActionSheetSimple8.Builder(context).setGravity(gravity).setTitleString(title).setContentString(content).helpDialog());
    }

    public static void confirmationPopup(Context context, int gravity, boolean showClose, boolean clickClose, String title,
                                         String content, CommonActionSheet2.Builder.OnActionSheetselectListener listener) {
        // The content argument reaches the builder through setConfirmStr, and the sheet is built
        // by confirmationPopup() rather than create().
        show(new CommonActionSheet2.Builder(context).setGravity(gravity).setIsShowClose(showClose).setClickClose(clickClose)
                .setTitleStr(title).setConfirmStr(content).setListner(listener).confirmationPopup());
    }

    public static void pay(Context context, int gravity, boolean clickClose, boolean showClose, boolean fromCityCoupon,
                           String code, String money, CommonActionSheet2.Builder.callback callback) {
        // money is passed as the title text, and code and the city-coupon flag go to the same
        // builder. The result is built by pay() and registered through setListner.
        show(new CommonActionSheet2.Builder(context).setGravity(gravity).setIsFromCityCoupon(fromCityCoupon)
                .setIsShowClose(showClose).setClickClose(clickClose).setCode(code).setTitleStr(money)
                .setListner(callback).pay());
    }

    public static void commonActionSheet3(Context context, int gravity, String[] items, String ok,
                                          CommonActionSheet3.Builder.OnActionSheetselectListener listener) {
        // This sheet takes an ok label but no cancel label.
        show(new CommonActionSheet3.Builder(context).setGravity(gravity).setItems(items).setOkString(ok)
                .setListner(listener).create(adapter(context, list(items), new SimpleTextDelagate())));
    }

    public static void commonActionSheet4(Context context, int gravity, String[] items, String ok,
                                          CommonActionSheetCentral.Builder.OnActionSheetselectListener listener) {
        // Closes the previous central sheet itself and bypasses show(). dialog and opener stay
        // untouched, so hidden() cannot close this sheet.
        dismiss(centralDialog);
        centralDialog = new CommonActionSheetCentral.Builder(context).setGravity(gravity).setItems(items).setOkString(ok)
                .setListner(listener).create(adapter(context, list(items), new SimpleTextDelagate()));
        centralDialog.show();
    }

    public static void commonActionSheet4(Context context, int gravity, String content, String ok, boolean showTitle,
                                          CommonActionSheet4.Builder.OnActionSheetselectListener listener) {
        dismiss(centralDialog);
        // Uses the same centralDialog slot as the list overload above, but takes plain content
        // text instead of rows.
        centralDialog = new CommonActionSheet4.Builder(context).setGravity(gravity).setContent(content).setOkString(ok)
                .setShowTitle(showTitle).setListner(listener).create();
        centralDialog.show();
    }

    public static void commonActionSheet5(Context context, int gravity, String cancel, String ok,
                                          CommonActionSheet5.Builder.OnActionSheetselectListener listener) {
        // No list here; this builder's create() takes no adapter.
        show(new CommonActionSheet5.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create());
    }

    public static void customValue(Context context, int gravity, String title, String hint, String cancel, String ok,
                                   int min, int max, CommonActionSheet5.Builder.OnActionSheetselectListener listener) {
        // min and max go to setLimitMin and setLimitMan exactly as given. Nothing here checks that
        // min is at most max.
        show(new CommonActionSheet5.Builder(context).setGravity(gravity).setTitleStr(title).setHint(hint)
                .setcancelString(cancel).setOkString(ok).setLimitMin(min).setLimitMan(max).setListner(listener).customValue());
    }

    public static void commonActionSheet6(Context context, int gravity, String[] items, String cancel, String ok,
                                          CommonActionSheet6.Builder.OnActionSheetselectListener listener) {
        show(new CommonActionSheet6.Builder(context).setGravity(gravity).setItems(items).setcancelString(cancel)
                .setOkString(ok).setListner(listener).create(adapter(context, list(items), new SimpleTextDelagate())));
    }

    public static void copyDetectionRecord(Context context, int gravity, Object text, Object keywords,
                                           CommonActionSheet6.Builder.OnActionSheetselectListener listener) {
        // str() lets callers pass any object or null; non-null values reach the builder as their
        // toString() text.
        show(new CommonActionSheet6.Builder(context).setGravity(gravity).setListner(listener)
                .copyDetectionRecord(str(text), str(keywords)));
    }

    public static void copyExtractionRecord(Context context, int gravity, Object type, Object videoUrl, Object audioUrl,
                                            Object originalContent, Object content,
                                            CommonActionSheet6.Builder.OnActionSheetselectListener listener) {
        // type is cast to Integer, so passing any other non-null type throws ClassCastException
        // before the sheet is built.
        show(new CommonActionSheet6.Builder(context).setGravity(gravity).setListner(listener)
                .copyExtractionRecord((Integer) type, str(videoUrl), str(audioUrl), str(originalContent), str(content)));
    }

    public static void commonActionSheetLivePlan(Context context, int gravity, List<LivePlanItem> plans, String cancel,
                                                 String ok, CommonActionSheetLivePlan.Builder.OnActionSheetselectListener listener,
                                                 CommonActionSheetLivePlan.Builder.OnCallBackActionSheetselectListener callback) {
        // Built by hand rather than through adapter() because the delegate takes the adapter
        // itself in its constructor. A null plan list becomes an empty list.
        MultiTypeAdapter<LivePlanItem> adapter = new MultiTypeAdapter<>(context, plans == null ? new ArrayList<LivePlanItem>() : plans);
        LivePlanDialogDelagate plan = new LivePlanDialogDelagate(adapter);
        // callback is invoked without a null check, so it must be non-null once a plan is picked.
        plan.setOnLineLearnPersent((id, title, image) -> callback.itemSelect(id, title, image)); // the show id, title and cover the anchor links
        adapter.addItemDelegate(plan);
        show(new CommonActionSheetLivePlan.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create(adapter));
    }

    public static void BottomDialog(Context context, String title, CharSequence content,
                                    ActionSheetSimple8.Builder.OnActionSheetselectListener listener) {
        show(new ActionSheetSimple8.Builder(context).setTitleString(title).setContentString(content)
                .setListner(listener).create());
    }

    public static void anchorList(Context context, List<LiveStudioIdsEntry> lives, LiveListDelegate.OnClickListener listener) {
        ActionSheetSimple8.Builder builder = new ActionSheetSimple8.Builder(context);
        // The listener is set on the builder before anchorList builds the sheet from lives.
        builder.setOnClickListener(listener);
        show(builder.anchorList(lives));
    }

    public static void anchorList2(Context context, List<FuDoulivesListEntry> lives, LiveList2Delegate.OnClickListener listener) {
        ActionSheetSimple8.Builder builder = new ActionSheetSimple8.Builder(context);
        builder.setOnClickListener(listener);
        show(builder.anchorList2(lives));
    }

    // ---- anchor room ----

    public static void anchorPassword(Context context, boolean showCancel, boolean goToLiveMall, int gravity,
                                      AnchorPwdSheet.Builder.OnActionSheetselectListener listener) {
        // The anchor-room dialogs from here on build through their Builder's create() and go
        // through show(), so each replaces the sheet held in dialog.
        show(new AnchorPwdSheet.Builder(context).setShowCancle(showCancel).setIsGoToLiveMall(goToLiveMall).setGravity(gravity)
                .setListner(listener).create());
    }

    public static void anchorPasswordCancle(Context context, String title, String content, int gravity,
                                            AnchorPwdCancleSheet.Builder.OnActionSheetselectListener listener) {
        show(new AnchorPwdCancleSheet.Builder(context).setTitle(title).setContent(content).setGravity(gravity)
                .setListner(listener).create());
    }

    public static void anchorPasswordSure(Context context, String title, String content, int gravity,
                                          AnchorPwdSureSheet.Builder.OnActionSheetselectListener listener) {
        show(new AnchorPwdSureSheet.Builder(context).setTitle(title).setContent(content).setGravity(gravity)
                .setListner(listener).create());
    }

    public static void closeLinkMicDialog(Context context, int gravity, CloseLinkMicSheet.Builder.OnActionSheetselectListener listener) {
        show(new CloseLinkMicSheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void closeAssociationDialog(Context context, int gravity,
                                              CloseAssociationDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new CloseAssociationDialogSheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void liveAnchorPreviewMissionPopup(Context context, int which, int value, int gravity,
                                                     LiveAnchorPreviewMissionSheet.Builder.OnActionSheetselectListener listener) {
        show(new LiveAnchorPreviewMissionSheet.Builder(context).setWhich(which).setValue(value).setGravity(gravity)
                .setListner(listener).create());
    }

    public static void liveBlueVNoticeDialog(Context context, Object liveNum, boolean isLimit,
                                             LiveBlueVNoticeSheet.Builder.OnActionSheetselectListener listener) {
        // liveNum goes through str(), so a number or a String both work and null stays null. The
        // sheet is always centred.
        show(new LiveBlueVNoticeSheet.Builder(context).setLiveNum(str(liveNum)).setIsLimit(isLimit).setListner(listener)
                .setGravity(Gravity.CENTER).create());
    }

    public static void stupidBossDialog(Context context, int gravity, String cancel, String ok,
                                        LiveOpenBlueVSheet.Builder.OnActionSheetselectListener listener) {
        show(new LiveOpenBlueVSheet.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create());
    }

    public static void smallShopDialog(Context context, int gravity, String cancel, String ok,
                                       SmallShopSheet.Builder.OnActionSheetselectListener listener) {
        show(new SmallShopSheet.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create());
    }

    public static void skipDialog(Context context, int gravity, String cancel, String ok,
                                  SkipSheet.Builder.OnActionSheetselectListener listener) {
        show(new SkipSheet.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create());
    }

    public static void exitUnionDialog(Context context, int gravity, String cancel, String ok,
                                       ExitUnionActionSheet.Builder.OnActionSheetselectListener listener) {
        show(new ExitUnionActionSheet.Builder(context).setGravity(gravity).setcancelString(cancel).setOkString(ok)
                .setListner(listener).create());
    }

    public static void showAnchroRoomMoreSetting(Context context, String studioId,
                                                 OpenLiveSetSheet.Builder.OnActionSheetselectListener listener) {
        // Stored in the public openLiveSetSheet as well as in dialog, so closing it through
        // hidden() leaves this reference set.
        openLiveSetSheet = new OpenLiveSetSheet.Builder(context).setStudioId(studioId).setListner(listener).create(0);
        show(openLiveSetSheet);
    }

    public static void showChatUserInfo(Context context, String name, String avatar, String userId,
                                        LiveChatUserInfoSheet.Builder.OnActionSheetselectListener listener) {
        show(new LiveChatUserInfoSheet.Builder(context).setUserId(userId).setListner(listener).create());
    }

    public static void showCouponSuccessDialog(Context context, int gravity, Object name, Object discount, Object amount,
                                               Object type, Object restrict, Object start, Object end) {
        // Every coupon field goes through str(), so callers may pass numbers or Strings, and a
        // null field stays null.
        show(new GetCouponActionSheet.Builder(context).setGravity(gravity).setCouponName(str(name)).setCouponDiscount(str(discount))
                .setCouponAmount(str(amount)).setCouponType(str(type)).setCouponRestrict(str(restrict))
                .setCouponUseStartTime(str(start)).setCouponUseEndTime(str(end)).create());
    }

    public static void showActionRoomUserInfo(Context context, LiveSettingBean bean,
                                              ActionSheetMineInfo.Builder.OnActionSheetselectListener listener) {
        // Closes whichever info-style sheet is open and shows this one outside show(), so a sheet
        // held in dialog stays open alongside it.
        dismiss(infoDialog);
        infoDialog = new ActionSheetMineInfo.Builder(context).setListner(listener)
                .create(adapter(context, rows(1), new ShareItemSectionInfo2(listener, bean)));
        infoDialog.show();
    }

    public static void showActionSheetInfo(Context context, boolean isAnchor, LiveSettingBean bean,
                                           ActionSheetMineInfo.Builder.OnActionSheetselectListener listener) {
        dismiss(infoDialog);
        // isAnchor is passed to the delegate, not to the builder.
        infoDialog = new ActionSheetMineInfo.Builder(context).setListner(listener)
                .create(adapter(context, rows(1), new ShareItemSectionInfo(listener, bean, isAnchor)));
        infoDialog.show();
    }

    public static void showActionSheetRedPack(Context context, ActionSheetMineInfo.Builder.OnActionSheetselectListener listener) {
        dismiss(infoDialog);
        infoDialog = new ActionSheetMineInfo.Builder(context).setListner(listener)
                .create(adapter(context, rows(1), new ShareItemSectionAnchorRed(listener)));
        infoDialog.show();
    }

    public static void showRegionMoreOptions(Context context, String province, String areas,
                                             ActionSheetMineInfo.Builder.OnForbiddenArea listener) {
        // The province and area texts go to the builder, and the forbidden-area listener is set
        // before showRegionMoreOptions() builds the sheet.
        ActionSheetMineInfo.Builder builder = new ActionSheetMineInfo.Builder(context).setProvinceName(province).setAreas(areas);
        builder.setOnForbiddenArea(listener);
        show(builder.showRegionMoreOptions());
    }

    public static void showLiveShareForCircle(Context context, boolean isAnchor, String liveText, String name, String headUrl,
                                              String shareUrl, String coverUrl, int gravity,
                                              CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener listener) {
        show(new CommonActionSheetLiveShareCircle.Builder(context).setIsAnchor(isAnchor).setMyLiveTextString(liveText)
                .setNameString(name).setHeadUrlString(headUrl).setShareUrlString(shareUrl).setLiveCoverImgString(coverUrl)
                .setGravity(gravity).setListner(listener).create());
    }

    // ---- share sheets ----

    private static void share(Context context, ActionSheetShare.Builder.OnActionSheetselectListener listener,
                              ItemViewDelegate<ActionSheetItem> section) {
        // Every share variant is one type-1 row drawn by the section delegate passed in. The
        // listener goes to the sheet builder here and, from each caller, to the delegate.
        show(new ActionSheetShare.Builder(context).setListner(listener).create(adapter(context, rows(1), section)));
    }

    public static void showActionSheetCourse(Context context, boolean showPyq, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        share(context, listener, new ShareItemSectionDelagate(listener));
    }

    public static void showActionSheetCoursePart(Context context, boolean showPyq, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        share(context, listener, new ShareItemSectionPartDelagate(listener, showPyq));
    }

    public static void showActionSheetCoursePart2(Context context, boolean hidePyq, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        // hidePyq is passed through unchanged; compare showActionSheetPoster, which inverts its
        // flag.
        share(context, listener, new ShareItemSectionGroupPartDelagate(listener, hidePyq));
    }

    public static void showActionSheetOnly(Context context, boolean showPyq, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        // Uses the same delegate as showActionSheetCoursePart, with an extra third argument of
        // false.
        share(context, listener, new ShareItemSectionPartDelagate(listener, showPyq, false));
    }

    public static void showActionSheetPoster(Context context, ActionSheetShare.Builder.OnActionSheetselectListener listener, boolean showPyq) {
        // The group delegate takes a hide flag, so showPyq is negated: true gives hidePyq false,
        // and false gives hidePyq true.
        share(context, listener, new ShareItemSectionGroupPartDelagate(listener, !showPyq));
    }

    public static void showActionSheetDelete(Context context, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        share(context, listener, new ShareItemSectionDelete(listener));
    }

    public static void showInfo(Context context, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        share(context, listener, new ShareInfoSectionDelagate(listener));
    }

    public static void showInfo2(Context context, ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        // Opens the same sheet as showInfo.
        share(context, listener, new ShareInfoSectionDelagate(listener));
    }

    public static void showVideoMallMore(Context context, List<com.galdelio.library_widget.api.BaseEntity> items,
                                         ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        // Puts both delegates on one adapter for a mixed list and builds with create2 instead of
        // create. A null list becomes empty.
        show(new ActionSheetShare.Builder(context).setListner(listener).create2(
                adapter(context, items, new MineOrderSetUpDelagate(listener), new CommonlyUsedToolDelagate(listener))));
    }

    public static void showGenderOptions(Context context, int selected, int gravity,
                                         ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        // The selected code reaches the builder as text through setName, so 2 becomes "2".
        show(new ActionSheetShare.Builder(context).setName(String.valueOf(selected)).setGravity(gravity).setListner(listener)
                .create(adapter(context, rows(1), new GenderOptionsDelagate(listener))));
    }

    public static void selectActivityType(Context context, int gravity, String name,
                                          ActionSheetShare.Builder.OnSelectListener listener) {
        // Builds through selectActivityType() with an OnSelectListener and no row adapter.
        show(new ActionSheetShare.Builder(context).setGravity(gravity).setName(name).setListner(listener).selectActivityType());
    }

    public static void showActionShortVideo(Context context, List<ActionSheetItem> items, boolean favorites, boolean showDelete,
                                            boolean showCollect, boolean isHide, boolean isTop,
                                            ActionSheetShare.Builder.OnActionSheetselectListener listener) {
        // A null list falls back to one type-2 row; a caller's list is used as given. The delegate
        // also receives the adapter.
        MultiTypeAdapter<ActionSheetItem> adapter = new MultiTypeAdapter<>(context, items == null ? rows(2) : items);
        adapter.addItemDelegate(new ShareItemPartyDelagate(listener, adapter, favorites, showDelete, showCollect, isHide, isTop));
        show(new ActionSheetShare.Builder(context).setListner(listener).create(adapter));
    }

    public static void showActionShortVideo(Context context, List<ActionSheetItem> items, boolean favorites, boolean showDelete,
                                            boolean showCollect, boolean showCommand, boolean unused,
                                            ActionSheetShare.Builder.OnActionSheetselectListener listener,
                                            boolean isHide, boolean isTop, boolean hideReport, boolean hideCopy) {
        MultiTypeAdapter<ActionSheetItem> adapter = new MultiTypeAdapter<>(context, items == null ? rows(2) : items);
        // In this overload showCommand sits between showCollect and isHide in the delegate's
        // arguments, followed by hideReport and hideCopy.
        adapter.addItemDelegate(new ShareItemPartyDelagate(listener, adapter, favorites, showDelete, showCollect, showCommand,
                isHide, isTop, hideReport, hideCopy));
        show(new ActionSheetShare.Builder(context).setListner(listener).create(adapter));
    }

    public static void showActionShortVideo(Context context, List<ActionSheetItem> items, boolean favorites, boolean showDelete,
                                            boolean showCollect, boolean own, boolean showMore, boolean showCommand,
                                            boolean hideCopy, ActionSheetShare.Builder.OnActionSheetselectListener listener,
                                            boolean isHide, boolean isTop) {
        // Delete is offered only when showDelete and own are both true, so showDelete true with
        // own false hides it. own fills the slot that the overload above fills with hideReport, so
        // for an author own true sets that flag.
        MultiTypeAdapter<ActionSheetItem> adapter = new MultiTypeAdapter<>(context, items == null ? rows(2) : items);
        // Delete, hide and pin are the author's own; others may report the post.
        adapter.addItemDelegate(new ShareItemPartyDelagate(listener, adapter, favorites, showDelete && own, showCollect, showCommand,
                isHide, isTop, own, hideCopy));
        show(new ActionSheetShare.Builder(context).setListner(listener).create(adapter));
    }

    public static void showActionSheetLive(Context context, String[] items, String cancel,
                                           ActionSheetLive.Builder.OnActionSheetselectListener listener) {
        // The first live sheet uses a type-1 row with LiveItemSectionDelagate.
        // showActionSheetLive2 below uses a type-0 row with LiveItemPartyDelagate.
        show(new ActionSheetLive.Builder(context).setItems(items).setcancelString(cancel).setListner(listener)
                .create(adapter(context, rows(1), new LiveItemSectionDelagate())));
    }

    public static void showActionSheetLive2(Context context, String[] items, String cancel,
                                            ActionSheetLive.Builder.OnActionSheetselectListener listener) {
        show(new ActionSheetLive.Builder(context).setItems(items).setcancelString(cancel).setListner(listener)
                .create(adapter(context, rows(0), new LiveItemPartyDelagate())));
    }

    // ---- lists and pickers ----

    private static void simpleList(Context context, String title, MultiTypeAdapter adapter,
                                   ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // Shared end of the list sheets. Each public caller first adds its row delegate to the
        // caller's adapter, then this shows it. Reusing one adapter across calls calls
        // addItemDelegate on it each time.
        show(new ActionSheetSimple.Builder(context).setTitleString(title).setListner(listener).create(adapter));
    }

    public static void phoneNumber(Context context, String title, MultiTypeAdapter adapter,
                                   ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new PhoneNumberDelegate(adapter));
        simpleList(context, title, adapter, listener);
    }

    public static void showExpressCompany(Context context, String title, MultiTypeAdapter adapter,
                                          ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new TextDelegate(adapter));
        simpleList(context, title, adapter, listener);
    }

    public static void showListInfo(Context context, String title, MultiTypeAdapter adapter,
                                    ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // SimpleItemDelegate receives the listener, while the other list delegates here receive
        // the adapter.
        adapter.addItemDelegate(new SimpleItemDelegate(listener));
        simpleList(context, title, adapter, listener);
    }

    public static void showListLookUpName(Context context, String title, MultiTypeAdapter adapter,
                                          ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new LookUpNameDelegate(adapter));
        simpleList(context, title, adapter, listener);
    }

    public static void showListOperateBank(Context context, String title, MultiTypeAdapter adapter,
                                           ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new SimpleOperateDelegate(adapter));
        simpleList(context, title, adapter, listener);
    }

    public static void showListOperateInfo(Context context, String title, MultiTypeAdapter adapter,
                                           ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new SimpleOperateDelegate(adapter));
        // Uses the same delegate as showListOperateBank.
        simpleList(context, title, adapter, listener);
    }

    public static void showListOperateInfo2(Context context, String title, MultiTypeAdapter adapter,
                                            ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // Adds no delegate, so the caller's adapter must already carry one for its rows.
        simpleList(context, title, adapter, listener);
    }

    /** The address rows; the callers' type-0 row adds an address (AddressOperateDelegate type 0: by its route). */
    public static void showSelectAddress(Context context, String title, MultiTypeAdapter adapter,
                                         ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new AddressOperateDelegate(adapter, listener, 0));
        simpleList(context, title, adapter, listener);
    }

    public static void showSelectAddress(Context context, String title, boolean cancelable, MultiTypeAdapter adapter,
                                         ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        showSelectAddress(context, title, adapter, listener);
        // Acts on dialog, which show() has just set to the address sheet. With false, the back key
        // and outside taps do not cancel it.
        dialog.setCancelable(cancelable);
    }

    /** The address rows; the callers' type-0 row hands "add" and "confirm" to their listener (AddressOperateDelegate type 1). */
    public static void showSelectAddress2(Context context, String title, MultiTypeAdapter adapter,
                                          ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // Differs from showSelectAddress only in the 1 passed to AddressOperateDelegate.
        adapter.addItemDelegate(new AddressOperateDelegate(adapter, listener, 1));
        simpleList(context, title, adapter, listener);
    }

    public static void showSelectCoupon(Context context, String title, MultiTypeAdapter adapter,
                                        ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // The adapter overload adds CouponOperateDelegate. The overload below takes a repository
        // instead and builds through createCoupon.
        adapter.addItemDelegate(new com.galdelio.library_widget.actionsheet.rv.CouponOperateDelegate(adapter));
        simpleList(context, title, adapter, listener);
    }

    public static void showSelectCoupon(Context context, String title, CouponRepository repository,
                                        ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        show(new ActionSheetSimple.Builder(context).setTitleString(title).setListner(listener).createCoupon(repository));
    }

    public static void homepageMore(Context context, String title, boolean isBlocked,
                                    ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // isBlocked reaches the builder through setPullBlack, and the sheet is built by
        // homepageMore().
        show(new ActionSheetSimple.Builder(context).setTitleString(title).setPullBlack(isBlocked).setListner(listener).homepageMore());
    }

    public static void photoAcquisition(Context context, ActionSheetSimple.Builder.OnClickListener listener) {
        // The photo and audio pickers take ActionSheetSimple.Builder.OnClickListener rather than
        // the select listener.
        show(new ActionSheetSimple.Builder(context).setListner(listener).photoAcquisition());
    }

    public static void audioAcquisition(Context context, ActionSheetSimple.Builder.OnClickListener listener) {
        show(new ActionSheetSimple.Builder(context).setListner(listener).audioAcquisition());
    }

    public static void showBankCardListSelect(Context context, String bankCard, ActionSheetSimple.Builder.OnBankCardListSelect listener) {
        // Bypasses show() and uses shareSimpleDialog, so the sheet held in dialog stays open and
        // hidden() does not close this list.
        dismiss(shareSimpleDialog);
        shareSimpleDialog = new ActionSheetSimple.Builder(context).setBankCard(bankCard).setListner(listener).showBankCardListSelect();
        shareSimpleDialog.show();
    }

    public static void showAddBankCard(Context context, ActionSheetSimple3.Builder.OnBankCardListSelect listener) {
        // Goes through show(), so it replaces the sheet held in dialog but not a bank-card list
        // held in shareSimpleDialog.
        show(new ActionSheetSimple3.Builder(context).setListner(listener).showAddBankCard());
    }

    public static void showLogisticsInfo(Context context, String title, MultiTypeAdapter adapter,
                                         ActionSheetSimple3.Builder.OnActionSheetselectListener listener) {
        adapter.addItemDelegate(new LogisticsDelegate(adapter));
        // Logistics rows go on ActionSheetSimple3 rather than ActionSheetSimple, with
        // LogisticsDelegate added to the caller's adapter first.
        show(new ActionSheetSimple3.Builder(context).setTitleString(title)
                .setListner(listener).create(adapter));
    }

    public static void showActionSheetOrderList(Context context, MultiTypeAdapter adapter,
                                                ActionSheetOrder.Builder.OnActionSheetselectListener listener) {
        // Adds no delegate; the caller's adapter must already have one.
        show(new ActionSheetOrder.Builder(context).setListner(listener).create(adapter));
    }

    public static void showBirthdayOptions(Context context, String title, ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // Defaults to a year-month-day picker.
        showBirthdayOptions(context, title, TimeType.YEAR_MONTH_DAY, listener);
    }

    public static void showBirthdayOptions(Context context, String title, TimeType type,
                                           ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        show(new ActionSheetSimple.Builder(context).setTitleString(title).setType(type).setListner(listener).create());
    }

    public static void showBirthdayOptions3(Context context, String title, long time,
                                            ActionSheetSimple.Builder.OnActionSheetselectListener listener) {
        // Closes whichever of the bank-card list or earlier picker holds shareSimpleDialog, and
        // keeps this picker out of show().
        dismiss(shareSimpleDialog);
        shareSimpleDialog = new ActionSheetSimple.Builder(context).setTitleString(title).setType(TimeType.HOURS_MINS) // the preview's time label
                .setCurrentTime(time).setListner(listener).create();
        shareSimpleDialog.show();
    }

    public static void showBirthdayOptions2(Context context, boolean edit, String cover, String title, long time,
                                            String[] items, ActionSheetSimpleDate.Builder.OnActionSheetselectListener listener) {
        ActionSheetSimpleDate sheet = new ActionSheetSimpleDate.Builder(context).setEdit(edit).setLiveCover(cover).setLiveTitle(title)
                .setCurrentTime(time).setItems(items).setType(TimeType.YEAR_MONTH_DAY).setListner(listener).create(); // the day; its time label is appended
        // show(sheet) displays the dialog first; the int overload is then called on the same
        // instance.
        show(sheet);
        sheet.show(0); // its show(0) makes the uploader of the cover picked in it
    }

    public static void showReward(Context context, String title, TimeType type, Object gifts, int balance,
                                  LeDouGiftPanelDialog.OnGiftSelectListener listener) {
        // A new panel is made on every call and replaces giftPanel, even when it cannot be shown.
        giftPanel = new LeDouGiftPanelDialog();
        giftPanel.setmOnTextSendListener(listener);
        giftPanel.setBalance(balance);
        // The panel needs a support FragmentManager, so a context that is not a FragmentActivity
        // shows nothing.
        if (context instanceof FragmentActivity) {
            giftPanel.show(((FragmentActivity) context).getSupportFragmentManager(), "LeDouGiftPanelDialog");
        }
    }

    public static void showReward2(Context context, String title, String ok, TimeType type, List<com.galdelio.library_widget.api.CustomizeValueItem> items, int ledou,
                                   ActionSheetSimple2.Builder.OnActionSheetselectListener listener) {
        // items go straight into a new adapter with no delegate added here, and null is not
        // replaced by an empty list as adapter() would do.
        show(new ActionSheetSimple2.Builder(context).setTitleString(title).setOkString(ok).setType(type)
                .setLeDouNum(ledou).setListner(listener).create(new MultiTypeAdapter<>(context, items)));
    }

    // ---- single-purpose dialogs ----

    public static void permissionDialog(Context context, int gravity, String name,
                                        PermissionDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new PermissionDialogSheet.Builder(context).setGravity(gravity).setPermissionName(name).setListner(listener).create());
    }

    public static void permissionContentDialog(Context context, int gravity, String content,
                                               PermissionContentDialogSheet.Builder.OnActionSheetselectListener listener) {
        // Passes a null permission name.
        permissionContentDialog(context, gravity, null, content, listener);
    }

    public static void permissionContentDialog(Context context, int gravity, String name, String content,
                                               PermissionContentDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new PermissionContentDialogSheet.Builder(context).setGravity(gravity).setPermissionName(name)
                .setPermissionContent(content).setListner(listener).create());
    }

    public static void personServiceDialog(Context context, int gravity, String title, String content, String sure,
                                           PersonServiceActionSheet.Builder.OnActionSheetselectListener listener) {
        show(new PersonServiceActionSheet.Builder(context).setGravity(gravity).settitleString(title)
                .setContentString(content).setSureString(sure).setListner(listener).create());
    }

    public static void realNameErrorDialog(Context context, int gravity, String title,
                                           RealNameErrorDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new RealNameErrorDialogSheet.Builder(context).setGravity(gravity).setTitle(title).setListner(listener).create());
    }

    public static void selectCityCouponDialog(Context context, int gravity, String code,
                                              SelectCityCouponSheet.Builder.OnActionSheetselectListener listener) {
        show(new SelectCityCouponSheet.Builder(context).setGravity(gravity).setCityCouponCode(code).setListner(listener).create());
    }

    public static void selectRoomPwdDialog(Context context, int gravity, String password,
                                           SelectRoomPwdActionSheet.Builder.OnActionSheetselectListener listener) {
        show(new SelectRoomPwdActionSheet.Builder(context).setGravity(gravity).setPwdString(password).setListner(listener).create());
    }

    public static void startLocationServiceDialog(Context context, int gravity,
                                                  StartLocationServiceSheet.Builder.OnActionSheetselectListener listener) {
        show(new StartLocationServiceSheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void showVipContinueBuyDialog(Context context, int gravity, VipContinueBuySheet.Builder.OnActionSheetselectListener listener) {
        show(new VipContinueBuySheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void showRecommend(Context context, String content, RecommendSheet.Builder.OnActionSheetselectListener listener) {
        // These dialogs take no gravity argument and always set Gravity.CENTER.
        show(new RecommendSheet.Builder(context).setContent(content).setListner(listener).setGravity(Gravity.CENTER).create());
    }

    public static void showCacheDialog(Context context, CacheDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new CacheDialogSheet.Builder(context).setGravity(Gravity.CENTER).setListner(listener).create());
    }

    public static void showCancellationOrderDialog(Context context, CancellationOrderDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new CancellationOrderDialogSheet.Builder(context).setGravity(Gravity.CENTER).setListner(listener).create());
    }

    public static void showOrderSureDialog(Context context, OrderSureDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new OrderSureDialogSheet.Builder(context).setGravity(Gravity.CENTER).setListner(listener).create());
    }

    public static void aiReturnDialog(Context context, int gravity, AiReturnDialogSheet.Builder.OnActionSheetselectListener listener) {
        show(new AiReturnDialogSheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void showAiBigPic(Context context, String url) {
        show(new CommonActionSheetAiShowBIgPic.Builder(context).setGravity(Gravity.CENTER).setUrl(url).show());
    }

    public static void showAiChangeContentSheetTelSet(Context context, String text, String id,
                                                      AiChangeContentSheet.Builder.OnActionSheetselectListener listener) {
        show(new AiChangeContentSheet.Builder(context).setText(text).setUpdateId(id).setListner(listener).create());
    }

    public static void showAiChangeSheetTelSet(Context context, int type, int num, String date,
                                               AiChangeSheet.Builder.OnActionSheetselectListener listener) {
        show(new AiChangeSheet.Builder(context).setType(type).setNum(num).setDate(date).setListner(listener).create());
    }

    public static void showKindPrizes(Context context, String name, String prizeUrl) {
        show(new CommonActionSheetKindPrizes.Builder(context).setGravity(Gravity.CENTER).setNameString(name)
                .setPrizesUrltString(prizeUrl).kindPrizes());
    }

    public static void luckySpinEntrance(Context context, Object times, Object remainTimes,
                                         CommonActionSheetKindPrizes.Builder.OnActionSheetselectListener listener) {
        // times reaches setAddNumber and remainTimes reaches setTotalNumber, both through str().
        show(new CommonActionSheetKindPrizes.Builder(context).setGravity(Gravity.CENTER).setAddNumber(str(times))
                .setTotalNumber(str(remainTimes)).setListner(listener).luckySpinEntrance());
    }

    public static void delayedCloseClickPopoverWindow(Context context, int gravity, CommonActionSheet7.OnClickEvents events) {
        show(new CommonActionSheet7.Builder(context).setGravity(gravity).setOnClickEvents(events).create2());
    }

    public static void fansGroupLevelRewardPopUp(Context context, int gravity,
                                                 FansGroupLevelRewardSheet.Builder.OnActionSheetselectListener listener) {
        show(new FansGroupLevelRewardSheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void beginCreatePopUp(Context context, int gravity, BeginCreateSheet.Builder.OnActionSheetselectListener listener) {
        show(new BeginCreateSheet.Builder(context).setGravity(gravity).setListner(listener).create());
    }

    public static void beginCreateNoticePopUp(Context context, int gravity, String userName,
                                              BeginCreateNoticeSheet.Builder.OnActionSheetselectListener listener) {
        show(new BeginCreateNoticeSheet.Builder(context).setGravity(gravity).setUserName(userName).setListner(listener).create());
    }

    public static void beginCreateListPopUp(Context context, List<BeginCreateListEntry> creators, int gravity,
                                            BeginCreateListSheet.Builder.OnActionSheetselectListener listener) {
        // Kept in the public beginCreateListSheet as well as in dialog.
        beginCreateListSheet = new BeginCreateListSheet.Builder(context).setGravity(gravity).setList(creators)
                .setListner(listener).create();
        show(beginCreateListSheet);
    }

    public static void joinGroupPopup(Context context, int gravity, String userId, String groupId,
                                      ImMessageJoinGroupSheet.Builder.OnActionSheetselectListener listener) {
        show(new ImMessageJoinGroupSheet.Builder(context).setGravity(gravity).setUserId(userId).setGroupId(groupId)
                .setListner(listener).create());
    }

    public static void joinGroupPayLeDouPopup(Context context, int gravity, String title, String groupId,
                                              ImMessageJoinGroupPayLeDouSheet.Builder.OnActionSheetselectListener listener) {
        show(new ImMessageJoinGroupPayLeDouSheet.Builder(context).setGravity(gravity).setTitle(title).setGroupId(groupId)
                .setListner(listener).create());
    }

    public static void showGroupMemberManagePopup(Context context, String content, int gravity, boolean show,
                                                  ImMessageGroupManageSheet.Builder.OnActionSheetselectListener listener) {
        // The show flag goes to setIsShow, and content goes to setConfirmStr.
        show(new ImMessageGroupManageSheet.Builder(context).setConfirmStr(content).setGravity(gravity).setIsShow(show)
                .setListner(listener).create());
    }

    public static void showFuliShare(Context context, LocalFuliSheet.Builder.OnActionSheetselectListener listener) {
        // Anchored to the bottom, unlike the two poster sheets after it, which are centred.
        show(new LocalFuliSheet.Builder(context).setGravity(Gravity.BOTTOM).setListner(listener).create());
    }

    public static void showFuliSharePoster(Context context, LocalActivityBean data, FuliShareSheet.Builder.OnActionSheetselectListener listener) {
        show(new FuliShareSheet.Builder(context).setMData(data).setGravity(Gravity.CENTER).setListner(listener).create());
    }

    public static void showYinLiuBaoNumSharePoster(Context context, int useTimes, YinLiuBaoNumSheet.Builder.OnActionSheetselectListener listener) {
        show(new YinLiuBaoNumSheet.Builder(context).setUseTimes(useTimes).setGravity(Gravity.CENTER).setListner(listener).create());
    }

    // ---- teleprompter ----

    public static void showTelDialog(Context context, int vipType, int useTimes, int useFreeTimes, String content,
                                     TelNumSheet.Builder.OnActionSheetselectListener listener) {
        // Uses its own slot: it closes the previous usage sheet and shows outside show(). hidden()
        // leaves it open, and only hiddenTelNum() closes it.
        dismiss(telNumDialog);
        telNumDialog = new TelNumSheet.Builder(context).setVipType(vipType).setUseTimes(useTimes).setUseFreeTimes(useFreeTimes)
                .setContent(content).setGravity(Gravity.CENTER).setListner(listener).create();
        telNumDialog.show();
    }

    public static void showActionSheetTelSet(Context context, TelSetSheet.Builder.OnActionSheetselectListener listener) {
        // The teleprompter setting sheets below go through show(), so each replaces the sheet held
        // in dialog and hidden() closes it.
        show(new TelSetSheet.Builder(context).setListner(listener).create());
    }

    public static void showActionSheetHorTelSet(Context context, HorTelSetSheet.Builder.OnActionSheetselectListener listener) {
        show(new HorTelSetSheet.Builder(context).setListner(listener).create());
    }

    public static void showActionSheetFullTelSet(Context context, FullTelSetSheet.Builder.OnActionSheetselectListener listener) {
        show(new FullTelSetSheet.Builder(context).setListner(listener).create());
    }

    public static void showActionSheetCameraTelSet(Context context, CameraTelSetSheet.Builder.OnActionSheetselectListener listener) {
        show(new CameraTelSetSheet.Builder(context).setListner(listener).create());
    }

    public static void showActionSheetTelHistorySet(Context context, String content,
                                                    TelHistorySheet.Builder.OnActionSheetselectListener listener) {
        show(new TelHistorySheet.Builder(context).setTextString(content).setListner(listener).create());
    }
}
