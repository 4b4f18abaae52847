/*
 * Read-only card of one platform goods offered to a seller: id, name, short synopsis, a picture
 * link (dimage), sales and market price and sales count, all as strings. It is Serializable, so a
 * row can be handed to another screen in an Intent.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;

/** One platform goods a seller may put in the shop (home/myShop/platformProducts). */
public class GoodsEntry implements Serializable {
    private String id;
    private String productName;
    private String synopsis;
    private String dimage;
    private String salesPrice;
    private String marketPrice;
    private String sales;

    public String getId() { return id; }
    public String getProductName() { return productName; }
    public String getSynopsis() { return synopsis; }
    public String getDimage() { return dimage; }
    public String getSalesPrice() { return salesPrice; }
    public String getMarketPrice() { return marketPrice; }
    public String getSales() { return sales; }
}
