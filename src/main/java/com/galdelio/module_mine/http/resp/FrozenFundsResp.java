/*
 * Response model extending the raw BaseResponse and carrying a data1 list of Serializable beans.
 * Each bean mixes numeric fields (credited as a double; todayOrders, frozenFunds and type as ints)
 * with String fields such as commission and orderNumber, and nothing converts between them.
 * Callers read the list after parsing and format each value themselves.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Raw base type, so the typed data sits in data1 rather than in any payload the base types by its
 * parameter.
 */
public class FrozenFundsResp extends BaseResponse {

    private List<Data1Bean> data1;

    public List<Data1Bean> getData1() {
        return data1;
    }

    public void setData1(List<Data1Bean> data1) {
        this.data1 = data1;
    }

    public static class Data1Bean implements Serializable {

        /**
         * credited is a double while commission is a String, so combining them needs commission
         * parsed first; for example "3.50" has to become 3.5 before it can be added.
         */
        private double credited;
        private String commission;
        private int todayOrders;
        /**
         * frozenFunds is an int, so it cannot hold a fraction; under Gson, a JSON value such as
         * 1.5 for this field makes parsing fail.
         */
        private int frozenFunds;
        private String avatar;
        private String date;
        private String description;
        private String goodsName;
        private String orderNumber;
        /**
         * rebateType is a String while type is an int; the two are separate values and neither is
         * derived from the other.
         */
        private String rebateType;
        private int type;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getCommission() {
            return commission;
        }

        public double getCredited() {
            return credited;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getFrozenFunds() {
            return frozenFunds;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getRebateType() {
            return rebateType;
        }

        public int getTodayOrders() {
            return todayOrders;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCredited(double credited) {
            this.credited = credited;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFrozenFunds(int frozenFunds) {
            this.frozenFunds = frozenFunds;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public void setTodayOrders(int todayOrders) {
            this.todayOrders = todayOrders;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
