package com.torrelia.framwork.utiles.permission;

import java.util.List;

/**
 * The answer to a permission request. Callers override onGranted; a denial reaches onDenied only
 * when shouldNotifyDenied says so (PermissionCallbackAdapter).
 */
public interface PermissionCallback {
    void onGranted();

    default void onDenied(List<String> permissions, boolean all) {
    }

    default boolean shouldNotifyDenied() {
        return false;
    }
}
