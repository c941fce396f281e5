package ui.listener;

/**
 * onText passes a message, and onAction passes nothing.
 */
public interface DialogCallback {
    void onText(String message);

    void onAction();
}
