package listeners;

/**
 * Listener for a single action.
 */
public interface ActionListener {

    /**
     * Fired once for each action.
     */
    public void onAction();
}
