package com.galdelio.library_log.logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

/**
 * The printers MsgLog routes to: plain levels print one line, JSON is indented and framed, XML goes
 * through XmlLog and FILE through FileLog (a "log" folder under the process temp directory).
 */
public class Logger {

    public static void v(LogTag tag, String msg) {
        BaseLog.printSub(LogType.V, tag, String.valueOf(msg));
    }

    public static void d(LogTag tag, String msg) {
        BaseLog.printSub(LogType.D, tag, String.valueOf(msg));
    }

    public static void i(LogTag tag, String msg) {
        BaseLog.printSub(LogType.I, tag, String.valueOf(msg));
    }

    public static void w(LogTag tag, String msg) {
        BaseLog.printSub(LogType.W, tag, String.valueOf(msg));
    }

    public static void e(LogTag tag, String msg) {
        BaseLog.printSub(LogType.E, tag, String.valueOf(msg));
    }

    public static void a(LogTag tag, String msg) {
        BaseLog.printSub(LogType.A, tag, String.valueOf(msg));
    }

    /**
     * Text that is not a JSON object or array is printed as it is.
     */
    public static void json(LogTag tag, String msg) {
        String text = String.valueOf(msg);
        try {
            String json = text.trim();
            text = json.startsWith("[") ? new JSONArray(json).toString(4) : new JSONObject(json).toString(4);
        } catch (Exception e) {
        }
        BaseLog.printLine(LogType.JSON, tag, true);
        for (String line : text.split("\n")) {
            BaseLog.printSub(LogType.JSON, tag, "║ " + line);
        }
        BaseLog.printLine(LogType.JSON, tag, false);
    }

    public static void xml(LogTag tag, String msg) {
        XmlLog.printXml(tag, caller(), msg);
    }

    public static void file(LogTag tag, String msg) {
        FileLog.printFile(tag, msg, caller(), Thread.currentThread().getName(),
                new File(System.getProperty("java.io.tmpdir"), "log"), null);
    }

    /** The first stack frame outside this library: where the log call was made. */
    private static String caller() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().startsWith("com.galdelio.library_log")) {
                return element.toString();
            }
        }
        return "";
    }
}
