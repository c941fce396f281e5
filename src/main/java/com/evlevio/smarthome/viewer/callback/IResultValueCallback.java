/*
 * Generic callback that passes one result value of type T to onResult.
 */
package com.evlevio.smarthome.viewer.callback;

/**
 * @note 结果值的回调接口。
 */
public interface IResultValueCallback<T> {

    void onResult(T t);
}
