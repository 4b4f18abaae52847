package com.galdelio.comment.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Comment times shown relative to now. */
public class TimeUtils {

    /** "刚刚", "N分钟前", "N小时前", "N天前" within a month, the date after that (time in epoch ms). */
    public static String getRecentTimeSpanByNow2(long millis) {
        long span = System.currentTimeMillis() - millis;
        if (span < 60_000L) {
            return "刚刚";
        } else if (span < 3_600_000L) {
            return span / 60_000L + "分钟前";
        } else if (span < 86_400_000L) {
            return span / 3_600_000L + "小时前";
        } else if (span < 30 * 86_400_000L) {
            return span / 86_400_000L + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
