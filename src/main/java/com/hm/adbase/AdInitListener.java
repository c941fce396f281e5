package com.hm.adbase;

/** An ad SDK's start result: code and message. */
public interface AdInitListener {
    void onResult(int code, String msg);
}
