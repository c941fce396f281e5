/*
 * Pairs each resolution constant with a distinct single-bit code (1, 2, 4 and so on up to 4096),
 * plus UNKNOWN at -1. intValue returns the code and valueOfInt maps a code back to its constant.
 */
package com.evlevio.smarthome.viewer.constant;

/**
 * 分辨率枚举
 */
public enum ResolutionEnum {

    UNKNOWN(-1),

    /**
     * 360P
     */
    _360P(1),

    /**
     * 480P
     */
    _480P(2),

    /**
     * 720P
     */
    _720P(4),

    /**
     * 960P
     */
    _960P(8),

    /**
     * 1080P
     */
    _1080P(16),

    /**
     * 1200P
     */
    _1200P(32),

    /**
     * 300W
     */
    _300W(64),

    /**
     * 400W
     */
    _400W(128),

    /**
     * 500W
     */
    _500W(256),

    /**
     * 4K
     */
    _4K(512),

    /**
     * 8K
     */
    _8K(1024),

    /**
     * 1440P
     */
    _1440P(2048),

    /**
     * 240P
     */
    _240P(4096);

    private int value;

    ResolutionEnum(int value) {
        this.value = value;
    }

    /**
     * Matches exact codes only. A value with more than one bit set, such as 6 (2 plus 4), or an
     * unlisted value such as 0, hits the default and yields UNKNOWN. Because -1 also lands there,
     * valueOfInt(UNKNOWN.intValue()) still returns UNKNOWN.
     */
    public static ResolutionEnum valueOfInt(int v) {
        switch (v) {
            case 1:
                return _360P;
            case 2:
                return _480P;
            case 4:
                return _720P;
            case 8:
                return _960P;
            case 16:
                return _1080P;
            case 32:
                return _1200P;
            case 64:
                return _300W;
            case 128:
                return _400W;
            case 256:
                return _500W;
            case 512:
                return _4K;
            case 1024:
                return _8K;
            case 2048:
                return _1440P;
            case 4096:
                return _240P;
            default:
                return UNKNOWN;
        }
    }

    public int intValue() {
        return value;
    }
}
