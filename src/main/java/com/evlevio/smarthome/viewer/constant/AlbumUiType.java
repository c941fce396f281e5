/*
 * Integer codes for item types in the album UI list, with 0 as unset. Source retention drops the
 * annotation after compilation. Companion repeats the numbers as literals rather than referring to
 * the outer constants, so any changed code must be edited in both places.
 */
package com.evlevio.smarthome.viewer.constant;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * UI列表类型
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface AlbumUiType {
  int UN_KNOW = 0;
  int VIDEO = 1;
  int PIC = 2;
  int NO_MORE = 3;

  @NotNull
  AlbumUiType.Companion COMPANION = AlbumUiType.Companion.INSTANCE;

  final class Companion {
    public static final int UN_KNOW = 0;
    public static final int VIDEO = 1;
    public static final int PIC = 2;
    public static final int NO_MORE = 3;
    static final AlbumUiType.Companion INSTANCE;

    static {
      AlbumUiType.Companion companion = new AlbumUiType.Companion();
      INSTANCE = companion;
    }

    private Companion() {
    }
  }
}
