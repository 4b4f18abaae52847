package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The base data of a live studio.
 */
public class BaseStudioEntry implements Serializable {
    private StudioBean studio;

    public StudioBean getStudio() {
        return studio;
    }

    /** The studio: its id, owner, type ("40" a private room) and status ("0" off the air). */
    public static class StudioBean implements Serializable {
        private String id;
        private String userId;
        private String type;
        private String status;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }
    }
}
