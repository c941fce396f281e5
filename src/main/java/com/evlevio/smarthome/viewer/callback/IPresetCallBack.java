/*
 * Preset-position callback giving an int error code on failure, or a result of a per-call type on
 * success.
 */
package com.evlevio.smarthome.viewer.callback;

/**
 * 获取预置位
 */
public interface IPresetCallBack {
    void onError(int errorCode);

    <T> void onSuccess(T t);
}
