package com.torrelia.prompttone;

/**
 * Ids of the data-binding variables of this module's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int name = 1;

  public static final int clickHandler = 2;

  public static final int item = 3;

  public static final int listener = 4;
}
