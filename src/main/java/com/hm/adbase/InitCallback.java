package com.hm.adbase;

/** An ad SDK's start result: code and message. */
public interface InitCallback {
    void onResult(int code, String msg);
}
