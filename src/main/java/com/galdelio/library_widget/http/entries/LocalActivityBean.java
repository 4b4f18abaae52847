/*
 * An activity record with location, schedule, pricing, sign-up and product data, plus four lists
 * of DataListBean items. The hold and sign-up times are primitive longs, so an unset time reads as
 * 0, never null, and type is an int that starts at 0. Of its own fields, only type and signUp have
 * setters.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class LocalActivityBean implements Serializable, Cloneable {
    private List<DataListBean> activityOfflineWealList;
    private String area;
    private String chargeAmount;
    private String chargeType;
    private String city;
    private String coverUrl;
    private String createUser;
    private String detailContent;
    /**
     * Uses DataListBean too, which carries both image and picUrl; nothing here ties one list to
     * one of those fields.
     */
    private List<DataListBean> detailImageUrlList;
    private String detailedAddress;
    private long holdEndTime;
    private long holdStartTime;
    private String id;
    private List<DataListBean> imageUrlList;
    private String isDel;
    private String latitude;
    private List<DataListBean> list;
    private String longitude;
    private String name;
    private String phoneNum;
    private ProductBean product;
    private String promotionType;
    private String province;
    private String quotas;
    private String restrictedCity;
    private String shareCommission;
    private String shopName;
    private long signUpEndTime;
    private String signUpNumber;
    private long signUpStartTime;
    private String status;
    private int type;
    /**
     * Written by setSignUp but read by no method of this class.
     */
    private boolean signUp;
    public List<DataListBean> getActivityOfflineWealList() { return activityOfflineWealList; }
    public String getArea() { return area; }
    public String getChargeAmount() { return chargeAmount; }
    public String getChargeType() { return chargeType; }
    public String getCity() { return city; }
    public String getCoverUrl() { return coverUrl; }
    public String getCreateUser() { return createUser; }
    public String getDetailContent() { return detailContent; }
    public List<DataListBean> getDetailImageUrlList() { return detailImageUrlList; }
    public String getDetailedAddress() { return detailedAddress; }
    public long getHoldEndTime() { return holdEndTime; }
    public long getHoldStartTime() { return holdStartTime; }
    public String getId() { return id; }
    public List<DataListBean> getImageUrlList() { return imageUrlList; }
    public String getIsDel() { return isDel; }
    public String getLatitude() { return latitude; }
    public List<DataListBean> getList() { return list; }
    public String getLongitude() { return longitude; }
    public String getName() { return name; }
    public String getPhoneNum() { return phoneNum; }
    public ProductBean getProduct() { return product; }
    public String getPromotionType() { return promotionType; }
    public String getProvince() { return province; }
    public String getQuotas() { return quotas; }
    public String getRestrictedCity() { return restrictedCity; }
    public String getShareCommission() { return shareCommission; }
    public String getShopName() { return shopName; }
    public long getSignUpEndTime() { return signUpEndTime; }
    public String getSignUpNumber() { return signUpNumber; }
    public long getSignUpStartTime() { return signUpStartTime; }
    public String getStatus() { return status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public void setSignUp(boolean signUp) { this.signUp = signUp; }

    /**
     * Object.clone copies each field as it is, so the copy refers to the same lists and
     * ProductBean. Calling getProduct().setShowBuy(false) on the copy therefore also changes the
     * original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; wrapping the exception as
            // unchecked lets clone drop the throws clause.
            throw new IllegalStateException(e);
        }
    }
    /**
     * One item of the record's lists: image, name, price, type and picUrl strings, all read-only,
     * so price must be parsed before numeric use.
     */
    public static class DataListBean implements Serializable {
        private String image;
        private String name;
        private String price;
        private String type;
        private String picUrl;
        public String getPicUrl() { return picUrl; }
        public String getImage() { return image; }
        public String getName() { return name; }
        public String getPrice() { return price; }
        public String getType() { return type; }
    }
    /**
     * The linked product: id, name, synopsis, a showBuy flag that starts false and is the only
     * settable field, and SKU and image lists that may be null.
     */
    public static class ProductBean implements Serializable {
        private String id;
        private String productName;
        private String synopsis;
        private boolean showBuy;
        private List<SkuListBean> skuList;
        private List<ImagesListBean> imagesList;
        public String getId() { return id; }
        public String getProductName() { return productName; }
        public String getSynopsis() { return synopsis; }
        public boolean isShowBuy() { return showBuy; }
        public void setShowBuy(boolean showBuy) { this.showBuy = showBuy; }
        public List<SkuListBean> getSkuList() { return skuList; }
        public List<ImagesListBean> getImagesList() { return imagesList; }
        /**
         * One SKU's sales count, sale price and market price, kept as strings.
         */
        public static class SkuListBean implements Serializable {
            private String sales;
            private String salesPrice;
            private String marketPrice;
            public String getSales() { return sales; }
            public String getSalesPrice() { return salesPrice; }
            public String getMarketPrice() { return marketPrice; }
        }
        /**
         * One product image, given by its source string.
         */
        public static class ImagesListBean implements Serializable {
            private String source;
            public String getSource() { return source; }
        }
    }
}
