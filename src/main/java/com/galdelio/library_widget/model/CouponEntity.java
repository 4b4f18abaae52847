/*
 * Holds one coupon as plain fields, each with a getter and a setter, and adds no logic of its own,
 * so other code can fill it and read it back. Ids, amounts, discounts and texts are strings, time
 * points are nullable Long values, and flags are either primitive booleans that default to false
 * or nullable Integer codes. Lists are stored and returned by reference, never copied. The nested
 * CouponScope holds one scope rule, and a list of them is attached through the goods-detail
 * accessors.
 */
package com.galdelio.library_widget.model;

import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.http.entries.LiveStudioIdsEntry;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券实体类
 */
public class CouponEntity extends BaseEntity {
    /**
     * 优惠券的主键
     */
    private String id;
    /**
     * 优惠券编号
     */
    private String code;
    /**
     * 优惠券名称
     */
    private String name;
    /**
     * 金额门槛
     */
    private String amountCondition;
    /**
     * 优惠券状态
     */
    private Integer status;
    /**
     * 适用用户
     */
    private String userRange;
    /**
     * 适用用户名称
     */
    private String userRangeName;
    /**
     * 适用区域ID
     */
    private String areaIds;
    /**
     * 适用区域名称
     */
    private String areaNames;
    /**
     * 优惠券ID
     */
    private String couponId;
    /**
     * 优惠券金额
     */
    private String amount;
    /**优惠券类型*/
    private Integer couponType;

    /**
     * Stored separately from couponType; nothing in this class derives one from the other, so both
     * must be set for them to agree.
     */
    private String couponTypeName;

    /**优惠券的值*/
    private String couponValue;

    /**线下活动ID*/
    private String activityOfflineId;


    /**
     * 折扣
     */
    private String discount;
    /**
     * 最大优惠金额值
     */
    private String maxDiscountAmount;
    /**
     * 折扣最低优惠金额
     */
    private String minDiscountAmount;
    /**
     * 优惠券开始时间
     */
    private Long startTime;
    /**
     * 优惠券结束时间
     */
    private Long endTime;
    /**
     * 是否已领
     */
    private boolean isObtain;
    /**
     * 是否可领取
     */
    private boolean isCanObtain;
    /**
     * 是否隐藏
     */
    private boolean isHide;
    /**
     * 删除标记
     */
    private Integer isDel;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 提示描述
     */
    private String hint;

    /**
     * 产品ID
     */
    private String productId;
    /**
     * 商品图片URL
     */
    private String picUrl;
    /**
     * 商品图片URL列表
     */
    private List<String> picUrlList;
    /**
     * 商品详情
     */
    private String goodsDetail;
    /**
     * 适用范围描述
     */
    private List<CouponScope> mCouponGoodsDetailEntry;


    /**
     * 获取优惠券时间范围的开始区间
     */
    private Long obtainStartTime;

    /**获取优惠券时间限制*/
    private Integer obtainTimeLimit;

    /**适用时间限制*/
    private Integer useTimeLimit;

    /**获取优惠券时间范围的结束区间*/
    private Long obtainEndTime;
    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 能量兑换值
     */
    private String energyExchangeValue;

    /**
     * 最大数量
     */
    private String maxNum;

    /**
     * 个人用户可领取的最大数量
     */
    private Integer userMaxNum;


    /**
     * 是否主播专属
     */
    private Integer isAnchorExclusive;

    /**
     * 乐创豆数值
     */
    private String lechuangBeasValue;

    /**
     * 商家名称
     */
    private String shopName;

    /**
     * 地址
     */
    private String address;

    /**
     * 优惠券描述
     */
    private String couponDescribe;

    /**
     * 显示封面图片
     */
    private String cover;

    /**
     * Kept apart from id and couponId; no code here relates the three values.
     */
    private String cpnsId;

    /**
     * Stored and returned by reference like the other list fields, so a caller that edits the
     * returned list changes this entity.
     */
    private List<LiveStudioIdsEntry> liveStudioIds;
    /*直播状态*/
    private String liveStatus;

    public String getCpnsId() {
        return cpnsId;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    /**
     * The value is a String, so numeric use needs parsing by the caller, which must also handle
     * null or non-numeric text.
     */
    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLechuangBeasValue() {
        return lechuangBeasValue;
    }

    public void setLechuangBeasValue(String lechuangBeasValue) {
        this.lechuangBeasValue = lechuangBeasValue;
    }

    /**
     * Returns null when the limit was never set; assigning the result to an int unboxes it and
     * throws NullPointerException on null.
     */
    public Integer getObtainTimeLimit() {
        return obtainTimeLimit;
    }

    public void setObtainTimeLimit(Integer obtainTimeLimit) {
        this.obtainTimeLimit = obtainTimeLimit;
    }

    public Integer getUseTimeLimit() {
        return useTimeLimit;
    }

    public void setUseTimeLimit(Integer useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }


    /**
     * A nullable Integer rather than a boolean, so the caller must tell null, 0 and other codes
     * apart.
     */
    public Integer getIsAnchorExclusive() {
        return isAnchorExclusive;
    }

    public void setIsAnchorExclusive(Integer isAnchorExclusive) {
        this.isAnchorExclusive = isAnchorExclusive;
    }

    /**
     * maxNum is a String while userMaxNum is an Integer, so comparing the two needs a parse on one
     * side.
     */
    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public Integer getUserMaxNum() {
        return userMaxNum;
    }

    public void setUserMaxNum(Integer userMaxNum) {
        this.userMaxNum = userMaxNum;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getEnergyExchangeValue() {
        return energyExchangeValue;
    }

    public void setEnergyExchangeValue(String energyExchangeValue) {
        this.energyExchangeValue = energyExchangeValue;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmountCondition() {
        return amountCondition;
    }

    public void setAmountCondition(String amountCondition) {
        this.amountCondition = amountCondition;
    }

    /**
     * Nullable like the other Integer fields; the status code is passed through without any check.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUserRange() {
        return userRange;
    }

    public void setUserRange(String userRange) {
        this.userRange = userRange;
    }

    public String getUserRangeName() {
        return userRangeName;
    }

    public void setUserRangeName(String userRangeName) {
        this.userRangeName = userRangeName;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public void setMaxDiscountAmount(String maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }

    public String getMinDiscountAmount() {
        return minDiscountAmount;
    }

    public void setMinDiscountAmount(String minDiscountAmount) {
        this.minDiscountAmount = minDiscountAmount;
    }

    /**
     * May be null, and nothing here checks that startTime comes before endTime.
     */
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * The bean-style pair isObtain/setObtain names the property obtain while the field is
     * isObtain; canObtain, hide and select follow the same pattern.
     */
    public boolean isObtain() {
        return isObtain;
    }

    public void setObtain(boolean obtain) {
        isObtain = obtain;
    }

    public boolean isCanObtain() {
        return isCanObtain;
    }

    public void setCanObtain(boolean canObtain) {
        isCanObtain = canObtain;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    /**
     * Unlike the primitive flags around it, isDel is an Integer read through getIsDel, so it
     * defaults to null rather than false.
     */
    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * The obtain window bounds are separate from startTime and endTime and are checked neither
     * against them nor against each other.
     */
    public Long getObtainStartTime() {
        return obtainStartTime;
    }

    public void setObtainStartTime(Long obtainStartTime) {
        this.obtainStartTime = obtainStartTime;
    }

    public Long getObtainEndTime() {
        return obtainEndTime;
    }

    public void setObtainEndTime(Long obtainEndTime) {
        this.obtainEndTime = obtainEndTime;
    }

    /**
     * Null until setPicUrlList is called; after that, the same list object passed in is returned.
     */
    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * The accessor names drop the m prefix, so the bean property is couponGoodsDetailEntry while
     * the field is mCouponGoodsDetailEntry.
     */
    public List<CouponScope> getCouponGoodsDetailEntry() {
        return mCouponGoodsDetailEntry;
    }

    public void setCouponGoodsDetailEntry(List<CouponScope> couponGoodsDetailEntry) {
        mCouponGoodsDetailEntry = couponGoodsDetailEntry;
    }

    public String getActivityOfflineId() {
        return activityOfflineId;
    }

    public void setActivityOfflineId(String activityOfflineId) {
        this.activityOfflineId = activityOfflineId;
    }

    public List<LiveStudioIdsEntry> getLiveStudioIds() {
        return liveStudioIds;
    }

    public void setLiveStudioIds(List<LiveStudioIdsEntry> liveStudioIds) {
        this.liveStudioIds = liveStudioIds;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * The ver field is declared after these accessors; Java allows members in any order, so the
     * placement has no effect.
     */
    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    private String ver;

    /**
     * Nullable Integer; setCouponType does not update couponTypeName.
     */
    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }


    /**
     * Static, so an instance holds no reference to an enclosing CouponEntity and can be built or
     * serialized on its own. Java serialization of it also needs the List objects in its fields to
     * be serializable at runtime.
     */
    public static class CouponScope implements Serializable {
        private boolean isAll;//是否不限制商品
        private List<String> nameValues;
        private String oper;
        private String type;//类型
        private List<String> values;//值

        /**
         * isAll/setAll follow the boolean bean naming, so the property is all. values and
         * nameValues are stored independently, and nothing here keeps their sizes matched.
         */
        public boolean isAll() {
            return isAll;
        }

        public void setAll(boolean all) {
            isAll = all;
        }

        public List<String> getNameValues() {
            return nameValues;
        }

        public void setNameValues(List<String> nameValues) {
            this.nameValues = nameValues;
        }

        public String getOper() {
            return oper;
        }

        public void setOper(String oper) {
            this.oper = oper;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returned by reference and null until setValues is called.
         */
        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }

    }
}
