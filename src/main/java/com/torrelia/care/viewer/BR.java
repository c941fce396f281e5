package com.torrelia.care.viewer;

/**
 * Ids of the data binding variables and bindable properties that this module's bindings use
 * (what the data binding compiler writes); one numbering across the app, as the app build gives it.
 */
public class BR {
  public static final int _all = 0;
  public static final int connectFailVisible = 4;
  public static final int title = 10;
  public static final int offlineVisible = 11;
  public static final int recording = 19;
  public static final int micEnabled = 35;
  public static final int emptyVisible = 43;
  public static final int loadingVisible = 49;
  public static final int soundOn = 53;
  public static final int cameraClosedVisible = 56;
  public static final int statusText = 57;
  public static final int viewModel = 59;
  public static final int groupingHelper = 75;
}
