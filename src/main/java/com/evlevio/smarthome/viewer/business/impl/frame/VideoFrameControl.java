/*
 * Tracks the latest timestamps of a main and a sub video stream and turns their gap into a request
 * mode. setTimeStamp writes under the shared lock, compareTime later compares the stored values,
 * and getRequestMode reads the volatile result without locking.
 */
package com.evlevio.smarthome.viewer.business.impl.frame;

public class VideoFrameControl {

    public static final int MAIN_STREAM_FILTER = 1;
    public static final int SUB_STREAM_FILTER = 2;
    public static final int NORMAL_TYPE = 0;
    private volatile long mainTimeStamp = -1;
    private volatile long subTimeStamp = -1;
    private volatile int mainCount;
    private volatile int subCount;

    private volatile int requestMode = NORMAL_TYPE;

    private final Object lock = new Object();

    public void compareTime() {
        synchronized (lock) {
            // A value of -1 marks a stream with no timestamp yet, so the mode stays unchanged
            // until both streams have reported since the last reset.
            if (mainTimeStamp == -1 || subTimeStamp == -1) {
                return;
            }
            // main stream more than 100 behind the sub stream
            if (mainTimeStamp - subTimeStamp < -100) {
                // With main 1000 and sub 1150 the gap is -150, which selects SUB_STREAM_FILTER; a
                // gap of exactly 100 either way gives NORMAL_TYPE.
                requestMode = SUB_STREAM_FILTER;
            } else if (mainTimeStamp - subTimeStamp > 100) {
                requestMode = MAIN_STREAM_FILTER;
            } else {
                requestMode = NORMAL_TYPE;
            }
        }

    }

    public void resetTimeStamp() {
        synchronized (lock) {
            mainTimeStamp = -1;
            subTimeStamp = -1;
        }
    }

    public void setTimeStamp(int vsId, long timeStamp) {
        synchronized (lock) {
            // Only vsId 0 counts as the main stream; every other id updates the sub stream.
            if (vsId == 0) {
                mainTimeStamp = timeStamp;
                mainCount++;
            } else {
                subTimeStamp = timeStamp;
                subCount++;
            }
        }
    }

    public int getRequestMode() {
        return requestMode;
    }
}
