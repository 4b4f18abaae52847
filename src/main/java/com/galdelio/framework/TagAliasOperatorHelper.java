/*
 * Singleton whose four JPush result callbacks each pass a label and the message to report. report
 * logs at info level when the error code is 0, with the sequence and the whole message, and at
 * error level for any other code.
 */
package com.galdelio.framework;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Reports the results of JPush alias, tag and mobile-number operations to the log.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        report("alias", message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        report("tags", message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        // The label also carries the checked tag and its bound state, so a check result logs both
        // values.
        report("check tag " + message.getCheckTag() + " bound=" + message.getTagCheckStateResult(), message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        report("mobile number", message);
    }

    private void report(String action, JPushMessage message) {
        if (message.getErrorCode() == 0) {
            Log.i(TAG, action + " succeeded, sequence " + message.getSequence() + ": " + message);
        } else {
            // A failure logs only the error code and the sequence, not the message itself.
            Log.e(TAG, action + " failed, errorCode " + message.getErrorCode() + ", sequence " + message.getSequence());
        }
    }
}
