/*
 * Holds one content entry that Gson parses from JSON, with each field mapped to a JSON key through
 * its SerializedName. The same class carries fields for users, counts, prices, images and nested
 * lists, and BankItemDelegate reads only its name and content. Getters and setters are plain field
 * access with no checks, and the class is Serializable, so it can go through Java serialization
 * with its nested lists. Gson builds it through the no-arg constructor, so absent keys keep their
 * initializers: viewType -1, more 0, buy false, and course, price and oldPrice as empty strings.
 */
package com.galdelio.module_mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentItem implements Serializable {
    /**
     * Read from the JSON key type; -1 is kept when that key is missing.
     */
    @SerializedName("type")
    private int viewType = -1;

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("like")
    private List<String> like;
    @SerializedName("username")
    private String username;
    @SerializedName("status")
    private int status;
    /**
     * Integer rather than int, so a missing or null visits value stays null instead of 0; favor
     * behaves the same way.
     */
    @SerializedName("visits")
    private Integer visits;
    @SerializedName("commentCount")
    private String commentCount;
    @SerializedName("countLiveOnline")
    private String countLiveOnline;
    @SerializedName("hideButton")
    private boolean hideButton;

    @SerializedName("content")
    private String content;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("more")
    private int more = 0;
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("favor")
    private Integer favor;
    /**
     * Items may nest other ContentItem objects under list, which are parsed recursively with the
     * same mapping.
     */
    @SerializedName("list")
    private List<ContentItem> list;
    /**
     * isVip and isLive are kept as the strings sent, not as booleans.
     */
    @SerializedName("isVip")
    private String isVip;
    @SerializedName("isLive")
    private String isLive;
    @SerializedName("focus")
    private boolean focus;
    @SerializedName("title")
    private String title;
    @SerializedName("playTimes")
    private String playTimes;
    @SerializedName("likeCount")
    private String likeCount;
    @SerializedName("time")
    private String time;
    @SerializedName("longTime") // 总时长
    private String longTime;
    @SerializedName("watchCount") //观众数量
    private int watchCount;
    @SerializedName("orign")
    private String orign;
    @SerializedName("date")
    private String date;            //日期
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("courseStatus")
    private int courseStatus;

    /**
     * Boxed, so a JSON null replaces the false default with null.
     */
    @SerializedName("buy")
    private Boolean buy=false;                       //购买状态 false未购买  true已购买

    @SerializedName("fansCount")
    private String fansCount;
    @SerializedName("imageUrls")
    private List<String> imageUrls;
    /**
     * These string fields default to empty, so a missing key reads as an empty string rather than
     * null.
     */
    @SerializedName("course")
    private String course = "";

    @SerializedName("price")
    private String price = "";

    @SerializedName("oldPrice")
    private String oldPrice = "";
    @SerializedName("mark")
    private boolean mark;
    @SerializedName("banners")
    private List<String> banners;
    /**
     * Has no SerializedName, so Gson maps it by its field name live.
     */
    private List<GoodsCategory> live;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getBanners() {
        return banners;
    }

    /**
     * Returns null only if the JSON or setBuy supplied null, since the field starts as false.
     */
    public Boolean getBuy() {
        return buy;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Returned as is; BankItemDelegate shows a null here as empty text.
     */
    public String getContent() {
        return content;
    }


    public String getCountLiveOnline() {
        return countLiveOnline;
    }

    public String getCourse() {
        return course;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getFansCount() {
        return fansCount;
    }

    public Integer getFavor() {
        return favor;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getIsVip() {
        return isVip;
    }

    public List<String> getLike() {
        return like;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * Returns the nested list itself, not a copy, so changes made through it affect this item.
     */
    public List<ContentItem> getList() {
        return list;
    }

    public List<GoodsCategory> getLive() {
        return live;
    }

    public String getLongTime() {
        return longTime;
    }

    /**
     * Stays 0 unless the JSON or setMore sets it.
     */
    public int getMore() {
        return more;
    }

    public String getName() {
        return name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrign() {
        return orign;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns -1 when the JSON had no type key and setViewType was never called.
     */
    public int getViewType() {
        return viewType;
    }

    public Integer getVisits() {
        return visits;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public boolean isFocus() {
        return focus;
    }

    public boolean isHideButton() {
        return hideButton;
    }

    public boolean isMark() {
        return mark;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    /**
     * Accepts null, which getBuy then returns.
     */
    public void setBuy(Boolean buy) {
        this.buy = buy;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setCountLiveOnline(String countLiveOnline) {
        this.countLiveOnline = countLiveOnline;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setFavor(Integer favor) {
        this.favor = favor;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setLike(List<String> like) {
        this.like = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getList.
     */
    public void setList(List<ContentItem> list) {
        this.list = list;
    }

    public void setLive(List<GoodsCategory> live) {
        this.live = live;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrign(String orign) {
        this.orign = orign;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Replaces the value parsed from type, including the -1 kept for a missing key.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    /**
     * watchCount is a primitive int, so it reads 0 when the JSON had no watchCount key.
     */
    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }
}
