/*
 * A base activity for runtime permissions. checkPermissions reports whether every listed
 * permission is already granted. The permission callback folds the grant array into one flag and
 * hands it, with the request code, to onPermissionResult for subclasses to override.
 */
package com.galdelio.library_widget.camera.glcamerademo;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class BaseActivity extends AppCompatActivity {

    /**
     * 检查权限
     *
     * @param permissions permissions
     * @return true:已全部赋予 false:未全部赋予
     */
    protected boolean checkPermissions(String[] permissions) {

        // A null or empty list counts as fully granted, so callers then skip the request.
        if (permissions == null || permissions.length == 0) {
            return true;
        }

        boolean allGranted = true;

        for (String permission : permissions) {
            int state = ContextCompat.checkSelfPermission(this, permission);

            // Checking goes on past a denial; a single denied permission makes the result false.
            allGranted = allGranted && (state == PackageManager.PERMISSION_GRANTED);
        }

        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean allGranted = grantResults.length > 0;

        // An empty grantResults array leaves allGranted false.
        for (int result : grantResults) {
            allGranted = allGranted && (result == PackageManager.PERMISSION_GRANTED);
        }

        onPermissionResult(requestCode, allGranted);
    }

    /**
     * Does nothing by default; subclasses override it to react to the folded result.
     */
    protected void onPermissionResult(final int requestCode, final boolean allGranted) { }
}
