package com.torrelia.care.zxing.decode;

import com.google.zxing.Result;

/**
 * Told the outcome of decoding a code from a picture.
 */
public interface DecodeCallback {
    void onDecodeSuccess(Result result);

    void onDecodeFailed();
}
