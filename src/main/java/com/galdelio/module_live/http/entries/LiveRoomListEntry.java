/*
 * Carries a live-room listing made of a single MyliveStudioBean and a list of LiveStudioListBean
 * entries. The two nested types declare the same fields with the same types, but they are separate
 * classes with no shared supertype here. Code that handles both must treat them separately or copy
 * values field by field. Every member is a plain getter or setter: nothing is derived, validated
 * or shared between instances, and unset fields are null, or 0 for the int and long ones.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

/**
 * Like LiveRoomCouponEntry, it has only the default constructor and starts with both fields null.
 */
public class LiveRoomListEntry extends BaseRequestBody {

    /**
     * Can be null independently of the list, so callers check each of the two before use.
     */
    private MyliveStudioBean myliveStudio;
    /**
     * Stored and returned without copying. An unset list is null rather than empty, and changes
     * made through the returned list change this entry.
     */
    private List<LiveStudioListBean> liveStudioList;

    public List<LiveStudioListBean> getLiveStudioList() {
        return liveStudioList;
    }

    public MyliveStudioBean getMyliveStudio() {
        return myliveStudio;
    }

    /**
     * Replaces the whole list reference and does not merge with earlier entries. Passing null
     * makes getLiveStudioList return null again.
     */
    public void setLiveStudioList(List<LiveStudioListBean> liveStudioList) {
        this.liveStudioList = liveStudioList;
    }

    public void setMyliveStudio(MyliveStudioBean myliveStudio) {
        this.myliveStudio = myliveStudio;
    }

    /**
     * Implements Serializable, so every field must itself be serializable. All fields are Strings
     * or primitives, which keeps that true. No serialVersionUID is declared, so the JVM derives
     * one from the class shape, and changing its members changes that value for instances
     * serialized earlier.
     */
    public static class MyliveStudioBean  implements Serializable {

        private String id;
        /**
         * type and status are ints that default to 0 when never set. A 0 read back cannot be told
         * apart from a value that was never assigned.
         */
        private int type;
        private String mode;
        /**
         * One String holds the urls. Nothing here splits it into separate entries.
         */
        private String urls;
        private String goodsNum;
        private String title;
        private String anchorId;
        private String userId;
        private String userName;
        private String anchorName;
        /**
         * order, beginTime, createTime and updateTime are longs that default to 0. Units and epoch
         * are not defined in this class, so callers must agree on them.
         */
        private long order;
        private String anchorImage;
        private String chatroomId;
        /**
         * Both counts are held as Strings. Comparing or summing them needs parsing that copes with
         * null and non-numeric text.
         */
        private String onlineMemberNum;
        private long beginTime;
        private int status;
        private long createTime;
        private String createUser;
        private long updateTime;
        private String updateUser;
        private String studioName;
        private String studioImage;
        /**
         * tag is a single free-text String with no fixed set of values checked here.
         */
        private String tag;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMode() {
            return mode;
        }

        public Object getUrls() {
            return urls;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getTitle() {
            return title;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAnchorName() {
            return anchorName;
        }

        /**
         * Returns the raw long. Any sorting by it is done by callers, not by this class.
         */
        public long getOrder() {
            return order;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getChatroomId() {
            return chatroomId;
        }

        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Setters in this bean store the given value as is. They accept null for String fields and
         * any int or long for the primitive ones, including negatives.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setChatroomId(String chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Same field layout as MyliveStudioBean but a distinct type. Keeping the two aligned is
     * manual, so a field added to one is not present on the other.
     */
    public static class LiveStudioListBean implements Serializable {

        /**
         * This bean's fields share the defaults of MyliveStudioBean: null for Strings, 0 for int
         * and long.
         */
        private String id;
        private int type;
        private String mode;
        private String urls;
        private String goodsNum;
        private String title;
        private String anchorId;
        private String userId;
        private String userName;
        private String anchorName;
        /**
         * A plain long with no range check. A negative or duplicate order value is stored just
         * like any other.
         */
        private long order;
        private String anchorImage;
        private String chatroomId;
        private String onlineMemberNum;
        /**
         * beginTime defaults to 0 and is not compared with createTime or updateTime anywhere here.
         */
        private long beginTime;
        private int status;
        private long createTime;
        private String createUser;
        private long updateTime;
        private String updateUser;
        private String studioName;
        private String studioImage;
        private String tag;

        /**
         * Getters in this bean return the stored value with no default, so an absent String field
         * comes back as null.
         */
        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMode() {
            return mode;
        }

        public String getUrls() {
            return urls;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getTitle() {
            return title;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public long getOrder() {
            return order;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getChatroomId() {
            return chatroomId;
        }

        /**
         * Returns the count exactly as stored, as text. The conversion to a number is left to the
         * reader.
         */
        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Setters in this bean overwrite without validation. Calling one twice keeps only the
         * second value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setChatroomId(String chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        /**
         * Accepts any long, including 0, which then looks the same as an unset time.
         */
        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        /**
         * Like createTime, stores a raw long. No rule here keeps updateTime at or after
         * createTime.
         */
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        /**
         * Last setter of the list bean. It stores the tag string unchanged, including null or an
         * empty string.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
