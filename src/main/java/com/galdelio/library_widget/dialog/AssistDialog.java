/*
 * Shows a full-screen, undimmed dialog built from toast_zhuli_dialog that displays the content
 * text and passes confirm-button and close-area taps to an AssistListener. The dialog field is
 * shared state between showAssistDialog and dismissDialog. Each show first dismisses whatever
 * dialog the field still holds. dismissDialog both dismisses the dialog and clears the field, so
 * this instance references at most one dialog at a time. Callers reach it through the static
 * instance.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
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

import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

public class AssistDialog {
    /**
     * Assigned once from SingletonFactory when the class loads, so every show and dismiss made
     * through it works on the same dialog field.
     */
    public static AssistDialog instance = SingletonFactory.getInstance(AssistDialog.class);
    private Dialog dialog;

    public Dialog showAssistDialog(Context context, String content, String name, AssistListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_zhuli_dialog, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);
        Button confirm = layout.findViewById(R.id.confirm_btn);
        TextView text2 = layout.findViewById(R.id.text2);
        ImageView text = layout.findViewById(R.id.text);
        LinearLayout close = layout.findViewById(R.id.close);
        text2.setText(content);

        // With a null listener neither view gets a click handler, so taps on them do nothing and
        // the dialog stays until dismissDialog is called.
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
        // Runs before the field is reassigned; otherwise the earlier dialog would lose its only
        // reference here and could no longer be dismissed through this class.
        dismissDialog();
        //全屏弹窗
        dialog = new Dialog(context, R.style.dialog);
        // Has to come before setContentView, which the platform enforces by throwing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        dialog.setCancelable(true);
        dialog.setContentView(mainLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Assigning flags replaces every flag set so far, including the one from setFlags above
        // and any flags from the theme. FLAG_NOT_FOCUSABLE keeps the window from taking key input
        // focus.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        Display display = windowManager.getDefaultDisplay();  //为获取屏幕宽、高
        Point point=new Point();
        display.getSize(point);
        // Height is measured in pixels from the display size. For example, if getSize reports
        // 1080x2160, the window is 2160 px tall, while its width stays MATCH_PARENT.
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
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface AssistListener {
        //点击取消按钮
        void cancel();

        //点击确定按钮
        void confirm();
    }
}
