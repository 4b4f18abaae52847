/*
 * Holds one entry of a short-video listing as parsed from JSON: video and cover addresses, size
 * and play data, author, music, counters, and the current user's like, dislike, favourite and
 * follow flags. arrayTiktokBeanFromData turns a JSON array into a list of these objects with Gson,
 * which maps JSON keys straight onto the field names declared here. The rest of the class is
 * public fields paired with plain getters and setters that add no checks, and a list field lets
 * one object carry nested entries of the same type.
 */
package com.galdelio.module_live.model2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdelio.library_network.base.BaseResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse as a raw type, so its type parameter is dropped; Gson also fills the fields
 * inherited from that base. Gson builds instances through the implicit no-argument constructor, so
 * field initialisers such as the one on ifFollow run before JSON values are written.
 */
public class TiktokBean2 extends BaseResponse {

    /**
     * Every field is public, so code may read or write it directly instead of through the
     * accessors; the accessors add no behaviour, so both routes give the same state.
     */
    public String id;
    public String text;
    public String authorImgUrl;
    public String authorName;
    public String title;
    public String musicName;
    public String musicImgUrl;
    public String coverImgUrl;
    public String videoDownloadUrl;
    public String videoPlayUrl;
    /**
     * Primitive counters and sizes stay 0 when the JSON lacks their key, and a non-numeric value
     * such as "abc" fails the whole parse with a JsonSyntaxException.
     */
    public int favor;
    public int playCount;
    /**
     * Held as a long, so values beyond the int range, such as 3000000000, fit without overflow;
     * the display text is kept separately in formatTimeStr.
     */
    public long createTime;
    public int authorSex;
    public int videoWidth;
    public int videoHeight;
    public String name;
    public String image;
    public String userId;
    public String dynamicCover;
    public String video;
    /**
     * Gson's default naming uses the field name unchanged, so capitalised fields such as SeenCount
     * and Love match only JSON keys spelled exactly the same way.
     */
    public String SeenCount;
    public int type;

    public int Love;
    public String medalUrl; //勋章url
    /**
     * Counts like this are strings; Gson stores a JSON number here as its literal text, so 1200 in
     * the JSON arrives as "1200" and must be parsed before any arithmetic.
     */
    public String likeCount; //总点赞数
    public String formatLikeCountStr;//点赞总数
    public String numberOfComments; //评论总数
    public String formatPlayCountStr; //播放次数
    public String userName; //用户昵称
    public String avatar; //头像
    /**
     * Gson fills this from the JSON key isUserFollow, and a missing key leaves it false.
     */
    public boolean isUserFollow; //是否关注过
    public String musicAuthorName; //音频作者
    public boolean ifLike; //是否喜欢
    public String likes; // 喜欢
    public String noLikes; //不喜欢
    public boolean ifDisliked; //是否不喜欢
    public String favorites; //收藏
    public boolean ifFavorites; //是否收藏
    public String numberOfFans; //粉丝总数
    public String operationName;
    public String filterUserNameStr; //经过过滤处理的用户昵称
    public String filterTitleStr;  //经过过滤处理的标题
    public String filterMusicNameStr; //经过过滤处理的音乐名
    public String formatTimeStr; //经过处理的时间
    /**
     * isUserFollow and getIsUserFollow return the same field, and setUserFollow and
     * setIsUserFollow both write it, so callers using either naming share one value.
     */
    public boolean isUserFollow() {
        return isUserFollow;
    }
    public void setUserFollow(boolean isUserFollow) {
        this.isUserFollow = isUserFollow;
    }
    public boolean getIsUserFollow() {
        return isUserFollow;
    }
    public void setIsUserFollow(boolean isUserFollow) {
        this.isUserFollow = isUserFollow;
    }
    /**
     * Starts as the empty string rather than null and keeps that value when the JSON has no
     * ifFollow key, because Gson runs the constructor first; an explicit JSON null still replaces
     * it with null.
     */
    public String ifFollow = "";

    public String getIfFollow() {
        return ifFollow;
    }

    public void setIfFollow(String ifFollow) {
        this.ifFollow = ifFollow;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<TiktokBean2> at run time,
     * so Gson builds TiktokBean2 elements instead of generic maps. The input must be a JSON array:
     * [{"id":"7","playCount":3}] yields one item with id "7" and playCount 3. A top-level object
     * or malformed text throws JsonSyntaxException, and a null string returns null.
     */
    public static List<TiktokBean2> arrayTiktokBeanFromData(String json){
        Type listType = new TypeToken<ArrayList<TiktokBean2>>(){}.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public int getFavor() {
        return favor;
    }

    public void setFavor(int favor) {
        this.favor = favor;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime( long createTime) {
        this.createTime = createTime;
    }

    /**
     * Gson fills this from a JSON key named list with entries of this same class, and each entry
     * may carry its own list; it stays null when the key is absent.
     */
    public List<TiktokBean2> list;

    /**
     * Private unlike the other fields, so outside code reaches it only through getAuthorId and
     * setAuthorId; Gson still fills it from the authorId key because it also writes private
     * fields.
     */
    private String authorId;

    /**
     * Gson matches this field only against a JSON key spelled lables.
     */
    public List<String> lables;

    public String getDynamicCover() {
        return dynamicCover;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public List<String> getLables() {
        return lables;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorImgUrl() {
        return authorImgUrl;
    }

    public void setAuthorImgUrl(String authorImgUrl) {
        this.authorImgUrl = authorImgUrl;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount( String likeCount) {
        this.likeCount = likeCount;
    }

    public String getFormatLikeCountStr() {
        return formatLikeCountStr;
    }

    public void setFormatLikeCountStr( String formatLikeCountStr) {
        this.formatLikeCountStr = formatLikeCountStr;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public void setNumberOfComments( String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public String getFormatPlayCountStr() {
        return formatPlayCountStr;
    }

    public void setFormatPlayCountStr( String formatPlayCountStr) {
        this.formatPlayCountStr = formatPlayCountStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName( String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar( String avatar) {
        this.avatar = avatar;
    }

    public String getMusicAuthorName() {
        return musicAuthorName;
    }

    public void setMusicAuthorName( String musicAuthorName) {
        this.musicAuthorName = musicAuthorName;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public void setIfFavorites(boolean ifFavorites) {
        this.ifFavorites = ifFavorites;
    }

    public boolean isIfFavorites() {
        return ifFavorites;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId( String authorId) {
        this.authorId = authorId;
    }
    public int getAuthorSex() {
        return authorSex;
    }

    public void setAuthorSex( int authorSex) {
        this.authorSex = authorSex;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl( String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    public void setVideoPlayUrl( String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth( int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight( int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * Returns the stored list itself, so additions made through it change this object.
     */
    public List<TiktokBean2> getList() {
        return list;
    }

    public void setList( List<TiktokBean2> list) {
        this.list = list;
    }

    public void setSeenCount(String seenCount) {
        SeenCount = seenCount;
    }

    public String getSeenCount() {
        return SeenCount;
    }

    public void setLove(int love) {
        Love = love;
    }

    public int getLove() {
        return Love;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Kept apart from id, so setNewId and setId write separate fields and neither updates the
     * other.
     */
    public String newId;

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getNewId() {
        return newId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getLikes() {
        return likes;
    }

    public void setIfDisliked(boolean ifDisliked) {
        this.ifDisliked = ifDisliked;
    }

    public boolean isIfDisliked() {
        return ifDisliked;
    }

    public void setNoLikes(String noLikes) {
        this.noLikes = noLikes;
    }

    public String getNoLikes() {
        return noLikes;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setFilterMusicNameStr(String filterMusicNameStr) {
        this.filterMusicNameStr = filterMusicNameStr;
    }

    public String getFilterMusicNameStr() {
        return filterMusicNameStr;
    }

    public void setFilterTitleStr(String filterTitleStr) {
        this.filterTitleStr = filterTitleStr;
    }

    public String getFilterTitleStr() {
        return filterTitleStr;
    }

    public void setFilterUserNameStr(String filterUserNameStr) {
        this.filterUserNameStr = filterUserNameStr;
    }

    public String getFilterUserNameStr() {
        return filterUserNameStr;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName( String musicName) {
        this.musicName = musicName;
    }

    public String getMusicImgUrl() {
        return musicImgUrl;
    }

    public void setMusicImgUrl( String musicImgUrl) {
        this.musicImgUrl = musicImgUrl;
    }

    public void setNumberOfFans(String numberOfFans) {
        this.numberOfFans = numberOfFans;
    }

    public String getNumberOfFans() {
        return numberOfFans;
    }

    public void setFormatTimeStr(String formatTimeStr) {
        this.formatTimeStr = formatTimeStr;
    }

    public String getFormatTimeStr() {
        return formatTimeStr;
    }
}
