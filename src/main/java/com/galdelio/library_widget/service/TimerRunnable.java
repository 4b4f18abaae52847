/*
 * Package-private Runnable whose run body is empty.
 */
package com.galdelio.library_widget.service;

class TimerRunnable implements Runnable {

    @Override public void run() {

    }
}
