/*
 * A dialog that slides its content in when shown, plus a Builder that assembles one of four
 * sheets: a list with a text field and three buttons, a bank-card list, a date picker, or an
 * add-bank-card form. Builder setters only store options, and each create variant or
 * showAddBankCard reads them when called and inflates its own layout. Clicks are reported as code
 * strings through OnActionSheetselectListener, except the add-card form, which reports a finished
 * card through OnBankCardListSelect. Every builder method returns the dialog unshown, and
 * show(int) relies on the content view the builder assigns through setmContentView.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.BankCardInfoBean;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.EditText.PatternEditText;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.BankCardEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.pickerview.TimePickerViewByView;
import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.Date;

/**
 * Nothing is animated until show(int) runs, and it animates mContentView, so a dialog built
 * outside the Builder needs setmContentView called first.
 */
public class ActionSheetSimple3 extends Dialog {

    /**
     * The inflated root layout of the sheet; the Builder assigns it, and show(int) slides it into
     * view.
     */
    private View mContentView;

    public ActionSheetSimple3(Context context) {
        super(context);
    }

    /**
     * The Builder always uses this constructor with R.style.Dialog.
     */
    public ActionSheetSimple3(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ActionSheetSimple3(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * The dialog is shown first and then its content animated: orientation 0 slides it up, and any
     * other value, for example 1 or -1, slides it in from the left.
     */
    public void show(int orientation) {
        super.show();
        if (orientation == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }

    /**
     * Options set here are read only when a create method runs. The countdown fields isClickCode
     * and mc live on the Builder, not on the dialog, so every add-card sheet built from one
     * Builder shares them.
     */
    public static class Builder {

        /**
         * The first itemSelect receives a code string and an optional text; the meaning of the
         * code depends on which create variant built the sheet.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(String value, String text);
            void itemSelect(Dialog dialog, int value);
        }
        /**
         * select receives the card that showAddBankCard has just added, holding the bank name,
         * card number and mobile number entered in the form.
         */
        public interface OnBankCardListSelect {
            void select(BankCardEntry entry);
            void add();
        }

        private Context context;
        /**
         * Decides both where the window sits and which rounded background the list and form
         * layouts get.
         */
        private int gravity = Gravity.BOTTOM;
        private String[] titleItems;
        private String title;
        private OnActionSheetselectListener listener;
        private OnBankCardListSelect mBankCardListSelect;
        /**
         * The picker type drives both the picker built in create() and the date format sent to the
         * listener.
         */
        private TimeType type=TimeType.YEAR_MONTH_DAY;
        private String cancelTitle;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are kept; any other value becomes BOTTOM.
         * Gravity.LEFT is a different constant from START, so LEFT falls back to BOTTOM, and so
         * does a combined value such as BOTTOM|CENTER_HORIZONTAL. RIGHT and START match no case in
         * the background switches, so those sheets keep the layout's own background.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }

        /**
         * This overload and the one taking OnActionSheetselectListener share a name, so a plain
         * setListner(null) will not compile without a cast.
         */
        public Builder setListner(OnBankCardListSelect listner) {
            this.mBankCardListSelect = listner;
            return this;
        }

        public Builder setTitleString(String title) {
            this.title = title;
            return this;
        }
        public Builder setType(TimeType type) {
            this.type = type;
            return this;
        }
        public Builder setcancelString(String cancel) {
            this.cancelTitle = cancel;
            return this;
        }
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * True while a verification-code countdown runs. While it is true the send button is
         * ignored, and any edit to the card number empties the code field.
         */
        private boolean isClickCode = false;

        /**
         * The running countdown, if any. The back button cancels it, and a new tap on send after
         * the countdown ends replaces it.
         */
        public CountDownTimer mc;

        /**
         * Builds the list sheet. Its close, cancel and ok buttons report "0", "1" and "2" along
         * with the text currently in the input field.
         */
        public ActionSheetSimple3 create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheetsimple3, null);

            // TOP gets corn_bottom, BOTTOM gets corn_top and CENTER gets corn_bg. For any other
            // gravity the layout keeps whatever background it declares.
            switch (gravity) {
                case Gravity.TOP:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
                case Gravity.BOTTOM:
                    layout.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.CENTER:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                default:
                    break;
            }
            ActionSheetSimple3 actionSheet = new ActionSheetSimple3(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            TextView titleTv = layout.findViewById(R.id.title);
            LinearLayout closeTv = layout.findViewById(R.id.close);
            TextView cancel = layout.findViewById(R.id.offline);
            TextView ok = layout.findViewById(R.id.ok);
            EditText editTextTextEmailAddress = layout.findViewById(R.id.editTextTextEmailAddress);
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(this.title);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerView.setAdapter(adapter);
            // None of these three handlers closes the dialog, and the listener gets only a code
            // and text, so the caller must keep the returned dialog to dismiss it. Each handler
            // reads the field at click time, which gives an empty string if nothing was typed.
            closeTv.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String value = editTextTextEmailAddress.getText().toString();
                    if (listener != null) {
                        listener.itemSelect("0",value);
                    }
                }
            });
            cancel.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String value = editTextTextEmailAddress.getText().toString();
                    if (listener != null) {
                        listener.itemSelect("1",value);
                    }
                }
            });

            ok.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String value = editTextTextEmailAddress.getText().toString();
                    if (listener != null) {
                        listener.itemSelect("2",value);
                    }
                }
            });

            // Removing the decor padding lets the layout reach the screen edges at the chosen
            // gravity.
            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗口
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            // The back key and outside taps do not close this sheet, so one of the three buttons,
            // through the listener, is the only way out.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
        /**
         * Builds the bank-card list sheet, with the given adapter supplying the rows. Its add
         * button reports an empty code and null text through OnActionSheetselectListener. Unlike
         * the first variant, this sheet closes on back or an outside tap.
         */
        public ActionSheetSimple3 create(MultiTypeAdapter adapter, boolean isAdd) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheetsimplebank, null);

            switch (gravity) {
                case Gravity.TOP:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
                case Gravity.BOTTOM:
                    layout.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.CENTER:
                    layout.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                default:
                    break;
            }
            ActionSheetSimple3 actionSheet = new ActionSheetSimple3(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            TextView add = layout.findViewById(R.id.add);
            TextView titleTv = layout.findViewById(R.id.title);
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(this.title);
            }
            add.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect("",null);
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerView.setAdapter(adapter);
            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗口
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
        /**
         * Builds a date-picker sheet. The picker is created from the current type and starts at
         * the current time.
         */
        public ActionSheetSimple3 create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheetsimple2, null);

            ActionSheetSimple3 actionSheet = new ActionSheetSimple3(context, R.style.Dialog);
            TextView titleTv = layout.findViewById(R.id.title);
            LinearLayout content = layout.findViewById(R.id.content);
            TextView send = layout.findViewById(R.id.input_send2);
            LinearLayout close = layout.findViewById(R.id.close);
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(this.title);
            }
            // The picker is inserted at index 0 of the content container, so it appears above any
            // children the layout already declares there.
            TimePickerViewByView pvTime = new TimePickerViewByView(context,type);
            pvTime.setTime(new Date());
            pvTime.setCyclic(false);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(new TimePickerViewByView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, String clickText) {
                    if (listener != null) {
                        // The format follows the picker type. ALL gives "yyyy-MM-dd HH:mm",
                        // YEAR_MONTH gives "yyyy-MM", the two hour types give "HH:mm", and
                        // MONTH_DAY_HOUR_MIN gives "MM-dd HH:mm". Any other type falls back to
                        // "yyyy-MM-dd".
                        String formatString = "yyyy-MM-dd";
                        if(type==TimeType.ALL){
                            formatString = "yyyy-MM-dd HH:mm";
                        }else if(type==TimeType.YEAR_MONTH_DAY){
                            formatString = "yyyy-MM-dd";
                        }else if(type==TimeType.YEAR_MONTH){
                            formatString = "yyyy-MM";
                        }else if(type==TimeType.HOURS_MINS||type==TimeType.HOURS_MINS2){
                            formatString = "HH:mm";
                        }else  if(type==TimeType.MONTH_DAY_HOUR_MIN){
                            formatString = "MM-dd HH:mm";
                        }
                        // The picker's clickText is dropped and null is passed as the second
                        // argument. With type YEAR_MONTH the first argument has the form yyyy-MM;
                        // with HOURS_MINS it has the form HH:mm.
                        listener.itemSelect(TimeUitls.dateFormat(date, formatString),null);
                    }
                }

            });
            content.addView(pvTime,0);
            // When no listener is set, the send click does nothing and the picker is never asked
            // to submit.
            send.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        pvTime.submit("1");
                    }
                }
            });
            // Reports "close" and leaves the dialog open; the listener must dismiss it.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect("close",null);
                    }
                }
            });
            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗口
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            // Back and outside taps close the picker sheet without any callback reaching the
            // listener.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Builds the add-bank-card form and returns it without showing it. Submitting runs three
         * server calls in sequence and hands the new card to OnBankCardListSelect before the
         * dialog closes itself.
         */
        public ActionSheetSimple3 showAddBankCard() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheetsimple_bank_card_add, null);

            switch (gravity) {
                case Gravity.TOP:
                    layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
                    break;
                case Gravity.BOTTOM:
                    layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.CENTER:
                    layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
                    break;
                default:
                    break;
            }
            ActionSheetSimple3 actionSheet = new ActionSheetSimple3(context, R.style.Dialog);
            ImageView backTv = layout.findViewById(R.id.back);
            PatternEditText bankCard = layout.findViewById(R.id.bankCard);
            ClearEditText bankCardName = layout.findViewById(R.id.bankCardName);
            ClearEditText mobile = layout.findViewById(R.id.mobile);
            ClearAndErrorEditText bankNum = layout.findViewById(R.id.bankNum);
            LinearLayout send = layout.findViewById(R.id.scanqr);
            TextView getcode = layout.findViewById(R.id.getcode);
            TextView ok = layout.findViewById(R.id.ok);
            // After each edit the card number is stripped of spaces, so "1234 5678" is checked as
            // "12345678". When TextTools.checkBankCard accepts it, the bank name looked up by
            // BankCardInfoBean is filled into bankCardName. An empty lookup result leaves the name
            // field as it was.
            bankCard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // While a code countdown is running, changing the card number empties the code
                    // field, so the user has to enter a code again.
                    if (isClickCode) {
                        bankNum.setText("");
                    }
                    String cardNumber = editable.toString().trim().replace(" ", "");

                    if (TextTools.checkBankCard(cardNumber)) {
                        try {
                            BankCardInfoBean bankCardInfoBean = new BankCardInfoBean(cardNumber);

                            bankCardInfoBean.getCardType();
                            if (!TextUtils.isEmpty(bankCardInfoBean.getBankName())) {
                                bankCardName.setText(bankCardInfoBean.getBankName());
                            }
                        } catch (Exception e) {
                            // Lookup failures are only printed, so typing a number that cannot be
                            // resolved leaves the form usable.
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Cancelling the timer stops onTick from updating getcode after the sheet closes.
            // Resetting the flag lets the next sheet from this Builder send a code at once.
            backTv.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mc != null) {
                        mc.cancel();
                    }
                    isClickCode = false;
                    actionSheet.dismiss();
                }
            });
            // Taps are ignored while isClickCode is true, so at most one countdown and one code
            // request start per 60 seconds.
            send.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (!isClickCode) {
                        getcode.setText("60秒");
                        isClickCode = true;
                        // The countdown lasts 60,000 ms and ticks every 1,000 ms. onTick shows
                        // whole seconds by integer division, so 59,500 ms left shows as 59.
                        // onFinish restores the send label and clears the flag.
                        mc = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                int forTime = (int) (millisUntilFinished / 1000);
                                getcode.setText(forTime + "秒");
                            }

                            @Override
                            public void onFinish() {
                                mc.cancel();
                                getcode.setText("发送验证码");
                                isClickCode = false;
                            }
                        };
                        mc.start();
                        // The phone number is read only after the countdown has started. With an
                        // empty number a toast asks for the phone and no request is sent, but the
                        // 60-second lock still runs.
                        String phone = mobile.getText().toString().trim();
                        if (!TextUtils.isEmpty(phone)) {
                            DeleteBankCardReq req = new DeleteBankCardReq();
                            req.setPhone(phone);
                            // The request carries only the phone number.
                            WidgetApi.getValidationMsg(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(StringTmpResp resp) {
                                    if (resp != null) {
                                        // An error code of 200 counts as sent. Any other code
                                        // shows the server's message, and a null response shows a
                                        // generic failure toast.
                                        if (resp.getErrorCode() == 200) {

                                            ToastUtils.showToastCenter("验证码发送成功");
                                        } else {
                                            ToastUtils.showToastCenter(resp.getMessage());
                                        }
                                    } else {
                                        ToastUtils.showToastCenter("验证码发送失败");
                                    }
                                }

                            });
                        } else {
                            ToastUtils.showToastCenter("请先输入手机号！");
                        }

                    }
                }
            });

            // Checks run in this order: card number empty, mobile empty, code empty, card number
            // format, then mobile format. The first failure shows its toast and stops. The card
            // number has spaces removed, matching the text watcher.
            ok.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String mobileString = mobile.getText().toString().trim();
                    String bankNumString = bankNum.getText().toString().trim();
                    String bankCardString = bankCard.getText().toString().trim().replace(" ", "");
                    if (TextUtils.isEmpty(bankCardString)) {
                        ToastUtils.showToastCenter("请输入银行卡号");
                        return;
                    }
                    if (TextUtils.isEmpty(mobileString)) {
                        ToastUtils.showToastCenter("请输入手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(bankNumString)) {
                        ToastUtils.showToastCenter("请输入验证码");
                        return;
                    }
                    if (!TextTools.checkBankCard(bankCardString)) {
                        ToastUtils.showToastCenter("银行卡号格式不对");
                        return;
                    }
                    if (!TextTools.isMobilPhone(mobileString)) {
                        ToastUtils.showToastCenter("手机号码格式不对");
                        return;
                    }
                    // These copies are captured by the nested callbacks below so that all three
                    // requests use the values read at this click.
                    String finalBankCardString = bankCardString;
                    String finalMobileString = mobileString;
                    DeleteBankCardReq req = new DeleteBankCardReq();
                    req.setPhone(mobileString);
                    req.setCode(bankNumString);
                    // Three calls run in sequence: the phone and code are checked first, then the
                    // card number and phone, and then the card is added. Each call starts only
                    // from the previous one's onSuccess, and any onError shows the error's display
                    // message and ends the chain.
                    WidgetApi.validatePayPassword(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(BooleanTmpResp resp) {
                            DeleteBankCardReq req = new DeleteBankCardReq();
                            req.setBankCard(finalBankCardString);
                            req.setPhone(finalMobileString);
                            WidgetApi.validateBankCard(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(StringTmpResp resp) {

                                    // The bank name is read when the card check succeeds, not when
                                    // ok was tapped, so an edit made in between is what gets
                                    // saved.
                                    String cardName = bankCardName.getText().toString().trim();
                                    DeleteBankCardReq req = new DeleteBankCardReq();
                                    req.setBank(cardName);
                                    req.setCodeNum(finalBankCardString);
                                    req.setMobile(finalMobileString);
                                    WidgetApi.addBankCard(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                        @Override
                                        protected void onError(ApiException e) {
                                            ToastUtils.showToastCenter(e.getDisplayMessage());
                                        }

                                        @Override
                                        protected void onSuccess(BooleanTmpResp resp) {
                                            // The entry passed on is built locally from the
                                            // submitted values rather than from the server
                                            // response. The dialog is dismissed whether or not a
                                            // card listener is set.
                                            ToastUtils.showToastCenter("银行卡添加成功！");
                                            if (mBankCardListSelect != null) {
                                                BankCardEntry entry = new BankCardEntry();
                                                entry.setBank(cardName);
                                                entry.setCodeNum(finalBankCardString);
                                                entry.setMobile(finalMobileString);
                                                mBankCardListSelect.select(entry);
                                            }
                                            actionSheet.dismiss();
                                        }
                                    });
                                }
                            });


                        }
                    });
                }
            });
            actionSheet.getWindow().setGravity(gravity);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            context.getResources().getDisplayMetrics();
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗口
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            // Back and outside taps are blocked, so the back image is the only way out, and it is
            // the path that cancels the countdown.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
