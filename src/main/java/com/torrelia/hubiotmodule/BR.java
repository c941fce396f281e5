package com.torrelia.hubiotmodule;

/**
 * Ids of the data binding variables and bindable properties that this module's bindings use
 * (what the data binding compiler writes); one numbering across the app, as the app build gives it.
 */
public class BR {
  public static final int _all = 0;
  public static final int activity = 2;
  public static final int context = 15;
  public static final int deviceId = 18;
  public static final int downloadStatus = 22;
  public static final int downloadStatusVisible = 23;
  public static final int downloadVisible = 24;
  public static final int firmwareVersion = 27;
  public static final int name = 37;
  public static final int selectStatus = 48;
  public static final int viewModel = 59;
  public static final int addedDeviceConfigActivity = 62;
  public static final int alertEventModel = 63;
  public static final int alertSetting = 64;
  public static final int apDevice = 65;
  public static final int apDirectConnectBean = 66;
  public static final int cardView = 68;
  public static final int configModel = 70;
  public static final int deviceItem = 71;
  public static final int included = 78;
  public static final int infraredSetting = 79;
  public static final int item = 80;
  public static final int message = 81;
  public static final int presenter = 82;
  public static final int sendLogActivity = 83;
  public static final int sendLogListModel = 84;
  public static final int timeSelectActivity = 85;
}
