/*
 * Pairs a studioId with a type on a BaseRequestBody subclass.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LiveRoomReq extends BaseRequestBody {
    //人气
    public static final String type_popularity = "popularity";
    //时长
    public static final String type_duration = "duration";
    //商品量
    public static final String type_cargo = "cargo";

    private String studioId;
    private String type;

    public String getStudioId() {
        return studioId;
    }

    public String getType() {
        return type;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * Accepts any string; the three type_ constants are not enforced, so a value such as
     * "Popularity" is stored as given.
     */
    public void setType(String type) {
        this.type = type;
    }
}
