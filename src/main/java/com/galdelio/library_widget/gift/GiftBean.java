/*
 * Holds the display and selection data for one gift: an identifier, image and animation URLs, a
 * description, value, price, label and a selected flag. Every field is a String apart from one
 * boolean, and each is read and written through plain getters and setters. The class is
 * Serializable, so instances can be passed wherever Java serialization is used. clone makes a
 * shallow field-for-field copy through Object.clone, and toString prints only the id, url, desc,
 * value and the selected flag.
 */
package com.galdelio.library_widget.gift;

import java.io.Serializable;

/**
 * 礼物实体类
 */

public class GiftBean implements Serializable,Cloneable{

    private String id;
    private String url;
    private String desc;
    private String value;
    private String price;
    private String giftLabel;
    private String giftSvgaUrl;
    /**
     * Selection state lives on the bean itself, so a clone starts with the same selection as its
     * source.
     */
    private boolean isSelect;


    @Override
    public Object clone() {
        GiftBean giftBean = null;
        try{
            giftBean = (GiftBean)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return giftBean;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public String getGiftLabel() {
        return giftLabel;
    }

    public String getGiftSvgaUrl() {
        return giftSvgaUrl;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
    }

    public void setGiftSvgaUrl(String giftSvgaUrl) {
        this.giftSvgaUrl = giftSvgaUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "GiftBean{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", desc='" + desc + '\'' +
                ", value='" + value + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
