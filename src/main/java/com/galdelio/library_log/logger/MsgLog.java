/*
 * Keeps one shared logging setup (an on/off switch, an output level, a tag and a details flag) and
 * sends text to the Logger method that matches the level. Callers get the shared object from
 * getAppManager, change it with the setters, then call print, which reads the current level and
 * tag on every call. printToJson changes the level for one print only.
 */
package com.galdelio.library_log.logger;

public class MsgLog {

    /**
     * The field is volatile so that the double-checked creation in getAppManager hands a fully
     * built object to other threads.
     */
    private static volatile MsgLog sInstance;
    private boolean isNet_log_open = true;
    private LogType net_log_level = LogType.V;
    private LogTag net_log_tag = LogTag.mk("App_Data");
    private boolean net_log_details = true;

    /**
     * The object is created on the first call. The second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    public static MsgLog getAppManager() {
        if (sInstance == null) {
            synchronized (MsgLog.class) {
                if (sInstance == null) {
                    sInstance = new MsgLog();
                }
            }
        }
        return sInstance;
    }

    public static void printToJson( String string){
        MsgLog msgLog = MsgLog.getAppManager();
        msgLog.setNet_log_level(LogType.JSON);
        msgLog.print(string);
        // The level is reset to V, not to its earlier value, so a caller that had set D or E finds
        // V after this call.
        msgLog.setNet_log_level(LogType.V);
    }

    public LogType getNet_log_level() {
        return net_log_level;
    }

    public LogTag getNet_log_tag() {
        return net_log_tag;
    }

    public boolean isNet_log_details() {
        return net_log_details;
    }

    public boolean isNet_log_open() {
        return isNet_log_open;
    }

    /**
     * The flag, level and tag are read from the shared object, not from this, so a separately
     * built MsgLog still uses the shared settings. A level not listed here, or null, prints
     * nothing; for example, level W sends contact to Logger.w with the current tag.
     */
    public void print( String contact){
        MsgLog msgLog = MsgLog.getAppManager();
        if (!msgLog.isNet_log_open()) {
            return;
        }

        LogType log_level = msgLog.getNet_log_level();
        LogTag log_tag = msgLog.getNet_log_tag();

        if(log_level == LogType.V){
            Logger.v(log_tag,contact);
        }else if(log_level == LogType.D){
            Logger.d(log_tag,contact);
        }else if(log_level == LogType.I){
            Logger.i(log_tag,contact);
        }else if(log_level == LogType.W){
            Logger.w(log_tag,contact);
        }else if(log_level == LogType.E){
            Logger.e(log_tag,contact);
        }else if(log_level == LogType.A){
            Logger.a(log_tag,contact);
        }else if(log_level == LogType.JSON){
            Logger.json(log_tag,contact);
        }else if(log_level == LogType.XML){
            Logger.xml(log_tag,contact);
        }else if(log_level == LogType.FILE){
            Logger.file(log_tag,contact);
        }

    }

    public void setNet_log_details(boolean net_log_details) {
        this.net_log_details = net_log_details;
    }

    public void setNet_log_level(LogType net_log_level) {
        this.net_log_level = net_log_level;
    }

    public void setNet_log_open(boolean net_log_open) {
        isNet_log_open = net_log_open;
    }

    public void setNet_log_tag(LogTag net_log_tag) {
        this.net_log_tag = net_log_tag;
    }
}
