package listeners;

/**
 * Listener receiving a result or a cancel.
 */
public interface ResultListener {

    /**
     * Receives the chosen index together with its message.
     */
    public void onResult(int index, String message);

    public void onCancel();
}
