/*
 * Listener given a request id and a path for each MP4 recording result.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IRecordMP4Listener extends IBaseListener {

    void onRecordResult(int requestId, String path);

}
