/*
 * Holds a local group-buy registration record: shop, owner identity, permit, referrer details and
 * a free count. It extends BaseRequestBody. freeNum is the only field with a setter, so through
 * this class's own methods every other field stays null on a newly constructed instance.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 *
 *
 * 判断是否开通本地团购实体  〉
 *
 */
public class IsOpenLocalGroupEntry extends BaseRequestBody {


    private String createTime;
    private String createUser;
    /**
     * freeNum is an int, so it reads 0 until setFreeNum is called, while every String field reads
     * null.
     */
    private int freeNum;
    private String id;
    private String idCard;
    private String indate;
    private String isDel;
    private String name;
    private String permitUrl;
    private String phoneNum;
    /**
     * The five referrer fields are independent Strings; none is looked up or kept consistent with
     * another here.
     */
    private String referrerGuildId;
    private String referrerGuildname;
    private String referrerPhone;
    private String referrerUserId;
    private String referrerUsername;
    private String shopName;
    private String updateTime;
    private String updateUser;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIndate() {
        return indate;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getName() {
        return name;
    }

    public String getPermitUrl() {
        return permitUrl;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getReferrerGuildId() {
        return referrerGuildId;
    }

    public String getReferrerGuildname() {
        return referrerGuildname;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    public String getReferrerUserId() {
        return referrerUserId;
    }

    public String getReferrerUsername() {
        return referrerUsername;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Overwrites freeNum with any int, including negative values; no range is enforced.
     */
    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }
}
