/*
 * Holds one page of order rows: page counters as text, a searchCount flag, and a list of
 * RecordsBean rows. Each row is a flat mix of String and long fields with a getter and setter per
 * field. Nothing is parsed, validated or computed, so values come back as they were set. Values
 * shown as numbers in the sample are long, while other numeric-looking values such as doneNum,
 * taskNum and moneyTotal are Strings that callers must parse. Both classes implement Serializable,
 * so a page and its rows serialize together.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the fields and methods; changing them
 * makes copies serialized earlier fail to deserialize.
 */
public class GetAppOrderPageEntry implements Serializable{


    /**
     * current :
     * pages :
     * records : [{"baseMultiple":"","code":"","commentNum":0,"createTime":0,"createUser":"","doneNum":"","endProbability":"","id":"","likeNum":0,"memberId":"","memberName":"","moneyTotal":"","payBeginDate":0,"paymentStatus":"","paymentType":"","playNum":0,"productImage":"","remarks":"","serialNumber":"","shopsId":"","shopsName":"","shopsTotal":"","shopsType":"","startProbability":"","status":"","taskNum":"","taskStatus":"","updateTime":0,"updateUser":"","validPeriod":""}]
     * searchCount : true
     * size :
     * total :
     */

    private String current;
    /**
     * current, pages, size and total are text, so paging math must parse them first, e.g. current
     * "2" becomes 2; an unset one is null, not zero, and Integer.parseInt(null) throws
     * NumberFormatException.
     */
    private String pages;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean searchCount;
    private String size;
    private String total;
    /**
     * Held by reference and null until set, so a caller looping over getRecords must check for
     * null; the setter does not copy the list.
     */
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested row type; it must remain Serializable for a page holding rows to serialize.
     * Its field names equal the keys in the sample below, so renaming one breaks that match.
     */
    public static class RecordsBean implements Serializable {
        /**
         * baseMultiple :
         * code :
         * commentNum : 0
         * createTime : 0
         * createUser :
         * doneNum :
         * endProbability :
         * id :
         * likeNum : 0
         * memberId :
         * memberName :
         * moneyTotal :
         * payBeginDate : 0
         * paymentStatus :
         * paymentType :
         * playNum : 0
         * productImage :
         * remarks :
         * serialNumber :
         * shopsId :
         * shopsName :
         * shopsTotal :
         * shopsType :
         * startProbability :
         * status :
         * taskNum :
         * taskStatus :
         * updateTime : 0
         * updateUser :
         * validPeriod :
         */

        private String baseMultiple;
        private String code;
        /**
         * commentNum, likeNum and playNum are long and start at 0, so a count that was never set
         * reads the same as a real zero.
         */
        private long commentNum;
        /**
         * createTime, payBeginDate and updateTime are long, matching the 0 placeholders in the
         * sample; the class fixes no unit and does no date conversion.
         */
        private long createTime;
        private String createUser;
        /**
         * doneNum and taskNum are Strings, unlike the long counts, so comparing them needs a
         * parse: compared as text, "10" sorts before "9".
         */
        private String doneNum;
        /**
         * endProbability and startProbability are text; any numeric check between the two is left
         * to callers.
         */
        private String endProbability;
        private String id;
        private long likeNum;
        private String memberId;
        private String memberName;
        /**
         * moneyTotal stays a String, so the digits received are kept as they are, with no
         * floating-point rounding in this class; a sum needs a parse first, for instance with
         * BigDecimal.
         */
        private String moneyTotal;
        private long payBeginDate;
        private String paymentStatus;
        private String paymentType;
        private long playNum;
        private String productImage;
        private String remarks;
        private String serialNumber;
        private String shopsId;
        private String shopsName;
        private String shopsTotal;
        private String shopsType;
        private String startProbability;
        /**
         * status, paymentStatus and taskStatus are free text here; the class maps no code to a
         * meaning.
         */
        private String status;
        private String taskNum;
        private String taskStatus;
        private long updateTime;
        private String updateUser;
        /**
         * validPeriod is text with no unit or format enforced.
         */
        private String validPeriod;

        public String getBaseMultiple() {
            return baseMultiple;
        }

        public String getCode() {
            return code;
        }

        /**
         * Primitive getters like this one never return null; they return 0 for a field that was
         * never set.
         */
        public long getCommentNum() {
            return commentNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDoneNum() {
            return doneNum;
        }

        public String getEndProbability() {
            return endProbability;
        }

        /**
         * id is returned as stored; nothing here enforces uniqueness across rows, so a list can
         * hold duplicates.
         */
        public String getId() {
            return id;
        }

        public long getLikeNum() {
            return likeNum;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public long getPayBeginDate() {
            return payBeginDate;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public long getPlayNum() {
            return playNum;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getShopsId() {
            return shopsId;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getShopsTotal() {
            return shopsTotal;
        }

        public String getShopsType() {
            return shopsType;
        }

        public String getStartProbability() {
            return startProbability;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setBaseMultiple(String baseMultiple) {
            this.baseMultiple = baseMultiple;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommentNum(long commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDoneNum(String doneNum) {
            this.doneNum = doneNum;
        }

        public void setEndProbability(String endProbability) {
            this.endProbability = endProbability;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeNum(long likeNum) {
            this.likeNum = likeNum;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMoneyTotal(String moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public void setPayBeginDate(long payBeginDate) {
            this.payBeginDate = payBeginDate;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPlayNum(long playNum) {
            this.playNum = playNum;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setShopsId(String shopsId) {
            this.shopsId = shopsId;
        }

        public void setShopsName(String shopsName) {
            this.shopsName = shopsName;
        }

        public void setShopsTotal(String shopsTotal) {
            this.shopsTotal = shopsTotal;
        }

        public void setShopsType(String shopsType) {
            this.shopsType = shopsType;
        }

        public void setStartProbability(String startProbability) {
            this.startProbability = startProbability;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }
    }
}
