package com.galdelio.module_live.model;

public class LiveRoom extends OrderedItem {

    private int viewCount;
    private long startTime;
    private String title;
    private String tag;
    private String summary;
    private String coverUrl;
    private int rank;
    /**
     * Starts at 1, so I() returns 1 until f sets another value.
     */
    private int status = 1;
    private String author;
    private String avatar;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public long F() {
        return startTime;
    }

    @Override
    public int G() {
        return viewCount;
    }

    @Override
    public int I() {
        return status;
    }

    @Override
    public void f(int status) {
        this.status = status;
    }

    @Override
    public int D() {
        return rank;
    }


    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    // A gift shown in a room keeps its data in the fields above: rank = gift id, summary = gift
    // name, coverUrl = gift image, avatar = effect url, author = price, tag / title / viewCount =
    // the sender's name / avatar / user id, startTime = how long it stays shown (ms), order = the
    // running total of a merged gift; count is the number sent.
    private int count;

    /**
     * getId and getGiftId read rank, the same value D() returns.
     */
    public int getId() { return rank; }
    public int getGiftId() { return rank; }
    public String getGiftName() { return summary; }
    public String getGiftIcon() { return coverUrl; }
    /**
     * Both setters write coverUrl, so the last call wins for getGiftIcon and getCoverUrl.
     */
    public void setGiftUrl(String giftUrl) { this.coverUrl = giftUrl; }
    public void setGiftImage(String giftImage) { this.coverUrl = giftImage; }
    public String getPrice() { return author; }
    public String getNickname() { return tag; }
    public void setUserName(String userName) { this.tag = userName; }
    public String getAvatarUrl() { return title; }
    public void setUserAvatar(String userAvatar) { this.title = userAvatar; }
    public int getUserId() { return viewCount; }
    public int getSenderId() { return viewCount; }
    public int getSortKey() { return viewCount; }
    /**
     * A null userId is stored as 0 instead of throwing on unboxing. The value lands in viewCount,
     * so G() and the three id getters change with it.
     */
    public void setUserId(Integer userId) { this.viewCount = userId == null ? 0 : userId; }
    /**
     * Overwrites startTime, so F() then returns the duration rather than a start time.
     */
    public void setShowDuration(long showDuration) { this.startTime = showDuration; }
    public int getCount() { return count; }
    public int getNumber() { return count; }
    public int getGiftCount() { return count; }
    /**
     * All four count setters write count, so the last one called wins.
     */
    public void setCount(int count) { this.count = count; }
    public void setNum(int num) { this.count = num; }
    public void setGiftNum(int giftNum) { this.count = giftNum; }
    public void setGiftCount(int giftCount) { this.count = giftCount; }
    /**
     * Backed by OrderedItem's order field, so setTotalCount and setOrder overwrite each other.
     */
    public int getTotalCount() { return getOrder(); }
    public void setTotalCount(int totalCount) { setOrder(totalCount); }
}
