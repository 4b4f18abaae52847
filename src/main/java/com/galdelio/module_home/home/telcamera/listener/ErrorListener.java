package com.galdelio.module_home.home.telcamera.listener;

/** Told when recording can't get the microphone. */
public interface ErrorListener {
    void AudioPermissionError();
}
