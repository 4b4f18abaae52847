/*
 * A list of coupon records with shop, activity, code, address and picture fields, all read-only.
 * Unlike most records here, the hold times are boxed Long and status is a boxed Integer, so each
 * can be null.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class GroupCouponListEntry implements Serializable {
    public static class RecordsBean implements Serializable {
        private String activityOfflineId;
        private String address;
        private String code;
        private String coverUrl;
        private String detailContent;
        /**
         * Because these are boxed Long, a missing time stays null; assigning getHoldStartTime() to
         * a long when it is null throws a NullPointerException.
         */
        private Long holdEndTime;
        private Long holdStartTime;
        private String id;
        private String name;
        private String orderCode;
        private String picUrl;
        private String shopName;
        /**
         * Also boxed: getStatus() == 1 unboxes and throws when status is null, so check for null
         * first.
         */
        private Integer status;
        public String getActivityOfflineId() { return activityOfflineId; }
        public String getAddress() { return address; }
        public String getCode() { return code; }
        public String getCoverUrl() { return coverUrl; }
        public String getDetailContent() { return detailContent; }
        public Long getHoldEndTime() { return holdEndTime; }
        public Long getHoldStartTime() { return holdStartTime; }
        public String getId() { return id; }
        public String getName() { return name; }
        public String getOrderCode() { return orderCode; }
        public String getPicUrl() { return picUrl; }
        public String getShopName() { return shopName; }
        public Integer getStatus() { return status; }
    }
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() { return records; }
}
