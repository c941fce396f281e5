/*
 * Single no-argument callback signalling an update.
 */
package ui.listener;

public interface UpdateListener {
    void onUpdate();
}
