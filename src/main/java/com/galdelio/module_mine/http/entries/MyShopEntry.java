/*
 * Carries one shop summary: identifiers, the shop and member names, an introduction, and order
 * count, sales and bonus figures for today and for the month. Every value is a String held as
 * received, with no parsing, and it is read and written only through plain accessors.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so adding, removing or retyping a field
 * changes the computed id, and earlier serialized copies stop deserializing.
 */
public class MyShopEntry implements Serializable {


    private String id;
    private String memberId;
    private String shopName;
    /**
     * Counts and money figures are strings, so callers must parse them before any arithmetic and
     * handle null or non-numeric text themselves.
     */
    private String todayOrderQty;
    private String todayOrderSales;
    private String totayBonus;
    private String monthOrderQty;
    private String monthOrderSales;
    private String monthBonus;
    private String introduction;
    private String memberName;

    public String getId() {
        return id;
    }

    /**
     * Declared to return Object although the field and its setter use String. A caller that needs
     * a String must cast the result or call toString on it, and toString on a null value throws.
     */
    public Object getIntroduction() {
        return introduction;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMonthBonus() {
        return monthBonus;
    }

    public String getMonthOrderQty() {
        return monthOrderQty;
    }

    public String getMonthOrderSales() {
        return monthOrderSales;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTodayOrderQty() {
        return todayOrderQty;
    }

    public String getTodayOrderSales() {
        return todayOrderSales;
    }

    public String getTotayBonus() {
        return totayBonus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMonthBonus(String monthBonus) {
        this.monthBonus = monthBonus;
    }

    public void setMonthOrderQty(String monthOrderQty) {
        this.monthOrderQty = monthOrderQty;
    }

    public void setMonthOrderSales(String monthOrderSales) {
        this.monthOrderSales = monthOrderSales;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTodayOrderQty(String todayOrderQty) {
        this.todayOrderQty = todayOrderQty;
    }

    public void setTodayOrderSales(String todayOrderSales) {
        this.todayOrderSales = todayOrderSales;
    }

    public void setTotayBonus(String totayBonus) {
        this.totayBonus = totayBonus;
    }
}
