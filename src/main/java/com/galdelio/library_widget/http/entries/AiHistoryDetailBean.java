/*
 * Holds one page of history records as plain serializable data: the outer class carries the paging
 * values, an orders list and the records, and the nested RecordsDTO carries a single record.
 * Unlike ActivityOfflineEntry, every paging value here is a String and searchCount is a boxed
 * Boolean, so any field left unset reads as null rather than 0 or false. Accessors read and write
 * their fields directly, with no parsing or checks.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class AiHistoryDetailBean implements Serializable {


    /**
     * current, pages, size and total are text, so page arithmetic must parse them first; for
     * example Integer.parseInt(getPages()) throws NumberFormatException when pages is null, empty
     * or not a number.
     */
    private String current;
    /**
     * orders and records are stored and returned by reference, so the caller's list is shared with
     * this object, not copied.
     */
    private List<String> orders;
    private String pages;
    private List<RecordsDTO> records;
    /**
     * A boxed Boolean: a check written as if (getSearchCount()) unboxes and throws
     * NullPointerException when the field was never set, while
     * Boolean.TRUE.equals(getSearchCount()) treats that case as false.
     */
    private Boolean searchCount;
    private String size;
    private String total;

    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One history record; every field, the two times included, is a String, so no field has a
     * non-null default and time arithmetic needs parsing first.
     */
    public static class RecordsDTO implements Serializable {

        private String answer;
        private String answerUrl;
        private String createTime;
        private String dialogueId;
        private String id;
        /**
         * insctription keeps this spelling in its getter and setter, and renaming the field
         * changes the property name that any name-based mapping of this class relies on.
         */
        private String insctription;
        private String serveId;
        private String servePadding;
        private String title;
        private String titleUrl;
        private String updateTime;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerUrl() {
            return answerUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDialogueId() {
            return dialogueId;
        }

        public String getId() {
            return id;
        }

        public String getInsctription() {
            return insctription;
        }

        public String getServeId() {
            return serveId;
        }

        public String getServePadding() {
            return servePadding;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerUrl(String answerUrl) {
            this.answerUrl = answerUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDialogueId(String dialogueId) {
            this.dialogueId = dialogueId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsctription(String insctription) {
            this.insctription = insctription;
        }

        public void setServeId(String serveId) {
            this.serveId = serveId;
        }

        public void setServePadding(String servePadding) {
            this.servePadding = servePadding;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
