/*
 * Callback pair for play and pause events, with no arguments.
 */
package ui.listener;

public interface FragmentCallback {
    void onPlay();
    void onPause();
}
