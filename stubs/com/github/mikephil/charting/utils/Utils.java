// A stand-in for MPAndroidChart's Utils (not served by the registry): number formatting for labels.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Utils {
    private Utils() { }

    /** The number with the given decimals, grouped by thousands when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        BigDecimal rounded = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP);
        return separateThousands ? String.format("%,." + digitCount + "f", rounded) : rounded.toPlainString();
    }
}
