package lib.permission.core;

import java.util.List;

/** Answer to a PermissionRequest. */
public interface PermissionCallback {
    /** Some or all of the permissions are granted; all tells whether every one is. */
    void onGranted(List<String> permissions, boolean all);

    /** These permissions are not granted; never tells whether they are denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
