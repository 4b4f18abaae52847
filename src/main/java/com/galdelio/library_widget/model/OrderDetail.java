/*
 * Holds one order or order line as plain properties; goods is a list of further OrderDetail
 * instances, so an order's items use the same type. Apart from addressEntry, goods, status, type
 * and the booleans refund, group and invoice, every field is a String, including prices, amounts,
 * counts and flags, so callers parse and format values themselves. Getters and setters do no
 * checking or conversion, and clone gives a copy that shares every referenced object with the
 * original.
 */
package com.galdelio.library_widget.model;

import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderDetail extends BaseEntity implements Serializable, Cloneable {
    private String activityOfflineId;
    private String address;
    /**
     * Public as well as wrapped by getAddressEntry and setAddressEntry, so it can be assigned
     * directly; a clone points at the same AddressItem, so edits to that object through either
     * instance show in both.
     */
    public AddressItem addressEntry;
    private String anchorId;
    private String anchorImage;
    private String anchorName;
    /**
     * applyitemId, consigneeName, discount, fortuneBean, goodsType and phone have getters but no
     * setters, so nothing in this class assigns them.
     */
    private String applyitemId;
    private String codeX;
    private String consigneeName;
    private String content;
    private String couponCode;
    /**
     * createDate, createTime and creationTime are three independent strings with their own
     * accessors; setting one leaves the other two unchanged.
     */
    private String createDate;
    private String createTime;
    private String creationTime;
    private String discount;
    private String expireTime;
    private String fortuneBean;
    private String freight;
    private String fudouMaxDeductionRatio;
    /**
     * Nested lines of the same type, null until setGoods is called; the setter stores the list it
     * is given, not a copy, so later changes by the caller show through getGoods, and a clone
     * shares the same list.
     */
    private List<OrderDetail> goods;
    private String goodsName;
    private String goodsNumber;
    private String goodsType;
    private String id;
    private String ifFudou;
    private String image;
    private String imageUrl;
    private String invoiceContent;
    private String invoiceStatus;
    private String invoiceTitleName;
    private String invoiceTitleType;
    private String isView;
    /**
     * Amount-like fields such as moneyTotal, oldPrice, paymentAmount, price, totalCost and
     * fudouMaxDeductionRatio are strings; parse before arithmetic, e.g. new
     * BigDecimal(price).add(new BigDecimal(freight)) rather than joining the text.
     */
    private String moneyTotal;
    private String number;
    private String oldPrice;
    private String orderId;
    private String orderNumber;
    private String orderType;
    private String payBeginDate;
    private String paymentAmount;
    private String paymentType;
    private String phone;
    private String price;
    private String productId;
    private String quantity;
    private String receiverAddress;
    /**
     * Public like addressEntry, so it can be read or written without its accessors; it holds a
     * plain String.
     */
    public String recommendCouponEntry;
    /**
     * A primitive, so it is false until setRefund(true) is called.
     */
    private boolean refund;
    private String refundStatus;
    private String refundType;
    private String remark;
    private String shopId;
    private String shopName;
    private String shopsTotal;
    private String skuId;
    private String specName;
    /**
     * Defaults to 0 when never set, so a status of 0 cannot be told apart from an unset one.
     */
    private int status;
    private String totalCost;
    /**
     * Also defaults to 0; as a primitive it is copied by value in clone, so setType on a copy
     * leaves the original's type alone.
     */
    private int type;
    private String unitTaxNumber;
    private boolean group;
    private boolean invoice;
    private String discountPrice;
    /**
     * invoiceType, paymentStatus and prompt have setters only; nothing in this class reads them
     * back.
     */
    private String invoiceType;
    private String paymentStatus;
    private String prompt;
    public String getActivityOfflineId() { return activityOfflineId; }
    public void setActivityOfflineId(String activityOfflineId) { this.activityOfflineId = activityOfflineId; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public AddressItem getAddressEntry() { return addressEntry; }
    public void setAddressEntry(AddressItem addressEntry) { this.addressEntry = addressEntry; }
    public String getAnchorId() { return anchorId; }
    public void setAnchorId(String anchorId) { this.anchorId = anchorId; }
    public String getAnchorImage() { return anchorImage; }
    public void setAnchorImage(String anchorImage) { this.anchorImage = anchorImage; }
    public String getAnchorName() { return anchorName; }
    public void setAnchorName(String anchorName) { this.anchorName = anchorName; }
    public String getApplyitemId() { return applyitemId; }
    public String getCodeX() { return codeX; }
    public void setCodeX(String codeX) { this.codeX = codeX; }
    public String getConsigneeName() { return consigneeName; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCouponCode() { return couponCode; }
    public void setCouponCode(String couponCode) { this.couponCode = couponCode; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getCreationTime() { return creationTime; }
    public void setCreationTime(String creationTime) { this.creationTime = creationTime; }
    public String getDiscount() { return discount; }
    public String getExpireTime() { return expireTime; }
    public void setExpireTime(String expireTime) { this.expireTime = expireTime; }
    public String getFortuneBean() { return fortuneBean; }
    public String getFreight() { return freight; }
    public void setFreight(String freight) { this.freight = freight; }
    public String getFudouMaxDeductionRatio() { return fudouMaxDeductionRatio; }
    public void setFudouMaxDeductionRatio(String fudouMaxDeductionRatio) { this.fudouMaxDeductionRatio = fudouMaxDeductionRatio; }
    /**
     * Returns the stored list itself, or null before setGoods, so check for null before iterating.
     */
    public List<OrderDetail> getGoods() { return goods; }
    public void setGoods(List<OrderDetail> goods) { this.goods = goods; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsNumber() { return goodsNumber; }
    public void setGoodsNumber(String goodsNumber) { this.goodsNumber = goodsNumber; }
    public String getGoodsType() { return goodsType; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getIfFudou() { return ifFudou; }
    public void setIfFudou(String ifFudou) { this.ifFudou = ifFudou; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getInvoiceContent() { return invoiceContent; }
    public void setInvoiceContent(String invoiceContent) { this.invoiceContent = invoiceContent; }
    public String getInvoiceStatus() { return invoiceStatus; }
    public void setInvoiceStatus(String invoiceStatus) { this.invoiceStatus = invoiceStatus; }
    public String getInvoiceTitleName() { return invoiceTitleName; }
    public void setInvoiceTitleName(String invoiceTitleName) { this.invoiceTitleName = invoiceTitleName; }
    public String getInvoiceTitleType() { return invoiceTitleType; }
    public void setInvoiceTitleType(String invoiceTitleType) { this.invoiceTitleType = invoiceTitleType; }
    public String getIsView() { return isView; }
    public void setIsView(String isView) { this.isView = isView; }
    public String getMoneyTotal() { return moneyTotal; }
    public void setMoneyTotal(String moneyTotal) { this.moneyTotal = moneyTotal; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getOldPrice() { return oldPrice; }
    public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public String getOrderType() { return orderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public String getPayBeginDate() { return payBeginDate; }
    public void setPayBeginDate(String payBeginDate) { this.payBeginDate = payBeginDate; }
    public String getPaymentAmount() { return paymentAmount; }
    public void setPaymentAmount(String paymentAmount) { this.paymentAmount = paymentAmount; }
    public String getPaymentType() { return paymentType; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }
    public String getPhone() { return phone; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getReceiverAddress() { return receiverAddress; }
    public void setReceiverAddress(String receiverAddress) { this.receiverAddress = receiverAddress; }
    public String getRecommendCouponEntry() { return recommendCouponEntry; }
    public void setRecommendCouponEntry(String recommendCouponEntry) { this.recommendCouponEntry = recommendCouponEntry; }
    /**
     * Boxes the primitive field into a Boolean, so the result is never null and is false by
     * default.
     */
    public Boolean getRefund() { return refund; }
    public void setRefund(boolean refund) { this.refund = refund; }
    public String getRefundStatus() { return refundStatus; }
    public void setRefundStatus(String refundStatus) { this.refundStatus = refundStatus; }
    public String getRefundType() { return refundType; }
    public void setRefundType(String refundType) { this.refundType = refundType; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopsTotal() { return shopsTotal; }
    public void setShopsTotal(String shopsTotal) { this.shopsTotal = shopsTotal; }
    public String getSkuId() { return skuId; }
    public void setSkuId(String skuId) { this.skuId = skuId; }
    public String getSpecName() { return specName; }
    public void setSpecName(String specName) { this.specName = specName; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getTotalCost() { return totalCost; }
    public void setTotalCost(String totalCost) { this.totalCost = totalCost; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUnitTaxNumber() { return unitTaxNumber; }
    public void setUnitTaxNumber(String unitTaxNumber) { this.unitTaxNumber = unitTaxNumber; }
    /**
     * isGroup and isInvoice return the primitives directly, false until their setters run.
     */
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public boolean isInvoice() { return invoice; }
    public void setInvoice(boolean invoice) { this.invoice = invoice; }
    public void setDiscountPrice(String discountPrice) { this.discountPrice = discountPrice; }
    public void setInvoiceType(String invoiceType) { this.invoiceType = invoiceType; }
    public void setPaymentStatus(String paymentStatus) { this.paymentStatus = paymentStatus; }
    public void setPrompt(String prompt) { this.prompt = prompt; }
    public String getDiscountPrice() { return discountPrice; }

    /** A shallow copy: the screens list one order several times, each copy with its own type. */
    @Override
    public Object clone() {
        // super.clone copies each field by reference: reassigning a field on the copy leaves the
        // original alone, e.g. after copy.setType(2) original.getType() is unchanged, but
        // copy.getGoods().add(x) also shows in original.getGoods(). The checked
        // CloneNotSupportedException is rethrown as IllegalStateException so callers need no try
        // block; they cast the Object result back to OrderDetail.
        try { return super.clone(); } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
    }
}
