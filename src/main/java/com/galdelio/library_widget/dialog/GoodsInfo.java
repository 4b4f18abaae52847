/*
 * Holds one product's details as plain fields with getters and setters, and carries no logic of
 * its own. It implements Serializable with default Java serialization, so its field names and
 * types make up its serialized form. Any change to them affects data serialized with the earlier
 * shape.
 */
package com.galdelio.library_widget.dialog;

import java.io.Serializable;

public class GoodsInfo implements Serializable {

    private String code;
    /**
     * A boxed Long, so it can be null, unlike the primitive price, which defaults to 0.
     */
    private Long id;
    private String productId;
    private String imageUrl;
    private String type;
    /**
     * A float number, while oldPrice and sales are kept as strings.
     */
    private float price;
    private String name;
    private String oldPrice;
    private String thirdPlateCode;
    private String groupNo;
    private String sales;

    public String getCode() {
        return code;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public float getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getSales() {
        return sales;
    }

    public String getThirdPlateCode() {
        return thirdPlateCode;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setThirdPlateCode(String thirdPlateCode) {
        this.thirdPlateCode = thirdPlateCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The text is labelled "GoodsReq" and leaves out groupNo and sales. It wraps price in
        // quotes even though price is a number.
        return "GoodsReq{" +
                "code='" + code + '\'' +
                ", id=" + id +
                ", productId=" + productId +
                ", imageUrl='" + imageUrl + '\'' +
                ", type='" + type + '\'' +
                ", price='" + price + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                ", name='" + name + '\'' +
                ", thirdPlateCode='" + thirdPlateCode + '\'' +
                '}';
    }
}
