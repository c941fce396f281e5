package viewmodel;

/**
 * Simple callback that ignores events.
 */
public class NoOpEventCallback implements EventCallback {
    /**
     * Left empty on purpose so callers can pass this instead of null.
     */
    @Override
    public void onEvent() {
        // Intentionally empty
    }
}
