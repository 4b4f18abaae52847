/*
 * Serves as one data object for several row kinds: type selects the row, goods nests child items
 * for shop or holder rows, and clone gives a copy whose own fields can change without touching the
 * source.
 */
package com.galdelio.module_mall.entity;

import com.galdelio.library_widget.AddressItem;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the mall's lists and the order handed to checkout: a goods (price, spec, quantity in
 * orderNumber, 1 unless set), a shop holding goods, or a holder of shops (cart, order). type picks the row that
 * shows it. The checkout page reads it back as JSON, so the field names are the keys.
 */
public class OrderItem implements Serializable, Cloneable {
    /**
     * Plain int, so an unset item has type 0, as does status.
     */
    private int type;
    private String id;
    private String code;
    private int status;
    private String shopId;
    private String shopName;
    private String shop;
    private String anchorId;
    private String productId;
    private String skuId;
    private String goodsName;
    private String goodsType;
    private String specName;
    private String image;
    /**
     * imageUrl has a getter but no setter, so outside this class only reflection, as in JSON
     * parsing, can fill it; discount, activity and prompt are the same.
     */
    private String imageUrl;
    private List<ProductImage> imageUrls;
    /**
     * Prices, amounts and counts are kept as Strings exactly as received; nothing here parses or
     * checks them.
     */
    private String price;
    private String salesPrice;
    private String oldPrice;
    private String paymentAmount;
    private String moneyTotal;
    private String discount;
    /**
     * Starts as "1", so an item built here counts as one unit until setOrderNumber changes it.
     */
    private String orderNumber = "1";
    private String goodsNumber;
    private String sales;
    private String content;
    private String activity;
    private String prompt;
    private String address;
    /**
     * addressEntry, shop, score and ifFudou have setters but no getters, so their values leave the
     * object only through serialization or reflection.
     */
    private AddressItem addressEntry;
    private String commentsNumber;
    private String praise;
    private String starRating;
    private String score;
    private String ifFudou;
    private String fudouMaxDeductionRatio;
    /**
     * createDate is kept as the received text; no date parsing happens here.
     */
    private String createDate;
    private boolean selectAll;
    /**
     * Recursive: each child is itself an OrderItem, so a holder's goods can carry their own goods
     * list.
     */
    private List<OrderItem> goods;
    /**
     * Full product details attached to the item; like goods, a clone shares this object with its
     * source.
     */
    private ProductDetailsEntry data;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    /**
     * id, productId and skuId are separate keys; nothing here keeps them in step.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public void setShop(String shop) { this.shop = shop; }
    public String getAnchorId() { return anchorId; }
    public void setAnchorId(String anchorId) { this.anchorId = anchorId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getSkuId() { return skuId; }
    public void setSkuId(String skuId) { this.skuId = skuId; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsType() { return goodsType; }
    public void setGoodsType(String goodsType) { this.goodsType = goodsType; }
    public String getSpecName() { return specName; }
    public void setSpecName(String specName) { this.specName = specName; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getImageUrl() { return imageUrl; }
    /**
     * imageUrls holds the picture list while imageUrl is a single String; they are separate fields
     * with no link between them.
     */
    public List<ProductImage> getImageUrls() { return imageUrls; }
    public void setImageUrls(List<ProductImage> imageUrls) { this.imageUrls = imageUrls; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSalesPrice() { return salesPrice; }
    public void setSalesPrice(String salesPrice) { this.salesPrice = salesPrice; }
    public String getOldPrice() { return oldPrice; }
    public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
    public String getPaymentAmount() { return paymentAmount; }
    public void setPaymentAmount(String paymentAmount) { this.paymentAmount = paymentAmount; }
    public String getMoneyTotal() { return moneyTotal; }
    public void setMoneyTotal(String moneyTotal) { this.moneyTotal = moneyTotal; }
    public String getDiscount() { return discount; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public String getGoodsNumber() { return goodsNumber; }
    public void setGoodsNumber(String goodsNumber) { this.goodsNumber = goodsNumber; }
    public String getSales() { return sales; }
    public void setSales(String sales) { this.sales = sales; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getActivity() { return activity; }
    public String getPrompt() { return prompt; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public void setAddressEntry(AddressItem addressEntry) { this.addressEntry = addressEntry; }
    public String getCommentsNumber() { return commentsNumber; }
    public void setCommentsNumber(String commentsNumber) { this.commentsNumber = commentsNumber; }
    public String getPraise() { return praise; }
    public void setPraise(String praise) { this.praise = praise; }
    public String getStarRating() { return starRating; }
    public void setStarRating(String starRating) { this.starRating = starRating; }
    public void setScore(String score) { this.score = score; }
    public void setIfFudou(String ifFudou) { this.ifFudou = ifFudou; }
    public String getFudouMaxDeductionRatio() { return fudouMaxDeductionRatio; }
    public void setFudouMaxDeductionRatio(String fudouMaxDeductionRatio) { this.fudouMaxDeductionRatio = fudouMaxDeductionRatio; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    /**
     * isSelectAll is the boolean getter form, and the JSON key, taken from the field, stays
     * selectAll.
     */
    public boolean isSelectAll() { return selectAll; }
    public void setSelectAll(boolean selectAll) { this.selectAll = selectAll; }
    public List<OrderItem> getGoods() { return goods; }
    public void setGoods(List<OrderItem> goods) { this.goods = goods; }
    public ProductDetailsEntry getData() { return data; }
    public void setData(ProductDetailsEntry data) { this.data = data; }

    /**
     * Object.clone copies the fields one by one: Strings and ints are copied, but goods,
     * imageUrls, addressEntry and data point at the same objects in both copies, so changing a
     * child list through the clone changes the original too.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One picture of a goods. */
    public static class ProductImage implements Serializable {
        /**
         * No setters, so id and source can be filled only by parsing or reflection.
         */
        private String id;
        private String source;

        public String getId() { return id; }
        public String getSource() { return source; }
    }
}
