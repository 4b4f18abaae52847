/*
 * Pairs a title with a TiktokBean; both fields are final and set only by the constructor.
 */
package com.galdelio.module_home.event;

import com.galdelio.library_base.http.entries.TiktokBean;

public class VideoItem {

    public final String title;

    public final TiktokBean tiktok;



    public VideoItem(String title, TiktokBean tiktok) {
        this.title = title;
        this.tiktok = tiktok;
    }
}
