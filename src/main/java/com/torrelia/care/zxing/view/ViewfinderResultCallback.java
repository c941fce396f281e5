/*
 * Implements ZXing's ResultPointCallback for the ViewfinderView passed to its constructor.
 */
package com.torrelia.care.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 扫描可能结果点的回调
 */
public final class ViewfinderResultCallback implements ResultPointCallback {

    private final ViewfinderView view;

    public ViewfinderResultCallback ( ViewfinderView view ) {
        this.view = view;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
    }
}
