/*
 * Web view callbacks: integer loading progress, and a URL with its title and first title.
 */
package ui.listener;

import org.jetbrains.annotations.NotNull;

public interface WebViewListener {
    void onLoadingProgress(int progress);

    void distribute(@NotNull String url, @NotNull String title, @NotNull String firstTitle);
}
