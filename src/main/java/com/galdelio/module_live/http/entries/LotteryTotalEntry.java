/*
 * Carries a lottery-related result with two nested parts: AudienceDTO for a single audience member
 * and LotteryDTo for the lottery's settings. Alongside them sit several string fields, a list of
 * user ids and a win flag. Every type here is a plain holder with accessors. Nothing validates,
 * copies or derives values, so readers get back exactly the references and values last set.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class LotteryTotalEntry extends BaseRequestBody {

    /**
     * audience : {"avatar":"avatar","beans":0,"gift":"gift","giftcode":"giftcode","ifFollow":true,"type":"type","userId":0,"username":"username"}
     * lottery : {"beans":"beans","entryinfo":"entryinfo","entryway":"entryway","envelopes":"envelopes","rainTime":"rainTime","startTime":"startTime","studioId":"studioId","type":"type"}
     * lotteryHeat : lotteryHeat
     * lotterySize : lotterySize
     * lotteryers : lotteryers
     * record : record
     * userIds : ["userIds"]
     * win : true
     */

    private AudienceDTO audience;
    private LotteryDTo lottery;
    private String lotteryHeat;
    private String lotterySize;
    private String lotteryers;
    private String record;
    /**
     * This is a boxed Boolean, so it stays null until set. Assigning getWin() or isWin() to a
     * primitive boolean then throws NullPointerException, so test for null first or use
     * Boolean.TRUE.equals(...).
     */
    private Boolean win;
    /**
     * The getter and setter hand over the same List reference. Changes a caller makes to the
     * returned list therefore show up in this object, and the list is null until setUserIds runs.
     */
    private List<String> userIds;

    public AudienceDTO getAudience() {
        return audience;
    }

    public LotteryDTo getLottery() {
        return lottery;
    }

    public String getLotteryHeat() {
        return lotteryHeat;
    }

    public String getLotterySize() {
        return lotterySize;
    }

    public String getLotteryers() {
        return lotteryers;
    }

    public String getRecord() {
        return record;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    /**
     * Reads the same field as isWin, so both accessors always agree and both see whatever setWin
     * stored.
     */
    public Boolean getWin() {
        return win;
    }

    public Boolean isWin() {
        return win;
    }

    public void setAudience(AudienceDTO audience) {
        this.audience = audience;
    }

    public void setLottery(LotteryDTo lottery) {
        this.lottery = lottery;
    }

    public void setLotteryHeat(String lotteryHeat) {
        this.lotteryHeat = lotteryHeat;
    }

    public void setLotterySize(String lotterySize) {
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

    public void setWin(Boolean win) {
        this.win = win;
    }

    /**
     * Implements Serializable, so it can go through Java serialization by itself. Its boxed
     * Integer and Boolean fields stay null when unset rather than reading 0 or false.
     */
    public static class AudienceDTO implements Serializable {
        /**
         * avatar : avatar
         * beans : 0
         * gift : gift
         * giftcode : giftcode
         * ifFollow : true
         * type : type
         * userId : 0
         * username : username
         */

        private String avatar;
        /**
         * This is an Integer here but a String in LotteryDTo, so moving a value between the two
         * needs conversion. For example, String.valueOf(20) gives "20", and Integer.valueOf("20")
         * goes back the other way.
         */
        private Integer beans;
        private String gift;
        private String giftcode;
        private Boolean ifFollow;
        private String type;
        /**
         * This is a boxed Integer, so an unset value is null and unboxing it throws. It holds only
         * values in int range, while the outer class keeps userIds as strings, so matching the two
         * needs a conversion.
         */
        private Integer userId;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBeans() {
            return beans;
        }

        public String getGift() {
            return gift;
        }

        public String getGiftcode() {
            return giftcode;
        }

        public String getType() {
            return type;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Returns a boxed Boolean that may be null. Wrap it, as in
         * Boolean.TRUE.equals(isIfFollow()), before using it in a condition.
         */
        public Boolean isIfFollow() {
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

        public void setGiftcode(String giftcode) {
            this.giftcode = giftcode;
        }

        public void setIfFollow(Boolean ifFollow) {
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
    }

    /**
     * All eight fields are strings, including beans, startTime and rainTime. Any timing or numeric
     * use needs the reader to parse them, and a null or malformed value makes that parse fail.
     */
    public static class LotteryDTo {
        /**
         * beans : beans
         * entryinfo : entryinfo
         * entryway : entryway
         * envelopes : envelopes
         * rainTime : rainTime
         * startTime : startTime
         * studioId : studioId
         * type : type
         */

        private String beans;
        private String entryinfo;
        private String entryway;
        private String envelopes;
        private String rainTime;
        /**
         * No check relates startTime to rainTime or to any other field. Each setter stores its
         * text as given.
         */
        private String startTime;
        private String studioId;
        private String type;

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
}
