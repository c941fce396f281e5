package com.evlevio.smarthome.viewer.api.activator;


public interface IZJQRActivator {

    /**
     * QR activation: createQRCode, then startConfig; stopConfig ends it.
     */
    void createQRCode();

    void startConfig();

    void stopConfig();
}
