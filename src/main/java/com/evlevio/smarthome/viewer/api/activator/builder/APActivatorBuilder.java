/*
 * Fluent settings holder for the AP activator. Each setter stores its value and returns this, so
 * calls chain. The string getters turn an unset (null) value into an empty string. timeOut and
 * netwrokType stay 0 when never set.
 */
package com.evlevio.smarthome.viewer.api.activator.builder;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.activator.callback.IActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;

public class APActivatorBuilder {
    private String ssid;
    private String groupId;
    private String password;
    private long timeOut;
    private int netwrokType;
    private Context mContext;
    private IActivatorListener mListener;

    public String getSsid() {
        return ssid == null ? "" : ssid;
    }

    public APActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public APActivatorBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public APActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public APActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public int getNetwrokType() {
        return netwrokType;
    }

    public APActivatorBuilder setNetwrokType(int netwrokType) {
        this.netwrokType = netwrokType;
        return this;
    }

    public Context getContext() {
        // With no context set, the SDK's context is fetched and stored. A later setContext
        // replaces it, and setContext(null) makes the next call fetch it again.
        if (mContext == null) {
            mContext = ZJViewerSdkImpl.getInstance().getContext();
        }
        return mContext;
    }

    public APActivatorBuilder setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public APActivatorBuilder setListener(IActivatorListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Unlike the other getters this one has no default and returns null when no listener was set.
     */
    public IActivatorListener getListener() {
        return mListener;
    }
}
