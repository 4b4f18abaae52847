/*
 * Wraps a list of draw records; each RecordsDTO keeps five text fields with getters only, and the
 * list getter returns the stored list itself.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * The winners of a lucky bag draw, one record each.
 */
public class LotteryEntry implements Serializable {
    /**
     * May be null when unset.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() { return records; }
    public void setRecords(List<RecordsDTO> records) { this.records = records; }

    public static class RecordsDTO implements Serializable {
        private String avatar;
        private String username;
        /**
         * beans is text, not a number, so totals need parsing.
         */
        private String beans;
        private String type;
        private String gift;

        public String getAvatar() { return avatar; }
        public String getUsername() { return username; }
        public String getBeans() { return beans; }
        public String getType() { return type; }
        public String getGift() { return gift; }
    }
}
