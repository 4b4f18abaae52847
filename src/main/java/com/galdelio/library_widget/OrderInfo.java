/*
 * Holds one order's fields as plain properties, with getters and setters and no logic. It extends
 * BaseEntity and implements Serializable, so it can go through Java serialization. Counts and
 * amounts are kept as Strings, the discount as a double and the date as a long.
 */
package com.galdelio.library_widget;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

public class OrderInfo extends BaseEntity implements Serializable {
    /*
     * 订单编号
     * */
    private String orderNumber;

    /*
     * 订单类型
     * */
    private String orderType;

    /*
     * 订单类型名称
     * */
    private String orderTypeName;

    /*
     * 订单数量
     * */
    private String orderCount;

    /*
     * 折扣
     * */
    private double discountRate;

    /*
     * 实际支付
     * */
    private String actualPay;

    /*
     * 手机号
     * */
    private String telephone;

    /*
     * 订单日期
     * */
    private long orderDate;

    /*
     * 状态
     * */
    private String orderStatus;

    /**
     * A second status string, separate from orderStatus; nothing here links or checks the two.
     */
    private String thridStatus;

    /*
     * 标题
     * */
    private String title;

    /*
     * 总价
     * */
    private String TotalCost;

    /**
     * Amounts come back exactly as they were set, with no parsing or formatting, so a non-numeric
     * value passes through unchanged.
     */
    public String getActualPay() {
        return actualPay;
    }

    /**
     * No range is enforced; the value is returned as it was set.
     */
    public double getDiscountRate() {
        return discountRate;
    }

    /**
     * The count is text, so callers must parse it before doing any arithmetic with it.
     */
    public String getOrderCount() {
        return orderCount;
    }

    /**
     * The date is a raw long; this class does no conversion to a calendar date.
     */
    public long getOrderDate() {
        return orderDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getThridStatus() {
        return thridStatus;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The field's name starts with a capital letter, unlike the others.
     */
    public String getTotalCost() {
        return TotalCost;
    }

    public void setActualPay(String actualPay) {
        this.actualPay = actualPay;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setThridStatus(String thridStatus) {
        this.thridStatus = thridStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCost(String totalCost) {
        // Because of that capital letter, the parameter does not shadow the field, so the
        // assignment works without this.
        TotalCost = totalCost;
    }
}
