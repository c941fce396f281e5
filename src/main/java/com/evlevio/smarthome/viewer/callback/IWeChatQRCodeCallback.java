/*
 * Callback delivering a QR code URL, a ticket and expireSeconds.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IWeChatQRCodeCallback extends IBaseCallback {

    void onSuccess(String qrCodeUrl, String ticket, int expireSeconds);

}
