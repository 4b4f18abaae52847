/*
 * Carries one page of collected shops as a content list with no paging counters. Each entry holds
 * a live flag, one shop bean and a short list of goods. The shop bean in turn holds one user bean
 * with an avatar. Every level is a Serializable bean that stores and returns values unchanged, and
 * the nested references default to null, so a caller going from entry to shop to user to avatar
 * must check each step.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my collected shops, each with a few goods.
 */
public class QueryShopCollectionPageEntry implements Serializable {
    /**
     * Null until set, and returned as the stored list, not a copy.
     */
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    public static class ContentBean implements Serializable {
        /**
         * A primitive boolean, so it reads false when never set. Its getter is named isIfLive, and
         * any code mapping this field by accessor name must use that form.
         */
        private boolean ifLive;
        private Shop shop;
        /**
         * The goods shown under the shop. Null until set, so check it before counting or indexing.
         */
        private List<ListBean> list;
        public boolean isIfLive() { return ifLive; }
        public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
        public Shop getShop() { return shop; }
        public void setShop(Shop shop) { this.shop = shop; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /**
         * The collected shop: member id and name, shop name, sales and order counts as text, and
         * an enterprise flag that reads false when never set.
         */
        public static class Shop implements Serializable {
            private String memberId;
            private String memberName;
            private String shopName;
            private String saleNum;
            private String orderCount;
            private boolean ifEnterprise;
            /**
             * Null until set; the avatar sits one level further down, inside this user bean.
             */
            private User user;
            public String getMemberId() { return memberId; }
            public void setMemberId(String memberId) { this.memberId = memberId; }
            public String getMemberName() { return memberName; }
            public void setMemberName(String memberName) { this.memberName = memberName; }
            public String getShopName() { return shopName; }
            public void setShopName(String shopName) { this.shopName = shopName; }
            public String getSaleNum() { return saleNum; }
            public void setSaleNum(String saleNum) { this.saleNum = saleNum; }
            public String getOrderCount() { return orderCount; }
            public void setOrderCount(String orderCount) { this.orderCount = orderCount; }
            public boolean isIfEnterprise() { return ifEnterprise; }
            public void setIfEnterprise(boolean ifEnterprise) { this.ifEnterprise = ifEnterprise; }
            public User getUser() { return user; }
            public void setUser(User user) { this.user = user; }

            public static class User implements Serializable {
                private String avatar;
                public String getAvatar() { return avatar; }
                public void setAvatar(String avatar) { this.avatar = avatar; }
            }
        }

        /**
         * One item of goods as an image string and a sales price held as text; parse the price
         * before any arithmetic.
         */
        public static class ListBean implements Serializable {
            private String dimage;
            private String salesPrice;
            public String getDimage() { return dimage; }
            public void setDimage(String dimage) { this.dimage = dimage; }
            public String getSalesPrice() { return salesPrice; }
            public void setSalesPrice(String salesPrice) { this.salesPrice = salesPrice; }
        }
    }
}
