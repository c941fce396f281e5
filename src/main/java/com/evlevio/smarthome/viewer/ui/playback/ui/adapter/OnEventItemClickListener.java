/*
 * Callback for taps in an event list: one method receives a single event and its position, the
 * other receives hour-grouped event models with an event count and a position.
 */
package com.evlevio.smarthome.viewer.ui.playback.ui.adapter;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.ui.playback.data.HourEventModel;

import java.util.List;

public interface OnEventItemClickListener {
    void onSingleEventClick(@NotNull EventBean eventBean, int position);
    void onEventListClick(@NotNull List<HourEventModel> hourEventList, int eventSize, int position);
}
