/*
 * Request body of three plain Strings whose setters store values as given. The sample above shows
 * ifSpecialAttention as 0 and type as 3, so even numeric-looking values are kept as text and must
 * be compared as strings.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AddFollowReq extends BaseRequestBody {

    /**
     * ifSpecialAttention : 0
     * type : 3
     */

    private String ifSpecialAttention;
    private String likedId;
    private String type;

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public String getLikedId() {
        return likedId;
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

    public void setType(String type) {
        this.type = type;
    }
}
