/*
 * Mixes two row shapes in one class. One is the room settings: title, subtitle, notice, mode,
 * password, the enabled flag, background and priority. The other is a live-room list row. Several
 * setters are no-ops, and several are aliases that write a shared field, so a getter may return
 * what a differently named setter stored. The class holds state only and does no parsing or
 * validation.
 */
package com.galdelio.module_live.message;

public class RoomSetting {
    private String title;
    private String subtitle;
    /**
     * No method in this class writes this int. setMode(String) stores into studioMode instead, so
     * getMode stays 0 for objects built through these setters.
     */
    private int mode;
    private String notice;
    private String password;
    private boolean enabled;
    private String background;
    private int priority;


    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNotice() {
        return notice;
    }

    public int getMode() {
        return mode;
    }

    public String getPassword() {
        return password;
    }

    public String getBackground() {
        return background;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    // No-op setters: the values are not stored.
    public void setCover(String cover) {
    }

    public void setTag(String tag) {
    }

    public void setLink(String link) {
    }

    public void setIcon(String icon) {
    }

    public void setSummary(String summary) {
    }

    public void setRemark(String remark) {
    }

    public void setLabel(String label) {
    }

    public void setCategory(String category) {
    }

    public void setCode(String code) {
    }

    public void setSource(String source) {
    }

    public void setExtra(String extra) {
    }

    // A row of the PK / link-mic lists: a live room (itemType 1) or the empty row (itemType 0).
    private int itemType;
    /**
     * Has a setter only; nothing in the class reads it.
     */
    private boolean selectable;
    private String userId;
    /**
     * From anchorId on, most fields have setters only. The readable ones are userId, avatar, name,
     * onlineMemberNum, status (through isLive), itemType and gender.
     */
    private String anchorId;
    private String avatar;
    private String name;
    private String description;
    private String chatroomId;
    private String goodsNum;
    private String id;
    private String studioMode;
    private String onlineMemberNum;
    private String order;
    private String status;
    private String studioName;
    private String studioImage;
    private String studioType;
    /**
     * No setter exists, so getGender returns 0 for objects built through these setters.
     */
    private int gender;

    /**
     * getViewType and getType both return this value; setType(String) does not touch it.
     */
    public void setItemType(int itemType) { this.itemType = itemType; }
    public int getViewType() { return itemType; }
    public int getType() { return itemType; }
    public void setSelectable(boolean selectable) { this.selectable = selectable; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setAnchorId(String anchorId) { this.anchorId = anchorId; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    /**
     * Writes the same field as setAvatar, so the last call wins.
     */
    public void setAnchorImage(String anchorImage) { this.avatar = anchorImage; }
    /**
     * getName and getUserName read one field, which both setUserName and setAnchorName write.
     */
    public String getName() { return name; }
    public String getUserName() { return name; }
    public void setUserName(String userName) { this.name = userName; }
    public void setAnchorName(String anchorName) { this.name = anchorName; }
    public void setDescription(String description) { this.description = description; }
    public void setChatroomId(String chatroomId) { this.chatroomId = chatroomId; }
    public void setGoodsNum(String goodsNum) { this.goodsNum = goodsNum; }
    public void setId(String id) { this.id = id; }
    /**
     * Stores into studioMode, not into the int mode that getMode returns.
     */
    public void setMode(String mode) { this.studioMode = mode; }
    public void setOnlineMemberNum(String onlineMemberNum) { this.onlineMemberNum = onlineMemberNum; }
    /**
     * Returns onlineMemberNum as the audience count.
     */
    public String getAudienceCount() { return onlineMemberNum; }
    public void setOrder(String order) { this.order = order; }
    /**
     * isLive calls equals on the literal "1", so a null status yields false rather than an
     * exception.
     */
    public void setStatus(String status) { this.status = status; }
    /** A room whose status is 1 is broadcasting. */
    public boolean isLive() { return "1".equals(status); }
    public void setStudioName(String studioName) { this.studioName = studioName; }
    public void setStudioImage(String studioImage) { this.studioImage = studioImage; }
    /**
     * Stores into studioType; getType returns itemType, not this string.
     */
    public void setType(String type) { this.studioType = type; }
    public int getGender() { return gender; }
}
