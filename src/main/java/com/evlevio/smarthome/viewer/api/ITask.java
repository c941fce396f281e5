package com.evlevio.smarthome.viewer.api;

/**
 * A request started through the SDK: its id, and a way to cancel it.
 */
public interface ITask {

    int getTaskId();

    void cancelRequest();
}
