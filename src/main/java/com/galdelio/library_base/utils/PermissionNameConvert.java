/*
 * Turns Android permission identifiers into readable, localized group labels for display.
 * permissionsToNames maps each permission to a string resource, merges permissions that share a
 * label, and drops those the running API level lacks or the switch does not know. listToString
 * joins the labels into one line, and getPermissionString chains the two. The only inputs besides
 * the list are the Context used to load resources and Build.VERSION.SDK_INT, so the same list can
 * yield different labels on different devices.
 */
package com.galdelio.library_base.utils;

import android.content.Context;
import android.os.Build;

import com.galdelio.library_base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Android permission convert string or string list
 */
public final class PermissionNameConvert {

    /**
     * Get permission String, english is join mode, like Storage、Camera...
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // Example: CAMERA and RECORD_AUDIO give the camera and microphone labels joined by "、". A
        // list whose permissions all map to nothing gives the unknown label instead of an empty
        // string.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * Convert the permission list to string and join mode
     */
    public static String listToString(Context context, List<String> list) {
        // Both null and empty lists fall through to the unknown label, so callers never get an
        // empty string; context is only read in that case.
        if (list != null && !list.isEmpty()) {
            StringBuilder result = new StringBuilder();
            for (String item : list) {
                // The first item goes in bare and every later one gets a "、" prefix, so there is
                // no leading or trailing separator: [A, B, C] becomes "A、B、C".
                if (result.length() == 0) {
                    result.append(item);
                } else {
                    result.append("、").append(item);
                }
            }
            return result.toString();
        }
        return context.getString(R.string.common_permission_unknown);
    }

    /**
     * Convert a list of permissions to a list of permission names
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // Each label appears at most once, in the order its first matching permission appears in
        // the input.
        List<String> result = new ArrayList<>();
        // A null context or a null list gives an empty list rather than an exception, which
        // listToString then renders as the unknown label.
        if (context == null) {
            return result;
        }
        if (permissions == null) {
            return result;
        }
        // Elements must not be null, because a switch on a null String throws
        // NullPointerException.
        for (String permission : permissions) {
            // Every case follows one pattern: pick a label, then add it only if result does not
            // hold it yet, so permissions sharing a label collapse into one entry.
            switch (permission) {
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO": {
                    // Below TIRAMISU (API 33) these media permissions add nothing, so on an older
                    // device a list holding only READ_MEDIA_IMAGES maps to an empty list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_image_and_video);
                        // contains compares by equals, so merging works on the label text; two
                        // different resources with equal text would also merge.
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_AUDIO": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_music_and_audio);
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                // Read and write share the storage label with no API check, so the pair yields a
                // single storage entry on every version.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String permissionName = context.getString(R.string.common_permission_storage);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    String permissionName = context.getString(R.string.common_permission_camera);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.RECORD_AUDIO": {
                    String permissionName = context.getString(R.string.common_permission_microphone);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                // The three Bluetooth permissions (API 31+) and NEARBY_WIFI_DEVICES (API 33+)
                // share the nearby-devices label, so asking for several of them still shows one
                // entry.
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String permissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.NEARBY_WIFI_DEVICES": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION": {
                    String permissionName;
                    // The background label is chosen only on API 29+ when the whole input holds
                    // neither coarse nor fine location; otherwise all three map to the plain
                    // location label. So [ACCESS_BACKGROUND_LOCATION] alone on API 29+ gives the
                    // background label, while [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]
                    // gives one location label. The check reads the full input rather than the
                    // permissions seen so far, so their order does not matter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !permissions.contains("android.permission.ACCESS_COARSE_LOCATION") &&
                            !permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                        permissionName = context.getString(R.string.common_permission_location_background);
                    } else {
                        permissionName = context.getString(R.string.common_permission_location);
                    }
                    // Coarse and fine in the same list produce the same label twice; this check
                    // keeps just one.
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    String permissionName = context.getString(R.string.common_permission_calendar);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS": {
                    String permissionName;
                    // From P on, call-log permissions get their own label. Below P they reuse the
                    // phone label, so together with CALL_PHONE they merge into one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        permissionName = context.getString(R.string.common_permission_call_logs);
                    } else {
                        permissionName = context.getString(R.string.common_permission_phone);
                    }
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS": {
                    String permissionName = context.getString(R.string.common_permission_contacts);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.BODY_SENSORS_BACKGROUND":
                case "android.permission.BODY_SENSORS": {
                    String permissionName;
                    // Same rule as location: on API 33+ the background label appears only when
                    // BODY_SENSORS itself is absent from the input. With both present, both map to
                    // the body sensors label, added once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains("android.permission.BODY_SENSORS")) {
                        permissionName = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        permissionName = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.ACTIVITY_RECOGNITION": {
                    String permissionName;
                    // ACTIVITY_RECOGNITION is never dropped; only its label differs between API
                    // 30+ and older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permissionName = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        permissionName = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.ACCESS_MEDIA_LOCATION": {
                    // Media location is named only on API 29+ and keeps a label separate from the
                    // media read labels.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String permissionName = context.getString(R.string.common_permission_access_media_location);
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                // Six phone-related permissions, one of them outside the android.permission
                // namespace, share the phone label.
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_STATE": {
                    String permissionName = context.getString(R.string.common_permission_phone);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS": {
                    String permissionName = context.getString(R.string.common_permission_sms);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                // All-files access is named only on API 30+. Its label differs from the storage
                // label, so a list holding it and WRITE_EXTERNAL_STORAGE shows two entries.
                case "android.permission.MANAGE_EXTERNAL_STORAGE": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String permissionName = context.getString(R.string.common_permission_all_file_access);
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                // From here on, apart from POST_NOTIFICATIONS, each case maps one permission to
                // its own label with no API check.
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String permissionName = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String permissionName = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.WRITE_SETTINGS": {
                    String permissionName = context.getString(R.string.common_permission_modify_system_settings);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                // NOTIFICATION_SERVICE has no API check and uses a label distinct from
                // POST_NOTIFICATIONS below, which only appears on API 33+.
                case "android.permission.NOTIFICATION_SERVICE": {
                    String permissionName = context.getString(R.string.common_permission_allow_notifications);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.POST_NOTIFICATIONS": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String permissionName = context.getString(R.string.common_permission_post_notifications);
                        if (!result.contains(permissionName)) {
                            result.add(permissionName);
                        }
                    }
                    break;
                }
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
                    String permissionName = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.PACKAGE_USAGE_STATS": {
                    String permissionName = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String permissionName = context.getString(R.string.common_permission_alarms_reminders);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.ACCESS_NOTIFICATION_POLICY": {
                    String permissionName = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                    String permissionName = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.BIND_VPN_SERVICE": {
                    String permissionName = context.getString(R.string.common_permission_vpn);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "android.permission.PICTURE_IN_PICTURE": {
                    String permissionName = context.getString(R.string.common_permission_picture_in_picture);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String permissionName = context.getString(R.string.common_permission_get_installed_apps);
                    if (!result.contains(permissionName)) {
                        result.add(permissionName);
                    }
                    break;
                }
                // Unrecognized permissions are skipped silently, so they never appear in the
                // output and do not stop the others from being named.
                default:
                    break;
            }
        }
        // The list is created fresh on each call, so callers may change it freely.
        return result;
    }
}
