/*
 * Reports a non-null device ID on direct success, or an error code.
 */
package ui.listener;

import org.jetbrains.annotations.NotNull;

public interface DirectSuccessListener {
    void onDirectSuccess(@NotNull String deviceId);

    void onError(int errorCode);
}
