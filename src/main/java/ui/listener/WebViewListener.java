package ui.listener;

/**
 * distribute receives the url, title and firstTitle together as strings.
 */
public interface WebViewListener {
    void onLoadingProgress(int progress);

    void distribute(@bc.k_2 String url, @bc.k_2 String title, @bc.k_2 String firstTitle);
}
