/*
 * Holds the string value used for the camera permission, with a singleton instance and a private
 * constructor that blocks any other instance.
 */
package com.hm.base.utils;

import org.jetbrains.annotations.NotNull;

public final class PermissionConstants {
    @NotNull
    public static final PermissionConstants INSTANCE = new PermissionConstants();

    /**
     * 相机权限
     */
    @NotNull
    public static final String CAMERA_PERMISSION = "camera_permission";

    private PermissionConstants() {
    }
}
