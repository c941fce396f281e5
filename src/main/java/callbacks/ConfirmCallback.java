package callbacks;

/**
 * The confirm button of a ConfirmDialogHelper dialog was tapped.
 */
public interface ConfirmCallback {
    void onConfirm();
}
