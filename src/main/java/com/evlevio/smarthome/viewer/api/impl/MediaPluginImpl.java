/*
 * Supplies media objects for the media plugin. Message, sound, image and record objects are
 * created new on each call and bound to the given device id. The stream object takes no device id
 * and is obtained from ZJViewerStreamImpl.getInstance().
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerSound;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerMediaPlugin;
import com.evlevio.smarthome.viewer.api.sound.ZJViewerSoundImpl;

public class MediaPluginImpl implements IZJViewerMediaPlugin {
    @Override
    public IZJViewerMessage getZJViewerMessage(String deviceId) {
        return new ZJViewerMessageImpl(deviceId);
    }

    @Override
    public IZJViewerSound getZJVewerSound(String deviceId) {
        return new ZJViewerSoundImpl(deviceId);
    }

    /**
     * Unlike the other getters here, this takes no device id.
     */
    @Override
    public IZJViewerStream getZJViewerStream() {
        return ZJViewerStreamImpl.getInstance();
    }

    @Override
    public IZJViewerImage getZJViewerImage(String deviceId){ return new ZJViewerImageImpl(deviceId); }

    @Override
    public IZJViewerRecord getZJViewerRecord(String deviceId){ return new ZJViewerRecordImpl(deviceId); }

}
