/*
 * Models a live-room payload that extends BaseRequestBody, made mostly of String values plus a
 * list of RecreationsDTO entries. Only recreations is typed; race, currentUser, streamUrls, studio
 * and audiences are kept as text, so any nested content in them has to be parsed by the caller.
 * RecreationsDTO in turn nests DatasDTO, whose six properties match the first six of LotteryDTo in
 * the lottery entry. Each getter returns exactly what Gson or a setter stored.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class LiveRecationEntry extends BaseRequestBody {

    private String race;
    private String currentUser;
    private String streamUrls;
    private List<RecreationsDTO> recreations;
    private String studio;
    private String audiences;
    /**
     * imSig and trtcSig are passed through as received; nothing here checks their format or
     * content.
     */
    private String imSig;
    private String trtcSig;
    /**
     * A Boolean wrapper, null when the key is absent. Writing if (entry.getFans()) unboxes it and
     * throws NullPointerException on null, so Boolean.TRUE.equals(entry.getFans()) is the form
     * that tolerates a missing value.
     */
    private Boolean fans;

    public String getAudiences() {
        return audiences;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public Boolean getFans() {
        return fans;
    }

    public String getImSig() {
        return imSig;
    }

    public String getRace() {
        return race;
    }

    /**
     * Returns the stored list, not a copy; it is null when the payload had no recreations key,
     * which is different from an empty list.
     */
    public List<RecreationsDTO> getRecreations() {
        return recreations;
    }

    public String getStreamUrls() {
        return streamUrls;
    }

    public String getStudio() {
        return studio;
    }

    public String getTrtcSig() {
        return trtcSig;
    }

    public void setAudiences(String audiences) {
        this.audiences = audiences;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public void setFans(Boolean fans) {
        this.fans = fans;
    }

    public void setImSig(String imSig) {
        this.imSig = imSig;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setRecreations(List<RecreationsDTO> recreations) {
        this.recreations = recreations;
    }

    public void setStreamUrls(String streamUrls) {
        this.streamUrls = streamUrls;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public void setTrtcSig(String trtcSig) {
        this.trtcSig = trtcSig;
    }

    /**
     * Every field, including level and currentTime, is a String kept as received. The data field
     * is a String, not a DatasDTO, so a caller wanting DatasDTO values builds them from it.
     */
    public static class RecreationsDTO {

        private String data;
        private String level;
        private String title;
        private String currentTime;
        private String studioId;
        private String type;

        public String getCurrentTime() {
            return currentTime;
        }

        public String getData() {
            return data;
        }

        public String getLevel() {
            return level;
        }

        public String getStudioId() {
            return studioId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Static nested, so it is created without a RecreationsDTO instance, as new
         * LiveRecationEntry.RecreationsDTO.DatasDTO(). It has the same six String properties as
         * LiveLotteryEntryForNew.LotteryDTo, without entryinfo and entryway.
         */
        public static class DatasDTO {

            private String beans;
            private String envelopes;
            private String rainTime;
            private String startTime;
            private String studioId;
            private String type;

            public String getBeans() {
                return beans;
            }

            public String getEnvelopes() {
                return envelopes;
            }

            public String getRainTime() {
                return rainTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStudioId() {
                return studioId;
            }

            public String getType() {
                return type;
            }

            public void setBeans(String beans) {
                this.beans = beans;
            }

            public void setEnvelopes(String envelopes) {
                this.envelopes = envelopes;
            }

            public void setRainTime(String rainTime) {
                this.rainTime = rainTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStudioId(String studioId) {
                this.studioId = studioId;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
