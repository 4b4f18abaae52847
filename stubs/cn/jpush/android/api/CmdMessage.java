// Stand-in for JPush's command result (JPush is not served here).
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd, errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
