package com.galdelio.library_log.logger;

import android.util.Log;

/**
 * Writes one log line through android.util.Log at the level of its LogType (JSON, XML and FILE
 * lines go out at INFO), and draws the border lines that frame a block.
 */
public class BaseLog {

    public static boolean isEmpty(String line) {
        return line == null || line.trim().length() == 0;
    }

    public static void printLine(LogType type, LogTag tag, boolean isTop) {
        printSub(type, tag, isTop ? "╔════════════════════════════════════════════" : "╚════════════════════════════════════════════");
    }

    public static void printSub(LogType type, LogTag tag, String sub) {
        int level = type.intValue();
        Log.println(level <= Log.ASSERT ? level : Log.INFO, tag.gTag(), sub);
    }
}
