/*
 * Callback for media stream state that declares its own onError beside onSuccess; both carry
 * stream id, VOD type and an int error code.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.VODTypeEnum;

public interface IMediaStreamStateCallback extends IBaseCallback {

    void onSuccess(int streamId, VODTypeEnum vodType, int errorCode);

    void onError(int streamId, VODTypeEnum vodType, int errorCode);

}
