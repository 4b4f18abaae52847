/*
 * Request body holding a single likedId, a likedIds list, and ifSpecialAttention and type strings,
 * all set through plain accessors with no check on which fields are filled.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class AddFollowReq extends BaseRequestBody {
    private String ifSpecialAttention;
    private String likedId;
    private List<String> likedIds;
    private String type;

    public String getIfSpecialAttention() {
        return this.ifSpecialAttention;
    }

    public String getLikedId() {
        return this.likedId;
    }

    public List<String> getLikedIds() {
        return this.likedIds;
    }

    public String getType() {
        return this.type;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    /**
     * Keeps the caller's list reference; likedId and likedIds can both be set at once, and nothing
     * here chooses between them.
     */
    public void setLikedIds(List<String> likedIds) {
        this.likedIds = likedIds;
    }

    public void setType(String type) {
        this.type = type;
    }
}
