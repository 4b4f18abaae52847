/*
 * Shows a full-screen, undimmed countdown dialog from prize_count_dialog. Its numtxt view is
 * handed to a CountdownTextTimer built with the given time and 1000. The timer and dialog are
 * instance fields: each show first calls dismissDialog to cancel the previous timer and dismiss
 * the previous dialog. The callback given to the timer and the close area both report to a
 * PrizeCountListener.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

public class PrizeCountDialog {
    public static PrizeCountDialog instance = SingletonFactory.getInstance(PrizeCountDialog.class);
    private Dialog dialog;
    /**
     * The timer of the most recent show, kept so dismissDialog can cancel it.
     */
    private CountdownTextTimer timer;

    public Dialog showPrizeCountDialog(Context context, long time, PrizeCountListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.prize_count_dialog, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);
        LinearLayout close = layout.findViewById(R.id.close);
        TextView numtxt = layout.findViewById(R.id.numtxt);
        //开始计时
        dismissDialog();
        // The timer is created and started even with a null listener. The lambda then skips
        // confirm.
        CountdownTextTimer timerTv = new CountdownTextTimer(time, 1000, numtxt, null, () -> {
            if (listener != null) listener.confirm();

        });
        timer = timerTv;
        // Started before the dialog is built and shown, so it is already running during window
        // setup.
        timerTv.start();//开始计时

        if (listener != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops the timer before reporting cancel. The dialog itself stays open until
                    // the caller dismisses it.
                    timerTv.cancelTimer();
                    listener.cancel();
                }
            });
        }
        //全屏弹窗
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // Replaced by setCancelable(true) just before show.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(mainLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Discards all flags set earlier, including FULLSCREEN from setFlags. FLAG_NOT_FOCUSABLE
        // keeps key input focus away.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        // Only width is set here. Height keeps the FILL_PARENT value from setLayout, because
        // params is the same attributes object that setLayout wrote to.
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
        // The timer is cancelled before the dialog is dismissed. Both fields are cleared, so a
        // repeated call does nothing.
        if (timer != null) {
            timer.cancelTimer();
            timer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface PrizeCountListener {
        void cancel();

        void confirm();
    }
}
