package com.galdelio.module_live.http.req;

/**
 * A room's time-limit notice: type "minute" or "seconds" and the time left.
 */
public class LiveLimitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String time;

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
