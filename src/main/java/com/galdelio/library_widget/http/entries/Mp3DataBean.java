/*
 * Wraps a list of track records, each with id, author name, duration, image URL, track name and
 * audio URL as strings. Neither class has setters, so values appear only when the fields are
 * filled from outside.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class Mp3DataBean implements Serializable {
    public static class RecordsDTO implements Serializable {
        private String id;
        private String authorName;
        /**
         * Duration is kept as text, so parse it before any time arithmetic.
         */
        private String duration;
        private String imageUrl;
        private String musicName;
        private String musicUrl;
        public String getId() { return id; }
        public String getAuthorName() { return authorName; }
        public String getDuration() { return duration; }
        public String getImageUrl() { return imageUrl; }
        public String getMusicName() { return musicName; }
        public String getMusicUrl() { return musicUrl; }
    }
    private List<RecordsDTO> records;
    /**
     * Returns the stored list, or null if records was never filled.
     */
    public List<RecordsDTO> getRecords() { return records; }
}
