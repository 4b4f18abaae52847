package com.galdelio.module_mall.storage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shows a comment's time (epoch ms) as a date and minute. */
public class TimeUtils {
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
