/*
 * Serializable holder for one address and the user it belongs to, with plain getters and setters
 * and no logic. Places, ids, coordinates, phone and timestamps are all Strings; only isDefault and
 * type are ints. createTime and id have getters only, while areaid, cityid, country, provinceid
 * and status have setters only.
 */
package com.galdelio.library_widget;

import java.io.Serializable;
import java.util.List;

public class AddressItem implements Serializable {
    private String address;
    private String area;
    private String city;
    private String createTime;
    private String createUser;
    private String id;
    private int isDefault;
    /**
     * Latitude and longitude are text. A caller that needs numbers must parse them itself and
     * handle null or malformed values.
     */
    private String latitude;
    private String longitude;
    private String phone;
    private String province;
    private String street;
    private int type;
    private String userId;
    private String userName;
    private String areaid;
    private String cityid;
    private String country;
    private String provinceid;
    /**
     * This status is a String, unlike the int status of ActionSheetItem, so the two cannot be
     * compared directly.
     */
    private String status;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCreateTime() { return createTime; }
    public String getCreateUser() { return createUser; }
    public void setCreateUser(String createUser) { this.createUser = createUser; }
    public String getId() { return id; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setAreaid(String areaid) { this.areaid = areaid; }
    public void setCityid(String cityid) { this.cityid = cityid; }
    public void setCountry(String country) { this.country = country; }
    public void setProvinceid(String provinceid) { this.provinceid = provinceid; }
    public void setStatus(String status) { this.status = status; }
}
