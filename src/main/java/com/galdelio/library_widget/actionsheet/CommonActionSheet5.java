/*
 * Builds two numeric input dialogs that report a cancel or an ok choice together with an entered
 * int. create() gives a plain input sheet where ok parses the text and passes it on. customValue()
 * adds a title, a hint, a text watcher that strips non-digits, and a warning that appears when the
 * number is outside [limitMin, limitMan]; its ok passes only in-range values. Both methods share
 * the same window sizing, and they set the view that show() animates. The gravity setting is
 * static, so it is shared by every Builder of this class.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.R;

import java.util.regex.Pattern;

/**
 * Dialog that slides its stored content view up on show(); both Builder methods set that view
 * before returning.
 */
public class CommonActionSheet5 extends Dialog {
    private View mContentView;

    public CommonActionSheet5(Context context) {
        super(context);
    }

    public CommonActionSheet5(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonActionSheet5(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // Showing comes first so the window exists before the content view is animated.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * Settings are read from the fields when a dialog is built, and some of them are read again
     * when events fire.
     */
    public static class Builder {
        private String hintStr;
        private String titleStr;

        /**
         * Lower and upper bounds, both inclusive, that customValue() uses for the warning and the
         * ok check. By default they allow 0 to 999999.
         */
        private int limitMin=0;

        private int limitMan=999999;

        /**
         * item 数组
         **/
        private String[] titleItems;

        /**
         * 是否显示取消栏目
         **/
        private String cancelTitle;

        /**
         * 是否显示确定栏目
         **/
        private String comfirmTitle;



        private boolean cancel = true;

        /**
         * 显示方向  **/
        private static int gravity = Gravity.BOTTOM;

        /**
         * listener
         **/
        private OnActionSheetselectListener listener;
        /**
         * Context
         **/
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Simple input sheet: no range check and no digit filter, and only ok parses the text.
         */
        @SuppressWarnings("deprecation")
        public CommonActionSheet5 create() {

            // initialize view
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.actionsheet_text5, null);
            // Only CENTER, BOTTOM and TOP set a background; RIGHT and START keep the layout's own.
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            // Created before the handlers so they can hand this dialog to the listener.
            CommonActionSheet5 actionSheet = new CommonActionSheet5(context, R.style.Dialog);
            LinearLayout cancelLayout = view
                    .findViewById(R.id.actioncancel);

            LinearLayout okLayout = view
                    .findViewById(R.id.actionok);
            TextView cancelView = view
                    .findViewById(R.id.cancelView);
            TextView comfirmView = view
                    .findViewById(R.id.confirmView);
            EditText input_editor=view.findViewById(R.id.input_editor);
            // Null strings keep the layout's default button texts.
            if (cancelTitle != null)
                cancelView.setText(cancelTitle);

            if (comfirmTitle != null)
                comfirmView.setText(comfirmTitle);


            // Cancel always reports which = 0 and value = 0 and leaves dismissing to the listener,
            // because the dialog is not cancelable.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if (listener != null)
                            listener.itemSelect(actionSheet, 0, 0);
                }
            });
            // Empty input, or input that is not an int, shows a toast and never reaches the
            // listener. Any other entry is passed as which = 1 with the parsed value.
            okLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(input_editor.getText().toString())){
                        ToastUtils.showToastCenter("请输入乐米数量");
                    }else{
                        int value;
                        try {
                            value = Integer.parseInt(input_editor.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToastCenter("请输入乐米数量");
                            return;
                        }
                        if (listener != null)
                            listener.itemSelect(actionSheet, 1, value);
                    }

                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM); // 此处可
            // ActionSheet的显示位置
            Window window = actionSheet.getWindow();

            // This overrides the BOTTOM set just above.
            window.setGravity(gravity);

            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // CENTER makes the sheet 50 dp narrower than the screen and offsets it by 25 dp, so
            // the gaps on both sides are equal.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, params);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Only the listener can close the dialog.
            actionSheet.setCancelable(false);
            // Without this, show() would have no view to animate.
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * Range-checked input sheet. Typing is filtered to digits, the warning tracks whether the
         * value fits the limits, and ok reports which = 1 only for an in-range value.
         */
        public CommonActionSheet5  customValue() {

            // initialize view
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.actionsheet_value, null);
            if (gravity == Gravity.CENTER) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            CommonActionSheet5 actionSheet = new CommonActionSheet5(context,R.style.Dialog);
            LinearLayout cancelLayout = view
                    .findViewById(R.id.actioncancel);

            LinearLayout okLayout = view
                    .findViewById(R.id.actionok);
            TextView cancelView = view
                    .findViewById(R.id.cancelView);
            TextView comfirmView = view
                    .findViewById(R.id.confirmView);
            TextView warning = view
                    .findViewById(R.id.warning);
            // Starts hidden. afterTextChanged() shows it only for a value outside the
            // range.
            warning.setVisibility(View.GONE);
            EditText input_editor = view
                    .findViewById(R.id.input_editor);
            TextView title=view.findViewById(R.id.title);
            // An empty title or hint leaves the layout defaults.
            if (!TextUtils.isEmpty(titleStr)){
                title.setText(titleStr);
            }
            if (!TextUtils.isEmpty(hintStr)){
                input_editor.setHint(hintStr);
            }

            if (cancelTitle != null)
                cancelView.setText(cancelTitle);

            if (comfirmTitle != null)
                comfirmView.setText(comfirmTitle);

            input_editor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Strips every non-digit as the user types; for example, "12a3" becomes "123".
                    try {
                        String etContent = input_editor.getText().toString();
                        String nativeTrim = Pattern.compile("[^0-9]").matcher(etContent).replaceAll("").trim();
                        if (!etContent.equals(nativeTrim)) {
                            // The watcher is detached during setText because setText would
                            // otherwise fire this same watcher again on the text it just wrote.
                            input_editor.removeTextChangedListener(this);
                            input_editor.setText(nativeTrim);
                            // Puts the cursor after the last kept digit.
                            input_editor.setSelection(nativeTrim.length());
                            input_editor.addTextChangedListener(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty text skips the check, so the warning keeps whatever visibility it
                        // had before.
                        if (s != null && s.length() > 0) {
                            // A digit string beyond the int range, such as "99999999999", throws
                            // here. The catch then shows the range warning.
                            int inputValue = Integer.parseInt(s.toString());
                            // The bounds are inclusive: with limits 10 and 100, both 10 and 100
                            // pass and 9 shows the warning.
                            if (limitMin > inputValue || limitMan < inputValue) {
                                // The warning is posted through the current activity's UI thread,
                                // while the in-range branch and the catch update the view
                                // directly.
                                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        warning.setText("*自定义区间为"+limitMin+"-"+limitMan+",请重新输入");
                                        warning.setVisibility(View.VISIBLE);
                                    }
                                });

                            } else {
                                if (warning.getVisibility()!=View.GONE){
                                    warning.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        warning.setText("*自定义区间为"+limitMin+"-"+limitMan+",请重新输入");
                        warning.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Cancel reports which = 0 and value = 0.
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.itemSelect(actionSheet, 0, 0);
                }
            });
            okLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input shows a toast and does not call the listener.
                    if (TextUtils.isEmpty(input_editor.getText().toString())) {
                        ToastUtils.showToastCenter("内容不能为空！");
                    } else {
                        int amount;
                        try {
                            amount = Integer.parseInt(input_editor.getText().toString());
                        } catch (NumberFormatException e) {
                            // Text that does not fit an int returns without a toast; the watcher
                            // has already shown the range warning for it.
                            return;
                        }
                        // Out-of-range values are dropped silently, because the warning is already
                        // visible. If limitMin is greater than limitMan, no value passes.
                        if (limitMin <= amount && limitMan >= amount) {
                            if (listener != null)
                                listener.itemSelect(actionSheet, 1, Integer.valueOf(input_editor.getText().toString()));
                        }
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM); // 此处可
            // ActionSheet的显示位置
            Window window = actionSheet.getWindow();

            window.setGravity(gravity);

            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, params);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(view);
            return actionSheet;
        }


        /**
         * Handlers read this field when they fire, so a listener set after building still receives
         * events.
         */
        public Builder setListner(
                OnActionSheetselectListener OnActionSheetselectListener) {
            this.listener = OnActionSheetselectListener;
            return this;
        }

        public Builder setcancelString(String string) {
            this.cancelTitle = string;
            return this;
        }

        public Builder setOkString(String string) {
            this.comfirmTitle = string;
            return this;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        /**
         * Accepts TOP, RIGHT, BOTTOM, START or CENTER; any other value becomes BOTTOM. Because the
         * field is static, the change applies to all builders.
         */
        public Builder setGravity(int grav) {
            if (grav == Gravity.TOP
                    || grav == Gravity.RIGHT
                    || grav == Gravity.BOTTOM
                    || grav == (Gravity.START)
                    || grav == Gravity.CENTER) {
                gravity = grav;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setTitleStr(String string) {
            this.titleStr = string;
            return this;
        }

        public Builder setHint(String string) {
            this.hintStr = string;
            return this;
        }

        /**
         * The limits are read when text changes and when ok is tapped, so changing them after
         * customValue() affects a dialog that already exists.
         */
        public Builder setLimitMin(int min){
            this.limitMin=min;
            return this;
        }

        public Builder setLimitMan(int max){
            this.limitMan=max;
            return this;
        }

        /**
         * which is 0 for cancel, with value 0, and 1 for ok, with the parsed number.
         */
        public interface OnActionSheetselectListener {
            public void itemSelect(Dialog actionSheet, int which, int value);
        }
    }
}
