/*
 * Pairs the id of the item being collected with its type, both plain Strings.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Collects or un-collects an item of a type ("course"...).
 */
public class CollectReq extends BaseRequestBody {
    private String likedId;
    /**
     * Free text; this class fixes no list of allowed types.
     */
    private String type;
    public String getLikedId() { return likedId; }
    public void setLikedId(String likedId) { this.likedId = likedId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
