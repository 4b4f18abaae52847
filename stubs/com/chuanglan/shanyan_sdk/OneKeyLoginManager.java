// Stand-in for Shanyan's OneKeyLoginManager: the one-tap carrier login SDK is a vendor AAR, not served, and asks the
// carrier for the SIM's number. Here the number is the device's own line number (TelephonyManager); without one,
// opening fails (code 1023) as it does without a SIM. The auth page is a dialog on the page that built the config,
// showing the masked number, a login button, the privacy box and the app's custom views; a tap on login with the
// box checked completes the sign-in with code 1000 and a token made from that number ({"token":"..."}); closing
// the page answers 1011.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private ShanYanUIConfig config;
    private Dialog dialog;
    private CheckBox privacyBox;
    private OneKeyLoginListener loginListener;
    private boolean finished;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        // The landscape config is dropped and the auth page always uses the portrait one, whereas
        // Shanyan's SDK uses the landscape config when the screen is in landscape.
        config = portrait;
    }

    private static String result(String desc) {
        try {
            return new JSONObject().put("innerDesc", desc).toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * isFinish is ignored, so the page stays open after a successful login until
     * finishAuthActivity is called; in Shanyan's SDK this flag has the auth page close by itself.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener listener) {
        loginListener = listener;
        Activity activity = null;
        if (config != null) for (ShanYanUIConfig.CustomView v : config.customViews) {
            activity = activityOf(v.view.getContext());
            if (activity != null) break;
        }
        String phone = null;
        try {
            if (activity != null) phone = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (Exception e) {
            phone = null;
        }
        if (phone != null) phone = phone.replaceAll("\\D", "");
        if (phone != null && phone.length() > 11) phone = phone.substring(phone.length() - 11);
        if (activity == null || phone == null || phone.length() != 11) {
            if (openListener != null) openListener.getOpenLoginAuthStatus(1023, result("未检测到SIM卡号码"));
            return;
        }
        final String number = phone;
        finished = false;
        RelativeLayout page = new RelativeLayout(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView masked = new TextView(activity);
        masked.setText(number.substring(0, 3) + "****" + number.substring(7));
        masked.setTextSize(25);
        Button login = new Button(activity);
        login.setText("本机号码一键登录");
        if (config.logBtnImg != null) login.setBackground(config.logBtnImg);
        privacyBox = new CheckBox(activity);
        privacyBox.setChecked(config.privacyState);
        privacyBox.setText(config.privacyTextStart + (config.privacyName == null ? "" : "《" + config.privacyName + "》"));
        column.addView(masked);
        column.addView(login);
        column.addView(privacyBox);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        page.addView(column, lp);
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        for (ShanYanUIConfig.CustomView v : config.customViews) {
            if (v.view.getParent() instanceof ViewGroup) ((ViewGroup) v.view.getParent()).removeView(v.view);
            page.addView(v.view);
            if (v.listener != null || v.finishOnClick) v.view.setOnClickListener(view -> {
                if (v.finishOnClick) finishAuthActivity();
                if (v.listener != null) v.listener.onClick(view.getContext(), view);
            });
        }
        login.setOnClickListener(view -> {
            if (!privacyBox.isChecked()) {
                Toast.makeText(view.getContext(), "请勾选协议", Toast.LENGTH_SHORT).show();
                return;
            }
            if (loginListener != null) {
                String token;
                try {
                    token = new JSONObject().put("token", "sy-" + number + "-" + System.currentTimeMillis()).toString();
                } catch (Exception e) {
                    token = "{}";
                }
                loginListener.getOneKeyLoginStatus(1000, token);
            }
        });
        dialog.setContentView(page);
        dialog.setOnDismissListener(d -> {
            if (!finished && loginListener != null) loginListener.getOneKeyLoginStatus(1011, result("用户取消"));
        });
        dialog.show();
        if (openListener != null) openListener.getOpenLoginAuthStatus(1000, result("拉起授权页成功"));
    }

    public CheckBox getPrivacyCheckBox() {
        return privacyBox;
    }

    public void setCheckBoxValue(boolean checked) {
        if (privacyBox != null) privacyBox.setChecked(checked);
    }

    /**
     * Does nothing in this stub; in Shanyan's SDK it shows or hides the loading view on the auth
     * page.
     */
    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
        finished = true;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    public void removeAllListener() {
        loginListener = null;
    }
}
