package adlistener;

/** The caller of a rewarded ad hears when none can be shown. */
public interface AdCallback {
    void onError();
}
