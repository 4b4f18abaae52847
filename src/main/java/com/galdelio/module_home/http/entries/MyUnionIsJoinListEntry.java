/*
 * Wraps one page of results: the paging counters current, pages, size and total, an orders list, a
 * searchCount flag, and a records list of RecordsDTO items. The counters are strings and the flag
 * is a boxed Boolean, so each may be null and must be parsed or unboxed with care. Nothing here
 * checks that the length of records matches size or total. Getters return the stored list
 * references themselves, so edits made through them change this object.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a page carries the two lists only if their runtime classes are serializable, because
 * the List interface itself is not. No serialVersionUID is declared, so changing fields breaks
 * older serialized copies.
 */
public class MyUnionIsJoinListEntry implements Serializable {

    /**
     * current, pages, size and total are stored as text. Integer.parseInt(getTotal()) turns "42"
     * into 42, while a null total throws NumberFormatException, so guard before parsing.
     */
    private String current;
    /**
     * Starts null like records. Its element strings are kept exactly as given.
     */
    private List<String> orders;
    /**
     * pages is stored, not computed. Setting size to "10" and total to "25" leaves pages at
     * whatever was last set, not ceil(25 / 10) = 3.
     */
    private String pages;
    /**
     * records may be null or empty, so check for null before iterating.
     */
    private List<RecordsDTO> records;
    /**
     * Boxed Boolean, so it can be null. Unboxing it directly, as in if (getSearchCount()), throws
     * NullPointerException when it was never set.
     */
    private Boolean searchCount;
    private String size;
    private String total;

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

    /**
     * setOrders and setRecords keep the passed list itself. A caller that later clears or refills
     * that list also changes this page.
     */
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
     * Element type of records, with the same nineteen string fields as MyUnionIsJoinEntry plus
     * avatar. Being static, it can be built without a page object. The same serialVersionUID rule
     * applies.
     */
    public static class RecordsDTO implements Serializable {

        private String anchorRebateRate;
        /**
         * avatar is the only field here with no counterpart in MyUnionIsJoinEntry. Like the rest,
         * it starts null.
         */
        private String avatar;
        private String createTime;
        private String createUser;
        private String guildGiftCommission;
        private String guildRegulatorId;
        private String guildSellCommission;
        private String id;
        private String joinTime;
        private String memberType;
        private String mobile;
        /**
         * The earnings and commission values stay strings. Parsing with new BigDecimal keeps their
         * decimal text exact; for example, "0.10" keeps a scale of 2.
         */
        private String personalLiveGifeEarnings;
        private String personalLiveGifeEarningsQY;
        private String personalLiveSellEarnings;
        private String platformGiftCommission;
        /**
         * status is text, so compare it with equals and a constant on the left to cope with null.
         */
        private String status;
        private String updateTime;
        private String updateUser;
        private String userId;
        private String userName;

        public String getAnchorRebateRate() {
            return anchorRebateRate;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getGuildGiftCommission() {
            return guildGiftCommission;
        }

        public String getGuildRegulatorId() {
            return guildRegulatorId;
        }

        public String getGuildSellCommission() {
            return guildSellCommission;
        }

        public String getId() {
            return id;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPersonalLiveGifeEarnings() {
            return personalLiveGifeEarnings;
        }

        public String getPersonalLiveGifeEarningsQY() {
            return personalLiveGifeEarningsQY;
        }

        public String getPersonalLiveSellEarnings() {
            return personalLiveSellEarnings;
        }

        public String getPlatformGiftCommission() {
            return platformGiftCommission;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAnchorRebateRate(String anchorRebateRate) {
            this.anchorRebateRate = anchorRebateRate;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setGuildGiftCommission(String guildGiftCommission) {
            this.guildGiftCommission = guildGiftCommission;
        }

        public void setGuildRegulatorId(String guildRegulatorId) {
            this.guildRegulatorId = guildRegulatorId;
        }

        public void setGuildSellCommission(String guildSellCommission) {
            this.guildSellCommission = guildSellCommission;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPersonalLiveGifeEarnings(String personalLiveGifeEarnings) {
            this.personalLiveGifeEarnings = personalLiveGifeEarnings;
        }

        public void setPersonalLiveGifeEarningsQY(String personalLiveGifeEarningsQY) {
            this.personalLiveGifeEarningsQY = personalLiveGifeEarningsQY;
        }

        public void setPersonalLiveSellEarnings(String personalLiveSellEarnings) {
            this.personalLiveSellEarnings = personalLiveSellEarnings;
        }

        public void setPlatformGiftCommission(String platformGiftCommission) {
            this.platformGiftCommission = platformGiftCommission;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
