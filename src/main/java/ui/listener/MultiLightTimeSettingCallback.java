package ui.listener;

/**
 * onInput passes the entered text, and onCancel passes nothing.
 */
public interface MultiLightTimeSettingCallback {
    void onCancel();

    void onInput(@bc.k_2 String message);
}
