package com.galdelio.library_widget;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Decimal helpers for prices and slider values, rounded half-up. */
public class NumberScale {

    /** value / divisor to the given number of decimals. */
    public static double divide(double value, double divisor, int scale) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double scale(int value, int divisor, int scale) {
        return divide(value, divisor, scale);
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** An amount as shown: without trailing zeros ("10.50" -> "10.5"); text that is no number comes back as it is. */
    public static String format(String amount) {
        if (!check(amount)) {
            return amount;
        }
        return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
    }

    /** An amount to two decimals ("10.5" -> "10.50"). */
    public static String scale(String amount) {
        if (!check(amount)) {
            return amount;
        }
        return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whether the text is a number. */
    public static boolean check(String amount) {
        if (amount == null) {
            return false;
        }
        try {
            new BigDecimal(amount.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
