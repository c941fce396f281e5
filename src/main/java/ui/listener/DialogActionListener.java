package ui.listener;

/**
 * Implementers must handle both buttons, since neither method has a default.
 */
public interface DialogActionListener {
    void onPositive();
    void onNegative();
}
