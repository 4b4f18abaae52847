/*
 * Holds one response of the profile page as five lists, each of its own nested bean type, stored
 * and returned by plain field access with no checks or copies. The outer class extends
 * BaseResponse in raw form, like the home response, and adds only these lists. Every nested bean
 * is a flat, Serializable record of strings and ints filled through setters or by a deserializer,
 * starting from null strings and zero ints. A list that was never set reads back as null rather
 * than empty, and a list passed to a setter stays shared with the caller.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MineResp extends BaseResponse {
    /**
     * The five lists are independent: nothing in this class ties the length or order of one to
     * another, so an index into data1 says nothing about data2.
     */
    private List<Data1Bean> data1;
    private List<Data2Bean> data2;
    private List<Data3Bean> data3;

    private List<Data4Bean> data4;
    private List<Data5Bean> data5;


    /**
     * Each getter returns the stored list itself, so removing an item through it also removes it
     * for every other holder of the response.
     */
    public List<Data1Bean> getData1() {
        return data1;
    }

    public List<Data2Bean> getData2() {
        return data2;
    }

    public List<Data3Bean> getData3() {
        return data3;
    }

    public List<Data4Bean> getData4() {
        return data4;
    }

    public List<Data5Bean> getData5() {
        return data5;
    }

    public void setData1(List<Data1Bean> data1) {
        this.data1 = data1;
    }

    public void setData2(List<Data2Bean> data2) {
        this.data2 = data2;
    }

    public void setData3(List<Data3Bean> data3) {
        this.data3 = data3;
    }

    public void setData4(List<Data4Bean> data4) {
        this.data4 = data4;
    }

    public void setData5(List<Data5Bean> data5) {
        this.data5 = data5;
    }


    /**
     * No serialVersionUID is declared here or in the sibling beans, so Java derives one from each
     * class shape; adding or renaming a field makes copies serialized earlier fail to read back.
     */
    public static class Data1Bean implements Serializable {
        private String avatar;
        private int type;
        private String name;
        /**
         * likeCount and fansCount are plain ints, so a count beyond 2147483647 cannot be held, and
         * an unset bean reports 0 for both rather than an unknown value.
         */
        private int likeCount;
        private int fansCount;

        public String getAvatar() {
            return avatar;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }
    }

    public static class Data2Bean implements Serializable {
        private String imageUrl;
        private int playTimes;
        /**
         * time is an int here but a String in Data3Bean, and Data4Bean carries a separate date
         * String, so code that shows one bean's time in place of another's has to convert.
         */
        private int time;
        private String title;
        private int type;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class Data3Bean implements Serializable {
        private String avatar;
        private String title;
        private int commentCount;
        private int playTimes;
        private int type;
        private int likeCount;
        private String name;
        /**
         * updateTime and time are both kept as unparsed strings; no format or ordering is checked,
         * so comparing them needs parsing by the caller.
         */
        private String updateTime;
        private String time;
        private String imageUrl;

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public int getType() {
            return type;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getName() {
            return name;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getTime() {
            return time;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Data4Bean and Data5Bean share six fields with the same names and types, and Data4Bean adds
     * date and likeCount. They are still separate types, so a list of one cannot be passed where
     * the other is expected without copying each field.
     */
    public static class Data4Bean implements Serializable {
        private String avatar;
        private String content;
        private String name;
        private int playTimes;
        private String imageUrl;
        private String date;
        private int likeCount;
        private int type;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDate() {
            return date;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getType() {
            return type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * No equals or hashCode is defined in any of these beans, so two beans with identical fields
     * still compare unequal and a list's contains or remove finds only the very same object.
     */
    public static class Data5Bean implements Serializable {
        private String avatar;
        private String content;
        private String name;
        private int playTimes;
        private String imageUrl;
        private int type;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
