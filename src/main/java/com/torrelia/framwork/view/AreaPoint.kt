package com.torrelia.framwork.view

/** A corner of a detection area, in pixels on the screen that shows the video. */
data class AreaPoint(val x: Float, val y: Float)
