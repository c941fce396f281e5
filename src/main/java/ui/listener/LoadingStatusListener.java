/*
 * Loading lifecycle callbacks: started, then either failed or succeeded.
 */
package ui.listener;

public interface LoadingStatusListener {

    void onStartLoading();

    void onLoadingFailed();

    void onLoadingSuccess();

}
