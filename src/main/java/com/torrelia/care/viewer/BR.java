package com.torrelia.care.viewer;

/**
 * Ids of the data binding variables and bindable properties that this module's bindings use
 * (what the data binding compiler writes); one numbering across the app, as the app build gives it.
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 59;
  public static final int groupingHelper = 75;
}
