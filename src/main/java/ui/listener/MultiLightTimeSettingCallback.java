package ui.listener;

import org.jetbrains.annotations.NotNull;

/**
 * onTimeSelected passes the picked time text, and onCancel passes nothing.
 */
public interface MultiLightTimeSettingCallback {
    void onCancel();

    void onTimeSelected(@NotNull String message);
}
