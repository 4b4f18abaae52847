package com.galdelio.library_log.logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUitls {

    /**
     * 时间戳转日期格式
     */
    public static String dateFormat(long mTimestamp, String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(new Date(mTimestamp));
    }

    /**
     * 当天日期 yyyyMMdd
     */
    public static String nowDate() {
        return dateFormat(System.currentTimeMillis(), "yyyyMMdd");
    }
}
