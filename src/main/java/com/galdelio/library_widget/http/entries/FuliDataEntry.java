/*
 * A list of per-day entries, each with a day and a nums string, plus an overall count string.
 * count is stored as given and is not computed from the list.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FuliDataEntry implements Serializable {
    public static class ListDTO implements java.io.Serializable {
            private String day;
        public String getDay() { return day; }
        private String nums;
        public String getNums() { return nums; }
}
    private List<ListDTO> list;
    public List<ListDTO> getList() { return list; }
    private String count;
    public String getCount() { return count; }
}
