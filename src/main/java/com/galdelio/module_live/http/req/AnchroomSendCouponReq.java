/*
 * Request body that wraps a list of LiveCouponVosDTO entries. Each entry describes one coupon by
 * ids, name, type, amounts, discount bounds, a start and end value and a user range. Every coupon
 * field is a String, numeric ones included, so sample values such as discount 9.5 or amount 0 stay
 * text, and any arithmetic needs parsing first. The list is stored and returned as the same
 * instance, so changes made through the getter show up in the request.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class AnchroomSendCouponReq extends BaseRequestBody {

    /**
     * Null until it is set. An empty list and null are distinct states, and nothing here turns one
     * into the other.
     */
    private List<LiveCouponVosDTO> liveCouponVos;

    public List<LiveCouponVosDTO> getLiveCouponVos() {
        return liveCouponVos;
    }

    public void setLiveCouponVos(List<LiveCouponVosDTO> liveCouponVos) {
        this.liveCouponVos = liveCouponVos;
    }

    /**
     * Plain holder of seventeen String fields with matching accessors. Nothing ties type to which
     * amount or discount fields are filled. For example, the sample pairs type zk with discount
     * 9.5 while also giving amount 0, and each field is set independently.
     */
    public static class LiveCouponVosDTO {
        /**
         * amount : 0
         * amountCondition : 1
         * cpnsId : 1425060564008488961
         * cpnsName : 50-5元优惠券
         * dictionOne : 0.3124
         * dictionTwo : 0.2334
         * discount : 9.5
         * id : 1426904738513289218
         * maxDiscountAmount : 10
         * minDiscountAmount : 8
         * studioId : 1426903283286065154
         * studioNotesId : 1
         * type : zk
         * useEndTime : 1629638400000
         * useStartTime : 1629547200000
         * userRangeName : 超级会员X
         */

        private String amount;
        private String amountCondition;
        /**
         * Held as Strings, the 19-digit ids in the sample keep every digit. Parsing one into a
         * double would round it, while a long holds it exactly.
         */
        private String cpnsId;
        private String cpnsName;
        private String dictionOne;
        private String dictionTwo;
        private String discount;
        private String id;
        /**
         * maxDiscountAmount and minDiscountAmount are independent Strings. The sample has 10 and
         * 8, but nothing here enforces that the minimum stays at or below the maximum.
         */
        private String maxDiscountAmount;
        private String minDiscountAmount;
        private String studioId;
        private String studioNotesId;
        private String type;
        /**
         * useEndTime and useStartTime hold numeric text, as in the sample. String comparison
         * orders them correctly only when both have the same number of digits, so compare them
         * after parsing to long.
         */
        private String useEndTime;
        private String useStartTime;
        /**
         * userRange and userRangeName are stored separately. Setting one does not update the
         * other.
         */
        private String userRange;
        private String userRangeName;

        public String getAmount() {
            return amount;
        }

        public String getAmountCondition() {
            return amountCondition;
        }

        public String getCpnsId() {
            return cpnsId;
        }

        public String getCpnsName() {
            return cpnsName;
        }

        public String getDictionOne() {
            return dictionOne;
        }

        public String getDictionTwo() {
            return dictionTwo;
        }

        public String getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }

        public String getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public String getMinDiscountAmount() {
            return minDiscountAmount;
        }

        public String getStudioId() {
            return studioId;
        }

        public String getStudioNotesId() {
            return studioNotesId;
        }

        public String getType() {
            return type;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUserRange() {
            return userRange;
        }

        public String getUserRangeName() {
            return userRangeName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountCondition(String amountCondition) {
            this.amountCondition = amountCondition;
        }

        public void setCpnsId(String cpnsId) {
            this.cpnsId = cpnsId;
        }

        public void setCpnsName(String cpnsName) {
            this.cpnsName = cpnsName;
        }

        public void setDictionOne(String dictionOne) {
            this.dictionOne = dictionOne;
        }

        public void setDictionTwo(String dictionTwo) {
            this.dictionTwo = dictionTwo;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxDiscountAmount(String maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public void setMinDiscountAmount(String minDiscountAmount) {
            this.minDiscountAmount = minDiscountAmount;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public void setStudioNotesId(String studioNotesId) {
            this.studioNotesId = studioNotesId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.useStartTime = useStartTime;
        }

        public void setUserRange(String userRange) {
            this.userRange = userRange;
        }

        public void setUserRangeName(String userRangeName) {
            this.userRangeName = userRangeName;
        }
    }
}
