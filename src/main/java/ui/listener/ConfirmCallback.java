/*
 * Single no-argument callback; BroadcastTaskSwitchListener passes one to onBindAction.
 */
package ui.listener;

public interface ConfirmCallback {
    void onDone();
}
