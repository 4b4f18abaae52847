package com.galdelio.module_home.home.telcamera.listener;

/** The two buttons shown after a capture: drop it or keep it. */
public interface TypeListener {
    void cancel();

    void confirm();
}
