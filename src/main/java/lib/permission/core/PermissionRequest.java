/*
 * Checks a list of permission names against what the app already holds and reports the result
 * without showing any system prompt. with() makes a fresh request, permission() or permissions()
 * append names, and request() sorts them and calls back.
 */
package lib.permission.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks permissions against those the app holds: with(context).permission(...).request(callback)
 * reports the granted ones to onGranted and the missing ones to onDenied.
 */
public class PermissionRequest {
    private final Context context;
    /**
     * Names pile up across permission() calls, duplicates included, so a name added twice is
     * checked and reported twice.
     */
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequest permissions(String... names) {
        return permission(names);
    }

    /**
     * Runs on the caller's thread and returns after the callbacks; with no names added, neither
     * callback fires.
     */
    public void request(PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(name);
        }
        // all is true only when nothing was denied: for example, two granted and one denied gives
        // onGranted(two, false) and then onDenied(one, false).
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        // never is always false, because only the current grant state is checked.
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }
}
