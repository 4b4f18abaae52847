/*
 * Holds one parcel's tracking reply: the number nu, the state as text, and data, the list of
 * events. Each event has a time, an ftime and a context line. Both times are strings, and nothing
 * here parses or orders them.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/** A parcel's track: its number, its state and the events along the way. */
public class LogisticsEntry implements Serializable {
    private String nu;
    private String state;
    private List<DataBean> data;

    public String getNu() { return nu; }
    public String getState() { return state; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String time;
        private String ftime;
        private String context;

        public String getTime() { return time; }
        public String getFtime() { return ftime; }
        public String getContext() { return context; }
    }
}
