package viewmodel;

/**
 * Simple callback without arguments.
 */
public interface EventCallback {
    /**
     * Takes no arguments; any needed state lives with the implementer.
     */
    void onEvent();
}
