/*
 * Bundles many unrelated request values into one flat, mutable body: shop, payment and identity
 * details, comment and score fields, ids for replies and parent items, and paging and sort values.
 * A caller creates an instance, sets only the fields its call needs and sends it as a
 * BaseRequestBody, and any field it never sets stays null. No method reads one field to fill
 * another, so each getter returns exactly what its own setter last stored.
 */
package com.galdelio.module_pay_order.http.req;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

/**
 * Declares no constructor, so a new instance starts with every String, Integer and List field
 * null. All state lives in the private fields below and is reached only through their paired
 * getters and setters.
 */
public class CommentReq extends BaseRequestBody {

    private String shopsName;
    private String shopsId;
    private String shopsType;
    /**
     * Held as a String rather than a number, so text such as "12.50" passes through unchanged;
     * nothing in this class parses, rounds or range-checks it.
     */
    private String moneyTtotal;
    private String realname;
    private String idCardFrontPicUrl;
    private String idCardBackPicUrl;
    private String paymentType;
    private String activityOfflineId;
    private String activityOfflineUserId;
    private String activityOfflineUsername;
    private String guideUserId;
    private String guideUsername;
    private String inDuration;
    private String shareUserId;
    private String shareUsername;
    /**
     * shopsTotal is a separate field from moneyTtotal, so setting one leaves the other as it was,
     * which is null if it was never set.
     */
    private String shopsTotal;
    private String referrerPhone;
    private String orderType;
    /**
     * shopName is distinct from shopsName above and has its own key. A caller that sets shopsName
     * leaves shopName null, so it has to set whichever one its call reads.
     */
    private String shopName;
    private String productImage;
    private String activityName;
    private String activityImage;
    private String cardNo;
    private String code;

    /**
     * Each getter returns the stored reference itself without copying, trimming or defaulting it,
     * so an unset field comes back null.
     */
    public String getShopsName() {
        return shopsName;
    }

    public String getShopsId() {
        return shopsId;
    }

    public String getShopsType() {
        return shopsType;
    }

    public String getMoneyTtotal() {
        return moneyTtotal;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdCardFrontPicUrl() {
        return idCardFrontPicUrl;
    }

    public String getIdCardBackPicUrl() {
        return idCardBackPicUrl;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getActivityOfflineId() {
        return activityOfflineId;
    }

    public String getActivityOfflineUserId() {
        return activityOfflineUserId;
    }

    public String getActivityOfflineUsername() {
        return activityOfflineUsername;
    }

    public String getGuideUserId() {
        return guideUserId;
    }

    public String getGuideUsername() {
        return guideUsername;
    }

    public String getInDuration() {
        return inDuration;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getShareUsername() {
        return shareUsername;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each setter stores its argument as given, including null or empty text, and a later call
     * simply overwrites the earlier value. No setter touches any other field.
     */
    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public void setShopsType(String shopsType) {
        this.shopsType = shopsType;
    }

    public void setMoneyTtotal(String moneyTtotal) {
        this.moneyTtotal = moneyTtotal;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdCardFrontPicUrl(String idCardFrontPicUrl) {
        this.idCardFrontPicUrl = idCardFrontPicUrl;
    }

    public void setIdCardBackPicUrl(String idCardBackPicUrl) {
        this.idCardBackPicUrl = idCardBackPicUrl;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setActivityOfflineId(String activityOfflineId) {
        this.activityOfflineId = activityOfflineId;
    }

    public void setActivityOfflineUserId(String activityOfflineUserId) {
        this.activityOfflineUserId = activityOfflineUserId;
    }

    public void setActivityOfflineUsername(String activityOfflineUsername) {
        this.activityOfflineUsername = activityOfflineUsername;
    }

    public void setGuideUserId(String guideUserId) {
        this.guideUserId = guideUserId;
    }

    public void setGuideUsername(String guideUsername) {
        this.guideUsername = guideUsername;
    }

    public void setInDuration(String inDuration) {
        this.inDuration = inDuration;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setShareUsername(String shareUsername) {
        this.shareUsername = shareUsername;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCode(String code) {
        this.code = code;
    }


    @SerializedName("orderId")
    private String orderId;
    /**
     * courseId, ifAnonymous, score and duplicateScore are boxed Integers, so when unset they are
     * null rather than 0. Check a getter's result for null before unboxing it into an int, because
     * unboxing null throws a NullPointerException.
     */
    @SerializedName("courseId")
    private Integer courseId;
    @SerializedName("ifAnonymous")
    private Integer ifAnonymous;
    @SerializedName("score")
    private Integer score;
    @SerializedName("content")
    private String content;
    /**
     * telephoneCharges, telephone and serverId have no annotation, so under Gson's default naming
     * their keys are simply their field names.
     */
    private String telephoneCharges;
    private String telephone;
    private String serverId;
    @SerializedName("duplicateScore")
    private Integer duplicateScore;
    /**
     * Typed List<?>, so it accepts a list of any element type. The setter keeps the caller's own
     * list reference, so items added to that list after setList become part of this request too,
     * and getList hands back that same list.
     */
    @SerializedName("list")
    private List<?> list;

    public String getOrderId() {
        return orderId;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getIfAnonymous() {
        return ifAnonymous;
    }

    public Integer getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getTelephoneCharges() {
        return telephoneCharges;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getServerId() {
        return serverId;
    }

    public Integer getDuplicateScore() {
        return duplicateScore;
    }

    public List<?> getList() {
        return list;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setIfAnonymous(Integer ifAnonymous) {
        this.ifAnonymous = ifAnonymous;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTelephoneCharges(String telephoneCharges) {
        this.telephoneCharges = telephoneCharges;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setDuplicateScore(Integer duplicateScore) {
        this.duplicateScore = duplicateScore;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    @SerializedName("field")
    private String field;

    /**
     * memberId, memberName and taskType are unannotated, so their field names serve as their keys.
     */
    private String memberId;
    private String memberName;

    private String taskType;

    /**
     * id, fatherId and replyId are Integers, while userId, shopId and informationId are Strings,
     * so an id that arrives as text must be parsed before it can go into the Integer fields.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("fatherId")
    private Integer fatherId;
    @SerializedName("userId")
    private String userId;
    /**
     * shopId is its own field, separate from shopsId near the top, and each one is sent under its
     * own key.
     */
    @SerializedName("shopId")
    private String shopId;

    @SerializedName("informationId")
    private String informationId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("type")
    private String type;
    @SerializedName("replyId")
    private Integer replyId;
    /**
     * pageNumber and pageNum below are two separate Integers sent under two keys. Setting
     * pageNumber to 2 leaves pageNum null, so the caller sets the one its call expects.
     */
    @SerializedName("pageNumber")
    private Integer pageNumber;
    @SerializedName("pageSize")
    private Integer pageSize;
    /**
     * order is free text stored as given; this class does not restrict it to any set of values.
     */
    @SerializedName("order")
    private String order;
    @SerializedName("pageNum")
    private Integer pageNum;
    /**
     * productId is an Integer here, whereas GroupReq holds productId as a String, so a value moved
     * between the two needs converting.
     */
    @SerializedName("productId")
    private Integer productId;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFatherId() {
        return fatherId;
    }

    public void setFatherId(Integer fatherId) {
        this.fatherId = fatherId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }


}
