/*
 * Single callback receiving the new IRModeEnum value, which is never null.
 */
package ui.listener;

import com.evlevio.smarthome.viewer.constant.IRModeEnum;

import org.jetbrains.annotations.NotNull;

public interface IRModeListener {
    void onModeChanged(@NotNull IRModeEnum mode);
}
