/*
 * Callback pair reporting success or failure, with no details.
 */
package ui.listener;

public interface ResultListener {
    void onSuccess();
    void onFail();
}
