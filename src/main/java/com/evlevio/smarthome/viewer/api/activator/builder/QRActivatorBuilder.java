/*
 * Holds the settings for a QR-code device activation: Wi-Fi SSID and password, group id and token,
 * 4G flags, a context and a result listener. Each setter returns the same builder, so calls can be
 * chained in any order and any of them skipped. The string getters turn an unset field into an
 * empty string, so readers never get null for those four values. No values are checked here.
 */
package com.evlevio.smarthome.viewer.api.activator.builder;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;

public class QRActivatorBuilder {
    private String ssid;
    private String groupId;
    private String password;
    private String groupToken;
    private Context mContext;
    private boolean onlySetWiFi;
    private boolean isScanSupport4G;
    private boolean is4GCamera;
    private IQRActivatorListener mListener;
    public boolean is4GCamera() {
        return is4GCamera;
    }

    public QRActivatorBuilder set4GCamera(boolean is4gCamera) {
        is4GCamera = is4gCamera;
        return this;
    }

    public boolean isScanSupport4G() {
        return isScanSupport4G;
    }

    public QRActivatorBuilder setScanSupport4G(boolean scanSupport4G) {
        isScanSupport4G = scanSupport4G;
        return this;
    }

    public String getSsid() {
        return ssid == null?"":ssid;
    }

    public QRActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getGroupId() {
        return groupId == null?"":groupId;
    }

    public QRActivatorBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getPassword() {
        return password == null?"":password;
    }

    public QRActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getGroupToken() {
        return groupToken == null?"":groupToken;
    }

    public QRActivatorBuilder setGroupToken(String groupToken) {
        this.groupToken = groupToken;
        return this;
    }

    public Context getContext() {
        // When no context was set, the SDK singleton's context is fetched once and cached, so
        // later calls return the same object; calling setContext(null) makes the next call fetch
        // from the singleton again.
        if (mContext == null) {
            mContext = ZJViewerSdkImpl.getInstance().getContext();
        }

        return mContext;
    }

    public QRActivatorBuilder setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public boolean isOnlySetWiFi() {
        return onlySetWiFi;
    }

    public QRActivatorBuilder setOnlySetWiFi(boolean onlySetWiFi) {
        this.onlySetWiFi = onlySetWiFi;
        return this;
    }
    public QRActivatorBuilder setListener(IQRActivatorListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Returns null when setListener was never called, so callers must check before notifying.
     */
    public IQRActivatorListener getListener() {
        return mListener;
    }
}
