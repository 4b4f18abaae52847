// Stand-in for JPush's receiver base class (JPush is not served here). onReceive turns the push
// broadcasts named in JPushInterface into the callbacks the app overrides.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only message, notification-arrived and notification-opened broadcasts reach a callback
        // in this stub; the others, such as onRegister and the alias and tag results, are never
        // called here, whereas JPush's SDK delivers them.
        String action = intent.getAction();
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.title = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.message = extras.getString(JPushInterface.EXTRA_MESSAGE);
            message.extra = extras.getString(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
            return;
        }
        NotificationMessage notification = new NotificationMessage();
        // A missing id extra gives 0 here, and msgId and messageId stay null.
        notification.notificationId = extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        notification.notificationTitle = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        notification.notificationContent = extras.getString(JPushInterface.EXTRA_ALERT);
        notification.notificationExtras = extras.getString(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) onNotifyMessageArrived(context, notification);
        else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) onNotifyMessageOpened(context, notification);
    }

    public void onRegister(Context context, String registrationId) { }
    public void onConnected(Context context, boolean isConnected) { }
    public void onMessage(Context context, CustomMessage customMessage) { }
    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }
    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) { }
    public void onMultiActionClicked(Context context, Intent intent) { }
    public void onCommandResult(Context context, CmdMessage cmdMessage) { }
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) { }
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) { }
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) { }
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) { }
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) { }
}
