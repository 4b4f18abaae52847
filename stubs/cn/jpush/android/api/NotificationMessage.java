// Stand-in for JPush's notification message (JPush is not served here).
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    /**
     * Holds only a few of the fields that JPush's NotificationMessage carries.
     */
    public String msgId, notificationTitle, notificationContent, notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId + "', notificationTitle='"
                + notificationTitle + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
