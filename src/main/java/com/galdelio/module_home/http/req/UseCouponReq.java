/*
 * A request body naming a coupon by cpnsId and couponName and a user by userId and userName, each
 * with a plain getter and setter.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class UseCouponReq extends BaseRequestBody {
    private String couponName;
    private String cpnsId;
    /**
     * userId is an int, so it reads 0 if never set and cannot be null.
     */
    private int userId;
    private String userName;
    public String getCouponName() { return couponName; }
    public void setCouponName(String couponName) { this.couponName = couponName; }
    public String getCpnsId() { return cpnsId; }
    public void setCpnsId(String cpnsId) { this.cpnsId = cpnsId; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
