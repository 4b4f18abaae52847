package com.galdelio.module_mall.event;

/** Asks the page whose status-bar tag equals tag to restyle its status bar. */
public class StatusBarEvent {
    public String tag;
}
