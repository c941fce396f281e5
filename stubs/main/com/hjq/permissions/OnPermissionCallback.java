/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which the registry
 * doesn't serve: the result of a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied permissions; never is true when one of them may not be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
