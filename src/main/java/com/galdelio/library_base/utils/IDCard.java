package com.galdelio.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Mainland resident id number check.
 */
public class IDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /** True for an 18-character number with a real birth date and a matching check character. */
    public static boolean IDCardValidate(String id) throws ParseException {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date()) || birth.before(format.parse("19000101"))) return false;
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
