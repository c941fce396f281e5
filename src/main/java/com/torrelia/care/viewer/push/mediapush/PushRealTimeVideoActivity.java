package com.torrelia.care.viewer.push.mediapush;

import com.torrelia.care.viewer.main.LiveVideoActivity;

/**
 * The live view that a real-time push (doorbell press, call) opens for its device: the callers
 * hand it "deviceId" and "state" as they hand them to LiveVideoActivity.
 */
public class PushRealTimeVideoActivity extends LiveVideoActivity {
}
