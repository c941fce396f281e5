package com.evlevio.smarthome.viewer.ui.playback.ui.adapter;

import annotations.NonNull2;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.ui.playback.data.HourEventModel;

import java.util.List;

/**
 * Callbacks for clicks on playback event items; the event or list argument is declared non-null,
 * and position is the item's adapter position.
 */
public interface OnEventItemClickListener {
    void onSingleEventClick(@NonNull2 EventBean eventBean, int position);
    void onEventListClick(@NonNull2 List<HourEventModel> hourEventList, int eventSize, int position);
}
