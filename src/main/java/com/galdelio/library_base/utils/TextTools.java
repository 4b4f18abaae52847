package com.galdelio.library_base.utils;

import android.text.TextUtils;

/**
 * Checks and masks for phone numbers, names, e-mails, id and bank card numbers.
 */
public class TextTools {

    public static boolean isMobilPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 13812345678 -> 138****5678; shorter texts are returned as they are. */
    public static String phoneEncrypt(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** 张三 -> 张*, 欧阳娜娜 -> 欧**娜. */
    public static String nameEncrypt(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) return name;
        if (name.length() == 2) return name.charAt(0) + "*";
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) sb.append('*');
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /** abcdef@mail.com -> a****f@mail.com. */
    public static String email(String email) {
        if (TextUtils.isEmpty(email)) return email;
        return email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
    }

    /** Keeps the first and last four characters of an id number. */
    public static String desensitizedIdNumber(String idNumber) {
        if (TextUtils.isEmpty(idNumber)) return idNumber;
        return idNumber.replaceAll("(\\w{4})\\w*(\\w{4})", "$1**********$2");
    }

    /** Shows only the last four digits, in groups of four when spaced is true. */
    public static String hideCardNo(String cardNo, boolean spaced) {
        if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 4) return cardNo;
        String last = cardNo.substring(cardNo.length() - 4);
        return spaced ? "**** **** **** " + last : "************" + last;
    }

    /** 15 to 19 digits passing the Luhn check. */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{15,19}")) return false;
        int sum = 0;
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
