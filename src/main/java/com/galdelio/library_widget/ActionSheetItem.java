/*
 * Serializable row model for the action sheets, holding a name, a price kept as text, and int
 * codes. SheetUtils.rows builds rows that set only type, so the other fields of those rows stay
 * null or zero.
 */
package com.galdelio.library_widget;

import java.io.Serializable;
import java.util.List;

public class ActionSheetItem implements Serializable {
    private String goodsTypeName;
    /**
     * The price is a String, so no number parsing or rounding happens in this class.
     */
    private String price;
    private int shoucang;
    private int status;
    private int type;
    private int goodsTypeId;
    public String getGoodsTypeName() { return goodsTypeName; }
    public void setGoodsTypeName(String goodsTypeName) { this.goodsTypeName = goodsTypeName; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getShoucang() { return shoucang; }
    public void setShoucang(int shoucang) { this.shoucang = shoucang; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public void setGoodsTypeId(int goodsTypeId) { this.goodsTypeId = goodsTypeId; }
}
