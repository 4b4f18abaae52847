/*
 * Wraps a TimePickerViewByView showing year, month and day in a dialog pinned to the bottom. The
 * confirm button asks the inner view to report its date; the inner listener hands that date to
 * this class's listener and then dismisses the dialog.
 */
package com.galdelio.library_widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.library_widget.pickerview.type.PickerType;

import java.util.Date;

/** A bottom dialog with date wheels and a confirm button that reports the chosen date. */
public class TimePickerView {
    private final Dialog dialog;
    private final TimePickerViewByView wheels;
    private OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public TimePickerView(Context context, PickerType type) {
        dialog = new Dialog(context);
        wheels = new TimePickerViewByView(context, TimeType.YEAR_MONTH_DAY);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button confirm = new Button(context);
        confirm.setText("确定");
        root.addView(confirm);
        root.addView(wheels);
        // The inner view's tag is dropped; only the date is passed on.
        wheels.setOnTimeSelectListener((date, tag) -> {
            if (listener != null) {
                listener.onTimeSelect(date);
            }
            // Dismissal follows every confirm, even when no listener is set.
            dismiss();
        });
        // Going through confirmTime means the reported date comes from getTime, with the day
        // clamped to the chosen month.
        confirm.setOnClickListener(v -> wheels.confirmTime("confirm"));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setDate(Date date) {
        // A null date makes the wheels show the current time.
        wheels.setTime(date);
    }

    public void setCyclic(boolean cyclic) {
        wheels.setCyclic(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
