/*
 * Dialog shell that notifies an optional GiftPanelDismissListener whenever it is dismissed and
 * unregisters itself from the default EventBus when its window detaches.
 */
package com.galdelio.module_live.widget;

import androidx.appcompat.app.AppCompatDialog;

import org.greenrobot.eventbus.EventBus;

public class LiveGiftPanelDialog extends AppCompatDialog {

    private GiftPanelDismissListener dismissListener;

    protected LiveGiftPanelDialog() {
        super(null);
    }

    @Override
    public void dismiss() {
        // The listener runs after super.dismiss, so it sees the dialog already closed; with no
        // listener set, dismiss acts as the base dialog's does.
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

    public void setmOnTextSendListener(GiftPanelDismissListener onTextSendListener) {
        dismissListener = onTextSendListener;
    }

    public interface GiftPanelDismissListener {
        void dismiss();
    }

}
