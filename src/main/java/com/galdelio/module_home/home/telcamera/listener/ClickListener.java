package com.galdelio.module_home.home.telcamera.listener;

/** A plain click of one of the camera view's buttons. */
public interface ClickListener {
    void onClick();
}
