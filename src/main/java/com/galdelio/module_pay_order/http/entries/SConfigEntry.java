package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * One AI membership plan ("ai/sconfig/getSConfig/"): week, month and year in that order, each
 * with its price, number of uses (-1 unlimited), buying notes and a remark on the uses.
 */
public class SConfigEntry implements Serializable {
    private int id;
    private String name;
    private double price;
    private int nums;
    private String buyNotes;
    private String remark;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getNums() {
        return nums;
    }

    public String getBuyNotes() {
        return buyNotes;
    }

    public String getRemark() {
        return remark;
    }
}
