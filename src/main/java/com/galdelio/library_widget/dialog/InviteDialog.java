/*
 * Shows a full-screen, undimmed invitation dialog from toast_web_dialog. Its headline embeds
 * inMoney between constant text, its money view shows money unchanged, and confirm and close taps
 * go to an InviteListener. Each show stores the new dialog in the shared field, and dismissDialog
 * dismisses the stored dialog and clears the field.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

public class InviteDialog {
    /**
     * Assigned once from SingletonFactory at class load; show and dismiss calls made through it
     * share one dialog field.
     */
    public static InviteDialog instance = SingletonFactory.getInstance(InviteDialog.class);
    private Dialog dialog;

    public Dialog showInviteDialog(Context context, String inMoney, String money, InviteListener listener, boolean isInMoney) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_web_dialog, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);
        Button confirm = layout.findViewById(R.id.confirm_btn);
        LinearLayout close = layout.findViewById(R.id.close);
        TextView text = layout.findViewById(R.id.text);
        TextView moneyText = layout.findViewById(R.id.money);
        // inMoney is inserted unchanged between the constant prefix and suffix. A null value shows
        // as "null" through string concatenation.
        text.setText("限时邀请好友·赚" + inMoney + "元");
        moneyText.setText(money);

        // Without a listener, neither the confirm button nor the close area gets a handler.
        if (listener != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.confirm();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
        }
        //全屏弹窗
        dialog = new Dialog(context, R.style.dialog);
        // Must be called before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // The later setCancelable(true) before show replaces this value.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(mainLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The assignment discards every earlier flag, including FULLSCREEN from setFlags.
        // FLAG_NOT_FOCUSABLE keeps key input focus away from this window.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Makes the window a panel placed over the owning application window.
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        Display display = windowManager.getDefaultDisplay();
        // MATCH_PARENT in both directions, so the window fills the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度设置为屏幕的确定
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕的确定
        // Pushes the edited attributes back to the window. params is the window's own attributes
        // object, so this step makes the changes take effect.
        dialogWindow.setAttributes(params);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        // A call with nothing stored does nothing. After a call, the next show starts with an
        // empty field.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface InviteListener {
        void cancel();

        void confirm();
    }
}
