package com.share.event;

/** A shared video or article to open (posted sticky): its news id. */
public class ShareVideoEvent {
    public final String newsId;

    public ShareVideoEvent(String newsId) {
        this.newsId = newsId;
    }
}
