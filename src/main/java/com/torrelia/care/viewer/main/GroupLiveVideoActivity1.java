package com.torrelia.care.viewer.main;

import com.torrelia.framwork.base.BasicActivity;

/**
 * The live video of several devices of one group at once. Its layouts (the light, infrared, weak
 * alarm and record prompt panels among them) hand their clicks to it through the inherited click
 * handler.
 */
public class GroupLiveVideoActivity1 extends BasicActivity {
}
