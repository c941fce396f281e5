package com.evlevio.smarthome.viewer.ui.timeline.callback;

public interface OnItemClickLisener<T> {
    void onFinishWindow();

    void onItemClick(T t, int i);
}
