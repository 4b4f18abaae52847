/*
 * Bottom-sheet dialog where an anchor sets up and launches a lucky-bag lottery for a studio. On
 * view creation it builds a PrizeReq and restores the last choices from the LuckyInfoDB held by
 * MMkvHelper: type, per-winner amount, winner count, duration, passphrase and gift or coupon. It
 * then shows or hides rows to match the prize type. One shared click listener opens child pickers,
 * and each picker callback writes into prizeReq, updates the row labels and saves the choice back
 * to storage. The confirm button fills defaults, requires a passphrase and type-specific data,
 * sends prizeReq through LiveApi.initiateLottery and dismisses on success.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.LuckyInfoDB;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple2;
import com.galdelio.library_widget.api.CustomizeValueItem;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.model2.CourseResponse;
import com.galdelio.module_live.http.entries.CouponListEntry;
import com.galdelio.module_live.http.req.PrizeReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.SameCityCouponResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * DialogFragment whose show and dismiss are overridden to run their own fragment transactions,
 * with an optional callback told about every close.
 */
public class AnchorLuckyBagDialog extends DialogFragment {
    private LinearLayout allLayout;
    private LinearLayout allPeopleLayout;
    private LinearLayout fanLuckyBagLayout;
    /**
     * Confirm button; for the two currency types its label also carries the current bean total.
     */
    private TextView confirmText;

    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    private TextView fanNameText;
    private TextView allNameText;
    private RelativeLayout team2Layout;
    private RelativeLayout teamLayout;
    private RelativeLayout ledouLayout;
    private RelativeLayout numberLayout;

    /**
     * Tracks which audience tile is highlighted. It starts false and changes only in
     * selectAllPeople and selectFanLuckyBag, and nothing in this class copies it into prizeReq.
     */
    private boolean fanMode = false;
    private RelativeLayout timeLayout;
    RelativeLayout typeLayout;
    private TextView giftIdText;
    private TextView ledouText;
    /**
     * Per-winner amount for the currency types, defaulting to 10. Every bean total is recomputed
     * from this field and prizeReq's envelope count.
     */
    private Integer amount = 10;
    /**
     * Handler on the looper of the thread that constructs the dialog, used for the 500 ms delayed
     * keyboard hide in the picker rows.
     */
    Handler handler = new Handler(Looper.myLooper());
    /**
     * Amount picker, created once with this dialog and reused; each open replaces its arguments
     * and both listeners before showing it.
     */
    AnchorLuckyBagBulletFrameDialog bulletFrameDialog = new AnchorLuckyBagBulletFrameDialog();
    /**
     * Duration picker, reused the same way as the amount picker.
     */
    AnchorLuckyBagTimeDialog timeDialog = new AnchorLuckyBagTimeDialog();
    private TextView timeText;
    private TextView numberText;
    private RelativeLayout couponLayout;
    private TextView couponText;
    private TextView titleText;
    /**
     * Studio the bag is launched in; read by the permission check in initView and copied into
     * prizeReq on confirm.
     */
    private String studioId;
    private TextView typeText;
    /**
     * Passphrase field. A non-empty value is required to launch, and it is saved to storage on
     * every confirm attempt that gets past the defaults.
     */
    private EditText editView;
    /**
     * Gift name field, only required for type 30 bags.
     */
    private EditText giftNameEdit;
    private TextView typeNameText;
    /**
     * Last total reported by getNowBalanceStatistics, as text. It stays empty until that call
     * succeeds and is handed to the amount picker as it is.
     */
    private String balance = "";
    /**
     * Request assembled across all pickers and sent on confirm. Its type code selects the prize:
     * 20 and 50 for the two currencies, 30 for a physical gift and 40 for a coupon, as set in
     * initView and the type picker.
     */
    private PrizeReq prizeReq;

    private void initData() {
    }

    /**
     * Single listener for all rows and the confirm button, dispatching on view id; built on
     * OnClickDoubeListener, so handling happens in onNoDoubleClick.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            // Tapping the tile that is already selected does nothing, so the mode only flips when
            // the other tile is chosen.
            if (id == R.id.allPeople) {
                if (fanMode) {
                    selectAllPeople();
                }
            } else if (id == R.id.all) {
                // R.id.all is the root layout found in initView, so a tap that reaches it closes
                // the dialog.
                dismiss();
            } else if (id == R.id.fanLuckyBag) {
                if (!fanMode) {
                    selectFanLuckyBag();
                }
            } else if (id == R.id.ledou) {
                // While the passphrase field has focus, the first tap only hides the keyboard
                // after 500 ms and clears focus; a second tap is needed to open the picker. The
                // number and time rows follow the same pattern.
                if (editView.hasFocus()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideKeyboard(editView.getWindowToken());
                            editView.clearFocus();
                        }
                    }, 500);
                } else {
                    // Storage can be empty on first use, so a fresh LuckyInfoDB is created and the
                    // picker callbacks always have an object to save into.
                    LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                    if (luckyInfoDB == null) {
                        luckyInfoDB = new LuckyInfoDB();
                    }
                    // Moving focus to the row keeps the passphrase field from regaining focus
                    // while the picker is open.
                    ledouLayout.requestFocus();
                    Bundle bundle = new Bundle();//把参数传进去
                    // The preset list depends on the stored currency name; for any other stored
                    // type only the custom entry is offered. Each preset ends in a two-character
                    // unit suffix that onSelect strips.
                    ArrayList<String> optionList = new ArrayList<>();
                    if ("福豆".equals(luckyInfoDB.getLuckyType())) {
                        optionList.add("10福豆");
                        optionList.add("20福豆");
                        optionList.add("30福豆");
                        optionList.add("50福豆");
                        optionList.add("80福豆");
                        optionList.add("100福豆");
                        optionList.add("200福豆");
                    } else if ("乐米".equals(luckyInfoDB.getLuckyType())) {
                        optionList.add("10乐米");
                        optionList.add("20乐米");
                        optionList.add("30乐米");
                        optionList.add("50乐米");
                        optionList.add("80乐米");
                        optionList.add("100乐米");
                        optionList.add("200乐米");
                    }
                    optionList.add("自定义");
                    bundle.putSerializable("list", optionList);
                    bundle.putString("type", luckyInfoDB.getLuckyType());
                    // The picker receives the winner label as shown, for example "3人", and the
                    // balance text, which is still empty if loadBalance has not returned.
                    bundle.putString("joinPersonNum", numberText.getText().toString());
                    bundle.putString("fudouBalance", balance);
                    // Arguments are replaced on the reused instance every time, so the picker
                    // always sees the current list and balance.
                    bulletFrameDialog.setArguments(bundle);
                    // Final copy needed because the anonymous listeners capture it.
                    LuckyInfoDB finalLuckyInfoDB1 = luckyInfoDB;
                    bulletFrameDialog.setOnClickListener(new AnchorLuckyBagBulletFrameDialog.OnAmountSelectListener() {
                        @Override
                        public void onSelect(int position) {
                            String amountStr = optionList.get(position);
                            if(!TextUtils.isEmpty(amountStr)){
                                // Drops the last two characters, the unit suffix. For "20福豆",
                                // length 4, substring(0, 2) gives "20", so amount becomes 20.
                                amount = Integer.valueOf(amountStr.substring(0,amountStr.length()-2));
                            }
                            ledouText.setText(amountStr);
                            // Only the two currency types carry a bean total in the label; for
                            // types 30 and 40 the amount is stored but the label is left alone.
                            // The total is MoneyTrans.mul of amount and envelope count, cast to
                            // int.
                            if ("20".equals(prizeReq.getType())) {
                                prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                                confirmText.setText("发起福袋（" + prizeReq.getBeans() + "乐米）");
                            } else if ("50".equals(prizeReq.getType())) {
                                prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                                confirmText.setText("发起福袋（" + prizeReq.getBeans() + "福豆）");
                            }
                            // Only the bare number is stored; initView appends the unit when it
                            // restores the label.
                            finalLuckyInfoDB1.setLeDouNum(""+String.valueOf(amount));
                            MMkvHelper.getInstance().saveLuckyInfo(finalLuckyInfoDB1);
                        }
                    });

                    // The custom-entry path reports a value without a suffix, so here the text is
                    // parsed whole.
                    bulletFrameDialog.setOnSureClickListener(new AnchorLuckyBagBulletFrameDialog.OnAmountSureListener() {
                        @Override
                        public void onSure(String amountStr) {
                            if(!TextUtils.isEmpty(amountStr)){
                                amount = Integer.valueOf(amountStr);
                            }
                            ledouText.setText(amountStr);
                            if ("20".equals(prizeReq.getType())) {
                                prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                                confirmText.setText("发起福袋（" + prizeReq.getBeans() + "乐米）");
                            } else if ("50".equals(prizeReq.getType())) {
                                prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                                confirmText.setText("发起福袋（" + prizeReq.getBeans() + "福豆）");
                            }
                            finalLuckyInfoDB1.setLeDouNum(""+String.valueOf(amount));
                            MMkvHelper.getInstance().saveLuckyInfo(finalLuckyInfoDB1);
                        }
                    });

                    // Any exception from showing the picker is caught and printed, and the dialog
                    // stays as it was.
                    try {
                        bulletFrameDialog.show(getActivity().getSupportFragmentManager(), "AnchorLuckyBagBulletFrameDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else if (id == R.id.number) {
                try {
                    if (editView.hasFocus()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideKeyboard(editView.getWindowToken());
                                editView.clearFocus();
                            }
                        }, 500);
                    } else {
                        // Same focus handling as the amount row, but the whole branch is wrapped
                        // so any failure in building or showing the sheet is only printed.
                        numberLayout.requestFocus();
                        LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                        if (luckyInfoDB == null) {
                            luckyInfoDB = new LuckyInfoDB();
                        }
                        // Preset list from buildNumberOptions; 0 is passed as the start index,
                        // which is the preselected single winner.
                        List<CustomizeValueItem> list = buildNumberOptions();
                        LuckyInfoDB finalLuckyInfoDB = luckyInfoDB;
                        SheetUtils.showReward2(getActivity(), "选择可中奖人数", "确认", TimeType.YEAR_MONTH, list, 0, new ActionSheetSimple2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String item, int position) {
                                // Item "0" only closes the sheet. Item "1" treats position as the
                                // winner count itself, not as a list index.
                                if (item.equals("0")) {
                                    SheetUtils.hidden();
                                } else if (item.equals("1")) {
                                    // Counts from 1 to 50 inclusive are accepted. Anything else
                                    // leaves the request as it was and only shows a toast.
                                    if (position <= 50 && position >= 1) {
                                        // The count is saved with its "人" suffix, which initView
                                        // strips with substring(0, length-1) when restoring.
                                        prizeReq.setEnvelopes(position);
                                        numberText.setText(position+"人");
                                        finalLuckyInfoDB.setLuckyNum(position+"人");
                                        MMkvHelper.getInstance().saveLuckyInfo(finalLuckyInfoDB);
                                        // Recomputes the total with the new envelope count, so
                                        // changing the winners after the amount keeps the label in
                                        // step.
                                        if ("20".equals(prizeReq.getType())) {
                                            prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                                            confirmText.setText("发起福袋（" + prizeReq.getBeans() + "乐米）");
                                        } else if ("50".equals(prizeReq.getType())) {
                                            prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                                            confirmText.setText("发起福袋（" + prizeReq.getBeans() + "福豆）");
                                        }
                                        // The sheet closes only on an accepted count; after the
                                        // toast it stays open for another choice.
                                        SheetUtils.hidden();
                                    } else {
                                        ToastUtils.showToastCenter("人数限制1~50！");
                                    }
                                }
                            }

                            @Override
                            public void itemSelect(Dialog parent, int position) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.time) {
                if (editView.hasFocus()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideKeyboard(editView.getWindowToken());
                            editView.clearFocus();
                        }
                    }, 500);
                } else {
                    timeLayout.requestFocus();
                    LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                    if (luckyInfoDB == null) {
                        luckyInfoDB = new LuckyInfoDB();
                    }
                    Bundle bundle = new Bundle();//把参数传进去
                    // Each duration label ends in a two-character unit, which the listener strips
                    // before converting.
                    ArrayList<String> optionList = new ArrayList<>();
                    optionList.add("1分钟");
                    optionList.add("3分钟");
                    optionList.add("6分钟");
                    optionList.add("8分钟");
                    optionList.add("10分钟");
                    bundle.putSerializable("list", optionList);
                    timeDialog.setArguments(bundle);
                    LuckyInfoDB finalLuckyInfoDB2 = luckyInfoDB;
                    timeDialog.setOnSureClickListener(new AnchorLuckyBagTimeDialog.SelectListener() {
                        @Override
                        public void onSelect(String amountStr) {
                            String amountStrMinute = amountStr;
                            // Stores the duration in seconds: "10分钟" loses its last two
                            // characters, leaving "10", and 10 × 60 gives 600. The full label is
                            // saved so initView can show it again.
                            prizeReq.setRainTime(Integer.valueOf(amountStrMinute.substring(0,amountStrMinute.length()-2))*60);
                            timeText.setText(amountStr);
                            finalLuckyInfoDB2.setTime(amountStr);
                            MMkvHelper.getInstance().saveLuckyInfo(finalLuckyInfoDB2);
                           
                        }
                    });

                    try {
                        timeDialog.show(getActivity().getSupportFragmentManager(), "AnchorLuckyBagTimeDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else if (id == R.id.type) {

            } else if (id == R.id.confirm) {//发起福袋
                // Coupon bags ask the server for permission again at submit time and only continue
                // inside the success callback, so a stale result from the earlier check in
                // initView does not decide the launch.
                if ("40".equals(prizeReq.getType())) {
                    //检查一下权限
                    LiveApi.getCouponCheck(studioId).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(BoolResp response) {
                            hasCouponPermission = response.getData();
                            if (!hasCouponPermission) {
                                ToastUtils.showToastCenter("没有发放优惠券的权限");
                                return;
                            }
                            // Defaults when nothing was picked: one winner, 180 seconds and
                            // entryway "10". The bean total is computed for every type, gift and
                            // coupon bags included.
                            if (prizeReq.getEnvelopes() != null) {
                                prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                            } else {
                                prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), 1d));
                                prizeReq.setEnvelopes(1);
                            }
                            if (prizeReq.getRainTime() == null) {
                                prizeReq.setRainTime(180);
                            }
                            if (prizeReq.getEntryway() == null) {
                                prizeReq.setEntryway("10");
                            }
                            // A non-empty passphrase is required. It is saved to storage before
                            // the type checks, so it is remembered even if a later check stops the
                            // submit.
                            if (!TextUtils.isEmpty(editView.getText().toString())) {
                                LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                                if (luckyInfoDB == null) {
                                    luckyInfoDB = new LuckyInfoDB();
                                }
                                luckyInfoDB.setLuckyPassword(editView.getText().toString());
                                MMkvHelper.getInstance().saveLuckyInfo(luckyInfoDB);
                                prizeReq.setEntryinfo(editView.getText().toString());
                                prizeReq.setStudioId(studioId);
                                // Type is 40 in this branch, so the coupon case below is the one
                                // that runs; it needs a coupon id saved earlier by the coupon
                                // picker.
                                if ("20".equals(prizeReq.getType())) {
                                    confirmText.setText("发起礼物福袋");
                                } else if ("30".equals(prizeReq.getType())) {
                                    if (TextUtils.isEmpty(giftNameEdit.getText().toString())) {
                                        ToastUtils.showToastCenter("奖品名称不能为空！");
                                        return;
                                    }
                                    prizeReq.setGift(giftNameEdit.getText().toString());
                                } else {
                                    // Coupon id and name come from storage, where the coupon
                                    // picker callback wrote them, not from the couponText label.
                                    LuckyInfoDB luckyInfoDB1 = MMkvHelper.getInstance().getLuckyInfo();
                                    if (TextUtils.isEmpty(luckyInfoDB1.getLuckyCouponId())) {
                                        ToastUtils.showToastCenter("请选择发放的优惠券！");
                                        return;
                                    }
                                    prizeReq.setGiftcode(luckyInfoDB1.getLuckyCouponId());
                                    prizeReq.setGift(luckyInfoDB1.getLuckyCouponName());
                                }
                                // On success the server message is shown and the dialog closes.
                                // Errors only toast, so the dialog stays open for another try.
                                LiveApi.initiateLottery(prizeReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                    @Override
                                    protected void onSuccess(BooleanTmpResp response) {
                                        ToastUtils.showToastCenter(response.getMessage());
                                        dismiss();
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                            } else {
                                ToastUtils.showToastCenter("请输入口令");
                            }
                        }
                    });


                } else if ("50".equals(prizeReq.getType())) {//福豆福袋
                    // Same defaults and validation order as the coupon branch, run at once without
                    // a permission request.
                    if (prizeReq.getEnvelopes() != null) {
                        prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                    } else {
                        prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), 1d));
                        prizeReq.setEnvelopes(1);
                    }
                    if (prizeReq.getRainTime() == null) {
                        prizeReq.setRainTime(180);
                    }
                    if (prizeReq.getEntryway() == null) {
                        prizeReq.setEntryway("10");
                    }
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                        if (luckyInfoDB == null) {
                            luckyInfoDB = new LuckyInfoDB();
                        }
                        luckyInfoDB.setLuckyPassword(editView.getText().toString());
                        MMkvHelper.getInstance().saveLuckyInfo(luckyInfoDB);
                        prizeReq.setEntryinfo(editView.getText().toString());
                        prizeReq.setStudioId(studioId);
                        if ("50".equals(prizeReq.getType())) {
                            confirmText.setText("发起礼物福袋");
                        } else if ("30".equals(prizeReq.getType())) {
                            if (TextUtils.isEmpty(giftNameEdit.getText().toString())) {
                                ToastUtils.showToastCenter("奖品名称不能为空！");
                                return;
                            }
                            prizeReq.setGift(giftNameEdit.getText().toString());
                        } else {
                            LuckyInfoDB luckyInfoDB1 = MMkvHelper.getInstance().getLuckyInfo();
                            if (TextUtils.isEmpty(luckyInfoDB1.getLuckyCouponId())) {
                                ToastUtils.showToastCenter("请选择发放的优惠券！");
                                return;
                            }
                            prizeReq.setGiftcode(luckyInfoDB1.getLuckyCouponId());
                            prizeReq.setGift(luckyInfoDB1.getLuckyCouponName());
                        }
                        LiveApi.initiateLottery(prizeReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp response) {
                                ToastUtils.showToastCenter(response.getMessage());
                                dismiss();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    } else {
                        ToastUtils.showToastCenter("请输入口令");
                    }

                } else {
                    // Handles type 20, type 30 and any other code. Physical gifts need a non-empty
                    // gift name, and type 20 needs nothing beyond the passphrase.
                    if (prizeReq.getEnvelopes() != null) {
                        prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                    } else {
                        prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), 1d));
                        prizeReq.setEnvelopes(1);
                    }
                    if (prizeReq.getRainTime() == null) {
                        prizeReq.setRainTime(180);
                    }
                    if (prizeReq.getEntryway() == null) {
                        prizeReq.setEntryway("10");
                    }
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                        if (luckyInfoDB == null) {
                            luckyInfoDB = new LuckyInfoDB();
                        }
                        luckyInfoDB.setLuckyPassword(editView.getText().toString());
                        MMkvHelper.getInstance().saveLuckyInfo(luckyInfoDB);
                        prizeReq.setEntryinfo(editView.getText().toString());
                        prizeReq.setStudioId(studioId);
                        // getType is not null here: initView sets "30" when it creates prizeReq,
                        // and every later setter passes a literal code.
                        if (prizeReq.getType().equals("20")) {
                            confirmText.setText("发起礼物福袋");
                        } else if ("30".equals(prizeReq.getType())) {
                            if (TextUtils.isEmpty(giftNameEdit.getText().toString())) {
                                ToastUtils.showToastCenter("奖品名称不能为空！");
                                return;
                            }
                            prizeReq.setGift(giftNameEdit.getText().toString());
                        } else {
                            LuckyInfoDB luckyInfoDB1 = MMkvHelper.getInstance().getLuckyInfo();
                            if (TextUtils.isEmpty(luckyInfoDB1.getLuckyCouponId())) {
                                ToastUtils.showToastCenter("请选择发放的优惠券！");
                                return;
                            }
                            prizeReq.setGiftcode(luckyInfoDB1.getLuckyCouponId());
                            prizeReq.setGift(luckyInfoDB1.getLuckyCouponName());
                        }
                        LiveApi.initiateLottery(prizeReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp response) {
                                ToastUtils.showToastCenter(response.getMessage());
                                dismiss();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    } else {
                        ToastUtils.showToastCenter("请输入口令");
                    }
                }
            } else if (id == R.id.luckyBagCouponLayout) {
                // The coupon list is fetched on every tap; a missing or empty list does nothing.
                LiveApi.getCityCouponList().subscribe(new ISubscriber<SameCityCouponResp>(SameCityCouponResp.class) {

                    @Override
                    protected void onSuccess(SameCityCouponResp response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            Bundle bundle = new Bundle();
                            AnchorLuckyBagCouponDialog dialog = new AnchorLuckyBagCouponDialog();
                            bundle.putSerializable("sameCityCouponList", response.getData());
                            dialog.setArguments(bundle);
                            try {
                                // Adds the picker under its tag, or shows it if a fragment with
                                // that tag is registered, then runs pending transactions at once
                                // before show is called. Failures are only printed.
                                if (getActivity().getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagCouponDialog") == null) {
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.add(dialog, "AnchorLuckyBagCouponDialog");
                                    fragmentTransaction.commit();
                                } else {
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.show(dialog);
                                    fragmentTransaction.commit();
                                }
                                getActivity().getSupportFragmentManager().executePendingTransactions();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.show(getActivity().getSupportFragmentManager(), "AnchorLuckyBagCouponDialog");
                            // The listener is set after show. A selection updates the label, turns
                            // it white, and stores the coupon id and name that the confirm step
                            // reads.
                            dialog.setOnSureClickListener(new AnchorLuckyBagCouponDialog.OnCouponSelectListener() {
                                @Override
                                public void onSelect(CouponListEntry entry) {
                                    if (entry == null) {
                                        return;
                                    }
                                    LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                                    couponText.setText(entry.getCouponName());
                                    couponText.setTextColor(Color.parseColor("#FFFFFF"));
                                    luckyInfoDB.setLuckyCouponId(entry.getCouponId());
                                    luckyInfoDB.setLuckyCouponName(entry.getCouponName());
                                    MMkvHelper.getInstance().saveLuckyInfo(luckyInfoDB);
                                }
                            });
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }


        }
    };
    /**
     * Written by checkCouponPermission and again by the submit-time check for coupon bags.
     */
    private boolean hasCouponPermission = false;

    /**
     * Called from initView. An empty studio id skips the request, which happens when setStudioId
     * was not called before the view was created. Errors only toast, and the flag keeps its old
     * value.
     */
    private void checkCouponPermission(String studioId) {
        if (TextUtils.isEmpty(studioId)) {
            return;
        } else {
            LiveApi.getCouponCheck(studioId).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(BoolResp response) {
                    hasCouponPermission = response.getData();
                }
            });
        }
    }

    /**
     * Runs once per view creation. Failures are only logged, leaving balance as it was, so the
     * amount picker may get an empty string.
     */
    private void loadBalance() {
        LiveApi.getNowBalanceStatistics().subscribe(new ISubscriber<CourseResponse>(CourseResponse.class) {
            @Override
            protected void onSuccess(CourseResponse response) {
                if (response != null && response.getData() != null) {
                    balance = response.getData().getTotal() + "";
                }
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("getNowBalanceStatistics", e.getDisplayMessage());
            }
        });
    }

    /**
     * Seven preset counts (1, 3, 5, 10, 20, 30, 50) with view type 1, plus a custom entry with
     * value 0 and view type 2; only the first preset is marked selected.
     */
    private List<CustomizeValueItem> buildNumberOptions() {
        List<CustomizeValueItem> listData = new ArrayList<>();
        CustomizeValueItem customizeValueItem1 = new CustomizeValueItem();
        customizeValueItem1.setValue(1);
        customizeValueItem1.setSelected(true);
        customizeValueItem1.setValueStr("1人");
        customizeValueItem1.setViewType(1);
        CustomizeValueItem customizeValueItem2 = new CustomizeValueItem();
        customizeValueItem2.setValue(3);
        customizeValueItem2.setValueStr("3人");
        customizeValueItem2.setViewType(1);
        CustomizeValueItem customizeValueItem3 = new CustomizeValueItem();
        customizeValueItem3.setValue(5);
        customizeValueItem3.setValueStr("5人");
        customizeValueItem3.setViewType(1);
        CustomizeValueItem customizeValueItem4 = new CustomizeValueItem();
        customizeValueItem4.setValue(10);
        customizeValueItem4.setValueStr("10人");
        customizeValueItem4.setViewType(1);
        CustomizeValueItem customizeValueItem5 = new CustomizeValueItem();
        customizeValueItem5.setValue(20);
        customizeValueItem5.setValueStr("20人");
        customizeValueItem5.setViewType(1);
        CustomizeValueItem customizeValueItem6 = new CustomizeValueItem();
        customizeValueItem6.setValue(30);
        customizeValueItem6.setValueStr("30人");
        customizeValueItem6.setViewType(1);
        CustomizeValueItem customizeValueItem7 = new CustomizeValueItem();
        customizeValueItem7.setValue(50);
        customizeValueItem7.setValueStr("50人");
        customizeValueItem7.setViewType(1);
        CustomizeValueItem customizeValueItem8 = new CustomizeValueItem();
        customizeValueItem8.setValue(0);
        customizeValueItem8.setValueStr("自定义");
        customizeValueItem8.setViewType(2);
        listData.add(customizeValueItem1);
        listData.add(customizeValueItem2);
        listData.add(customizeValueItem3);
        listData.add(customizeValueItem4);
        listData.add(customizeValueItem5);
        listData.add(customizeValueItem6);
        listData.add(customizeValueItem7);
        listData.add(customizeValueItem8);
        return listData;
    }

    /**
     * Uses the application context's input method service, so it does not depend on this
     * fragment's context. A null token, which a detached view returns, makes the call do nothing.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) BaseApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            editView.clearFocus();
        }
    }

    /**
     * Must run after initView, because every view it touches is looked up there.
     */
    private void bindListeners(View view) {
        // Taps on the surrounding area close the dialog.
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AnchorLuckyBagDialog.this.dismiss();
            }
        });
        try {
            // The empty handler makes the content panel consume its own taps, so they are not
            // passed on to a parent view.
            inputDialogView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                }
            });
        } catch (Exception e) {

        }
        allLayout.setOnClickListener(clickListener);
        fanLuckyBagLayout.setOnClickListener(clickListener);
        allPeopleLayout.setOnClickListener(clickListener);
        ledouLayout.setOnClickListener(clickListener);
        numberLayout.setOnClickListener(clickListener);
        timeLayout.setOnClickListener(clickListener);
        typeLayout.setOnClickListener(clickListener);
        confirmText.setOnClickListener(clickListener);
        couponLayout.setOnClickListener(clickListener);
        // Done or search actions and the Enter or Back keys hide the keyboard and consume the
        // event; anything else returns false for default handling. The event is null for plain IME
        // actions, hence the KEYCODE_UNKNOWN fallback.
        giftNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView view, int actionId, final KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_DONE:
                        AndroidUtil.hideSoftKeyboard(giftNameEdit);
                        return true;
                    default:
                }
                switch (event == null ? KeyEvent.KEYCODE_UNKNOWN : event.getKeyCode()) {
                    case KeyEvent.KEYCODE_ENTER:
                        AndroidUtil.hideSoftKeyboard(giftNameEdit);
                        return true;
                    case KeyEvent.KEYCODE_BACK:
                        AndroidUtil.hideSoftKeyboard(giftNameEdit);
                        return true;
                    default:
                }
                return false;
            }
        });
        // 输入键盘事件监听
        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Same handling as the gift name field, applied to the passphrase field.
            @Override
            public boolean onEditorAction(final TextView view, int actionId, final KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_DONE:
                        AndroidUtil.hideSoftKeyboard(editView);
                        return true;
                    default:
                }
                switch (event == null ? KeyEvent.KEYCODE_UNKNOWN : event.getKeyCode()) {
                    case KeyEvent.KEYCODE_ENTER:
                        AndroidUtil.hideSoftKeyboard(editView);
                        return true;
                    case KeyEvent.KEYCODE_BACK:
                        AndroidUtil.hideSoftKeyboard(editView);
                        return true;
                    default:
                }
                return false;
            }
        });
    }

    /**
     * Switches to the all-audience tile: clears the flag, gives this tile the red border and the
     * other a transparent one, and swaps the text colours. teamLayout is made visible in both
     * modes.
     */
    private void selectAllPeople() {
        fanMode = false;
        teamLayout.setVisibility(View.VISIBLE);
        allPeopleLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_anchor_corn_red_border));
        fanLuckyBagLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_corn_transparent_bg));
        allNameText.setTextColor(Color.parseColor("#FFFFFF"));
        fanNameText.setTextColor(Color.parseColor("#BEBABE"));
    }

    /**
     * Mirror of selectAllPeople for the fan tile.
     */
    private void selectFanLuckyBag() {
        fanMode = true;
        teamLayout.setVisibility(View.VISIBLE);
        fanLuckyBagLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_anchor_corn_red_border));
        allPeopleLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_corn_transparent_bg));
        fanNameText.setTextColor(Color.parseColor("#FFFFFF"));
        allNameText.setTextColor(Color.parseColor("#BEBABE"));
    }

    /**
     * Looks up the views, then creates prizeReq with one winner and type 30 before restoring
     * stored choices, so the request has a type even when storage is empty.
     */
    private void initView(View view) {
        allLayout = view.findViewById(R.id.all);
        allPeopleLayout = view.findViewById(R.id.allPeople);
        fanLuckyBagLayout = view.findViewById(R.id.fanLuckyBag);
        outsideView = view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        fanNameText = view.findViewById(R.id.fanName);
        allNameText = view.findViewById(R.id.allName);
        confirmText = view.findViewById(R.id.confirm);
        teamLayout = view.findViewById(R.id.team);
        team2Layout = view.findViewById(R.id.team2);
        couponLayout = view.findViewById(R.id.luckyBagCouponLayout);
        couponText = view.findViewById(R.id.luckyBagCouponText);
        titleText = view.findViewById(R.id.first_edit_text_title);
        ledouLayout = view.findViewById(R.id.ledou);
        ledouText = view.findViewById(R.id.ledouStr);
        numberLayout = view.findViewById(R.id.number);
        numberText = view.findViewById(R.id.numberStr);
        timeText = view.findViewById(R.id.timeStr);
        timeLayout = view.findViewById(R.id.time);
        typeLayout = view.findViewById(R.id.type);
        typeText = view.findViewById(R.id.typeStr);
        editView = view.findViewById(R.id.editview);
        giftNameEdit = view.findViewById(R.id.giftname);
        giftIdText = view.findViewById(R.id.giftid);
        typeNameText = view.findViewById(R.id.type_name);
        prizeReq = new PrizeReq();
        prizeReq.setEnvelopes(1);
        prizeReq.setType("30");
        LuckyInfoDB luckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
        if (luckyInfoDB != null) {
            if (!TextUtils.isEmpty(luckyInfoDB.getLuckyType())) {
                giftIdText.setText(luckyInfoDB.getLuckyType());
                // Stored type names map to request codes: 乐米 to 20, 实物礼物 to 30, 福豆 to 50, and any
                // other non-empty name to 40 with the coupon row shown.
                if ("乐米".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setType("20");
                    typeNameText.setText("乐米数量");
                    titleText.setVisibility(View.GONE);
                    team2Layout.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    ledouLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(luckyInfoDB.getLeDouNum())) {
                        ledouText.setText(luckyInfoDB.getLeDouNum() + "乐米");
                        // The stored amount is the bare number, so "20" parses straight to 20.
                        // With none stored, the label shows 10, matching the field default.
                        amount = Integer.parseInt(luckyInfoDB.getLeDouNum());
                    } else {
                        ledouText.setText("10乐米");
                    }
                } else if ("实物礼物".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setType("30");
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText("输入礼物名称");
                    giftNameEdit.setHint("请输入需要赠送的礼物名称（15字以内）");
                    team2Layout.setVisibility(View.VISIBLE);
                    couponLayout.setVisibility(View.GONE);
                    ledouLayout.setVisibility(View.GONE);
                } else if ("福豆".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setType("50");
                    typeNameText.setText("福豆数量");
                    titleText.setVisibility(View.GONE);
                    team2Layout.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    ledouLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(luckyInfoDB.getLeDouNum())) {
                        ledouText.setText(luckyInfoDB.getLeDouNum() + "福豆");
                        amount = Integer.parseInt(luckyInfoDB.getLeDouNum());
                    } else {
                        ledouText.setText("10福豆");
                    }
                } else {
                    prizeReq.setType("40");
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText("发放的优惠券");
                    couponLayout.setVisibility(View.VISIBLE);
                    couponText.setText("请选择发放的优惠券");
                    team2Layout.setVisibility(View.GONE);
                    ledouLayout.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(luckyInfoDB.getLeDouNum())) {
                if ("20".equals(luckyInfoDB.getLuckyType())) {
                    ledouText.setText(luckyInfoDB.getLeDouNum() + "乐米");
                } else if ("50".equals(luckyInfoDB.getLuckyType())) {
                    ledouText.setText(luckyInfoDB.getLeDouNum() + "福豆");
                }
            }
            if (!TextUtils.isEmpty(luckyInfoDB.getLuckyCouponName())) {
                couponText.setText(luckyInfoDB.getLuckyCouponName());
            }
            // A stored count such as "10人" loses its last character, leaving "10", so envelopes
            // becomes 10; the bean total is then recomputed for the two currency types.
            if (!TextUtils.isEmpty(luckyInfoDB.getLuckyNum())) {
                numberText.setText(luckyInfoDB.getLuckyNum());
                prizeReq.setEnvelopes(Integer.valueOf(luckyInfoDB.getLuckyNum().substring(0,luckyInfoDB.getLuckyNum().length()-1)));
                if ("乐米".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                } else if ("福豆".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setBeans((int) MoneyTrans.mul(amount.doubleValue(), prizeReq.getEnvelopes().doubleValue()));
                }


            }
            if (!TextUtils.isEmpty(luckyInfoDB.getLuckyPassword())) {
                editView.setText(luckyInfoDB.getLuckyPassword());
                prizeReq.setEntryinfo(luckyInfoDB.getLuckyPassword());
            }
            if (!TextUtils.isEmpty(luckyInfoDB.getTime())) {
                timeText.setText(luckyInfoDB.getTime());
                // Same minutes-to-seconds conversion as the time picker: "3分钟" gives 3 × 60 = 180.
                prizeReq.setRainTime(Integer.valueOf(luckyInfoDB.getTime().substring(0,luckyInfoDB.getTime().length()-2))*60);
            }
            if (!TextUtils.isEmpty(luckyInfoDB.getLuckyName())) {
                giftNameEdit.setText(luckyInfoDB.getLuckyName());
                if ("乐米".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setGift(luckyInfoDB.getLuckyName());
                } else if ("福豆".equals(luckyInfoDB.getLuckyType())) {
                    prizeReq.setGift(luckyInfoDB.getLuckyName());
                }
            }
        }

        // fanMode is false on a new instance, so this normally applies the all-audience look.
        if (fanMode) {
            selectFanLuckyBag();
        } else {
            selectAllPeople();
        }
        teamLayout.setVisibility(View.VISIBLE);
        // Uses whatever studio id was set before the view was created.
        checkCouponPermission(studioId);
        // teamLayout opens the type picker. With the passphrase field focused, the first tap only
        // hides the keyboard, right away here rather than after the 500 ms delay used by the other
        // rows.
        teamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editView.hasFocus()) {
                    hideKeyboard(editView.getWindowToken());
                    editView.clearFocus();
                } else {
                    Bundle bundle = new Bundle();//把参数传进去
                    ArrayList<String> optionList = new ArrayList<>();
                    // Three choices mapped by position: 0 to type 30, 1 to type 50 and anything
                    // else to type 40. The type names saved below are the ones initView reads
                    // back.
                    optionList.add("实物福袋");
                    optionList.add("福豆");
                    optionList.add("同城维修优惠券");
                    bundle.putSerializable("list", optionList);
                    AnchorLuckyBagBulletFrameTypeDialog typeDialog = new AnchorLuckyBagBulletFrameTypeDialog();
                    typeDialog.setArguments(bundle);
                    typeDialog.setOnClickListener(new AnchorLuckyBagBulletFrameTypeDialog.OnTypeSelectListener() {
                        @Override
                        public void onSelect(int position) {
                            String type = optionList.get(position);
                            LuckyInfoDB finalLuckyInfoDB = MMkvHelper.getInstance().getLuckyInfo();
                            if (finalLuckyInfoDB == null) {
                                finalLuckyInfoDB = new LuckyInfoDB();
                            }
                            giftIdText.setText(type);
                            if (position == 0) {
                                finalLuckyInfoDB.setLuckyType("实物礼物");
                                team2Layout.setVisibility(View.VISIBLE);
                                titleText.setVisibility(View.VISIBLE);
                                titleText.setText("输入礼物名称");
                                couponLayout.setVisibility(View.GONE);
                                giftNameEdit.setHint("请输入需要赠送的礼物名称（15字以内）");
                                ledouLayout.setVisibility(View.GONE);
                                prizeReq.setType("30");
                                confirmText.setText("发起礼物福袋");
                            } else if (position == 1) {
                                finalLuckyInfoDB.setLuckyType("福豆");
                                prizeReq.setType("50");
                                typeNameText.setText("福豆数量");
                                team2Layout.setVisibility(View.GONE);
                                titleText.setVisibility(View.GONE);
                                couponLayout.setVisibility(View.GONE);
                                ledouLayout.setVisibility(View.VISIBLE);
                                confirmText.setText("发起福袋");
                                // Restores a saved amount into both amount and the label; with
                                // none saved, only the label is set to 10.
                                if (!TextUtils.isEmpty(finalLuckyInfoDB.getLeDouNum())) {
                                    ledouText.setText(finalLuckyInfoDB.getLeDouNum() + "福豆");
                                    amount = Integer.parseInt(finalLuckyInfoDB.getLeDouNum());
                                } else {
                                    ledouText.setText("10福豆");
                                }

                            } else {
                                finalLuckyInfoDB.setLuckyType("同城维修优惠券");
                                team2Layout.setVisibility(View.GONE);
                                titleText.setVisibility(View.VISIBLE);
                                titleText.setText("发放的优惠券");
                                couponLayout.setVisibility(View.VISIBLE);
                                couponText.setText("请选择发放的优惠券");
                                ledouLayout.setVisibility(View.GONE);
                                prizeReq.setType("40");
                                confirmText.setText("发起优惠券福袋");
                            }
                            // The chosen type is saved right away, so reopening the dialog
                            // restores it even if no bag is launched.
                            MMkvHelper.getInstance().saveLuckyInfo(finalLuckyInfoDB);
                            typeDialog.dismiss();
                        }
                    });

                    // Same add-or-show pattern as the coupon picker, with pending transactions run
                    // before show.
                    try {
                        if (getActivity().getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagBulletFrameTypeDialog") == null) {
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(typeDialog, "AnchorLuckyBagBulletFrameTypeDialog");
                            fragmentTransaction.commit();
                        } else {
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.show(typeDialog);
                            fragmentTransaction.commit();
                        }
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    typeDialog.show(getActivity().getSupportFragmentManager(), "AnchorLuckyBagBulletFrameTypeDialog");
                }
            }
        });
    }

    /**
     * Must be called before the view is created, since the permission check in initView and the
     * confirm step both read studioId.
     */
    public void setStudioId(String id) {
        studioId = id;
    }

    /**
     * Called after every close, including outside taps, the back key and a successful launch.
     */
    public interface DismissCallback {
        public void dismiss();
    }

    private DismissCallback dismissCallback;

    /**
     * Removes itself through a committed transaction only while it is added to a manager, then
     * notifies the callback; the callback runs even when nothing was removed.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
    }

    /**
     * A cancelled dialog is closed by DialogFragment's own dismissal path rather than the
     * overridden dismiss, so the callback is notified here as well.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title BottomDialog style is in place before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Configures the immersion bar for this dialog before inflating; keyboardEnable(false)
        // leaves keyboard resizing to the window.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        // Inflated without a parent, so the layout's root size settings are ignored and onStart
        // sizes the window instead.
        View v = inflater.inflate(R.layout.live_anchor_luckybag, null);
        // initView must come before bindListeners, because the listeners attach to fields initView
        // assigns; loadBalance starts the balance request last.
        initView(v);
        bindListeners(v);
        initData();
        loadBalance();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each start lets outside touches cancel the dialog and makes its window full screen and
     * anchored at the bottom, with no dim.
     */
    @Override
    public void onStart() {
        super.onStart();
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.BOTTOM; // 显示在底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0f; // 去背景遮罩
        dialogWindow.setAttributes(lp);
        // The transparent background lets the layout's own panel and outside area show through.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public void setOnSureClickListener(OnSureClickListener listener) {

    }

    public interface OnSureClickListener {

    }


    /**
     * Stores the callback that dismiss and onCancel call; passing null turns the notifications
     * off.
     */
    public void setmOnTextSendListener(DismissCallback dismissCallbackParam) {
        dismissCallback = dismissCallbackParam;
    }

    public interface ClickCallback {

    }

    public void setOnClickListener(ClickCallback clickListener) {

    }

    /**
     * Adds this fragment under the tag when it is neither added nor registered, otherwise shows
     * it, then runs the transaction at once so the view exists on return. On any exception it
     * tries once more with a remove and add in one transaction, and only prints a second failure.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commit();
            } else {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.show(this);
                fragmentTransaction.commit();
            }
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
