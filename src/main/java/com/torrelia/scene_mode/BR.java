package com.torrelia.scene_mode;

/**
 * Ids of the data-binding variables and bindable fields of this module's layouts. _all and b (the
 * whole-object change) are 0; K is the item, h0 and viewModel the view model, i the item's
 * rightButtonVisible field.
 */
public class BR {
  public static final int _all = 0;

  public static final int b = 0;

  public static final int activity = 1;

  public static final int K = 2;

  public static final int i = 3;

  public static final int h0 = 4;

  public static final int viewModel = 4;
}
