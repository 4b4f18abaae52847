/*
 * A page of named records; the list and each name are read-only and may be null.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FindPageEntry implements Serializable {
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() { return records; }
    public static class RecordsBean implements Serializable {
        private String name;
        public String getName() { return name; }
    }
}
