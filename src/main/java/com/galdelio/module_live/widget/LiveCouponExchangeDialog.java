/*
 * Bottom dialog where the user types a coupon code and redeems it. The exchange button checks that
 * the trimmed code is not empty, then exchangeCoupon sends it through LiveApi.obtainCoupon. A
 * success closes the dialog and, when the response carries coupons, toasts the server message and
 * posts the first coupon as a CouponEvent on the default EventBus. An error only toasts and leaves
 * the dialog open. Closing runs through the overridden dismiss, which hides the keyboard and then
 * tells the optional CouponDismissListener.
 */
package com.galdelio.module_live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.req.CouponReq;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.CouponEvent;
import com.galdelio.module_live.http.resp.LiveRoomCouponTmpResp;

import org.greenrobot.eventbus.EventBus;

public class LiveCouponExchangeDialog extends AppCompatDialog {

    private TextView exchangeButton;
    private EditText codeEditText;

    private LinearLayout closeButton;
    private Context context;
    private CouponDismissListener dismissListener;
    private InputMethodManager inputMethodManager;

    /**
     * The context field is assigned before init runs, since init asks it for the input method
     * service; init sets the content view before setLayout adjusts the window.
     */
    public LiveCouponExchangeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void exchangeCoupon() {
        CouponReq couponReq = new CouponReq();
        // The code is trimmed the same way as in the empty check of the exchange listener, so
        // spaces around a pasted code are not sent.
        couponReq.setCDKEY(codeEditText.getText().toString().trim());
        LiveApi.obtainCoupon(couponReq)
                .subscribe(new ISubscriber<LiveRoomCouponTmpResp>(LiveRoomCouponTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveRoomCouponTmpResp baseResponse) {
                        // The dialog closes on any success, even when the response or its data
                        // list is null or empty; only a non-empty list produces the toast and the
                        // event.
                        LiveCouponExchangeDialog.this.dismiss();
                        if (baseResponse != null ){
                            if (baseResponse.getData() != null && baseResponse.getData().size()>0){
                                ToastUtils.showToastCenter(baseResponse.getMessage());
                                // Only element 0 is forwarded, so a response with three coupons
                                // posts one CouponEvent, for the first.
                                EventBus.getDefault().
                                        post(new CouponEvent(baseResponse.getData().get(0)));

                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }
    private void init() {
        setContentView(R.layout.live_user_coupon_exchange_list);

        codeEditText = findViewById(R.id.editText);
        exchangeButton = findViewById(R.id.sure_exchange);
        closeButton = findViewById(R.id.close);
        LinearLayout rl_inputdlg_view = findViewById(R.id.rl_inputdlg_view);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        AndroidUtil.hideSoftKeyboard(codeEditText);

        closeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                inputMethodManager.hideSoftInputFromWindow(exchangeButton.getWindowToken(), 0);
                // Closing clears the typed code before the dialog is dismissed.
                codeEditText.setText("");
                dismiss();
            }
        });

        exchangeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A blank or whitespace-only code is rejected with a toast and no request is made.
                if (TextUtils.isEmpty(codeEditText.getText().toString().trim())){
                    ToastUtils.showToastCenter("请输入兑换码");
                    return;
                }
                exchangeCoupon();
            }
        });
    }

    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        // Not cancelable, so the back key and outside touches do not close it; here the close
        // button and a successful exchange call dismiss.
        setCancelable(false);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface CouponDismissListener {
        void dismiss();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden using the exchange button's window token while the window still
        // exists, and the listener is told only after the dialog has closed.
        inputMethodManager.hideSoftInputFromWindow(exchangeButton.getWindowToken(), 0);
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
    public void setmOnTextSendListener(CouponDismissListener onTextSendListener) {
        dismissListener = onTextSendListener;
    }

}
