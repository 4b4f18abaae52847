/*
 * Holds one lottery payload as a mutable bean: an outer entry with scalar results and two nested
 * value types, LotteryDTo and AudiencesDTO, each read through a getter and replaced through a
 * setter. The @SerializedName annotations show Gson binding. Fields without that annotation bind,
 * under Gson's default naming, to keys equal to their field names. Every class here implements
 * Serializable, so the whole tree can be written with Java serialization; this works because both
 * nested types are Serializable too, since the outer fields hold them. No method checks or derives
 * anything, so each getter returns what the parser or a setter last stored.
 */
package com.galdelio.module_live.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveLotteryEntryForNew implements Serializable {

    private LotteryDTo lottery;
    private AudiencesDTO audience;
    private String lotteryers;
    /**
     * As Long wrappers, lotteryHeat and lotterySize stay null when the key is absent; unboxing
     * either into a long then throws NullPointerException, so check for null first.
     */
    private Long lotteryHeat;
    private Long lotterySize;
    /**
     * Primitive, so it reads false both when the payload sends false and when the key is missing;
     * the two cases cannot be told apart here.
     */
    private boolean win;
    private String record;
    private List<String> userIds;

    public AudiencesDTO getAudience() {
        return audience;
    }

    public LotteryDTo getLottery() {
        return lottery;
    }

    public Long getLotteryHeat() {
        return lotteryHeat;
    }

    public Long getLotterySize() {
        return lotterySize;
    }

    public String getLotteryers() {
        return lotteryers;
    }

    public String getRecord() {
        return record;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this entry.
     */
    public List<String> getUserIds() {
        return userIds;
    }

    public boolean isWin() {
        return win;
    }

    public void setAudience(AudiencesDTO audience) {
        this.audience = audience;
    }

    public void setLottery(LotteryDTo lottery) {
        this.lottery = lottery;
    }

    public void setLotteryHeat(Long lotteryHeat) {
        this.lotteryHeat = lotteryHeat;
    }

    public void setLotterySize(Long lotterySize) {
        this.lotterySize = lotterySize;
    }

    public void setLotteryers(String lotteryers) {
        this.lotteryers = lotteryers;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    /**
     * Every field is a String, so whatever the payload sends is kept as text; a caller that needs
     * a number or a time from beans, startTime or rainTime must parse it and handle null.
     */
    public static class LotteryDTo implements Serializable {

        private String beans;
        private String startTime;
        private String studioId;
        private String type;
        private String rainTime;
        private String envelopes;
        private String entryinfo;
        private String entryway;

        public String getBeans() {
            return beans;
        }

        public String getEntryinfo() {
            return entryinfo;
        }

        public String getEntryway() {
            return entryway;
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

        public void setEntryinfo(String entryinfo) {
            this.entryinfo = entryinfo;
        }

        public void setEntryway(String entryway) {
            this.entryway = entryway;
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

    public static class AudiencesDTO implements Serializable {

        @SerializedName("userId")
        private Integer userId;
        private String gift;
        /**
         * Primitive boolean: a missing key gives false. The getter is isIfFollow, and the field
         * name ifFollow stays the JSON key.
         */
        private boolean ifFollow;
        @SerializedName("beans")
        private Integer beans;
        private String type;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("username")
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getGift() {
            return gift;
        }

        public String getType() {
            return type;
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

        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBeans(Integer beans) {
            this.beans = beans;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Prints only avatar, beans, userId and username, so gift, ifFollow and type never appear
         * in logged output; a null field prints as the text null.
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
