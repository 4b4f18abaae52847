/*
 * Holds one product entry for lists and shop pages: ids, names, picture, prices and sales counts
 * kept as text, the owning shop's fields, an int type and a few boolean flags. Each value is read
 * and written only through its own getter or setter, with no checks or conversions. The class
 * implements Serializable, so whole instances can travel through Java serialization.
 */
package com.galdelio.library_widget.model;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {
    private String dimage;
    private String id;
    /**
     * Prices and sales are Strings, so any sum or comparison needs the caller to parse them first;
     * a null here means the value was never set.
     */
    private String marketPrice;
    private String productName;
    private String sales;
    private String salesPrice;
    private String shopId;
    private String shopMemberId;
    private String shopName;
    private String synopsis;
    /**
     * type starts at 0 and the boolean flags below start false until a setter changes them.
     */
    private int type;
    private boolean delete;
    /**
     * select and delete are independent flags: setting one leaves the other as it was.
     */
    private boolean select;
    private boolean showBuy;
    private String categoryId;
    private String code;
    private String examineStatus;
    private boolean liveStatus;
    public String getDimage() { return dimage; }
    public void setDimage(String dimage) { this.dimage = dimage; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMarketPrice() { return marketPrice; }
    public void setMarketPrice(String marketPrice) { this.marketPrice = marketPrice; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getSales() { return sales; }
    public void setSales(String sales) { this.sales = sales; }
    public String getSalesPrice() { return salesPrice; }
    public void setSalesPrice(String salesPrice) { this.salesPrice = salesPrice; }
    /**
     * No setter for shopId is declared, so getShopId returns null unless the field gets a value
     * another way, such as Java deserialization.
     */
    public String getShopId() { return shopId; }
    public String getShopMemberId() { return shopMemberId; }
    public void setShopMemberId(String shopMemberId) { this.shopMemberId = shopMemberId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getSynopsis() { return synopsis; }
    public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isDelete() { return delete; }
    public void setDelete(boolean delete) { this.delete = delete; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isShowBuy() { return showBuy; }
    public void setShowBuy(boolean showBuy) { this.showBuy = showBuy; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setCode(String code) { this.code = code; }
    public void setExamineStatus(String examineStatus) { this.examineStatus = examineStatus; }
    public void setLiveStatus(boolean liveStatus) { this.liveStatus = liveStatus; }
    /**
     * name is a separate field from productName: getName never reads productName, and no setter
     * here writes name.
     */
    private String name;
    public String getName() { return name; }
    public static class Data implements java.io.Serializable {
    }
}
