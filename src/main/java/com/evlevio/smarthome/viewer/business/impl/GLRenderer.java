package com.evlevio.smarthome.viewer.business.impl;

/**
 * The renderer of the live picture. isRunPtz is shared with the SDK's PTZ calls: 1 while a PTZ
 * move runs, 2 after it stopped.
 */
public class GLRenderer {

    public static volatile int isRunPtz;

    /**
     * How the picture fills the view.
     */
    public enum VideoRenderType {
        FIT_XY,
        FIT_XY_WITH_RATIO,
        CENTER_CROP,
        FIT_CENTER
    }
}
