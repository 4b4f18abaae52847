/*
 * Holds a shop record: an id, shop and member names and ids, an introduction, and a set of order,
 * sales and bonus figures, all kept as strings. It implements Serializable directly and has no
 * logic beyond one getter and one setter per field. Any totals, comparisons or formatting must
 * parse the figures first.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;

public class MyShopEntry implements Serializable {
    /**
     * introduction : 简介
     * memberId : 会员ID
     * memberName : 会员昵称
     * monthBonus : 本月收益
     * monthOrderQty : 本月订单
     * monthOrderSales : 本月销售额
     * shopName : 店铺名称
     * todayOrderQty : 今日订单数量
     * todayOrderSales : 今日销售额
     * totayBonus : 今日分润
     */

    private String id;
    private String introduction;
    private String memberId;
    private String memberName;
    /**
     * The figures are strings, so + joins them instead of adding them: "3" + "4" gives "34". Parse
     * them with Integer.parseInt or new BigDecimal before doing arithmetic.
     */
    private String monthBonus;
    private String monthOrderQty;
    private String monthOrderSales;
    private String shopName;
    private String todayOrderQty;
    private String todayOrderSales;
    private String totayBonus;

    public String getId() {
        return id;
    }

    /**
     * Declared to return Object although the field is a String, so callers need a cast or
     * String.valueOf to use it as text. String.valueOf on a null introduction yields the
     * four-letter text "null", not an empty string.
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

    /**
     * Accepts only a String, so a value read back through getIntroduction must be cast before it
     * can be passed here again.
     */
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
