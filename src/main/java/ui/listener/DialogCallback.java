package ui.listener;

/**
 * onText passes a message, and onAction passes nothing. Callers implement them under either pair
 * of names: onConfirm(message) and onCancel().
 */
public interface DialogCallback {
    default void onText(String message) {
        onConfirm(message);
    }

    default void onAction() {
        onCancel();
    }

    default void onConfirm(String message) {
    }

    default void onCancel() {
    }
}
