/*
 * Static front end to the shared MsgLog manager: each printing method sets the manager's level
 * (and, for json2 and i2, its tag), prints, then resets the level to V and the tag to "App_Data".
 * All methods except init are synchronized on the class, so one call's set-print-reset steps
 * cannot interleave with another's. The reset values are fixed, not whatever was set before the
 * call.
 */
package com.galdelio.library_log;

import com.galdelio.library_log.logger.LogTag;
import com.galdelio.library_log.logger.LogType;
import com.galdelio.library_log.logger.MsgLog;

public class LoggerUtil {

    /**
     * 初始化日志打印
     *
     * @param is_log_open 日志是否打印开关
     */
    public static void init(boolean is_log_open) {

        // Only stores the flag on the shared manager; no level or tag is changed here.
        MsgLog.getAppManager().setNet_log_open(is_log_open);
    }

    public static synchronized void json(String json_string) {

        MsgLog.printToJson(json_string);
    }


    public static synchronized void json2(String json_string) {

        MsgLog.getAppManager().setNet_log_tag(LogTag.mk("lckj_json"));
        MsgLog.printToJson(json_string);
        MsgLog.getAppManager().setNet_log_tag(LogTag.mk("App_Data"));
    }


    public static synchronized void i(String... object) {

        MsgLog.getAppManager().setNet_log_level(LogType.I);
        StringBuffer log = new StringBuffer();
        for (String s : object) {

            log.append(s + ",");
        }
        // Each part gets a trailing comma and the last character is cut, so ("a", "b") prints
        // "a,b". With no arguments the end index is -1 and substring throws
        // StringIndexOutOfBoundsException.
        MsgLog.getAppManager().print(log.toString().substring(0, log.toString().length() - 1));
        MsgLog.getAppManager().setNet_log_level(LogType.V);
    }

    public static synchronized void i(String object) {
        MsgLog.getAppManager().setNet_log_level(LogType.I);
        MsgLog.getAppManager().print(object);
        MsgLog.getAppManager().setNet_log_level(LogType.V);
    }


    public static synchronized void i2(String... object) {

        MsgLog.getAppManager().setNet_log_tag(LogTag.mk("lckj_info"));
        MsgLog.getAppManager().setNet_log_level(LogType.I);
        StringBuffer log = new StringBuffer();
        for (String s : object) {

            log.append(s + ",");
        }
        MsgLog.getAppManager().print(log.toString().substring(0, log.toString().length() - 1));
        MsgLog.getAppManager().setNet_log_level(LogType.V);
        MsgLog.getAppManager().setNet_log_tag(LogTag.mk("App_Data"));
    }


    public static synchronized void e(String object) {

        MsgLog.getAppManager().setNet_log_level(LogType.E);
        MsgLog.getAppManager().print(object);
        MsgLog.getAppManager().setNet_log_level(LogType.V);
    }


    public static synchronized void i_file(String str) {

        // i_file and e_file both switch to the FILE level, so they print the same way.
        MsgLog.getAppManager().setNet_log_level(LogType.FILE);
        MsgLog.getAppManager().print(str);
        MsgLog.getAppManager().setNet_log_level(LogType.V);
    }

    public static synchronized void e_file(String str) {

        MsgLog.getAppManager().setNet_log_level(LogType.FILE);
        MsgLog.getAppManager().print(str);
        MsgLog.getAppManager().setNet_log_level(LogType.V);
    }

}
