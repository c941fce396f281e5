/*
 * Listener alerted with a FunctionFailureEnum; it extends no base interface.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.FunctionFailureEnum;

public interface IFailureLisener {

    void failureAlert(FunctionFailureEnum failureEnum);

}
