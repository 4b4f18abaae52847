package lib.permission.core;

/** The PermissionCallback under the name some screens use. */
public interface OnPermissionCallback extends PermissionCallback {
}
