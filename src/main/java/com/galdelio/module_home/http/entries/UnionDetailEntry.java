/*
 * Represents one page of a paged result: page counters (current page, page count, page size,
 * total), an orders list, and the member records on that page, each a nested RecordsDTO. It
 * neither extends BaseRequestBody nor implements Serializable. It holds no logic: values are only
 * stored and returned, and nothing checks that records.size() matches size or that current lies
 * within pages.
 */
package com.galdelio.module_home.http.entries;

import java.util.List;

public class UnionDetailEntry {
    /**
     * Page counters are text, so deciding whether another page exists means parsing first, e.g.
     * Integer.parseInt("2") < Integer.parseInt("3"), and a null counter makes that parse throw.
     */
    private String current;
    private String pages;
    /**
     * Boxed Boolean, so it may be null, and using it directly in an if condition unboxes it and
     * throws NullPointerException when unset.
     */
    private Boolean searchCount;
    private String size;
    private String total;
    /**
     * Element type is a wildcard, so elements can only be read as Object and nothing but null can
     * be added through this reference.
     */
    private List<?> orders;
    /**
     * Stored by reference: getRecords returns the same list, so adding to or clearing it changes
     * this page object too; it is null until set.
     */
    private List<RecordsDTO> records;

    public String getCurrent() {
        return current;
    }

    public List<?> getOrders() {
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

    public void setOrders(List<?> orders) {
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
     * One member row on the page; like the outer class it only stores values, and every field
     * stays null until its setter runs.
     */
    public static class RecordsDTO {
        private String createTime;
        private String createUser;
        /**
         * Commission and earnings figures are Strings, so summing them needs parsing first; "1.5"
         * + "2" as Strings concatenates to "1.52" instead of giving 3.5.
         */
        private String guildGiftCommission;
        private String guildRegulatorId;
        private String guildSellCommission;
        private String id;
        /**
         * Join, create and update times are Strings here, not longs as in TradeChooseEntry, so
         * comparing them needs parsing in the format they arrive in.
         */
        private String joinTime;
        private String memberType;
        /**
         * Typed as Object, so callers must check the runtime type before casting; getMobile
         * returns it unchanged.
         */
        private Object mobile;
        private String personalLiveGifeEarnings;
        private String personalLiveSellEarnings;
        private String platformGiftCommission;
        private String status;
        private String updateTime;
        private String updateUser;
        private String userId;
        /**
         * Also Object, with the same check-before-cast rule as mobile, even though userId beside
         * it is a String.
         */
        private Object userName;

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

        public Object getMobile() {
            return mobile;
        }

        public String getPersonalLiveGifeEarnings() {
            return personalLiveGifeEarnings;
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

        public Object getUserName() {
            return userName;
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

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setPersonalLiveGifeEarnings(String personalLiveGifeEarnings) {
            this.personalLiveGifeEarnings = personalLiveGifeEarnings;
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

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
