package com.torrelia.prompttone;

/**
 * Ids of the data binding variables and bindable properties that this module's bindings use
 * (what the data binding compiler writes); one numbering across the app, as the app build gives it.
 */
public class BR {
  public static final int _all = 0;
  public static final int name = 37;
  public static final int viewModel = 59;
  public static final int clickHandler = 69;
  public static final int item = 80;
  public static final int listener = 88;
}
