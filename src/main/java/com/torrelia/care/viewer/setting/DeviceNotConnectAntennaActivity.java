package com.torrelia.care.viewer.setting;

import com.torrelia.care.viewer.main.BaseActivity;

/**
 * The page that the scene settings' add-sensor row opens for a device whose antenna (the radio
 * that sensors pair with) is not connected. Its caller only starts it; it has no layout or
 * members.
 */
public class DeviceNotConnectAntennaActivity extends BaseActivity {
}
