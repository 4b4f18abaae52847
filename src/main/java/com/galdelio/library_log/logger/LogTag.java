/*
 * Holds one tag string, set once through mk and read back through gTag.
 */
package com.galdelio.library_log.logger;

public class LogTag {


    private String tag;


    private LogTag(String tag) {
        this.tag = tag;
    }


    public static LogTag mk(String tag) {
        return new LogTag(tag);
    }


    public String gTag() {
        return tag;
    }
}
