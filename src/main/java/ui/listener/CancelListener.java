/*
 * Single no-argument callback invoked on cancellation.
 */
package ui.listener;

public interface CancelListener {
    void onCancel();
}
