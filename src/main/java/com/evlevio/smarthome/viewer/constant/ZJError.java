package com.evlevio.smarthome.viewer.constant;

/**
 * An error reported to the record and message listeners: the SDK's error code.
 */
public class ZJError {

    private final int code;

    public ZJError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ZJError{code=" + code + '}';
    }
}
