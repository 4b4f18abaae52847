/*
 * Holds one record of text, counters and audit fields plus a nested ParamBean of user details,
 * with a getter and setter per field and no other logic. Several getters return Object over String
 * fields, and several setters take int for long fields, so the types at a call site can differ
 * from the stored ones. Only ParamBean implements the imported Serializable; the outer class does
 * not.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

public class GraphicAdvisoryEntry {

    /**
     * anyway, favorites, numberOfComments, reviewNotes and timesWatched are stored as String, but
     * their getters return Object, so callers must cast or call toString. The value is always a
     * String or null.
     */
    private String anyway;
    /**
     * approvalStatus is long, but setApprovalStatus takes an int, which Java widens, so only
     * values within int range can be written through the setter.
     */
    private long approvalStatus;
    private String content;
    private String cover;
    private long createTime;
    /**
     * createUser and updateUser are numeric long ids here, unlike the String user fields in the
     * other entries.
     */
    private long createUser;
    private String favorites;
    private String label;
    private String likes;
    private String newId;
    private String newsSource;
    private String newsType;
    /**
     * noLikes is a long counter that defaults to 0, while likes is a String.
     */
    private long noLikes;
    private String numberOfComments;
    /**
     * Stays null until setParam is called, so chained calls such as getParam().getUserName() need
     * a null check first.
     */
    private ParamBean param;
    private String reviewNotes;


    private long status;
    private String timesWatched;
    private String title;
    private long updateTime;
    private long updateUser;

    public Object getAnyway() {
        return anyway;
    }

    public long getApprovalStatus() {
        return approvalStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCreateUser() {
        return createUser;
    }

    public Object getFavorites() {
        return favorites;
    }

    public String getLabel() {
        return label;
    }

    public String getLikes() {
        return likes;
    }

    public String getNewId() {
        return newId;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public String getNewsType() {
        return newsType;
    }

    public long getNoLikes() {
        return noLikes;
    }

    public Object getNumberOfComments() {
        return numberOfComments;
    }

    public ParamBean getParam() {
        return param;
    }

    public Object getReviewNotes() {
        return reviewNotes;
    }

    public long getStatus() {
        return status;
    }

    public Object getTimesWatched() {
        return timesWatched;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUser() {
        return updateUser;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    /**
     * Widens the int argument to long; for example, passing 3 stores 3L, and negative values pass
     * through unchanged.
     */
    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Because of the int parameter, this setter cannot store an id above 2147483647, though the
     * long field could hold one.
     */
    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNoLikes(long noLikes) {
        this.noLikes = noLikes;
    }

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public void setReviewNotes(String reviewNotes) {
        this.reviewNotes = reviewNotes;
    }

    /**
     * Uses the same int-to-long widening as setApprovalStatus, and getStatus returns the value as
     * long.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimesWatched(String timesWatched) {
        this.timesWatched = timesWatched;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Being static, it can be built without an outer instance. Its counters are int and read 0
     * until set, and ifFollow reads false.
     */
    public static class ParamBean implements Serializable {

        private String avatar;
        private boolean ifFollow;
        private int likes;
        private int numberOfFans;
        private int userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public int getLikes() {
            return likes;
        }

        public int getNumberOfFans() {
            return numberOfFans;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setNumberOfFans(int numberOfFans) {
            this.numberOfFans = numberOfFans;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
