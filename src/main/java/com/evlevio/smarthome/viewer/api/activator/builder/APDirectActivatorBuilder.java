/*
 * Chained settings for the AP-direct activator, with the same fields and defaults as the AP
 * builder. Null strings read back as empty strings, and numbers left unset read as 0. getContext
 * falls back to the SDK's context and keeps it. The listener type adds the Wi-Fi list and
 * direct-success events.
 */
package com.evlevio.smarthome.viewer.api.activator.builder;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.activator.callback.IAPDirectActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;

public class APDirectActivatorBuilder {
    private String ssid;
    private String groupId;
    private String password;
    private long timeOut;
    private int netwrokType;
    private Context mContext;
    private IAPDirectActivatorListener mListener;

    public String getSsid() {
        return ssid == null ? "" : ssid;
    }

    public APDirectActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public APDirectActivatorBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public APDirectActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public APDirectActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public int getNetwrokType() {
        return netwrokType;
    }

    public APDirectActivatorBuilder setNetwrokType(int netwrokType) {
        this.netwrokType = netwrokType;
        return this;
    }

    /**
     * Fetched from the SDK once when unset, then reused until setContext changes it.
     */
    public Context getContext() {
        if (mContext == null) {
            mContext = ZJViewerSdkImpl.getInstance().getContext();
        }
        return mContext;
    }

    public APDirectActivatorBuilder setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public APDirectActivatorBuilder setListener(IAPDirectActivatorListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Returns null when setListener was never called; no default is supplied.
     */
    public IAPDirectActivatorListener getListener() {
        return mListener;
    }
}
