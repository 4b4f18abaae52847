/*
 * Serializable record for one live room in a list. It holds ids, names, images, counters kept as
 * strings, the isLive, isMy and isFocus flags, and a view type. It only holds state, with a getter
 * and a setter for every field and no derived values.
 */
package com.galdelio.module_live.message;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class StudioItem implements Serializable {

    /**
     * The three flags default to false. Their setters drop the is prefix, as in setLive, while the
     * getters keep it, as in isLive.
     */
    private boolean isLive;
    private boolean isMy;
    private boolean isFocus;
    private long creationTime;
    private String mode;
    private String type;
    /**
     * An int here, while mode and type are strings. isLive is a stored flag and is not derived
     * from status.
     */
    private int status;
    private String avatar;
    private String studioName;
    /**
     * name and userName are separate fields with their own setters.
     */
    private String name;
    private String userName;
    private String userId;
    private String id;
    private String chatroomId;
    private String goodsNum;
    private String onlineMemberNum;
    private String studioImage;
    private String tag;
    private String title;
    /**
     * location and quantity are longs and default to 0.
     */
    private long location;
    private long quantity;
    /**
     * Defaults to 0 until setViewType is called.
     */
    private int viewType;

    public long getCreationTime() {
        return creationTime;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStudioName() {
        return studioName;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public String getStudioImage() {
        return studioImage;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public long getLocation() {
        return location;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setOnlineMemberNum(String onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocation(long location) {
        this.location = location;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isMy() {
        return isMy;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
