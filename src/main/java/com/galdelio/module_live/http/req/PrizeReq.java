/*
 * Holds the values of one studio prize request in a mutable bean whose JSON keys come from
 * @SerializedName annotations. These are bean, envelope and rain-time counts, entry details, gift
 * fields, a start time and a satisfy flag.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class PrizeReq extends BaseRequestBody {
    @SerializedName("beans")
    private Integer beans;
    @SerializedName("entryinfo")
    private String entryinfo;
    @SerializedName("entryway")
    private String entryway;
    @SerializedName("envelopes")
    private Integer envelopes;
    @SerializedName("gift")
    private String gift;
    @SerializedName("giftcode")
    private String giftcode;
    @SerializedName("rainTime")
    private Integer rainTime;
    private boolean satisfy;
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("studioId")
    private String studioId;
    /**
     * New instances start with type "30"; setType replaces it, and passing null clears that
     * default.
     */
    @SerializedName("type")
    private String type = "30";

    public Integer getBeans() {
        return beans;
    }

    /**
     * Builds a debug string from every field except gift and giftcode, with satisfy placed last;
     * string values are wrapped in single quotes, and null values print as null, inside the quotes
     * for strings.
     */
    @Override
    public String toString() {
        return "PrizeReq{" +
                "beans=" + beans +
                ", entryinfo='" + entryinfo + '\'' +
                ", entryway='" + entryway + '\'' +
                ", envelopes=" + envelopes +

                ", rainTime=" + rainTime +

                ", startTime=" + startTime +
                ", studioId='" + studioId + '\'' +
                ", type='" + type + '\'' +
                ", satisfy=" + satisfy +
                '}';
    }

    public String getEntryinfo() {
        return entryinfo;
    }

    public String getEntryway() {
        return entryway;
    }

    public Integer getEnvelopes() {
        return envelopes;
    }

    public String getGift() {
        return gift;
    }

    public String getGiftcode() {
        return giftcode;
    }

    public Integer getRainTime() {
        return rainTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getType() {
        return type;
    }

    public boolean isSatisfy() {
        return satisfy;
    }

    public void setBeans(Integer beans) {
        this.beans = beans;
    }

    public void setEntryinfo(String entryinfo) {
        this.entryinfo = entryinfo;
    }

    public void setEntryway(String entryway) {
        this.entryway = entryway;
    }

    public void setEnvelopes(Integer envelopes) {
        this.envelopes = envelopes;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setGiftcode(String giftcode) {
        this.giftcode = giftcode;
    }

    public void setRainTime(Integer rainTime) {
        this.rainTime = rainTime;
    }

    public void setSatisfy(boolean satisfy) {
        this.satisfy = satisfy;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setType(String type) {
        this.type = type;
    }


}
