/*
 * Request body carrying a liked id, a type and a special-attention flag, all as strings, on top of
 * what BaseRequestBody supplies; each value is set and read only through its plain accessor.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AddFollowEntry extends BaseRequestBody {

    /**
     * 点赞ID
     */
    private String likedId;
    /**
     * 类别字段
     */
    private String type;
    /**
     * 是否特别关注
     */
    private String ifSpecialAttention;

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public String getLikedId() {
        return likedId;
    }

    public String getType() {
        return type;
    }


    /**
     * The flag is a string, not a boolean, so whatever text the caller sets is kept unchanged.
     */
    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
