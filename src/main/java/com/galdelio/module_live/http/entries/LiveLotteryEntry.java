package com.galdelio.module_live.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Lottery settings plus the list of participants. This class implements Serializable directly
 * rather than extending BaseRequestBody like the other entries in this package.
 */
public class LiveLotteryEntry implements Serializable {

    private Long lotteryHeat; // 抽奖间隔
    private Long lotterySize; // 抽奖人数
    /**
     * Null until set. Each participant is an AudiencesDTO.
     */
    private List<AudiencesDTO> lotteryers;

    /**
     * 返回 LiveLotteryEntry 的 lotteryHeat
     *
     * @return lotteryHeat 将返回的值
     */
    public Long getLotteryHeat() {
        return this.lotteryHeat;
    }

    /**
     * 返回 LiveLotteryEntry 的 lotterySize
     *
     * @return lotterySize 将返回的值
     */
    public Long getLotterySize() {
        return this.lotterySize;
    }

    /**
     * 返回 LiveLotteryEntry 的 lotteryers
     *
     * @return lotteryers 将返回的值
     */
    public List<AudiencesDTO> getLotteryers() {
        return this.lotteryers;
    }

    /**
     * 设置 LiveLotteryEntry 的 lotteryHeat
     *
     * @param lotteryHeat 要设置的 lotteryHeat
     */
    public void setLotteryHeat(Long lotteryHeat) {
        this.lotteryHeat = lotteryHeat;
    }

    /**
     * 设置 LiveLotteryEntry 的 lotterySize
     *
     * @param lotterySize 要设置的 lotterySize
     */
    public void setLotterySize(Long lotterySize) {
        this.lotterySize = lotterySize;
    }

    /**
     * 设置 LiveLotteryEntry 的 lotteryers
     *
     * @param lotteryers 要设置的 lotteryers
     */
    public void setLotteryers(List<AudiencesDTO> lotteryers) {
        this.lotteryers = lotteryers;
    }

    public static class AudiencesDTO implements Serializable {
        @SerializedName("avatar")
        private String avatar; // 头像
        /**
         * beans is a boxed Integer, so unboxing it while null throws NullPointerException.
         */
        @SerializedName("beans")
        private Integer beans; // 讲币
        private String gift; // 奖品
        private String type; // 类型
        @SerializedName("userId")
        private Integer userId; // 用户Id
        @SerializedName("username")
        private String username; // 用户名称

        /**
         * 返回 LiveLotteryEntry-AudiencesDTO 的 avatar
         *
         * @return avatar 将返回的值
         */
        public String getAvatar() {
            return this.avatar;
        }

        /**
         * 返回 LiveLotteryEntry-AudiencesDTO 的 beans
         *
         * @return beans 将返回的值
         */
        public Integer getBeans() {
            return this.beans;
        }

        /**
         * 返回 LiveLotteryEntry-AudiencesDTO 的 gift
         *
         * @return gift 将返回的值
         */
        public String getGift() {
            return this.gift;
        }

        /**
         * 返回 LiveLotteryEntry-AudiencesDTO 的 type
         *
         * @return type 将返回的值
         */
        public String getType() {
            return this.type;
        }

        /**
         * 返回 LiveLotteryEntry-AudiencesDTO 的 userId
         *
         * @return userId 将返回的值
         */
        public Integer getUserId() {
            return this.userId;
        }

        /**
         * 返回 LiveLotteryEntry-AudiencesDTO 的 username
         *
         * @return username 将返回的值
         */
        public String getUsername() {
            return this.username;
        }

        /**
         * 设置 LiveLotteryEntry-AudiencesDTO 的 avatar
         *
         * @param avatar 要设置的 avatar
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * 设置 LiveLotteryEntry-AudiencesDTO 的 beans
         *
         * @param beans 要设置的 beans
         */
        public void setBeans(Integer beans) {
            this.beans = beans;
        }

        /**
         * 设置 LiveLotteryEntry-AudiencesDTO 的 gift
         *
         * @param gift 要设置的 gift
         */
        public void setGift(String gift) {
            this.gift = gift;
        }

        /**
         * 设置 LiveLotteryEntry-AudiencesDTO 的 type
         *
         * @param type 要设置的 type
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * 设置 LiveLotteryEntry-AudiencesDTO 的 userId
         *
         * @param userId 要设置的 userId
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * 设置 LiveLotteryEntry-AudiencesDTO 的 username
         *
         * @param username 要设置的 username
         */
        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Prints only avatar, beans, userId and username. gift and type are not written, so log
         * output does not show them.
         */
        @Override
        public String toString() {
            return "AudiencesDTO{" + "avatar='" + this.avatar + '\'' + ", beans=" + this.beans + ", userId=" + this.userId + ", username='" + this.username + '\'' + '}';
        }
    }
}
