package com.galdelio.module_mall.event;

/** Asks the shop page whose tab key equals tag to load (posted when its tab is selected). */
public class RefreshEvent {
    public String tag;

    public RefreshEvent(String tag) {
        this.tag = tag;
    }
}
