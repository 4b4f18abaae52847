package com.galdelio.module_live.model;

public class LiveRoom extends OrderedItem {

    private int viewCount;
    private long startTime;
    private String title;
    private String tag;
    private String summary;
    private String coverUrl;
    private int rank;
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


}
