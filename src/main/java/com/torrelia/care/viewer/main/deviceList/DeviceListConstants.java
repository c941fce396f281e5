/*
 * Int sentinels for device lists: a default type and two negative invalid markers.
 */
package com.torrelia.care.viewer.main.deviceList;

public final class DeviceListConstants {
  public static final int DEFAULT_TYPE = 0;
  public static final int INVALID_INDEX = -1;
  public static final int INVALID_TYPE = -2;
}
