/*
 * Shows a full-screen, undimmed dialog from zhuli_helper_dialog that greets a name through an HTML
 * string resource and shows an amount, passing confirm and close taps to a HelperListener. The
 * dialog field is shared between show calls and dismissDialog. Each show dismisses the previous
 * dialog first. A dismiss listener also clears the field when its own dialog goes away by any
 * route, unless a newer dialog has already replaced it in the field.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

public class HelperDialog {
    public static HelperDialog instance = SingletonFactory.getInstance(HelperDialog.class);
    private Dialog dialog;

    public Dialog showHelperDialog(Context context, String name, String content, String amount, HelperListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.zhuli_helper_dialog, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);
        Button confirm = layout.findViewById(R.id.confirm_btn);
        TextView text = layout.findViewById(R.id.name);
        TextView text2 = layout.findViewById(R.id.text2);
        ImageView img = layout.findViewById(R.id.img);
        LinearLayout close = layout.findViewById(R.id.close);
        // The name is formatted into R.string.tips and the result is parsed as HTML, so markup in
        // either the resource or the name is rendered.
        text.setText(Html.fromHtml(context.getResources().getString(R.string.tips, name)));
        // amount must parse as a double, or parseDouble throws before any dialog is built. It is
        // then multiplied by 100 and passed on as text; for example "1.5" becomes 150.0 and then
        // the string "150.0".
        text2.setText(MoneyTrans.changeF2Y(Double.parseDouble(amount) * 100 + ""));

        // A null listener leaves both views without click handlers.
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
        dismissDialog();
        dialog = new Dialog(context, R.style.dialog);
        // Captured so the dismiss listener can tell whether the field still refers to this
        // particular dialog.
        final Dialog shown = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Dismiss callbacks are posted and can arrive after a later show has stored a
                // newer dialog. The identity check keeps that newer one referenced.
                if (dialog == shown) {
                    dialog = null;
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // The setCancelable(true) call just before show replaces this value.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(mainLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Replaces all flags set so far, including the FULLSCREEN flag from setFlags and any theme
        // flags. FLAG_NOT_FOCUSABLE stops the window from taking key input focus.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // TYPE_APPLICATION_PANEL makes this a panel window placed over the owning application
        // window.
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        Point point = new Point();
        display.getSize(point);
        // Pixel height comes from the display. For example, a reported size of 1080x2160 gives a
        // 2160 px tall window, while the width stays MATCH_PARENT.
        params.height = point.y;   //高度设置为屏幕的确定
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕的确定
        dialogWindow.setAttributes(params);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        // Clearing the field here means a second call does nothing, and the dismiss listener then
        // finds a field that no longer matches its dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface HelperListener {
        //点击取消按钮
        void cancel();

        //点击确定按钮
        void confirm();
    }
}
