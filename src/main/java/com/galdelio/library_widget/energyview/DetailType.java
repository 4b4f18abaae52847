/*
 * Maps numeric task and reward type codes to their display labels, with lookups by int or by
 * numeric string. Both lookups scan values() linearly and return the first match.
 */
package com.galdelio.library_widget.energyview;

import com.galdelio.library_base.utils.StringUtils;

public enum DetailType {
    // 图文 1
    // 视频 2
    // 直播 3
    // 拉新 100
    PICDETAIL(1, "图文"),
    VIDEODETAIL(2, "短视频资讯"),

    LIVE(3, "直播奖励"),

    PICDETAIL_VIEW(4, "观看图文"),
    DETAIL_VIDEO_VIEW(5, "观看短视频"),
    DETAIL_LIVE_VIEW(6, " 观看直播奖励"),
    DETAIL_NEW_VIEW(7, "日常拉新"),
    DETAIL_CLOCK_VIEW(9, "打卡任务"),
    DETAIL_COMPLETE_INFO_VIEW(10, "完善信息"),
    DETAIL_VIDEO(11, "观看短视频"),
    WISH_GIFT(12, "心愿礼物"),
    POPULAR_GIFT(13, "人气礼物"),

    DETAIL_NEW_TIME_VIEW(100, "拉新限时任务");
    private String desc;
    int val;

    DetailType(int val, String desc) {
        this.val = val;
        this.desc = desc;
    }

    /**
     * Unknown codes, such as 8, give an empty string.
     */
    public static String getDescByValue(int value) {
        for (DetailType type : DetailType.values()) {
            if (type.getVal() == value) {
                return type.getDesc();
            }
        }
        return "";
    }

    public String getDesc() {
        return desc;
    }

    public int getVal() {
        return val;
    }

    /**
     * Returns null for unknown codes or when StringUtils.isNull accepts the input; a non-numeric
     * string makes Integer.parseInt throw NumberFormatException.
     */
    public static DetailType getTypeByValue(String type) {
        if (StringUtils.isNull(type))
            return null;
        int v = Integer.parseInt(type);
        for (DetailType lvType : DetailType.values()) {
            if (lvType.getVal() == v) {
                return lvType;

            }
        }
        return null;
    }
}
