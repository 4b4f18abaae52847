package com.galdelio.library_network.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlcodeUtil {

    /**
     * Encodes a whole URL for loading: only spaces and non-ASCII characters are escaped (UTF-8),
     * so scheme, path and query separators stay as they are.
     */
    public static String urlEncode(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); ) {
            int cp = url.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            sb.append(cp > 127 || cp == ' ' ? urlEncode(ch, "UTF-8").replace("+", "%20") : ch);
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * URLEncoder 编码一个参数值
     */
    public static String urlEncode(String value, String charset) {
        try {
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
