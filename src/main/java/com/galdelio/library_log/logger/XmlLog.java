/*
 * Prints a header and XML text as a framed block at the XML level, and does nothing while the
 * shared MsgLog switch is off.
 */
package com.galdelio.library_log.logger;

public class XmlLog {

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void printXml(LogTag logTag, String header, String msg) {
        MsgLog msgLog = MsgLog.getAppManager();
        if (!msgLog.isNet_log_open()) {
            return;
        }

        final String message;

        if (msg == null) {
            message = header + LINE_SEPARATOR + " Log with null object";
        } else {
            message = header + LINE_SEPARATOR + msg;
        }

        BaseLog.printLine(LogType.XML, logTag, true);
        // The header and message were joined with this separator, so the header comes out as the
        // first piece. Pieces that BaseLog.isEmpty accepts are skipped, and every other piece gets
        // the "║ " prefix.
        String[] lines = message.split(LINE_SEPARATOR);
        for (String line : lines) {
            if(!BaseLog.isEmpty(line)){
                BaseLog.printSub(LogType.XML, logTag, "║ " + line);
            }
        }
        BaseLog.printLine(LogType.XML, logTag, false);


    }

}
