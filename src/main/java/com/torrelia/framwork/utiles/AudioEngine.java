package com.torrelia.framwork.utiles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.AudioEncTypeEnum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import ui.listener.ConfirmCallback;
import ui.listener.PlayerListener;

/**
 * The prompt-tone audio work: records the microphone as 16-bit mono PCM at 8 kHz (appending to
 * the file, so a recording can be continued), reports the seconds recorded to the player
 * listener, wraps PCM in a WAV header for playback, and turns a tone into the encoding the
 * device decodes (G711 A-law, G711 u-law or PCM16, from its audio decoding ability) before it is
 * pushed. setup names the context, the screen's volume value and the device the tones go to.
 */
public class AudioEngine {
    private static final String TAG = "AudioEngine";
    public static final int SAMPLE_RATE = 8000;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;

    /** The path of a converted tone. */
    public interface ConvertCallback {
        void onConverted(String path);
    }

    private static AudioEngine instance;

    private Context context;
    private float volume;
    private String deviceUid;
    private PlayerListener playerListener;
    private AudioRecord audioRecord;
    private int bufferSize;
    private volatile boolean recording;
    private Thread recordThread;

    private AudioEngine() {
    }

    public static synchronized AudioEngine getInstance() {
        if (instance == null) {
            instance = new AudioEngine();
        }
        return instance;
    }

    public AudioEngine setup(Context context, float volume, String deviceUid) {
        this.context = context;
        this.volume = volume;
        this.deviceUid = deviceUid;
        return this;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /** The device's decoding format as an AudioEncTypeEnum value. */
    public int getEncType(int audioDecAbility) {
        return AudioEncTypeEnum.valueOfInt(audioDecAbility).intValue();
    }

    @SuppressLint("MissingPermission")
    public void initRecorder() {
        if (audioRecord != null) {
            return;
        }
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            bufferSize = SAMPLE_RATE / 5;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
    }

    /**
     * Records into dir/fileName (appended to what is there) until stopRecord or finishRecord;
     * confirmCallback hears when the file is closed.
     */
    public void startRecord(String dir, String fileName, ConfirmCallback confirmCallback) {
        if (recording) {
            return;
        }
        joinRecordThread();
        if (audioRecord == null) {
            initRecorder();
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File file = new File(folder, fileName);
        final AudioRecord recorder = audioRecord;
        try {
            recorder.startRecording();
        } catch (IllegalStateException e) {
            ZJLog.d(TAG, "startRecording failed: " + e.getMessage());
            return;
        }
        recording = true;
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                long lastSecond = -1;
                while (recording) {
                    int read = recorder.read(buffer, 0, buffer.length);
                    if (read <= 0) {
                        continue;
                    }
                    out.write(buffer, 0, read);
                    long second = file.length() / BYTES_PER_SECOND;
                    if (second != lastSecond && playerListener != null) {
                        lastSecond = second;
                        playerListener.onRecordProgress(second);
                    }
                }
            } catch (IOException e) {
                ZJLog.d(TAG, "record write failed: " + e.getMessage());
            }
            if (confirmCallback != null) {
                confirmCallback.onDone();
            }
        }, TAG);
        recordThread.start();
    }

    /** Stops recording; the recorder stays ready for the next press. */
    public void stopRecord(float volume) {
        this.volume = volume;
        recording = false;
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    /** Stops recording and lets go of the recorder. */
    public void finishRecord() {
        stopRecord(volume);
        joinRecordThread();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void joinRecordThread() {
        Thread t = recordThread;
        if (t == null || t == Thread.currentThread()) {
            return;
        }
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Writes the PCM file as a WAV file (8 kHz, mono, 16-bit) for the player. */
    public void pcmToWav(String pcmPath, String wavPath) {
        File pcm = new File(pcmPath);
        if (!pcm.exists()) {
            ZJLog.d(TAG, "no pcm at " + pcmPath);
            return;
        }
        try (FileInputStream in = new FileInputStream(pcm); FileOutputStream out = new FileOutputStream(wavPath)) {
            writeWavHeader(out, pcm.length());
            copy(in, out);
        } catch (IOException e) {
            ZJLog.d(TAG, "pcmToWav failed: " + e.getMessage());
        }
    }

    /**
     * The previews in playDir and the converted tones in sendAudioDir are made again on demand
     * (each play, each push), so once a preview has played they are removed.
     */
    public void processRecording(String sendAudioDir, String playDir) {
        clearFolder(new File(sendAudioDir));
        clearFolder(new File(playDir));
    }

    /**
     * Makes destDir/name in the device's format and passes its path on. A raw stream is a
     * built-in tone already in that format and is written as it is; otherwise the PCM file at
     * srcPath is encoded. Nothing is passed on when it fails; the answer says whether it was made.
     */
    public boolean convertAudio(String srcPath, String destDir, String name, ConvertCallback callback, InputStream raw) {
        File folder = new File(destDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File dest = new File(folder, name);
        try (OutputStream out = new FileOutputStream(dest)) {
            if (raw != null) {
                try (InputStream in = raw) {
                    copy(in, out);
                }
            } else {
                byte[] pcm;
                try (InputStream in = new FileInputStream(srcPath)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    copy(in, bytes);
                    pcm = bytes.toByteArray();
                }
                out.write(encode(pcm, deviceEncType()));
            }
        } catch (IOException e) {
            ZJLog.d(TAG, "convertAudio failed: " + e.getMessage());
            return false;
        }
        if (callback != null) {
            callback.onConverted(dest.getAbsolutePath());
        }
        return true;
    }

    private int deviceEncType() {
        int ability = ZJViewerSdk.getInstance().newDeviceInstance(deviceUid).getCamInfo().getAudioDecAbility();
        return getEncType(ability);
    }

    /** 16-bit little-endian PCM in the given format; PCM16 (and any other) stays as it is. */
    static byte[] encode(byte[] pcm, int encType) {
        if (encType != AudioEncTypeEnum.G711A.intValue() && encType != AudioEncTypeEnum.G711U.intValue()) {
            return pcm;
        }
        boolean aLaw = encType == AudioEncTypeEnum.G711A.intValue();
        byte[] out = new byte[pcm.length / 2];
        for (int i = 0; i < out.length; i++) {
            short sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            out[i] = aLaw ? linearToALaw(sample) : linearToULaw(sample);
        }
        return out;
    }

    /** Segment ends of the 13-bit (A-law) and 14-bit (u-law) magnitudes. */
    private static final int[] A_SEG_END = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};
    private static final int[] U_SEG_END = {0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF, 0x1FFF};

    private static int segment(int value, int[] ends) {
        int seg = 0;
        while (seg < ends.length && value > ends[seg]) {
            seg++;
        }
        return seg;
    }

    /** G.711 A-law of a 16-bit sample. */
    static byte linearToALaw(short sample) {
        int pcm = sample >> 3;
        int mask;
        if (pcm >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            pcm = -pcm - 1;
        }
        int seg = segment(pcm, A_SEG_END);
        if (seg >= 8) {
            return (byte) (0x7F ^ mask);
        }
        int aval = seg << 4;
        aval |= seg < 2 ? (pcm >> 1) & 0x0F : (pcm >> seg) & 0x0F;
        return (byte) (aval ^ mask);
    }

    /** G.711 u-law of a 16-bit sample. */
    static byte linearToULaw(short sample) {
        int pcm = sample >> 2;
        int mask;
        if (pcm < 0) {
            pcm = -pcm;
            mask = 0x7F;
        } else {
            mask = 0xFF;
        }
        if (pcm > 8159) {
            pcm = 8159;
        }
        pcm += 0x21;
        int seg = segment(pcm, U_SEG_END);
        if (seg >= 8) {
            return (byte) (0x7F ^ mask);
        }
        int uval = (seg << 4) | ((pcm >> (seg + 1)) & 0x0F);
        return (byte) (uval ^ mask);
    }

    private static void writeWavHeader(OutputStream out, long dataLength) throws IOException {
        int channels = 1;
        int bitsPerSample = 16;
        long byteRate = (long) SAMPLE_RATE * channels * bitsPerSample / 8;
        byte[] header = new byte[44];
        writeAscii(header, 0, "RIFF");
        writeInt(header, 4, dataLength + 36);
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        writeInt(header, 16, 16);
        header[20] = 1; // PCM
        header[22] = (byte) channels;
        writeInt(header, 24, SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        header[32] = (byte) (channels * bitsPerSample / 8);
        header[34] = (byte) bitsPerSample;
        writeAscii(header, 36, "data");
        writeInt(header, 40, dataLength);
        out.write(header);
    }

    private static void writeAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void writeInt(byte[] b, int at, long v) {
        b[at] = (byte) (v & 0xff);
        b[at + 1] = (byte) ((v >> 8) & 0xff);
        b[at + 2] = (byte) ((v >> 16) & 0xff);
        b[at + 3] = (byte) ((v >> 24) & 0xff);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static void clearFolder(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile()) {
                f.delete();
            }
        }
    }
}
