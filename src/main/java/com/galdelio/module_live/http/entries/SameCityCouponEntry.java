/*
 * Models a response envelope made of a code and message as text plus a list of DataDTO coupon
 * entries, each with amount, limit, available count, id, name and receive and use window values,
 * all kept as strings. The accessors store and return references as given, so the list passed to
 * setData is the same object getData hands back, and changes made through either reference are
 * seen by both. Unlike RecentNoteEntry and RewardEntry, it does not implement Serializable.
 */
package com.galdelio.module_live.http.entries;

import java.util.List;

public class SameCityCouponEntry {

    private String code;
    private String message;
    /**
     * Null until set, so callers must check it before iterating; an empty list and a missing list
     * are distinct states here.
     */
    private List<DataDTO> data;
    public void setCode(String code) {
        this.code = code;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setData(List<DataDTO> data) {
        this.data = data;
    }
    public String getCode() {
        return code;
    }
    public String getMessage() {
        return message;
    }
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Static nested class, so entries can be created without an outer SameCityCouponEntry
     * instance.
     */
    public static class DataDTO {

        private String amount;
        private String amountLimit;
        private String availableNum;
        private String couponId;
        private String couponName;
        /**
         * The receive and use window bounds are plain strings; nothing here parses or orders them,
         * so comparing them needs a conversion first.
         */
        private String receiveEndStamp;
        private String receiveStartStamp;
        private String useEnd;
        private String useStart;
        public void setAmount(String amount) {
            this.amount = amount;
        }
        public void setAmountLimit(String amountLimit) {
            this.amountLimit = amountLimit;
        }
        public void setAvailableNum(String availableNum) {
            this.availableNum = availableNum;
        }
        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }
        public void setReceiveEndStamp(String receiveEndStamp) {
            this.receiveEndStamp = receiveEndStamp;
        }
        public void setReceiveStartStamp(String receiveStartStamp) {
            this.receiveStartStamp = receiveStartStamp;
        }
        public void setUseEnd(String useEnd) {
            this.useEnd = useEnd;
        }
        public void setUseStart(String useStart) {
            this.useStart = useStart;
        }
        public String getAmount() {
            return amount;
        }
        public String getAmountLimit() {
            return amountLimit;
        }
        public String getAvailableNum() {
            return availableNum;
        }
        public String getCouponId() {
            return couponId;
        }
        public String getCouponName() {
            return couponName;
        }
        public String getReceiveEndStamp() {
            return receiveEndStamp;
        }
        public String getReceiveStartStamp() {
            return receiveStartStamp;
        }
        public String getUseEnd() {
            return useEnd;
        }
        public String getUseStart() {
            return useStart;
        }
    }
}
