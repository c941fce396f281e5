package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * A time label drawn at the left of the timeline at (x, y). A label that may give way to a nearby
 * one has canDelete set.
 */
data class DrawTimeText(var timeText: String, var x: Float, var y: Float, var canDelete: Boolean)
