/*
 * Request body combining fifteen fields: thirteen Strings, such as anchorUserId, guildId,
 * studioId, userId, couponName and CDKEY, plus two int paging values. Each field is exposed
 * through a plain getter and setter with no checks.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CouponReq extends BaseRequestBody {

    private String anchorUserId;
    /**
     * The field name is upper case, so under Gson's default naming its JSON key is exactly CDKEY;
     * its accessors, getCDKEY and setCDKEY, are placed apart from the other getters and setters.
     */
    private String CDKEY;
    private String couponName;
    private String cpnsId;
    private String field;
    private String guildId;
    private String id;
    private String obtainChannel;
    private String order;
    /**
     * pageNumber and pageSize are ints, so when unset they hold 0 rather than null and Gson still
     * sends them; CartReq keeps its same-named values as Strings.
     */
    private int pageNumber;
    private int pageSize;
    private String studioId;
    private String type;
    private String userId;
    private String userName;

    public String getAnchorUserId() {
        return this.anchorUserId;
    }

    public  String getCDKEY() {
        return CDKEY;
    }

    public  void setCDKEY(String CDKEY) {
        this.CDKEY = CDKEY;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCpnsId() {
        return this.cpnsId;
    }

    public String getField() {
        return this.field;
    }

    public String getGuildId() {
        return this.guildId;
    }

    public String getId() {
        return this.id;
    }

    public String getObtainChannel() {
        return this.obtainChannel;
    }

    public String getOrder() {
        return this.order;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getStudioId() {
        return this.studioId;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Stores any int as given; 0 and negative page numbers are not rejected here.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * No bounds are enforced, so a page size of 0 or less is stored and sent unchanged.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
