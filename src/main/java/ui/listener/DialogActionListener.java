package ui.listener;

/**
 * The two buttons of a dialog: positive (right, confirm) and negative (left, cancel). Callers
 * implement them under either pair of names; a pair left out does nothing.
 */
public interface DialogActionListener {
    default void onPositive() {
        onConfirm();
    }

    default void onNegative() {
        onCancel();
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
