/*
 * Request body of more than sixty optional fields. They include address parts, product, SKU, shop
 * and order identifiers, paging and sorting values, user identity and contact data, coupon and key
 * values, and two String lists. Every scalar is a String, so numbers such as quantity or page size
 * are held and sent as text. Accessors store and return values unchanged. Nothing links one field
 * to another or checks which are set, and any field not set stays null.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class
CartReq extends BaseRequestBody {

    private String activityId;
    /**
     * The four address parts are independent Strings; no full address is assembled from them here,
     * and userAddress is a separate field.
     */
    private String adressArea;
    private String adressCity;
    private String adressDetail;
    private String adressProvince;
    @SerializedName("anchorId")
    private String anchorId;
    private String cardNo;
    private String categoryId;
    /**
     * cdkey is lower case here while CouponReq names its field CDKEY, so with name-based keys the
     * two are sent under different JSON keys.
     */
    private String cdkey;
    private String code;
    private String couponId;
    private String cpnsId;
    /**
     * current, pageNumber and pageSize are each kept as a separate String; setting one does not
     * fill another.
     */
    private String current;
    private String device;
    private String field;
    private String goodsId;
    private String id;
    private String idCardBackPicUrl;
    private String idCardFrontPicUrl;
    private String ifAgreest;
    private String ifFudou;
    /**
     * kewWord and keyWord are distinct fields with distinct keys, and nothing copies one into the
     * other, so after setKeyWord("a") getKewWord still returns null.
     */
    private String kewWord;
    private String keyWord;
    private String labelTypeId;

    private String  status;
    private String memberId;

    private String menuType;
    private String mobile;
    /**
     * modes and types are the only list fields; Gson writes a set list as a JSON array, an empty
     * one as [], and by default leaves either out while it is null.
     */
    private List<String> modes;
    private String name;
    private String newsId;
    private String obtainChannel;
    private String order;
    private String orderId;
    private String pageNumber;
    private String pageSize;
    private String paymentType;
    private String phone;
    /**
     * phone, phoneNum, mobile and userPhone are four separate Strings; no value flows between them
     * here.
     */
    private String phoneNum;
    @SerializedName("productId")
    private String productId;
    private String productType;
    /**
     * quantity is a String, so setQuantity("2") is written by Gson as the text "2", not the number
     * 2.
     */
    @SerializedName("quantity")
    private String quantity;
    private String realName;
    /**
     * realName and realname differ only in case and are separate fields with their own accessors;
     * getRealName never returns what setRealname stored.
     */
    private String realname;
    private String registrationCompetitionId;
    private String registrationStageId;
    private String rightId;
    private String scene;
    @SerializedName("shopId")
    private String shopId;
    private String size;
    @SerializedName("skuId")
    private String skuId;
    private String sortField;
    private String type;
    private List<String> types;
    private String userAddress;
    private String userCard;
    /**
     * userId is a String here but an Integer in AddMerchantReq, so an id passed between the two
     * needs conversion.
     */
    private String userId;
    private String userName;
    private String userPhone;
    private String userReal;
    private String value;
    private String yieldType;

    public String getActivityId() {
        return this.activityId;
    }

    public String getAdressArea() {
        return this.adressArea;
    }

    public String getAdressCity() {
        return this.adressCity;
    }

    public String getAdressDetail() {
        return this.adressDetail;
    }

    public String getAdressProvince() {
        return this.adressProvince;
    }

    public String getAnchorId() {
        return this.anchorId;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCdkey() {
        return this.cdkey;
    }

    public String getCode() {
        return this.code;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getCpnsId() {
        return this.cpnsId;
    }

    public String getCurrent() {
        return this.current;
    }

    public String getDevice() {
        return this.device;
    }

    public String getField() {
        return this.field;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getId() {
        return this.id;
    }

    public String getIdCardBackPicUrl() {
        return this.idCardBackPicUrl;
    }

    public String getIdCardFrontPicUrl() {
        return this.idCardFrontPicUrl;
    }

    public String getIfAgreest() {
        return this.ifAgreest;
    }

    public String getIfFudou() {
        return this.ifFudou;
    }

    public String getKewWord() {
        return this.kewWord;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public String getLabelTypeId() {
        return this.labelTypeId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMenuType() {
        return this.menuType;
    }

    public String getMobile() {
        return this.mobile;
    }

    public List<String> getModes() {
        return this.modes;
    }

    public String getName() {
        return this.name;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public String getObtainChannel() {
        return this.obtainChannel;
    }

    public String getOrder() {
        return this.order;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPageNumber() {
        return this.pageNumber;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getRealname() {
        return this.realname;
    }

    public String getRegistrationCompetitionId() {
        return this.registrationCompetitionId;
    }

    /**
     * Reads the field without this., which behaves like the other getters because no local
     * variable or parameter shadows it.
     */
    public String getRegistrationStageId() {
        return registrationStageId;
    }

    public String getRightId() {
        return this.rightId;
    }

    public String getScene() {
        return this.scene;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getSize() {
        return this.size;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getSortField() {
        return this.sortField;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public List<String> getTypes() {
        return this.types;
    }

    public String getUserAddress() {
        return this.userAddress;
    }

    public String getUserCard() {
        return this.userCard;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public String getUserReal() {
        return this.userReal;
    }

    public String getValue() {
        return this.value;
    }

    public String getYieldType() {
        return this.yieldType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAdressArea(String adressArea) {
        this.adressArea = adressArea;
    }

    public void setAdressCity(String adressCity) {
        this.adressCity = adressCity;
    }

    public void setAdressDetail(String adressDetail) {
        this.adressDetail = adressDetail;
    }

    public void setAdressProvince(String adressProvince) {
        this.adressProvince = adressProvince;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardBackPicUrl(String idCardBackPicUrl) {
        this.idCardBackPicUrl = idCardBackPicUrl;
    }

    public void setIdCardFrontPicUrl(String idCardFrontPicUrl) {
        this.idCardFrontPicUrl = idCardFrontPicUrl;
    }

    public void setIfAgreest(String ifAgreest) {
        this.ifAgreest = ifAgreest;
    }

    public void setIfFudou(String ifFudou) {
        this.ifFudou = ifFudou;
    }

    public void setKewWord(String kewWord) {
        this.kewWord = kewWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLabelTypeId(String labelTypeId) {
        this.labelTypeId = labelTypeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Keeps the caller's list rather than a copy, so edits made to it afterwards change what this
     * request sends.
     */
    public void setModes(List<String> modes) {
        this.modes = modes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * No parsing or range check: any text, including an empty or non-numeric value, is stored as
     * given.
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Stores the quantity text unchecked, so zero, negative or non-numeric values pass through
     * unchanged.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRegistrationCompetitionId(String registrationCompetitionId) {
        this.registrationCompetitionId = registrationCompetitionId;
    }

    public void setRegistrationStageId(String registrationStageId) {
        this.registrationStageId = registrationStageId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Like setModes, it holds the caller's list reference, so a list cleared later is sent as [].
     */
    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserReal(String userReal) {
        this.userReal = userReal;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setYieldType(String yieldType) {
        this.yieldType = yieldType;
    }
}
