/*
 * Carries one shop's summary values, each kept as a String with a plain getter and setter and no
 * validation. Counts, sales and bonus figures therefore reach callers as text and must be parsed
 * before any arithmetic, and unset fields are null.
 */
package com.galdelio.module_mall.http.entries;

public class MyShopEntry {

    private String id;
    private String introduction;
    private String memberId;
    private String memberName;
    /**
     * The month fields pair with the today fields below, but nothing here derives one from the
     * other; each is stored exactly as given.
     */
    private String monthBonus;
    private String monthOrderQty;
    private String monthOrderSales;
    private String shopName;
    private String todayOrderQty;
    private String todayOrderSales;
    /**
     * totayBonus is read and written only through getTotayBonus and setTotayBonus, so if the field
     * is renamed, those two accessors must change with it.
     */
    private String totayBonus;

    public String getId() {
        return id;
    }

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
