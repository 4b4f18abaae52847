// Stand-in for Umeng share's WeChat mini-program media (share-core is not served here).
package com.umeng.socialize.media;

public class UMMin {
    public final String webUrl;
    public String path, title, userName;
    public UMImage thumb;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setPath(String path) { this.path = path; }
    public void setTitle(String title) { this.title = title; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public void setUserName(String userName) { this.userName = userName; }
}
