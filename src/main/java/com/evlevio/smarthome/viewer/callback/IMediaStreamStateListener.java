/*
 * Listener reporting a stream id's state as a VODTypeEnum; extends no base interface.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.VODTypeEnum;

public interface IMediaStreamStateListener {

    void onMediaStreamState(int streamId, VODTypeEnum state);

}
