/*
 * Holds one topic video item as an image URL, an id and a like count, set together by the
 * constructor and replaceable through setters; extending BaseRequestBody lets it go wherever that
 * type is expected.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class TopicVideoEntry extends BaseRequestBody {
    private String imgUrl;
    private String id;
    private String likes;

    /**
     * Stores each argument as given, null included.
     */
    public TopicVideoEntry(String imgUrl,String id,String likes){
        this.imgUrl =imgUrl;
        this.id = id;
        this.likes = likes;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLikes() {
        return likes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }
}
