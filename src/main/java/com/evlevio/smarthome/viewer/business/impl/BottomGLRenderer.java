package com.evlevio.smarthome.viewer.business.impl;

/**
 * The renderer of the second (bottom) picture of a two-lens camera. isRunPtz is shared with the
 * SDK's PTZ calls: 1 while a PTZ move runs, 2 after it stopped.
 */
public class BottomGLRenderer {

    public static volatile int isRunPtz;
}
