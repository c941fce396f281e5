package cn.smssdk;

/**
 * Stand-in for the SMS verification-code service's event handler (the service itself can't be had
 * here). Registered through SMSSDK.registerEventHandler; afterEvent receives the outcome of each
 * request.
 */
public abstract class EventHandler {

    public void onRegister() {
    }

    public void beforeEvent(int event, Object data) {
    }

    public void afterEvent(int event, int result, Object data) {
    }

    public void onUnregister() {
    }
}
