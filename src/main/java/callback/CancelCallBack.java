package callback;

/**
 * Told when the user cancels a dialog (back key or a touch outside it).
 */
public interface CancelCallBack {
    void onCancel();
}
