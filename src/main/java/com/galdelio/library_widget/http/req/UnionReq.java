/*
 * One write-only request body with fifteen optional string fields: address, authorId, day,
 * guildId, guildName, guildRegulatorId, mobile, pageNumber, pageSize, shopId, shopUserId, stale,
 * type, userId and userName. No field has a getter and each stays null unless its setter runs, so
 * a caller fills only the subset its request needs and leaves the rest untouched.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class UnionReq extends BaseRequestBody {
    private String address;
    private String authorId;
    private String day;
    private String guildId;
    private String guildName;
    private String guildRegulatorId;
    private String mobile;
    private String pageNumber;
    private String pageSize;
    private String shopId;
    private String shopUserId;
    private String stale;
    private String type;
    private String userId;
    private String userName;
    public void setAddress(String address) { this.address = address; }
    public void setAuthorId(String authorId) { this.authorId = authorId; }
    public void setDay(String day) { this.day = day; }
    public void setGuildId(String guildId) { this.guildId = guildId; }
    public void setGuildName(String guildName) { this.guildName = guildName; }
    public void setGuildRegulatorId(String guildRegulatorId) { this.guildRegulatorId = guildRegulatorId; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    /**
     * Paging is text as well; pass String.valueOf(pageNumber) rather than an int.
     */
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public void setShopUserId(String shopUserId) { this.shopUserId = shopUserId; }
    public void setStale(String stale) { this.stale = stale; }
    public void setType(String type) { this.type = type; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setUserName(String userName) { this.userName = userName; }
}
