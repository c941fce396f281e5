/*
 * Holds a table that maps each BaseQuickAdapter.AnimationType ordinal to a fixed case number from
 * 1 to 5, so code can switch on an int instead of the enum. The static block fills it once at
 * class load, and any constant not listed keeps 0.
 */
package com.chad.library.adapter.base;

/**
 * Maps AnimationType ordinals to switch case indices.
 */
public final class AnimationTypeSwitchMap {
  /**
   * The table is sized from values().length and indexed by ordinal(), so each case number stays
   * with its constant even if the enum is reordered.
   */
  public static final int[] $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType = new int[BaseQuickAdapter.AnimationType.values().length];

  static {
    $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.AlphaIn.ordinal()] = 1;
    $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.ScaleIn.ordinal()] = 2;
    $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.SlideInBottom.ordinal()] = 3;
    $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.SlideInLeft.ordinal()] = 4;
    $SwitchMap$com$chad$library$adapter$base$BaseQuickAdapter$AnimationType[BaseQuickAdapter.AnimationType.SlideInRight.ordinal()] = 5;
  }
}
