/*
 * Carries one item of a live room's commerce lists in a single flat record. The item can be goods,
 * an order, a coupon, a course or a local activity. Gson fills the record from JSON, and callers
 * fill it through setters. Many setters and getters are alternate names for one shared field, so a
 * value written under one name is read under another, and the last write wins. Items nest through
 * the goods list, and pricing rules ride along as RuleGroup objects. Only a fixed subset of fields
 * crosses a Parcel, written and read in one shared order, and compareTo ranks every pair as equal.
 */
package com.galdelio.module_live.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 直播间商品消息
 */
public class GoodsMessage implements Parcelable, Comparable{
    /**
     * Set by setImageUrl and by setDimage; read by getImageUrl and by getImage.
     */
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Written by setType and by setShowMode; getType reads it.
     */
    @SerializedName("type")
    private int type;
    /**
     * Has a setter but no getter; it is kept for JSON and for parceling.
     */
    @SerializedName("status")
    private int status;
    /**
     * Crosses a Parcel as one byte, 1 for true and 0 for false.
     */
    @SerializedName("liveStatus")
    private boolean liveStatus;
    /**
     * Has no setter or getter in this class, so Gson or the Parcel constructor fill it. The same
     * holds for eventName, paymentAmount, totalCost, shopName and discountPrice.
     */
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("name")
    private String name;
    @SerializedName("eventName")
    private String eventName;
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @SerializedName("totalCost")
    private String totalCost;
    @SerializedName("shopName")
    private String shopName;
    /**
     * Written by setPrice and by setSalesPrice.
     */
    @SerializedName("price")
    private String price;
    /**
     * Written by setOldPrice and by setMarketPrice.
     */
    @SerializedName("oldPrice")
    private String oldPrice;
    @SerializedName("discountPrice")
    private String discountPrice;
    /**
     * setTitle, setEmptyText and setSynopsis all write this one field, so whichever runs last
     * decides what getTitle returns.
     */
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is capitalized, and Gson matches keys by exact case, so a lowercase sold key
     * would not bind. setSales also writes this field.
     */
    @SerializedName("Sold")
    private String sold;
    /**
     * getGoodsId falls back to this value when goodsId is null, and getGoodsImage returns it.
     */
    @SerializedName("id")
    private String id;
    /**
     * Has no annotation, so with Gson's default naming it binds under the field name itself.
     * getLessonCount also reads it.
     */
    private String memo;
    @SerializedName("productId")
    private String productId;
    @SerializedName("ruleCode")
    private String ruleCode;
    @SerializedName("ruleVer")
    private String ruleVer;
    /**
     * Also written by setSelectState and read by getBuyNumber.
     */
    private String pricingNote;
    /**
     * Parceled with writeList, which writes each RuleGroup through Java serialization because
     * RuleGroup is Serializable.
     */
    @SerializedName("ruleInfos")
    private List<RuleGroup> ruleInfos;
    /**
     * getGroupNumber returns this same value.
     */
    @SerializedName("joinOpenNum")
    private String joinOpenNum;
    /**
     * Set by setOpen; no getter in the class reads it.
     */
    @SerializedName("isOpen")
    private boolean isOpen;
    /**
     * Both setSelect and setSelect2 write it.
     */
    @SerializedName("isSelect")
    private boolean isSelect;
    /**
     * Child items of this same type, parceled recursively through this class's CREATOR.
     */
    @SerializedName("goods")
    private List<GoodsMessage> goods;

    /**
     * Not parceled, so after a Parcel round trip getGoodsId falls back to id.
     */
    private String goodsId;
    private String category;
    /**
     * Written by setGroupType and by setItemType; read by getGroupType and by getMsgType.
     */
    private int groupType;
    private String moduleName;
    private String address;
    private String provinceName;
    private String districtName;
    /**
     * setLivePrice also writes here, so getCityName returns the live price for rows built that
     * way.
     */
    private String cityName;
    /**
     * startTime and endTime are not parceled and read back as 0 after a round trip.
     */
    private long startTime;
    private long endTime;
    /**
     * setGetVipProductStatus writes into this field, so getIconUrl returns that status.
     */
    private String iconUrl;
    private String bannerUrl;
    /**
     * setVipProductStatus writes into this field, so getDetailUrl returns that status.
     */
    private String detailUrl;
    private String coverImage;
    /**
     * getUrl returns this same value.
     */
    private String videoUrl;
    private String subtitle;
    private String thumbnail;
    /**
     * setRadixRate writes into this field.
     */
    private String barcode;
    private String description;
    /**
     * setSerialNumber writes it and getLabel returns it.
     */
    private String origin;
    /**
     * getPlatform returns this same value.
     */
    private String specName;
    private String tagline;
    private String extraTag;
    /**
     * getCourseType returns this same value.
     */
    private String color;
    private String specification;
    /**
     * getFooterValue and getGoodsNumber both return it.
     */
    private String size;
    private String weight;
    /**
     * setGoodsType writes it; getGoodsType and getCommodityType both return it.
     */
    private String material;
    private String brand;
    private String extraInfo;
    private String model;
    private String skuCode;
    /**
     * Defaults to 0 and is not parceled.
     */
    private int stock;
    private String remark;

    /**
     * Leaves every field at its default, so lists and strings start null, numbers 0 and flags
     * false.
     */
    public GoodsMessage() {
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getWeight() {
        return weight;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCategory() {
        return category;
    }

    public String getAddress() {
        return address;
    }

    public String getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public String getSold() {
        return sold;
    }

    public int getStock() {
        return stock;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getMemo() {
        return memo;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSpecName() {
        return specName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getMaterial() {
        return material;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPricingNote() {
        return pricingNote;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getProductId() {
        return productId;
    }

    public String getTagline() {
        return tagline;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getGoodsId() {
        return goodsId != null ? goodsId : id; // rows made with setId (local activities, courses) key on the id
    }

    public String getOrigin() {
        return origin;
    }

    public String getBrand() {
        return brand;
    }

    public String getJoinOpenNum() {
        return joinOpenNum;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this item. After a Parcel
     * round trip, a list that was null comes back as an empty ArrayList. This happens because the
     * constructor creates the list and readList adds nothing for a null entry.
     */
    public List<RuleGroup> getRuleInfos() {
        return ruleInfos;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLiveStatus(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPricingNote(String pricingNote) {
        this.pricingNote = pricingNote;
    }

    public void setJoinOpenNum(String joinOpenNum) {
        this.joinOpenNum = joinOpenNum;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleVer(String ruleVer) {
        this.ruleVer = ruleVer;
    }

    public void setRuleInfos(List<RuleGroup> ruleInfos) {
        this.ruleInfos = ruleInfos;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Takes precedence over id in getGoodsId; setting null makes getGoodsId return id again.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Writes 27 values in a fixed order that the Parcel constructor reads back one for one, so a
     * new field must be added at the same position in both. Fields left out here come back with
     * default values. These include goodsId, category, the times, and every field declared after
     * describeContents.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeByte(this.liveStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderNumber);
        dest.writeString(this.createDate);
        dest.writeString(this.name);
        dest.writeString(this.eventName);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.totalCost);
        dest.writeString(this.shopName);
        dest.writeString(this.price);
        dest.writeString(this.oldPrice);
        dest.writeString(this.discountPrice);
        dest.writeString(this.title);
        dest.writeString(this.sold);
        dest.writeString(this.id);
        dest.writeString(this.memo);
        dest.writeString(this.productId);
        dest.writeString(this.ruleCode);
        dest.writeString(this.ruleVer);
        dest.writeString(this.pricingNote);
        // A null list is written as a length of -1, which readList on the other side turns into no
        // elements.
        dest.writeList(this.ruleInfos);
        dest.writeString(this.joinOpenNum);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        // Each child goes through its own writeToParcel; a null list is marked so that
        // createTypedArrayList returns null.
        dest.writeTypedList(this.goods);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A shift in either method garbles every later
     * value.
     */
    protected GoodsMessage(Parcel in) {
        this.imageUrl = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.liveStatus = in.readByte() != 0;
        this.orderNumber = in.readString();
        this.createDate = in.readString();
        this.name = in.readString();
        this.eventName = in.readString();
        this.paymentAmount = in.readString();
        this.totalCost = in.readString();
        this.shopName = in.readString();
        this.price = in.readString();
        this.oldPrice = in.readString();
        this.discountPrice = in.readString();
        this.title = in.readString();
        this.sold = in.readString();
        this.id = in.readString();
        this.memo = in.readString();
        this.productId = in.readString();
        this.ruleCode = in.readString();
        this.ruleVer = in.readString();
        this.pricingNote = in.readString();
        // readList appends into an existing list, so one is created first; ruleInfos is therefore
        // never null after unparceling.
        this.ruleInfos = new ArrayList<RuleGroup>();
        in.readList(this.ruleInfos, RuleGroup.class.getClassLoader());
        this.joinOpenNum = in.readString();
        this.isOpen = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        // Unlike ruleInfos, this is null again when a null list was written.
        this.goods = in.createTypedArrayList(GoodsMessage.CREATOR);
    }

    /**
     * Used by Parcel to rebuild items, and by the Parcel constructor to rebuild nested goods.
     */
    public static final Parcelable.Creator<GoodsMessage> CREATOR = new Parcelable.Creator<GoodsMessage>() {
        @Override
        public GoodsMessage createFromParcel(Parcel source) {
            return new GoodsMessage(source);
        }

        @Override
        public GoodsMessage[] newArray(int size) {
            return new GoodsMessage[size];
        }
    };

    // No-op setters: the values are not stored.
    public void setShopId(String shopId) {
    }

    public void setShopLogo(String shopLogo) {
    }

    public void setUnit(String unit) {
    }

    public void setLabel(String label) {
    }

    public void setCreateTime(long createTime) {
    }

    public void setUpdateTime(long updateTime) {
    }

    public void setSummary(String summary) {
    }

    public void setShareUrl(String shareUrl) {
    }

    public void setShareTitle(String shareTitle) {
    }

    public void setGroupId(String groupId) {
    }

    public void setGroupName(String groupName) {
    }

    public void setCouponInfo(String couponInfo) {
    }

    public void setExpireTime(long expireTime) {
    }

    public void setServiceInfo(String serviceInfo) {
    }

    public void setDeliveryInfo(String deliveryInfo) {
    }

    public void setLink(String link) {
    }

    public void setSource(String source) {
    }

    public void setNote(String note) {
    }

    public void setContent(String content) {
    }

    public void setImages(List<String> images) {
    }

    /**
     * Raw Comparable where every pair compares as equal, so a stable sort such as Collections.sort
     * leaves these items in their given order.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 0 means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Fields of the goods, course, coupon and local-activity snapshots the room lists show.
    private String detailContent;
    private String phoneNum;
    private String createUser;
    private long signUpStartTime;
    private long signUpEndTime;
    private List<String> picUrls;
    private String commodityPrice;
    private String welfareInfo;
    private String couponStatus;
    private String couponDesc;
    private String couponSubtitle;
    private String availableNum;
    /**
     * getCouponPrice returns this value.
     */
    private String amount;
    private String groupNum;
    /**
     * Kept as a String, which getCouponEndTime returns unparsed.
     */
    private String receiveEndStamp;
    /**
     * setSlotR1 writes here, just as setThirdSkuId does.
     */
    private String thirdSkuId;
    private String specificationsId;
    private String signInNumber;
    private String scoreTimes;
    private String coverUrl;
    private String area;
    public String getDetailContent() { return detailContent; }
    public void setDetailContent(String detailContent) { this.detailContent = detailContent; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public String getCreateUser() { return createUser; }
    public void setCreateUser(String createUser) { this.createUser = createUser; }
    public long getSignUpStartTime() { return signUpStartTime; }
    public void setSignUpStartTime(long signUpStartTime) { this.signUpStartTime = signUpStartTime; }
    public long getSignUpEndTime() { return signUpEndTime; }
    public void setSignUpEndTime(long signUpEndTime) { this.signUpEndTime = signUpEndTime; }
    public List<String> getPicUrls() { return picUrls; }
    public void setPicUrls(List<String> picUrls) { this.picUrls = picUrls; }
    public String getCommodityPrice() { return commodityPrice; }
    public void setCommodityPrice(String commodityPrice) { this.commodityPrice = commodityPrice; }
    public String getWelfareInfo() { return welfareInfo; }
    public void setWelfareInfo(String welfareInfo) { this.welfareInfo = welfareInfo; }
    public String getCouponStatus() { return couponStatus; }
    public void setCouponStatus(String couponStatus) { this.couponStatus = couponStatus; }
    public String getCouponDesc() { return couponDesc; }
    public void setCouponDesc(String couponDesc) { this.couponDesc = couponDesc; }
    public String getCouponSubtitle() { return couponSubtitle; }
    public void setCouponSubtitle(String couponSubtitle) { this.couponSubtitle = couponSubtitle; }
    public String getAvailableNum() { return availableNum; }
    public void setAvailableNum(String availableNum) { this.availableNum = availableNum; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getGroupNum() { return groupNum; }
    public void setGroupNum(String groupNum) { this.groupNum = groupNum; }
    public String getReceiveEndStamp() { return receiveEndStamp; }
    public void setReceiveEndStamp(String receiveEndStamp) { this.receiveEndStamp = receiveEndStamp; }
    public String getThirdSkuId() { return thirdSkuId; }
    public void setThirdSkuId(String thirdSkuId) { this.thirdSkuId = thirdSkuId; }
    public String getSpecificationsId() { return specificationsId; }
    public void setSpecificationsId(String specificationsId) { this.specificationsId = specificationsId; }
    public String getSignInNumber() { return signInNumber; }
    public void setSignInNumber(String signInNumber) { this.signInNumber = signInNumber; }
    public String getScoreTimes() { return scoreTimes; }
    public void setScoreTimes(String scoreTimes) { this.scoreTimes = scoreTimes; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }

    // The same fields under the names the room's goods message readers use.
    public int getMsgType() { return groupType; }
    /**
     * Same field as setGroupType; getMsgType and getGroupType read it.
     */
    public void setItemType(int itemType) { this.groupType = itemType; }
    /**
     * Shares title with setTitle and setSynopsis.
     */
    public void setEmptyText(String emptyText) { this.title = emptyText; }
    public String getGoodsType() { return material; }
    public String getCommodityType() { return material; }
    public String getPlatform() { return specName; }
    public String getGoodsName() { return name; }
    public String getImage() { return imageUrl; }
    public String getBuyNumber() { return pricingNote; }
    public String getGroupNumber() { return joinOpenNum; }
    public String getCourseType() { return color; }
    public String getLessonCount() { return memo; }
    public String getUrl() { return videoUrl; }
    public String getCouponPrice() { return amount; }
    public String getCouponEndTime() { return receiveEndStamp; }
    public void setSlotR1(String thirdSkuId) { this.thirdSkuId = thirdSkuId; }
    /**
     * Same effect as setSelect.
     */
    public void setSelect2(boolean select) { this.isSelect = select; }
    /**
     * Same effect as setRuleCode; ruleCode has no getter in this class.
     */
    public void setRuleCode2(String ruleCode) { this.ruleCode = ruleCode; }
    public void setRuleVer2(String ruleVer) { this.ruleVer = ruleVer; }
    // The small shop's platform and member goods rows, under the fields GoodsAdapter shows.
    public void setSerialNumber(String serialNumber) { this.origin = serialNumber; }
    public void setGoodsType(String goodsType) { this.material = goodsType; }
    public void setDimage(String dimage) { this.imageUrl = dimage; }
    public void setRadixRate(String radixRate) { this.barcode = radixRate; }
    public void setSales(String sales) { this.sold = sales; }
    public void setLivePrice(String livePrice) { this.cityName = livePrice; }
    public void setProductName(String productName) { this.name = productName; }
    public void setSynopsis(String synopsis) { this.title = synopsis; }
    public void setSalesPrice(String salesPrice) { this.price = salesPrice; }
    public void setMarketPrice(String marketPrice) { this.oldPrice = marketPrice; }
    /**
     * The status is stored in detailUrl.
     */
    public void setVipProductStatus(String status) { this.detailUrl = status; }
    public void setGetVipProductStatus(String status) { this.iconUrl = status; }
    /**
     * Overwrites pricingNote, which both getPricingNote and getBuyNumber return.
     */
    public void setSelectState(String selectState) { this.pricingNote = selectState; }
    /**
     * Overwrites type, the same field that setType writes.
     */
    public void setShowMode(int showMode) { this.type = showMode; }
    public String getLabel() { return origin; }
    // A course row's key is its id (ShopGoodsAdapter matches it), its footer the class count; a
    // local activity's number is its size.
    public String getGoodsImage() { return id; }
    /**
     * Reads size, as getGoodsNumber does.
     */
    public String getFooterValue() { return size; }
    public String getGoodsNumber() { return size; }


    /**
     * Serializable so that writeList can carry it inside a Parcel. No serialVersionUID is
     * declared, so the stream id follows the class shape.
     */
    public static class RuleGroup implements Serializable {
        private String groupNum;
        private String ruleCode;
        private String ruleName;
        private String ruleVer;
        /**
         * The element type is open. An element that is not serializable makes writeList fail when
         * the owning GoodsMessage is parceled.
         */
        private List<?> ruleTypes;
        private boolean isJoin;
        private boolean isSelect;

        public String getGroupNum() {
            return groupNum;
        }

        public String getRuleCode() {
            return ruleCode;
        }

        public String getRuleName() {
            return ruleName;
        }

        public List<?> getRuleTypes() {
            return ruleTypes;
        }

        public String getRuleVer() {
            return ruleVer;
        }

        /**
         * isIsJoin and isJoin read the same flag.
         */
        public boolean isIsJoin() {
            return isJoin;
        }

        public boolean isJoin() {
            return isJoin;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }

        public void setRuleCode(String ruleCode) {
            this.ruleCode = ruleCode;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public void setRuleVer(String ruleVer) {
            this.ruleVer = ruleVer;
        }

        public void setRuleTypes(List<?> ruleTypes) {
            this.ruleTypes = ruleTypes;
        }

        /**
         * setIsJoin and setJoin write the same flag.
         */
        public void setIsJoin(boolean join) {
            isJoin = join;
        }

        public void setJoin(boolean join) {
            isJoin = join;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
