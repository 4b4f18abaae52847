/*
 * Describes one courier option as nine strings, id, code, phone, name, url and four weight and
 * price values, and is Serializable so it can be written whole with Java serialization.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

public class FindAllExpressEntry implements Serializable{

    private String id;
    private String code;
    private String phone;
    private String expressName;
    private String url;
    /**
     * The weight and price values are strings and nothing here combines them into a charge; a
     * caller must parse each, handling null and non-numeric text that makes Double.parseDouble
     * throw.
     */
    private String firstWeight;
    private String firstPrice;
    private String continueWeight;
    private String continuePrice;

    public String getCode() {
        return code;
    }

    public String getContinuePrice() {
        return continuePrice;
    }

    public String getContinueWeight() {
        return continueWeight;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public String getFirstWeight() {
        return firstWeight;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * url is returned as stored, with no check that it is a valid address.
     */
    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContinuePrice(String continuePrice) {
        this.continuePrice = continuePrice;
    }

    public void setContinueWeight(String continueWeight) {
        this.continueWeight = continueWeight;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public void setFirstWeight(String firstWeight) {
        this.firstWeight = firstWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
