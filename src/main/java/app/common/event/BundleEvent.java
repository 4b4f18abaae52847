package app.common.event;

import android.os.Bundle;

/** A keyed Bundle ("address", "load", "goods_update"); the key is read as key, message, type, tag or action. */
public class BundleEvent {
    public final String key;
    public final String message;
    public final String type;
    public final String tag;
    public final String action;
    public final Bundle bundle;

    public BundleEvent(String key, Bundle bundle) {
        this.key = this.message = this.type = this.tag = this.action = key;
        this.bundle = bundle;
    }
}
