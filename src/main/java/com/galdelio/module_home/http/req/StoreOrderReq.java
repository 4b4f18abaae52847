/*
 * A request body for a service order, holding location, service category and item, shop, and a
 * list of ImagesBean; each field has a plain getter and setter. ImagesBean is static nested and
 * Serializable, so it can be built without an outer instance. Nothing here validates fields or
 * links them; every value is stored exactly as the caller sets it.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class StoreOrderReq extends BaseRequestBody {
    private String city;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show up in this body.
     */
    private List<ImagesBean> images;
    private String latitude;
    private String longitude;
    private String province;
    private String serviceAddress;
    private String serviceCategory;
    /**
     * serviceCategoryId and serviceItemId are ints, so if never set they read 0, while
     * serviceCategory and serviceItemName stay null; set each id and its name together so they
     * agree.
     */
    private int serviceCategoryId;
    private String serviceContent;
    private int serviceItemId;
    private String serviceItemName;
    private String serviceType;
    /**
     * shopId and shopName are set separately; nothing here checks that they match.
     */
    private String shopId;
    private String shopName;
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public List<ImagesBean> getImages() { return images; }
    public void setImages(List<ImagesBean> images) { this.images = images; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getServiceAddress() { return serviceAddress; }
    public void setServiceAddress(String serviceAddress) { this.serviceAddress = serviceAddress; }
    public String getServiceCategory() { return serviceCategory; }
    public void setServiceCategory(String serviceCategory) { this.serviceCategory = serviceCategory; }
    public int getServiceCategoryId() { return serviceCategoryId; }
    public void setServiceCategoryId(int serviceCategoryId) { this.serviceCategoryId = serviceCategoryId; }
    public String getServiceContent() { return serviceContent; }
    public void setServiceContent(String serviceContent) { this.serviceContent = serviceContent; }
    public int getServiceItemId() { return serviceItemId; }
    public void setServiceItemId(int serviceItemId) { this.serviceItemId = serviceItemId; }
    public String getServiceItemName() { return serviceItemName; }
    public void setServiceItemName(String serviceItemName) { this.serviceItemName = serviceItemName; }
    public String getServiceType() { return serviceType; }
    public void setServiceType(String serviceType) { this.serviceType = serviceType; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public static class ImagesBean implements Serializable {
        /**
         * A String here, unlike the long createTime in the entry classes, so its format is
         * whatever text the caller sets.
         */
        private String createTime;
        /**
         * Boxed Integer, so it may be null where an int would read 0.
         */
        private Integer createUser;
        private String serviceImage;
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public Integer getCreateUser() { return createUser; }
        public void setCreateUser(Integer createUser) { this.createUser = createUser; }
        public String getServiceImage() { return serviceImage; }
        public void setServiceImage(String serviceImage) { this.serviceImage = serviceImage; }
    }
}
