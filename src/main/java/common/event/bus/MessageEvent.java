package common.event.bus;

import android.content.Intent;

/**
 * A keyed message with an Intent, e.g. "data" with a picker's result or "SCAN" with a scan
 * result. The key is read as message, type, key, tag or action; the Intent as intent, data or
 * value.
 */
public class MessageEvent {
    public final String message;
    public final String type;
    public final String key;
    public final String tag;
    public final String action;
    public final Intent intent;
    public final Intent data;
    public final Intent value;

    public MessageEvent(String message, Intent intent) {
        this.message = this.type = this.key = this.tag = this.action = message;
        this.intent = this.data = this.value = intent;
    }
}
