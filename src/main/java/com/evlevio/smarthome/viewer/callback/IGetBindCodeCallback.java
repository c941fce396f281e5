/*
 * Callback delivering a bind code string together with its lifeSecond int.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetBindCodeCallback extends IBaseCallback {

    void onSuccess(String bindCode, int lifeSecond);

}
