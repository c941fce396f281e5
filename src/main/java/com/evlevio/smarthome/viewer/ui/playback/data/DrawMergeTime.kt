package com.evlevio.smarthome.viewer.ui.playback.data

import android.graphics.RectF

/** The rectangle drawn on the timeline for one merged record or event span. */
data class DrawMergeTime(var rect: RectF)
