// Stand-in for JPush's custom (in-app) message (JPush is not served here).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId, title, message, extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
