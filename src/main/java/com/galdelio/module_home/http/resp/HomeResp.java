/*
 * Holds one response of the home feed as four lists: three lists of nested bean records and one
 * list of plain strings, each stored and returned by plain field access with no checks. The outer
 * class extends BaseResponse in its raw form, and these lists sit beside whatever that base class
 * carries. Each nested bean is a flat record of strings, ints and booleans that implements
 * Serializable, so it can be passed on by Java serialization apart from the outer response. A list
 * that was never set reads back as null rather than empty, so callers must check before iterating.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HomeResp extends BaseResponse {
    /**
     * Each list is kept by reference: the setter stores the caller's list and the getter returns
     * that same object, so adding to or clearing it through either side changes what every holder
     * of the response sees.
     */
    private List<Data1Bean> data1;
    private List<Data2Bean> data2;
    private List<Data3Bean> data3;
    private List<String> data4;

    public List<Data1Bean> getData1() {
        return data1;
    }

    public List<Data2Bean> getData2() {
        return data2;
    }

    public List<Data3Bean> getData3() {
        return data3;
    }

    public List<String> getData4() {
        return data4;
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

    public void setData4(List<String> data4) {
        this.data4 = data4;
    }

    /**
     * No constructor is declared, so a new instance starts with null strings and zero ints until
     * setters or a deserializer fill it in. No serialVersionUID is declared either, so Java
     * derives one from the class shape, and adding or removing a field makes copies serialized
     * earlier fail to read back.
     */
    public static class Data1Bean implements Serializable {
        private String title;
        private String username;
        private String content;
        private String course;
        /**
         * isVip is text, not a boolean, so callers compare its string content, and null means it
         * was never set.
         */
        private String isVip;
        private String imageUrl;
        private int type;
        /**
         * price and oldPrice are ints here, while the same-named fields in Data2Bean are strings,
         * so code that moves values between the two beans has to convert them.
         */
        private int price;
        private int oldPrice;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getCourse() {
            return course;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public int getPrice() {
            return price;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public String getTime() {
            return time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * The two boolean fields default to false and the int counters to 0, so an unset bean reads
     * hideButton and the focus flag as false and its visits and watchCount as 0.
     */
    public static class Data2Bean implements Serializable {
        private String avatar;
        private String name;
        /**
         * Prices are kept as strings, so no number check happens here; a value such as "12.50"
         * passes through untouched and any arithmetic needs the caller to parse it first.
         */
        private String price;
        private String oldPrice;
        private String time;
        private int visits;
        private String content;
        private int type;
        private String imageUrl;
        private int watchCount;
        private String isLive;
        private boolean hideButton;
        private int courseStatus;
        /**
         * showFocus has no accessor of its own name: it is read by getFocus and written by
         * setFocus, so a search for showFocus accessors finds none.
         */
        private boolean showFocus;
        private String desc;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getTime() {
            return time;
        }

        public int getVisits() {
            return visits;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public String getIsLive() {
            return isLive;
        }

        public boolean getFocus() {
            return showFocus;
        }

        public boolean isHideButton() {
            return hideButton;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        public String getDesc() {
            return desc;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public void setFocus(boolean showFocus) {
            this.showFocus = showFocus;
        }

        public void setHideButton(boolean hideButton) {
            this.hideButton = hideButton;
        }

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class Data3Bean implements Serializable {
        private String avatar;
        private String orign;
        private String time;
        private String content;
        private int type;
        private int visits;
        private int favor;
        private int more;
        private boolean hideButton;
        /**
         * imageUrls is stored by reference like the outer lists; Java serialization of this bean
         * succeeds only when the runtime list object is itself serializable, since the List
         * interface does not promise that.
         */
        private List<String> imageUrls;

        public String getAvatar() {
            return avatar;
        }

        public String getOrign() {
            return orign;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public int getVisits() {
            return visits;
        }

        public int getFavor() {
            return favor;
        }

        public int getMore() {
            return more;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setOrign(String orign) {
            this.orign = orign;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setContent(String content) {
            this.content = content;
        }


        public void setType(int type) {
            this.type = type;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }

        public void setFavor(int favor) {
            this.favor = favor;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }
    }
}
