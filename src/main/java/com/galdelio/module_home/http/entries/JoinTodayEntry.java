/*
 * Holds one page of a listing: text paging counters, an orders list and a list of RecordsDTO rows,
 * each row a flat set of string properties. Neither class contains logic or implements
 * Serializable. Every value, including prices, counts and createTime, is stored as a String, so
 * any numeric use means parsing at the call site. Fields that were never set are null, including
 * searchCount, which is a boxed Boolean.
 */
package com.galdelio.module_home.http.entries;

import java.util.List;

public class JoinTodayEntry {

    /**
     * current, pages, size and total are text; Integer.parseInt("3") gives 3, but a null value
     * throws NumberFormatException, so check before parsing.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Writing if
     * (entry.getSearchCount()) throws NullPointerException in the null case, while
     * Boolean.TRUE.equals(...) avoids that.
     */
    private Boolean searchCount;
    /**
     * orders and records are stored and returned by reference with no copying, and both stay null
     * until set.
     */
    private List<String> orders;
    private List<RecordsDTO> records;

    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Keeps createTime as a String, unlike the long timestamps in the other entry classes, so it
     * cannot be compared numerically without conversion.
     */
    public static class RecordsDTO {

        private String createTime;
        private String goodsId;
        private String groupNo;
        private String groupPrice;
        private String groupStatus;
        private String id;
        private String imgUrl;
        private String introduction;
        /**
         * isPrize, isRedPack and redPackStatus are strings, not booleans, so their meaning depends
         * on the text values callers agree on; comparing them with == tests identity, not content,
         * so use equals.
         */
        private String isPrize;
        private String isRedPack;
        private String joinOpenNum;
        private String memberId;
        /**
         * price and groupPrice are text that may hold decimals: new BigDecimal("9.90") keeps the
         * value exact, while an empty string throws NumberFormatException and null throws
         * NullPointerException.
         */
        private String price;
        private String productId;
        private String productName;
        private String redPackStatus;
        private String specgroupName;

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        /**
         * Named getIsPrize rather than isIsPrize because the field is a String, so JavaBeans
         * introspection reports the property as isPrize.
         */
        public String getIsPrize() {
            return isPrize;
        }

        public String getIsRedPack() {
            return isRedPack;
        }

        public String getJoinOpenNum() {
            return joinOpenNum;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getRedPackStatus() {
            return redPackStatus;
        }

        public String getSpecgroupName() {
            return specgroupName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public void setGroupStatus(String groupStatus) {
            this.groupStatus = groupStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsPrize(String isPrize) {
            this.isPrize = isPrize;
        }

        public void setIsRedPack(String isRedPack) {
            this.isRedPack = isRedPack;
        }

        public void setJoinOpenNum(String joinOpenNum) {
            this.joinOpenNum = joinOpenNum;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRedPackStatus(String redPackStatus) {
            this.redPackStatus = redPackStatus;
        }

        public void setSpecgroupName(String specgroupName) {
            this.specgroupName = specgroupName;
        }
    }
}
