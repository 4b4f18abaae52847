/*
 * Holds one entry of a live room's item list: a small outer record that points at an ObjBean
 * snapshot, whose many fields cover each kind of item. Each class offers getters only and no
 * method sets a field, so values are filled in from outside these classes. Fields typed String
 * read null when unset, while the double and int fields read as zero. Callers pick the fields that
 * match the item's type.
 */
package com.galdelio.module_live.http.entries;
import java.io.Serializable;
import java.util.List;
/** One goods, course, coupon or local activity on a live room's goods list; type tells which, obj holds its snapshot. */
public class CommodityListEntry implements Serializable {
    private String id;
    public String getId() { return id; }
    private String productId;
    public String getProductId() { return productId; }
    /**
     * The outer type is a String, while ObjBean's own type is an int; the two are separate fields
     * and nothing here compares them.
     */
    private String type;
    public String getType() { return type; }
    private String thirdPlateCode;
    public String getThirdPlateCode() { return thirdPlateCode; }
    private String groupNo;
    public String getGroupNo() { return groupNo; }
    /**
     * groupNum and joinOpenNum are kept as text, so any arithmetic on them needs parsing first.
     */
    private String groupNum;
    public String getGroupNum() { return groupNum; }
    private String joinOpenNum;
    public String getJoinOpenNum() { return joinOpenNum; }
    private String ruleName;
    public String getRuleName() { return ruleName; }
    /**
     * May be null; every field of the snapshot is reached through it, so check it before reading.
     */
    private ObjBean obj;
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private String id;
        public String getId() { return id; }
        /**
         * Reads 0 when unset, the same as a real zero, so it cannot tell an absent value from type
         * 0; status behaves the same way.
         */
        private int type;
        public int getType() { return type; }
        private int status;
        public int getStatus() { return status; }
        private String name;
        public String getName() { return name; }
        private String productName;
        public String getProductName() { return productName; }
        private String courseId;
        public String getCourseId() { return courseId; }
        private String courseName;
        public String getCourseName() { return courseName; }
        private String tradeName;
        public String getTradeName() { return tradeName; }
        private String synopsis;
        public String getSynopsis() { return synopsis; }
        private String subtitle;
        public String getSubtitle() { return subtitle; }
        /**
         * Several fields carry a picture: cover, coverUrl, goodsCover, dImage, dimage and the
         * picUrl of each list item; nothing in this class chooses between them.
         */
        private String cover;
        public String getCover() { return cover; }
        private String coverUrl;
        public String getCoverUrl() { return coverUrl; }
        private String goodsCover;
        public String getGoodsCover() { return goodsCover; }
        /**
         * dImage and dimage are separate fields with separate getters; a value stored under one
         * name is not visible through the other.
         */
        private String dImage;
        public String getDImage() { return dImage; }
        private String dimage;
        public String getDimage() { return dimage; }
        private String goodsId;
        public String getGoodsId() { return goodsId; }
        private String code;
        public String getCode() { return code; }
        /**
         * currentPrice, livePrice and sellingPrice are doubles and read 0.0 when unset, while the
         * other prices below are Strings and read null.
         */
        private double currentPrice;
        public double getCurrentPrice() { return currentPrice; }
        /**
         * Prices held as String must be parsed before comparing or adding; as text, "19.90" sorts
         * after "100".
         */
        private String originalPrice;
        public String getOriginalPrice() { return originalPrice; }
        private String marketPrice;
        public String getMarketPrice() { return marketPrice; }
        private String salesPrice;
        public String getSalesPrice() { return salesPrice; }
        private double livePrice;
        public double getLivePrice() { return livePrice; }
        private double sellingPrice;
        public double getSellingPrice() { return sellingPrice; }
        private String boostPrice;
        public String getBoostPrice() { return boostPrice; }
        private String commodityPrice;
        public String getCommodityPrice() { return commodityPrice; }
        private String groupPrice;
        public String getGroupPrice() { return groupPrice; }
        private String isFree;
        public String getIsFree() { return isFree; }
        private String sales;
        public String getSales() { return sales; }
        private String score;
        public String getScore() { return score; }
        private String scoreTimes;
        public String getScoreTimes() { return scoreTimes; }
        private String number;
        public String getNumber() { return number; }
        private String signUpNumber;
        public String getSignUpNumber() { return signUpNumber; }
        private String reportNums;
        public String getReportNums() { return reportNums; }
        private String watchNums;
        public String getWatchNums() { return watchNums; }
        private String specifications;
        public String getSpecifications() { return specifications; }
        private String specificationsId;
        public String getSpecificationsId() { return specificationsId; }
        private String fudouMaxDeductionRatio;
        public String getFudouMaxDeductionRatio() { return fudouMaxDeductionRatio; }
        /**
         * The field getVipProductStatus has the getter getGetVipProductStatus; it is a different
         * field from vipProductStatus below.
         */
        private String getVipProductStatus;
        public String getGetVipProductStatus() { return getVipProductStatus; }
        private String vipProductStatus;
        public String getVipProductStatus() { return vipProductStatus; }
        private String thirdUrl;
        public String getThirdUrl() { return thirdUrl; }
        private String province;
        public String getProvince() { return province; }
        private String city;
        public String getCity() { return city; }
        private String area;
        public String getArea() { return area; }
        private String areaNames;
        public String getAreaNames() { return areaNames; }
        private String detailContent;
        public String getDetailContent() { return detailContent; }
        private String detailedAddress;
        public String getDetailedAddress() { return detailedAddress; }
        private String createUser;
        public String getCreateUser() { return createUser; }
        private String phoneNum;
        public String getPhoneNum() { return phoneNum; }
        /**
         * Hold, sign-up and receive times are all kept as text; no parsing or time zone handling
         * happens here.
         */
        private String holdStartTime;
        public String getHoldStartTime() { return holdStartTime; }
        private String holdEndTime;
        public String getHoldEndTime() { return holdEndTime; }
        private String signUpStartTime;
        public String getSignUpStartTime() { return signUpStartTime; }
        private String signUpEndTime;
        public String getSignUpEndTime() { return signUpEndTime; }
        private String amount;
        public String getAmount() { return amount; }
        private String couponId;
        public String getCouponId() { return couponId; }
        private String couponName;
        public String getCouponName() { return couponName; }
        private String couponDesc;
        public String getCouponDesc() { return couponDesc; }
        private String couponStatus;
        public String getCouponStatus() { return couponStatus; }
        private String availableNum;
        public String getAvailableNum() { return availableNum; }
        private String receiveStartStamp;
        public String getReceiveStartStamp() { return receiveStartStamp; }
        private String receiveEndStamp;
        public String getReceiveEndStamp() { return receiveEndStamp; }
        private String welfareInfo;
        public String getWelfareInfo() { return welfareInfo; }
        /**
         * Elements are typed Object, so readers must cast or inspect each one.
         */
        private List<Object> appCourseClassVos;
        public List<Object> getAppCourseClassVos() { return appCourseClassVos; }
        /**
         * list, skuList and appCourseClassVos are returned as stored, with no copy and no empty
         * default, so a missing list reads as null.
         */
        private List<ListBean> list;
        public List<ListBean> getList() { return list; }
        private List<SkuListBean> skuList;
        public List<SkuListBean> getSkuList() { return skuList; }
        /**
         * One picture of the item; only its URL is kept.
         */
        public static class ListBean implements Serializable {
            private String picUrl;
            public String getPicUrl() { return picUrl; }
        }
        /**
         * One sku of a goods item; its three prices are doubles, unlike the snapshot's String
         * marketPrice and salesPrice, so the same name carries different types at the two levels.
         */
        public static class SkuListBean implements Serializable {
            private String idX;
            public String getIdX() { return idX; }
            private String productId;
            public String getProductId() { return productId; }
            private String specgroupName;
            public String getSpecgroupName() { return specgroupName; }
            private double salesPrice;
            public double getSalesPrice() { return salesPrice; }
            private double livePrice;
            public double getLivePrice() { return livePrice; }
            private double marketPrice;
            public double getMarketPrice() { return marketPrice; }
        }
    }
}
