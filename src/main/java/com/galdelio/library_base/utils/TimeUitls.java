/*
 * Converts between millisecond timestamps, formatted date strings and readable durations, and
 * builds relative "ago" or remaining-time labels from the system clock. Each formatting method
 * creates its own SimpleDateFormat with the default locale and time zone, so no formatter is
 * shared between calls or threads. nowDate, getCurrentDate and the message label all go through
 * dateFormat(long, String), and getRandomByTime chains nowDate with randomByMinMax. The class
 * keeps no mutable state, and every method is static.
 */
package com.galdelio.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class TimeUitls {

    /**
     * A date-only pattern despite the name; nowDate() uses it.
     */
    public static final String yMdHms = "yyyyMMdd";
    /**
     * Second-precision pattern; getRandomByTime starts its number with this 14-digit value.
     */
    public static final String yMdHms2 = "yyyyMMddHHmmss";
    public static final String yMdHms3 = "yyyy-MM-dd";
    public static final String yyyy = "yyyy";
    public static final String MM = "MM";
    public static final String dd = "dd";
    public static final String HH = "HH";
    public static final String mm = "mm";
    public static final String ss = "ss";

    /**
     * 时间戳转日期格式
     * @param mTimestamp 时间戳
     * @param dateFormat 格式
     */
    public static String dateFormat(long mTimestamp,String dateFormat){
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date=new Date(mTimestamp);
        String mDateTime=sdf.format(date);//把时间戳转换成时间
        return mDateTime;
    }
    /**
     * 日期格式转时间戳，解析失败时返回当前时间
     * @param mDateTime 时间
     * @param dateFormat 格式
     */
    public static long dateStrtoLong(String mDateTime,String dateFormat){
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        long mTimestamp=0;
        try {
            mTimestamp = sdf.parse(mDateTime).getTime();
        } catch (ParseException e) {
            mTimestamp = System.currentTimeMillis();
        }
        return mTimestamp;
    }

    //处理时间格式 :  00：00：00
    public static String dealTime(long time){
        StringBuffer stringBuffer = new StringBuffer();
        // The input is in seconds. The output uses hours, the total, rather than hour, so a value
        // over one day keeps counting hours: 90061 gives day=1, hour=1, hours=25, min=1, s=1 and
        // returns "25:01:01".
        long day = time / (24 * 60 * 60);
        long hour = time / (60 * 60) - day * 24;
        long hours = time / (60 * 60);
        long min = ((time / 60) - day * 24 * 60) - hour * 60;
        long s = (time - day * 24 * 60 * 60) - hour * 60 * 60 - min * 60;

        String ds = String.valueOf(day);
        String hs = timeStrFormat(String.valueOf(hours));
        String ms = timeStrFormat(String.valueOf(min));
        String ss = timeStrFormat(String.valueOf(s));
        // timeStrFormat pads only single-digit strings, so hours of 100 or more appear with all
        // their digits.
        return stringBuffer.append(hs).append(":").append(ms).append(":").append(ss).toString();
    }

    //不足2位的时候补0
    private static String timeStrFormat(String timeStr) {
        // Adds a leading zero to a one-character string: "7" becomes "07", while "12" and "123"
        // pass unchanged.
        if (timeStr.length() == 1) {
            timeStr = "0" + timeStr;
        }
        return timeStr;
    }

    /**
     * 格式化秒为时间格式
     * @param second
     */
    public static String formatSeconds(long second) {
        String seconds;
        seconds = second + "秒";

        // The bounds are strict, so exactly 60 seconds stays "60秒" and 3600 seconds becomes
        // "60分0秒".
        if (second > 60) {
            long secondPart = second % 60;
            long totalMinutes = second / 60;
            seconds = totalMinutes + "分" + secondPart + "秒";

            // 大于60，处理分钟

            if (totalMinutes > 60) {
                long minutePart = totalMinutes % 60;

                long totalHours = totalMinutes / 60;

                // Example: 3661 gives secondPart=1, totalMinutes=61, minutePart=1 and
                // totalHours=1, producing "1小时1分1秒".
                seconds = totalHours + "小时" + minutePart + "分" + secondPart + "秒";

                // 如果大于24小时

                long hourPart = totalHours % 24;
                // When totalHours is a whole number of days the hours are dropped, and minutes and
                // seconds are dropped too if both are zero: 86400 gives "1天", and 86461 gives
                // "1天1分1秒".
                if (hourPart == 0) {
                    seconds = totalHours / 24 + "天" + (minutePart == 0 && secondPart == 0 ? "" : minutePart + "分" + secondPart + "秒");
                } else if (totalHours > 24) {
                    seconds = totalHours / 24 + "天" + hourPart + "小时" + minutePart + "分" + secondPart + "秒";
                }
            }
        }
        return seconds;
    }
    /**
     * 获取一星期的毫秒值
     *
     * @return long
     */
    public static long getOneWeekTime() {
        // The product is 604,800,000, which fits in int before it is widened to the long return.
        return 7 * 24 * 60 * 60 * 1000;
    }

    /**
     * 获得当前的年月日
     */
    public static String getCurrentDate() {
        String format = "yyyy-MM-dd";
        return dateFormat(System.currentTimeMillis(), format);
    }

    /**
     * 日期转字符串
     *
     * @param date   需要转换的日期
     * @param format format格式，例如：yyyy-MM-dd yyyy/MM/dd等格式
     */
    public static String dateFormat(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 获取当前时间加随机数组成的编号
     *
     * @return 当前时间 + 随机数
     */
    public static long getRandomByTime() {
        // Joins the 14-digit yyyyMMddHHmmss string with a 5-digit random number from 10000 to
        // 99999 into a 19-digit string, then parses that as a long.
        return Long.parseLong(nowDate(yMdHms2) + randomByMinMax(10000, 99999));
    }

    /**
     * 最小值与最大值获取指定范围的随机数字
     *
     * @param min 最小值
     * @param max 最大值
     * @return int
     */
    public static int randomByMinMax(int min, int max) {
        Random rand = new Random();
        // Both ends are inclusive: nextInt(max + 1 - min) yields 0 to max - min, and min is then
        // added, so 10000 and 99999 become nextInt(90000) + 10000. nextInt throws
        // IllegalArgumentException when max is below min, because the bound is then not positive.
        return rand.nextInt(max + 1 - min) + min;
    }

    /**
     * 获取当前时间加上时长后的毫秒时间戳
     *
     * @param time 传入到期的时长
     * @return long
     */
    public static long getByTime(long time) {
        // time is in milliseconds and is added to the current epoch milliseconds.
        return System.currentTimeMillis() + time;
    }

    /**
     * Labels an elapsed duration in milliseconds, not a timestamp. Each bucket divides down to its
     * own unit, with a month counted as 30 days and a year as 360. Example: 90,000,000 ms is 25
     * hours, past the 24-hour bound, so 25/24 prints "1天前".
     */
    public static String getRecentTimeSpan(long milliseconds) {
        String text = "";

        // Holds the current time; only the final else branch reads it.
        long three_days_ago_milliseconds = System.currentTimeMillis();
        if (milliseconds < 1000) {
            text = "刚刚";
        } else if (milliseconds < 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d秒前", milliseconds / 1000);
        } else if (milliseconds < 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d分钟前", milliseconds / 1000 / 60);
        } else if (milliseconds < 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d小时前", milliseconds / 1000 / 60 / 60);
        } else if (milliseconds < 30L * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d天前", milliseconds / 1000 / 60 / 60 / 24);
        } else if (milliseconds < 12L * 30 * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d月前", milliseconds / 1000 / 60 / 60 / 24 / 30);
        } else if (milliseconds > 12L * 30 * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d年前", milliseconds / 1000 / 60 / 60 / 24 / 30 / 12);
        } else {
            // The else is reached only when the duration equals exactly 360 days, since the two
            // branches above use < and >. It then prints the current date as yyyy-MM-dd through
            // %tF.
            text = String.format("%tF", three_days_ago_milliseconds);
        }
        return text;
    }

    /**
     * Uses the same buckets as getRecentTimeSpan, applied to now minus the given timestamp. A
     * timestamp in the future gives a negative diff, which falls into the first branch as "刚刚".
     */
    public static String getRecentTimeSpanByNow(long milliseconds) {
        String text = "";
        long diff = System.currentTimeMillis() - milliseconds;
        if (diff < 1000) {
            text = "刚刚";
        } else if (diff < 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d秒前", diff / 1000);
        } else if (diff < 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d分钟前", diff / 1000 / 60);
        } else if (diff < 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d小时前", diff / 1000 / 60 / 60);
        } else if (diff < 30L * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d天前", diff / 1000 / 60 / 60 / 24);
        } else if (diff < 12L * 30 * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d月前", diff / 1000 / 60 / 60 / 24 / 30);
        } else if (diff > 12L * 30 * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d年前", diff / 1000 / 60 / 60 / 24 / 30 / 12);
        } else {
            // Here the exact-360-day case formats the given timestamp itself.
            text = String.format("%tF", milliseconds);
        }
        return text;
    }

    /**
     * Counts down to a future timestamp: diff is the target minus now, and the labels carry no
     * "ago" suffix, so a target 90 seconds ahead gives "1分钟". There is no "刚刚" branch, so a past
     * timestamp lands in the seconds branch with a zero or negative count.
     */
    public static String getRecentTimeSpanByNow2(long milliseconds) {
        String text = "";
        long diff = milliseconds - System.currentTimeMillis();

        if (diff < 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d秒", diff / 1000);
        } else if (diff < 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d分钟", diff / 1000 / 60);
        } else if (diff < 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d小时", diff / 1000 / 60 / 60);
        } else if (diff < 30L * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d天", diff / 1000 / 60 / 60 / 24);
        } else if (diff < 12L * 30 * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d月", diff / 1000 / 60 / 60 / 24 / 30);
        } else if (diff > 12L * 30 * 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d年", diff / 1000 / 60 / 60 / 24 / 30 / 12);
        } else {
            text = String.format("%tF", milliseconds);
        }
        return text;
    }

    public static String nowDate() {
        // Today's date in yyyyMMdd form.
        return dateFormat(System.currentTimeMillis(), yMdHms);
    }

    public static String nowDate(String format) {
        return dateFormat(System.currentTimeMillis(), format);
    }

    /**
     * Builds a message-list label from elapsed time. Under a minute gives "刚刚", then minutes and
     * hours ago. From 24 up to 48 hours elapsed gives "昨天", whatever the calendar day. Older times
     * get formatted dates.
     */
    public static String getRecentTimeSpanByNowForMsg(long milliseconds) {
        String text = "";
        long diff = System.currentTimeMillis() - milliseconds;

        if (diff < 60 * 1000) {
            text = "刚刚";
        } else if (diff < 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d分钟前", diff / 1000 / 60);
        } else if (diff < 24 * 60 * 60 * 1000) {
            text = String.format(Locale.getDefault(), "%d小时前", diff / 1000 / 60 / 60);
        } else if (diff < 2 * 24 * 60 * 60 * 1000) {
            text = "昨天";
        } else if (diff < 12L * 30 * 24 * 60 * 60 * 1000) {
            // Differences from two days up to 360 days show only the month and day.
            text = TimeUitls.dateFormat(milliseconds, "MM-dd");
        } else if (diff > 12L * 30 * 24 * 60 * 60 * 1000) {
            // Beyond 360 days the year is included. Exactly 360 days falls to the else branch,
            // which prints the same yyyy-MM-dd form through %tF.
            text = TimeUitls.dateFormat(milliseconds, "yyyy-MM-dd");
        } else {
            text = String.format("%tF", milliseconds);
        }
        return text;
    }

    public static long getStringToDate(String dateString) {
        // Expects the literal characters 年, 月 and 日 between the date fields, followed by a space
        // and HH:mm:ss.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // Starts at now, so a failed parse prints its stack trace and then returns the current
        // time instead of throwing.
        Date date = new Date();

        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 将毫秒数格式化为 mm:ss
     */
    public static String timeParse(long duration) {
        // Rounds to the nearest whole second first, so 59,500 ms becomes 60 seconds and prints
        // "01:00". Minutes are not capped: 6,000,000 ms prints "100:00".
        long totalSeconds = Math.round(duration / 1000.0);
        long minute = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        String time = (minute < 10 ? "0" : "") + minute + ":";
        if (seconds < 10) {
            time += "0";
        }
        return time + seconds;
    }


    /**
     * 判断今天是否为本月的第一天
     */
    public static boolean isFirstMonthDay() {
        Date date = new Date();
        // Prints today's date as yyyy/MM/dd to standard output. The answer comes only from the
        // Calendar's DAY_OF_MONTH below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String str = dateFormat.format(date);
        System.out.println("当前日期:" + str);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int firstday = calendar.get(Calendar.DAY_OF_MONTH);
        // True only when the day of month in the default time zone is 1.
        if (firstday == 1) {
            return true;
        } else {
            return false;
        }

    }
}
