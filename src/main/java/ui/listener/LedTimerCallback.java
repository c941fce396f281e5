/*
 * Callback pair reporting success or failure, with no details.
 */
package ui.listener;

public interface LedTimerCallback {
    void onSuccess();

    void onFail();
}
