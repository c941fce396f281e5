package ui.listener;

/**
 * onTimeSelected passes the picked time text, and onCancel passes nothing.
 */
public interface MultiLightTimeSettingCallback {
    void onCancel();

    void onTimeSelected(@bc.k_2 String message);
}
