/*
 * Models a user-search response as three nested levels: the outer object holds one UserBean, which
 * holds a total count and a list of RecordsBean, one per matched user. Callers walk getUser(),
 * then getRecords(), then each record's getters. Any level may be null until set, so each step
 * needs a null check. All fields are private with plain accessors and no logic.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class SearchUserEntry implements Serializable {
    private UserBean user;
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    /**
     * Static nested, so it can be created without an outer SearchUserEntry instance.
     */
    public static class UserBean implements Serializable {
        private int total;
        /**
         * Null until set; total is a separate int, and nothing here ties it to records.size().
         */
        private List<RecordsBean> records;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<RecordsBean> getRecords() { return records; }
        public void setRecords(List<RecordsBean> records) { this.records = records; }
        public static class RecordsBean implements Serializable {
            private String avatar;
            private String introduce;
            /**
             * likes and numberOfFans are Strings, so any arithmetic on them needs parsing, which
             * fails on null or non-numeric text.
             */
            private String likes;
            private String medalUrl;
            private String mobileBelongCity;
            private String numberOfFans;
            private String userId;
            private String userName;
            private String userType;
            /**
             * Primitive booleans default to false, so a record whose flags were never set reads
             * ifFollow and ifLive as false, never null.
             */
            private boolean ifFollow;
            private boolean ifLive;
            public String getAvatar() { return avatar; }
            public void setAvatar(String avatar) { this.avatar = avatar; }
            public String getIntroduce() { return introduce; }
            public void setIntroduce(String introduce) { this.introduce = introduce; }
            public String getLikes() { return likes; }
            public void setLikes(String likes) { this.likes = likes; }
            public String getMedalUrl() { return medalUrl; }
            public void setMedalUrl(String medalUrl) { this.medalUrl = medalUrl; }
            public String getMobileBelongCity() { return mobileBelongCity; }
            public void setMobileBelongCity(String mobileBelongCity) { this.mobileBelongCity = mobileBelongCity; }
            public String getNumberOfFans() { return numberOfFans; }
            public void setNumberOfFans(String numberOfFans) { this.numberOfFans = numberOfFans; }
            public String getUserId() { return userId; }
            public void setUserId(String userId) { this.userId = userId; }
            public String getUserName() { return userName; }
            public void setUserName(String userName) { this.userName = userName; }
            public String getUserType() { return userType; }
            public void setUserType(String userType) { this.userType = userType; }
            public boolean isIfFollow() { return ifFollow; }
            public void setIfFollow(boolean ifFollow) { this.ifFollow = ifFollow; }
            public boolean isIfLive() { return ifLive; }
            public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
        }
    }
}
