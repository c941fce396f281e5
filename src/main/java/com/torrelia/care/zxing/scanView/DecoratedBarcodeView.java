package com.torrelia.care.zxing.scanView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.torrelia.care.viewer.databinding.ZxingBarcodeScannerBinding;

/**
 * The scan screen's scanner: it holds the app's zxing_barcode_scanner layout and hands decoding,
 * pausing, resuming and the torch to the MyBarcodeView in it.
 */
public class DecoratedBarcodeView extends FrameLayout {

    private final ZxingBarcodeScannerBinding binding;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ZxingBarcodeScannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Decodes every barcode that comes into view, each result going to the callback. */
    public void decodeContinuous(BarcodeCallback callback) {
        binding.barcodeView.decodeContinuous(callback);
    }

    public void pause() {
        binding.barcodeView.pause();
    }

    public void resume() {
        binding.barcodeView.resume();
    }

    public void setTorchOn() {
        binding.barcodeView.setTorch(true);
    }

    public void setTorchOff() {
        binding.barcodeView.setTorch(false);
    }
}
