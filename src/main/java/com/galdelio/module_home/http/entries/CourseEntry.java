/*
 * Holds one page of a paged result: the page position and totals as ints, an untyped orders list,
 * and the page's items as RecordsBean entries. The getters return the stored lists themselves, not
 * copies, so edits made through them change this object. Only the nested RecordsBean implements
 * Serializable; the outer page object does not.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class CourseEntry {

    /**
     * Defaults to 0 until set, and the setter accepts any int without relating it to pages.
     */
    private int current;//当前页数
    private int pages;//总共页数
    private boolean searchCount;
    /**
     * size and total are independent ints; the class does not derive pages from them or check them
     * against records.
     */
    private int size;
    private int total;
    /**
     * With a wildcard element type, callers can read elements only as Object and cannot add
     * anything but null through this reference.
     */
    private List<?> orders;
    /**
     * Null until setRecords is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Implements Serializable on its own, so single items can be written with Java serialization
     * without the enclosing page.
     */
    public static class RecordsBean implements Serializable {

        private String area;
        private String city;
        private String coverUrl;
        private String detailedAddress;
        /**
         * Event times here are longs while signTime is a String, so the two kinds need different
         * handling when formatted or compared; unset longs read as 0.
         */
        private long holdEndTime;
        private long holdStartTime;
        private String id;
        /**
         * Exposed through isIsSign and setIsSign, so under JavaBeans naming the property is isSign
         * rather than sign.
         */
        private boolean isSign;
        private String name;
        private String province;
        private String signTime;//报名时间
        /**
         * The setters store the two sign-up bounds independently, so this class keeps no ordering
         * between start and end.
         */
        private long signUpEndTime;
        private long signUpStartTime;

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public long getHoldEndTime() {
            return holdEndTime;
        }

        public long getHoldStartTime() {
            return holdStartTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getSignTime() {
            return signTime;
        }

        public long getSignUpEndTime() {
            return signUpEndTime;
        }

        public long getSignUpStartTime() {
            return signUpStartTime;
        }

        public boolean isIsSign() {
            return isSign;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setHoldEndTime(long holdEndTime) {
            this.holdEndTime = holdEndTime;
        }

        public void setHoldStartTime(long holdStartTime) {
            this.holdStartTime = holdStartTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public void setSignUpEndTime(long signUpEndTime) {
            this.signUpEndTime = signUpEndTime;
        }

        public void setSignUpStartTime(long signUpStartTime) {
            this.signUpStartTime = signUpStartTime;
        }
    }
}
