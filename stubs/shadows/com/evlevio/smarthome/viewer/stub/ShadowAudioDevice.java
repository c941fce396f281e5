package com.evlevio.smarthome.viewer.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;

/**
 * Stand-in for AudioDevice's JNI methods (the SDK's native audio engine): while recording, it takes
 * the phone's microphone through AudioDevice's own recordAudio callback, at the microphone's pace,
 * and hands the samples on as they were heard (no echo is cancelled here).
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.AudioDevice", isInAndroidSdk = false)
public class ShadowAudioDevice {

    @RealObject
    private Object audioDevice;

    private volatile boolean recording;

    @Implementation
    protected int startRecord() {
        recording = true;
        return 0;
    }

    @Implementation
    protected int stopRecord() {
        recording = false;
        return 0;
    }

    /** Fills samples with count samples from the microphone; fewer (-1) once recording stopped. */
    @Implementation
    protected int getAecData2(short[] samples, int count) {
        int sampleRate = ReflectionHelpers.getField(audioDevice, "audioRecordSampleRate");
        int filled = 0;
        while (filled < count && recording) {
            int bytes = ReflectionHelpers.callInstanceMethod(audioDevice, "recordAudio",
                    ReflectionHelpers.ClassParameter.from(int.class, 320));
            if (bytes < 0) {
                return -1;
            }
            ByteBuffer heard = ReflectionHelpers.getField(audioDevice, "_recBuffer");
            for (int i = 0; i < 320 && filled < count; i += 2) {
                samples[filled++] = (short) ((heard.get(i) & 255) | (heard.get(i + 1) << 8));
            }
            try {
                Thread.sleep(160 * 1000L / sampleRate);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }
        return filled == count ? count : -1;
    }
}
