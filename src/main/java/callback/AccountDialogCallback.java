package callback;

/** Answer of the "added by another account" dialog: confirm with that account, or cancel. */
public interface AccountDialogCallback {
    void onConfirm(String account);

    void onCancel();
}
