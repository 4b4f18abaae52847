/*
 * Removes the finished text animation view from textAnimView, skipping the removal when either
 * view reference is null.
 */
package com.galdelio.module_live.arouter;

class TextAnimViewRemover implements Runnable {
    final TextAnimationListener listener;

    TextAnimViewRemover(TextAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.textAnimView != null && listener.view != null) {
            listener.activity.textAnimView.removeView(listener.view);
        }
    }
}
