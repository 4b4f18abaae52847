/*
 * Holds one feed entry that Gson fills from JSON: each field is tied to its key by @SerializedName
 * and exposed through a plain getter and setter. Entries form a tree, because list holds child
 * FeedItems and live holds LiveGoods, which extend this class, so one parse can yield nested
 * entries at any depth. Field initializers supply the values for keys the JSON leaves out, since
 * Gson builds the object through its no-argument constructor. Nothing is validated or converted,
 * and many counts, flags and dates stay strings as received.
 */
package com.galdelio.module_live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation value, not the field name, must match the JSON key, so fields can be renamed
 * freely but keys cannot. A subclass must not add a field that uses one of these keys, or Gson
 * rejects the class.
 */
public class FeedItem implements Serializable {

    /**
     * Starts at -1 so an entry without a "type" key can be told apart from a real type 0.
     */
    @SerializedName("type")
    private int viewType = -1;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("like")
    private List<String> like;
    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    /**
     * Child entries are parsed with the same mapping, so each child may hold its own list; this is
     * null when the key is absent.
     */
    @SerializedName("list")
    private List<FeedItem> list;
    /*赞*/
    @SerializedName("favor")
    private Integer favor;
    /*浏览*/
    @SerializedName("visits")
    private Integer visits;
    @SerializedName("orign")
    private String orign;
    @SerializedName("mark")
    private boolean mark;
    /**
     * isLive, isVip, commentCount and the other count fields are strings, so arithmetic or flag
     * checks need parsing first, and an absent key leaves them null.
     */
    @SerializedName("isLive")
    private String isLive;
    @SerializedName("commentCount")
    private String commentCount;
    /*时长*/
    @SerializedName("longTime")
    private String longTime;
    @SerializedName("playTimes")
    private String playTimes;

    /**
     * Initialized to 0, which matches what an absent key would leave in a primitive anyway.
     */
    @SerializedName("more")
    private int more = 0;

    @SerializedName("time")
    private String time;

    /**
     * course, price and oldPrice start as an empty string, so a missing key still gives text that
     * can be shown without a null check; their setters can still store null.
     */
    @SerializedName("course")
    private String course = "";

    @SerializedName("price")
    private String price = "";

    private List<LiveGoods> live;

    @SerializedName("oldPrice")
    private String oldPrice = "";

    @SerializedName("updateTime")
    private String updateTime;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getBanners() {
        return banners;
    }

    @SerializedName("banners")
    private List<String> banners;

    @SerializedName("avatar")
    private String avatar;
    /**
     * A primitive, so a missing key reads as 0, whereas the Integer fields favor and visits read
     * as null.
     */
    @SerializedName("watchCount")
    private int watchCount;
    @SerializedName("isVip")
    private String isVip;
    @SerializedName("desc")
    private String desc;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("content")
    private String content;
    /**
     * studentNum and id have no annotation either, so their keys come from Gson's naming policy.
     */
    private String studentNum;
    @SerializedName("focus")
    private boolean focus;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("imageUrls")
    private List<String> imageUrls;

    /**
     * Boxed but initialized to false; after setBuy(null), getBuy returns null, and unboxing that
     * in a condition throws NullPointerException.
     */
    @SerializedName("buy")
    private Boolean buy = false;

    @SerializedName("countLiveOnline")
    private String countLiveOnline;

    @SerializedName("fansCount")
    private String fansCount;

    @SerializedName("likeCount")
    private String likeCount;

    private String id;

    @SerializedName("hideButton")
    private boolean hideButton;

    @SerializedName("courseStatus")
    private int courseStatus;

    public String getCountLiveOnline() {
        return countLiveOnline;
    }

    public void setCountLiveOnline(String countLiveOnline) {
        this.countLiveOnline = countLiveOnline;
    }

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    public boolean isHideButton() {
        return hideButton;
    }

    public void setBuy(Boolean buy) {
        this.buy = buy;
    }

    public Boolean getBuy() {
        return buy;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<LiveGoods> getLive() {
        return live;
    }

    public void setLive(List<LiveGoods> live) {
        this.live = live;
    }

    public String getCourse() {
        return course;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public int getMore() {
        return more;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getViewType() {
        return viewType;
    }

    public String getUsername() {
        return username;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns null when "favor" was absent, so assigning it to an int throws NullPointerException;
     * getVisits behaves the same.
     */
    public Integer getFavor() {
        return favor;

    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFavor(Integer favor) {
        this.favor = favor;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    public String getOrign() {
        return orign;
    }

    public void setOrign(String orign) {
        this.orign = orign;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getList; the
     * same holds for every list setter here.
     */
    public void setList(List<FeedItem> list) {
        this.list = list;
    }

    public List<FeedItem> getList() {
        return list;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public boolean isFocus() {
        return focus;
    }

    public List<String> getLike() {
        return like;
    }

    public void setLike(List<String> like) {
        this.like = like;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public String getLongTime() {
        return longTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
