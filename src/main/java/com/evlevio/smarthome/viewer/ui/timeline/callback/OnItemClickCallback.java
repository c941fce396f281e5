package com.evlevio.smarthome.viewer.ui.timeline.callback;

public interface OnItemClickCallback<T> {
    void onItemClick(T t);
}
