/*
 * Success callback for a people-count query, delivering one int named abortionResult.
 */
package com.evlevio.smarthome.viewer.callback;

/**
 * 获取人数结果通知接口
 */
public interface IGetHumanCountCallback extends IBaseCallback{

    void onSuccess(int abortionResult);
}
