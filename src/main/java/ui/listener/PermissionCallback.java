/*
 * Single no-argument callback named onAction.
 */
package ui.listener;

public interface PermissionCallback {
    void onAction();
}
