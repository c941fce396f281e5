package callback;

/** Answer of a two-button confirm dialog. */
public interface ConfirmDialogCallback {
    void onConfirm();

    void onCancel();
}
