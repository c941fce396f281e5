package callback;

/** What a banner or feed ad reports: its request was sent, or it was closed. */
public interface AdLoadListener {
    void onAdRequested();

    void onAdClose();
}
