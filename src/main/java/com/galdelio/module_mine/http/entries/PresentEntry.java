/*
 * Carries one server page of the lucky bags an anchor gave out: four paging counters and the list
 * of records. Each record holds its studio, type, gift total, counts and a winner avatar as text,
 * plus a creation time as a long. Values are stored and returned unchanged, and both types are
 * Serializable.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the lucky bags I gave out as an anchor.
 */
public class PresentEntry implements Serializable {
    /**
     * Text counters; parse them before comparing, and expect NumberFormatException on null or
     * non-numeric values.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private List<RecordsBean> records;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One lucky bag record. The counts are kept as separate values, and none is derived from
     * another here.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String studioId;
        private String type;
        /**
         * The gift total and the play, win and deliver counts are text. A caller needing the
         * undelivered count must parse and subtract: winNum "5" minus deliverNum "3" gives 2.
         */
        private String totalGift;
        private String playNum;
        private String winNum;
        private String deliverNum;
        private String winAvatar;
        /**
         * A long that stays 0 when never set.
         */
        private long createTime;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getStudioId() { return studioId; }
        public void setStudioId(String studioId) { this.studioId = studioId; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getTotalGift() { return totalGift; }
        public void setTotalGift(String totalGift) { this.totalGift = totalGift; }
        public String getPlayNum() { return playNum; }
        public void setPlayNum(String playNum) { this.playNum = playNum; }
        public String getWinNum() { return winNum; }
        public void setWinNum(String winNum) { this.winNum = winNum; }
        public String getDeliverNum() { return deliverNum; }
        public void setDeliverNum(String deliverNum) { this.deliverNum = deliverNum; }
        public String getWinAvatar() { return winAvatar; }
        public void setWinAvatar(String winAvatar) { this.winAvatar = winAvatar; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
    }
}
