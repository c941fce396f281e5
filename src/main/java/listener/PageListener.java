package listener;

/**
 * A screen registered with GatewayIotManager under its page name; refresh is called when the
 * gateway's IoT devices change.
 */
public interface PageListener {
    void refresh();
}
