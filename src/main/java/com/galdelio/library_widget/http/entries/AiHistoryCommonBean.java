/*
 * Holds a list of history records, each with an answer, creation time, id and title kept as
 * strings, all read-only. The list is null until filled, so callers check it before iterating.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class AiHistoryCommonBean implements Serializable {
    public static class RecordsDTO implements Serializable {
        private String answer;
        private String createTime;
        private String id;
        private String title;
        public String getAnswer() { return answer; }
        public String getCreateTime() { return createTime; }
        public String getId() { return id; }
        public String getTitle() { return title; }
    }
    private List<RecordsDTO> records;
    public List<RecordsDTO> getRecords() { return records; }
}
