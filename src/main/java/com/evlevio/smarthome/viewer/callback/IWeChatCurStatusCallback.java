/*
 * Callback delivering a push status: an open id string, a WeChatPushStatusEnum and an item body
 * string.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.WeChatPushStatusEnum;

public interface IWeChatCurStatusCallback extends IBaseCallback {

    void onSuccess(String weChatOpenId, WeChatPushStatusEnum status, String itemBody);

}
