package com.galdelio.library_widget.util;

/**
 * The carrier of a mainland mobile number, from its first three digits: "china_mobile",
 * "china_unicom" or "china_telecom"; null when the number is not one of theirs.
 */
public class PhoneCarrier {
    private static final String MOBILE = "134 135 136 137 138 139 147 148 150 151 152 157 158 159 165 172 178 182 183 184 187 188 195 197 198";
    private static final String UNICOM = "130 131 132 145 146 155 156 166 167 171 175 176 185 186 196";
    private static final String TELECOM = "133 149 153 162 173 174 177 180 181 189 190 191 193 199";

    public static String getCarrier(String phone) {
        String number = phone == null ? "" : phone.replaceAll("\\D", "");
        if (number.length() != 11) return null;
        String prefix = number.substring(0, 3);
        if (MOBILE.contains(prefix)) return "china_mobile";
        if (UNICOM.contains(prefix)) return "china_unicom";
        if (TELECOM.contains(prefix)) return "china_telecom";
        return null;
    }
}
