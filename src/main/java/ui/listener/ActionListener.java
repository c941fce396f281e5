/*
 * Callback pair marking when an action starts and when it finishes.
 */
package ui.listener;

public interface ActionListener {
    void onStart();

    void onFinish();
}
