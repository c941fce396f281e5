/*
 * Activation listener that also receives the generated QR code string.
 */
package com.evlevio.smarthome.viewer.api.activator.callback;

public interface IQRActivatorListener extends IActivatorListener {

    void onQRCodeSuccess(String qrCode);
}
