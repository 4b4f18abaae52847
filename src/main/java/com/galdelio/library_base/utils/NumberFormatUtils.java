/*
 * Turns counts and distances into short display text, and also wraps text and rounds decimal
 * strings. The formatNum overloads and formatNum3 share one scheme: an optional 99+ cap, then
 * exact division by 10000 or 100000000 with a unit suffix, then a cut of the quotient to at most
 * one decimal that drops a zero decimal. formatNum2 applies the same cut after dividing by 1000
 * with a km suffix. onBigDecimal and onBigDecimalHalfUp set the scale of a decimal string and
 * return the input unchanged when it is empty or cannot be parsed.
 */
package com.galdelio.library_base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberFormatUtils {

    /**
     * maxPer 为 true 时，大于等于 100 显示 "99+"
     * @param num
     * @return
     */
    public static StringBuffer formatNum(int num, Boolean maxPer) {
        StringBuffer str = new StringBuffer();
        BigDecimal maxBD = new BigDecimal("100");

        BigDecimal wanBD = new BigDecimal("10000");

        BigDecimal yiBD = new BigDecimal("100000000");

        // The int is held exactly as a BigDecimal, so the comparisons and divisions below carry no
        // binary error.
        BigDecimal inputNum = new BigDecimal(num);

        // maxPer must be non-null since it is unboxed; when true, 100 and above give "99+" and
        // smaller values, negatives included, are printed as is, skipping the unit steps.
        if (maxPer) {
            if (inputNum.compareTo(maxBD) == 0 || inputNum.compareTo(maxBD) == 1) {
                str.append("99+");
                return str;
            } else {
                str.append(num);
                return str;
            }
        }

        String formatNum = "";
        String strAdv = "";
        // 4. 输入是否大于万
        if ((inputNum.compareTo(wanBD) == -1)) {
            strAdv = "";
            // Below 10000, negatives included, the number is printed unchanged.
            formatNum = inputNum.toString();
        } else if ((inputNum.compareTo(wanBD) == 0)
                || inputNum.compareTo(wanBD) == 1
                && !(inputNum.compareTo(yiBD) == 0)
                && !(inputNum.compareTo(yiBD) == 1)
                || inputNum.compareTo(yiBD) == -1) {
            // Dividing by a power of ten always terminates, so divide needs no scale: 15678 gives
            // 1.5678.
            formatNum = inputNum.divide(wanBD).toString();
            strAdv = "万";
            // 5. 输入是否大于亿

        } else if ((inputNum.compareTo(yiBD) == 0)
                || inputNum.compareTo(yiBD) == 1) {

            // From 100000000 up: 250000000 gives 2.5, printed "2.5亿".
            formatNum = inputNum.divide(yiBD).toString();
            strAdv = "亿";
        }

        if (!"".equals(formatNum)) {
            // Keeps one decimal by cutting, not rounding, and drops it when it is 0: 1.5678 gives
            // "1.5", 1.05 gives "1", and 2 has no dot and stays "2".
            int i = formatNum.indexOf(".");
            if (i == -1) {

                str.append(formatNum)
                        .append(strAdv);
            } else {
                if (!formatNum.substring(i + 1, i + 2).equals("0")) {
                    str.append(formatNum.substring(0, i + 2))
                            .append(strAdv);
                } else {
                    str.append(formatNum.substring(0, i))
                            .append(strAdv);
                }
            }
        }
        // Fallback so the caller never receives an empty buffer.
        if (str == null || str.length() == 0){
            str.append("0");
        }
        return str;
    }

    /**
     * Distance text: below 1000 the plain number, and from 1000 up in km with one truncated
     * decimal. For example, 1500 gives "1.5km" and 2000 gives "2km".
     */
    public static StringBuffer formatNum2(long num) {
        StringBuffer str = new StringBuffer();
        BigDecimal qianBD = new BigDecimal("1000");
        BigDecimal wanBD = new BigDecimal("10000");
        BigDecimal qianWanBD = new BigDecimal("10000000");
        BigDecimal yiBD = new BigDecimal("100000000");
        BigDecimal inputNum = new BigDecimal(num);
        String formatNum = "";
        String strAdv = "";
        // Values under 1000, negatives included, are printed without a unit.
        if (inputNum.compareTo(qianBD) == -1) {
            strAdv = "";
            formatNum = inputNum.toString();
        } else if ((inputNum.compareTo(qianBD) == 0)
                || inputNum.compareTo(qianBD) == 1
                && !(inputNum.compareTo(wanBD) == 0)
                && !(inputNum.compareTo(wanBD) == 1)
                || inputNum.compareTo(wanBD) == -1
                || inputNum.compareTo(wanBD) >= 0) {
            // Example: 1234 gives 1.234, cut to "1.2km"; 1050 gives "1km" since its first decimal
            // is 0; 12345 gives "12.3km".
            formatNum = inputNum.divide(qianBD).toString();
            strAdv = "km";
        }
        if (!"".equals(formatNum)) {
            int i = formatNum.indexOf(".");
            if (i == -1) {

                str.append(formatNum)
                        .append(strAdv);
            } else {
                if (!formatNum.substring(i + 1, i + 2).equals("0")) {
                    str.append(formatNum.substring(0, i + 2))
                            .append(strAdv);
                } else {
                    str.append(formatNum.substring(0, i))
                            .append(strAdv);
                }
            }
        }
        if (str == null || str.length() == 0){
            str.append("0");
        }
        return str;
    }

    /**
     * Same steps as formatNum(int, Boolean) but on a long and with "W+" and "E+" suffixes:
     * 250000000 gives 2.5, printed "2.5E+".
     */
    public static StringBuffer formatNum3(long num, Boolean maxPer) {
        StringBuffer str = new StringBuffer();
        BigDecimal maxBD = new BigDecimal("100");
        BigDecimal wanBD = new BigDecimal("10000");
        BigDecimal yiBD = new BigDecimal("100000000");
        BigDecimal inputNum = new BigDecimal(num);

        if (maxPer) {
            if (inputNum.compareTo(maxBD) == 0 || inputNum.compareTo(maxBD) == 1) {
                str.append("99+");
                return str;
            } else {
                str.append(num);
                return str;
            }
        }

        String formatNum = "";
        String strAdv = "";
        // 4. 输入是否大于万
        if ((inputNum.compareTo(wanBD) == -1)) {
            strAdv = "";
            formatNum = inputNum.toString();
        } else if ((inputNum.compareTo(wanBD) == 0)
                || inputNum.compareTo(wanBD) == 1
                && !(inputNum.compareTo(yiBD) == 0)
                && !(inputNum.compareTo(yiBD) == 1)
                || inputNum.compareTo(yiBD) == -1) {
            formatNum = inputNum.divide(wanBD).toString();
            strAdv = "W+";
            // 5. 输入是否大于亿

        } else if ((inputNum.compareTo(yiBD) == 0)
                || inputNum.compareTo(yiBD) == 1) {

            formatNum = inputNum.divide(yiBD).toString();
            strAdv = "E+";
        }

        if (!"".equals(formatNum)) {
            int i = formatNum.indexOf(".");
            if (i == -1) {

                str.append(formatNum)
                        .append(strAdv);
            } else {
                if (!formatNum.substring(i + 1, i + 2).equals("0")) {
                    str.append(formatNum.substring(0, i + 2))
                            .append(strAdv);
                } else {
                    str.append(formatNum.substring(0, i))
                            .append(strAdv);
                }
            }
        }
        if (str == null || str.length() == 0){
            str.append("0");
        }
        return str;
    }

    /**
     * 一行只能显示小于一定个数的字符 - 要限制一行中显示的字符数（例如10个字符），可以使用以下函数
     * @param input
     * @param maxCharPerLine
     * @return
     */
    public static String getCharPerLineString(String input, int maxCharPerLine) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        String output = "";

        do {
            // maxCharPerLine must be positive: at 0 nothing is consumed and the loop never ends,
            // and a negative value makes substring throw.
            int charactersToTake = Math.min(input.length(), maxCharPerLine);
            String currentLinePart = input.substring(0, charactersToTake);

            // A newline follows every chunk except the last, so 25 characters at limit 10 give
            // lines of 10, 10 and 5.
            if (input.length() > charactersToTake) {
                output = output + currentLinePart + "\n";
            } else {
                output = output + currentLinePart;
            }

            // Drops the chunk just taken; the loop runs while characters remain, so non-empty
            // input yields at least one chunk.
            input = input.substring(charactersToTake);
        } while (input.length() > 0);

        return output;
    }
    
    
    public static void main(String[] args) {
    	// These arguments resolve to formatNum(int, Boolean) as the most specific overload, and
    	// 1000 is below the 10000 step, so this prints "1000".
    	String str = formatNum(1000, false).toString();
		System.out.println(str);

		String wrapped = getCharPerLineString("我希望在一行中 - 最多10个字符，所以如果所有20个字符", 10);
		System.out.println(wrapped);

    }

    /**
     * 利用BigDecimal，进行保留小数点后几位
     * @param doubleStr
     * @param size
     * @return
     */
    public static String onBigDecimal(String doubleStr, int size) {
        try {
            if (TextUtils.isEmpty(doubleStr)) {
                return doubleStr;
            }
            // Parsing the string avoids binary rounding; ROUND_FLOOR rounds toward negative
            // infinity, so "2.678" at 2 gives "2.67" and "-2.671" gives "-2.68".
            BigDecimal bigDecimal = new BigDecimal(doubleStr);
            return bigDecimal.setScale(size, BigDecimal.ROUND_FLOOR).toPlainString();
        } catch (Exception e){
            // Any failure, such as unparseable text, falls through to returning the input
            // unchanged.
            e.printStackTrace();
            return doubleStr;
        }
    }
    /**
     * 利用BigDecimal，进行保留小数点后几位
     * @param doubleStr
     * @param size
     * @return
     */
    public static String onBigDecimalHalfUp(String doubleStr, int size) {
        try {
            if (TextUtils.isEmpty(doubleStr)) {
                return doubleStr;
            }
            BigDecimal bigDecimal = new BigDecimal(doubleStr);
            // Half up on the exact decimal, so "2.675" at 2 gives "2.68"; toPlainString keeps
            // exponent notation out of the result.
            return bigDecimal.setScale(size, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e){
            e.printStackTrace();
            return doubleStr;
        }
    }

    /**
     * Long counterpart of the int overload: the same 99+ cap and steps, but the 10000 suffix is
     * "w".
     */
    public static StringBuffer formatNum(long num, Boolean maxPer) {
        StringBuffer str = new StringBuffer();
        BigDecimal maxBD = new BigDecimal("100");
        BigDecimal wanBD = new BigDecimal("10000");
        BigDecimal yiBD = new BigDecimal("100000000");
        BigDecimal inputNum = new BigDecimal(num);

        if (maxPer) {
            if (inputNum.compareTo(maxBD) == 0 || inputNum.compareTo(maxBD) == 1) {
                str.append("99+");
                return str;
            } else {
                str.append(num);
                return str;
            }
        }

        String formatNum = "";
        String strAdv = "";
        // 4. 输入是否大于万
        if ((inputNum.compareTo(wanBD) == -1)) {
            strAdv = "";
            formatNum = inputNum.toString();
        } else if ((inputNum.compareTo(wanBD) == 0)
                || inputNum.compareTo(wanBD) == 1
                && !(inputNum.compareTo(yiBD) == 0)
                && !(inputNum.compareTo(yiBD) == 1)
                || inputNum.compareTo(yiBD) == -1) {
            formatNum = inputNum.divide(wanBD).toString();
            strAdv = "w";
            // 5. 输入是否大于亿

        } else if ((inputNum.compareTo(yiBD) == 0)
                || inputNum.compareTo(yiBD) == 1) {

            // At 100000000 and above: 123456789 gives 1.23456789, printed "1.2亿".
            formatNum = inputNum.divide(yiBD).toString();
            strAdv = "亿";
        }

        if (!"".equals(formatNum)) {
            int i = formatNum.indexOf(".");
            if (i == -1) {

                str.append(formatNum)
                        .append(strAdv);
            } else {
                if (!formatNum.substring(i + 1, i + 2).equals("0")) {
                    str.append(formatNum.substring(0, i + 2))
                            .append(strAdv);
                } else {
                    str.append(formatNum.substring(0, i))
                            .append(strAdv);
                }
            }
        }
        if (str == null || str.length() == 0){
            str.append("0");
        }
        return str;
    }

    /**
     * Only the 10000 step exists, so large values stay in that unit: 123456789 gives 12345.6789,
     * printed "12345.6W".
     */
    public static StringBuffer formatNum(long num) {
        StringBuffer str = new StringBuffer();
        BigDecimal wanBD = new BigDecimal("10000");
        BigDecimal inputNum = new BigDecimal(num);

        String formatNum = "";
        String strAdv = "";
        // 4. 输入是否大于万
        if ((inputNum.compareTo(wanBD) == -1)) {
            strAdv = "";
            formatNum = inputNum.toString();
        } else if ((inputNum.compareTo(wanBD) == 0)
                || inputNum.compareTo(wanBD) == 1) {
            formatNum = inputNum.divide(wanBD).toString();
            strAdv = "W";
        }

        if (!"".equals(formatNum)) {
            int i = formatNum.indexOf(".");
            if (i == -1) {

                str.append(formatNum)
                        .append(strAdv);
            } else {
                if (!formatNum.substring(i + 1, i + 2).equals("0")) {
                    str.append(formatNum.substring(0, i + 2))
                            .append(strAdv);
                } else {
                    str.append(formatNum.substring(0, i))
                            .append(strAdv);
                }
            }
        }
        if (str == null || str.length() == 0){
            str.append("0");
        }
        return str;
    }
}
