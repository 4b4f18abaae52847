/*
 * Holds a full address as Strings for a request body. The fields are the contact name and phone,
 * country, province, city, area, street and a detail line, coordinates, a default flag, and owner,
 * status and time fields. It adds only accessors to BaseRequestBody, and it neither requires nor
 * checks any of them.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * A shipping address to add or update (isDefault "1" makes it the default).
 */
public class AddressReq extends BaseRequestBody {
    private String id;
    private String userId;
    private String userName;
    private String phone;
    private String country;
    /**
     * Province, city, area and street sit apart from the detail line in address; nothing here
     * joins them or checks that they agree.
     */
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    /**
     * Both coordinates are Strings, so no numeric range is enforced here; a caller that fills them
     * must format and validate them itself.
     */
    private String longitude;
    private String latitude;
    /**
     * A String flag; it stays null when unset and is kept exactly as given.
     */
    private String isDefault;
    private String status;
    private String createUser;
    /**
     * Creation and update times are Strings here, unlike the long time fields of the entry
     * classes, so their format is whatever the caller puts in.
     */
    private String createTime;
    private String updateTime;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getIsDefault() { return isDefault; }
    public void setIsDefault(String isDefault) { this.isDefault = isDefault; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCreateUser() { return createUser; }
    public void setCreateUser(String createUser) { this.createUser = createUser; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
}
