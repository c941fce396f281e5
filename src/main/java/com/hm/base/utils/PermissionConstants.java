package com.hm.base.utils;

import nullness.NonNull2;

public final class PermissionConstants {
    @NonNull2
    public static final PermissionConstants INSTANCE = new PermissionConstants();

    /**
     * 相机权限
     */
    @NonNull2
    public static final String CAMERA_PERMISSION = "camera_permission";

    /**
     * Private constructor keeps INSTANCE the only instance of this holder.
     */
    private PermissionConstants() {
    }
}
