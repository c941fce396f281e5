/*
 * Listener told the non-null id of a device whose album changed.
 */
package com.evlevio.smarthome.viewer.callback;

import org.jetbrains.annotations.NotNull;

/**
 * @note 设备相册变化监听
 */
public interface IDeviceAlbumChangeListener {

    void update(@NotNull String deviceId);
}
