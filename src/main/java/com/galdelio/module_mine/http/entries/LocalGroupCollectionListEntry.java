/*
 * Carries one page of collected local activities as a single content list, with no paging
 * counters. Each entry is a plain Serializable bean whose text fields are stored and returned
 * unchanged. Paging must therefore be judged from the list itself, for example by whether it came
 * back shorter than the size that was requested.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my collected local activities.
 */
public class LocalGroupCollectionListEntry implements Serializable {
    /**
     * Null until set, and returned without copying. Callers should treat null the same as an empty
     * page.
     */
    private List<ContentDTO> content;
    public List<ContentDTO> getContent() { return content; }
    public void setContent(List<ContentDTO> content) { this.content = content; }

    /**
     * One collected activity: name, cover, address parts, status, deletion mark and the start
     * times.
     */
    public static class ContentDTO implements Serializable {
        private String id;
        private String name;
        private String coverUrl;
        private String province;
        private String city;
        private String area;
        private String detailedAddress;
        private String status;
        /**
         * Status and isDel are text codes, not booleans, so a caller filtering out deleted items
         * must compare strings; a null value matches neither code.
         */
        private String isDel;
        private String signUpStartTime;
        private String holdStartTime;
        private String holdEndTime;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public String getDetailedAddress() { return detailedAddress; }
        public void setDetailedAddress(String detailedAddress) { this.detailedAddress = detailedAddress; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getIsDel() { return isDel; }
        public void setIsDel(String isDel) { this.isDel = isDel; }
        public String getSignUpStartTime() { return signUpStartTime; }
        public void setSignUpStartTime(String signUpStartTime) { this.signUpStartTime = signUpStartTime; }
        public String getHoldStartTime() { return holdStartTime; }
        public void setHoldStartTime(String holdStartTime) { this.holdStartTime = holdStartTime; }
        public String getHoldEndTime() { return holdEndTime; }
        public void setHoldEndTime(String holdEndTime) { this.holdEndTime = holdEndTime; }
    }
}
