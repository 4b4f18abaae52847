/*
 * Screens typed text with an InputFilter. It rejects an insertion that has characters outside
 * U+4E00–U+9FA5 unless the insertion also contains a full-width 。 or ，, and it rejects an
 * insertion found inside a fixed character string. It also reports analytics events through
 * MobclickAgent on the shared ThreadHelper pool, so the caller's thread does not run the report.
 */
package com.galdelio.module_mine.ui.g;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputHelper {
    public static InputFilter createNonChineseFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // An empty source is a deletion; answering "" leaves the deletion as it is.
                if (TextUtils.isEmpty(source)) {
                    return "";
                }
                for (int i = start; i < end; i++) {
                    // Both tests read the whole source, not the character at i. For example "abc"
                    // is rejected, while "a，" and "你好。" are accepted: 。 and ， count as
                    // non-Chinese, and the containment test then finds them.
                    if (hasNonChinese(source)) {
                        if (source.toString().contains("。") || source.toString().contains("，")) {
                            // 符合要求的字符

                        } else {
                            // 不符合要求的字符
                            return "";
                        }
                    }
                    /**
                     * 设置自己的敏感字词
                     */
                    String sen = "[\u72ad\u51f5\u5ddb\u5196\u6c35\u5ef4\u7e9f\u8ba0\u793b\u4ebb\u9485\u5b80\u4ea0\u5fc4\u8fb6\u5f0b\u9963\u5202\u961d\u51ab\u5369\u7592\u8279\u758b\u8c78\u5182\u5338\u624c\u4e2c\u5c6e\u8864\u52f9\u5f73\u5f61]";
                    // String.contains asks whether the whole inserted text is a substring of sen.
                    // A single character that appears in sen is rejected; a run of several
                    // characters is rejected only if it appears in sen in that order.
                    if (sen.contains(source)) {
                        return "";
                    }
                }

                // Returning null tells the framework to keep the inserted text unchanged.
                return null;
            }
        };
    }

    /**
     * 验证包含非中文
     */
    public static boolean hasNonChinese(CharSequence text) {
        // find() succeeds at the first character outside U+4E00–U+9FA5. So "你好a" gives true, and
        // "你好" and empty text give false.
        Pattern pattern = Pattern.compile("[^\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 友盟数据统计
     */
    public static void reportEvent(Context context, String eventID, Map<String, String> params) {
        // The event is sent later on a pool thread, and context and params are read only then, so
        // the map should not be changed after this call.
        ThreadHelper.instance.execute(() -> {
            MobclickAgent.onEvent(context, eventID, params);
        });

    }
}
