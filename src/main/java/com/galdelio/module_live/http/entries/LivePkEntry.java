/*
 * Carries a two-sided state whose sides are keyed initiate and accept, each with a String
 * identifier, an Integer result and a ranking list of AudiencesDTO rows. Gson or the setters fill
 * every field, and each getter hands it back unchanged. No method compares the two results or
 * sorts the rankings, so the lists keep the order the payload gave. Unlike the lottery entry,
 * neither this class nor its nested type implements Serializable.
 */
package com.galdelio.module_live.http.entries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LivePkEntry {

    @SerializedName("accept")
    private String accept;
    @SerializedName("acceptRankings")
    private List<AudiencesDTO> acceptRankings;
    @SerializedName("acceptResult")
    private Integer acceptResult;
    @SerializedName("initiate")
    private String initiate;
    @SerializedName("initiateRankings")
    private List<AudiencesDTO> initiateRankings;
    @SerializedName("initiateResult")
    private Integer initiateResult;
    private Long startTime;
    private Long currentTime;

    public String getAccept() {
        return accept;
    }

    /**
     * Returns the stored list, not a copy; the same holds for getInitiateRankings, so edits
     * through either getter change this entry.
     */
    public List<AudiencesDTO> getAcceptRankings() {
        return acceptRankings;
    }

    public Integer getAcceptResult() {
        return acceptResult;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public String getInitiate() {
        return initiate;
    }

    public List<AudiencesDTO> getInitiateRankings() {
        return initiateRankings;
    }

    public Integer getInitiateResult() {
        return initiateResult;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public void setAcceptRankings(List<AudiencesDTO> acceptRankings) {
        this.acceptRankings = acceptRankings;
    }

    public void setAcceptResult(Integer acceptResult) {
        this.acceptResult = acceptResult;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public void setInitiate(String initiate) {
        this.initiate = initiate;
    }

    public void setInitiateRankings(List<AudiencesDTO> initiateRankings) {
        this.initiateRankings = initiateRankings;
    }

    public void setInitiateResult(Integer initiateResult) {
        this.initiateResult = initiateResult;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Leaves out startTime and currentTime. Ranking lists print through AudiencesDTO.toString,
     * e.g. acceptRankings=[AudiencesDTO{avatar='a', beans=5, userId=1, username='u'}] for a
     * one-element list.
     */
    @Override
    public String toString() {
        return "LivePkEntry{" +
                "accept='" + accept + '\'' +
                ", acceptRankings=" + acceptRankings +
                ", acceptResult=" + acceptResult +
                ", initiate='" + initiate + '\'' +
                ", initiateRankings=" + initiateRankings +
                ", initiateResult=" + initiateResult +
                '}';
    }

    /**
     * A separate type from LiveLotteryEntryForNew.AudiencesDTO, with only four fields, no gift,
     * ifFollow or type, and no Serializable. Moving data between the two means copying field by
     * field.
     */
    public static class AudiencesDTO {

        @SerializedName("userId")
        private Integer userId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("beans")
        private Integer beans;
        @SerializedName("username")
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeans(Integer beans) {
            this.beans = beans;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Prints all four fields; a null username shows as username='null', with the quotes still
         * around it.
         */
        @Override
        public String toString() {
            return "AudiencesDTO{" +
                    "avatar='" + avatar + '\'' +
                    ", beans=" + beans +
                    ", userId=" + userId +
                    ", username='" + username + '\'' +
                    '}';
        }
    }
}
