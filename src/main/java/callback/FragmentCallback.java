package callback;

/**
 * What a fragment's title bar asks of its fragment: go back, and refresh.
 */
public interface FragmentCallback {
    void onBack();

    void onRefresh();
}
