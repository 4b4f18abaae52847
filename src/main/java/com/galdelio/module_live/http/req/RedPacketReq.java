/*
 * Holds a studio id, a type, a rain type and the bean, envelope, rain-time and start-time values,
 * all as strings, each mapped by @SerializedName to a JSON key of the same name.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

/**
 * beans, envelopes, rainTime and startTime use the same JSON keys as in PrizeReq but are strings
 * here rather than Integer or Long. Values must therefore be given as text, for example
 * setBeans("100"), and no numeric check happens.
 */
public class RedPacketReq extends BaseRequestBody {
    @SerializedName("beans")
    private String beans;
    @SerializedName("envelopes")
    private String envelopes;
    @SerializedName("rainTime")
    private String rainTime;
    @SerializedName("rainType")
    private String rainType;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("studioId")
    private String studioId;
    @SerializedName("type")
    private String type;

    public String getBeans() {
        return beans;
    }

    public String getEnvelopes() {
        return envelopes;
    }

    public String getRainTime() {
        return rainTime;
    }

    public String getRainType() {
        return rainType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getType() {
        return type;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setEnvelopes(String envelopes) {
        this.envelopes = envelopes;
    }

    public void setRainTime(String rainTime) {
        this.rainTime = rainTime;
    }

    public void setRainType(String rainType) {
        this.rainType = rainType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
