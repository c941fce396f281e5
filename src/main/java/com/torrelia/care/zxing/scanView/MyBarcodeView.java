package com.torrelia.care.zxing.scanView;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.BarcodeView;

/**
 * The camera preview that decodes barcodes, placed in the app's zxing_barcode_scanner layout.
 */
public class MyBarcodeView extends BarcodeView {

    public MyBarcodeView(Context context) {
        super(context);
    }

    public MyBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
