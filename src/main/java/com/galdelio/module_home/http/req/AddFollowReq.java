/*
 * Carries four values for a request body without annotations, so Gson uses the Java field names as
 * JSON keys by default.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class AddFollowReq extends BaseRequestBody {
    private String ifSpecialAttention;

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public String getLikedId() {
        return likedId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<String> getLikedIds() {
        return likedIds;
    }

    public String getType() {
        return type;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setLikedIds(List<String> likedIds) {
        this.likedIds = likedIds;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A single id and a list of ids can both be set; nothing here requires one or forbids both.
     */
    private String likedId;
    private List<String> likedIds;
    private String type;
}
