/*
 * Response model that extends BaseResponse without a type argument and carries its own list,
 * data1, of Serializable item beans. Each item holds counts, text, media references and a type
 * code. Nothing is computed, so the class only hands parsed values on to callers.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extending the raw BaseResponse means any value the base stores by its type parameter is seen
 * only as Object; the typed items are in data1.
 */
public class DiscountPromotionResp extends BaseResponse{

    /**
     * Null until set or parsed, so a missing list and an empty list are different states here.
     */
    private List<Data1Bean> data1;

    public List<Data1Bean> getData1() {
        return data1;
    }

    public void setData1(List<Data1Bean> data1) {
        this.data1 = data1;
    }

    public static class Data1Bean implements Serializable {

        /**
         * commentCount, layTimes and likeCount are ints that read 0 when unset, so a real 0 cannot
         * be told apart from a missing value.
         */
        private int commentCount;
        private String image;
        /**
         * lastOnlineTime and lengthTime are Strings kept in whatever text form they arrive in; no
         * parsing happens here.
         */
        private String lastOnlineTime;
        private int layTimes;
        private String lengthTime;
        private int likeCount;
        private String title;
        private int type;
        private String userAvatar;
        private String userName;
        private String video;

        public int getCommentCount() {
            return commentCount;
        }

        public String getImage() {
            return image;
        }

        public String getLastOnlineTime() {
            return lastOnlineTime;
        }

        public int getLayTimes() {
            return layTimes;
        }

        public String getLengthTime() {
            return lengthTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getVideo() {
            return video;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLastOnlineTime(String lastOnlineTime) {
            this.lastOnlineTime = lastOnlineTime;
        }

        public void setLayTimes(int layTimes) {
            this.layTimes = layTimes;
        }

        public void setLengthTime(String lengthTime) {
            this.lengthTime = lengthTime;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
