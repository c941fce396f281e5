/*
 * Runs two-way audio for device streams as a single process-wide object. A pooled receive loop
 * pulls decoded samples for the live stream and passes them to the native layer. The native layer
 * calls back into playAudio and recordAudio, which move bytes between an AudioTrack, an
 * AudioRecord and two direct buffers. A send loop pulls processed 320-sample frames and pushes
 * them to the device. activateVoice must run first to set the context, device and stream. Public
 * pause, resume and release calls post to the main thread; the private InCall variants run on the
 * caller's thread.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.amoment.audio.JNISoundTouch;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateCallback;
import com.evlevio.smarthome.viewer.constant.AudioEncTypeEnum;
import com.evlevio.smarthome.viewer.util.PhoneUtils;
import com.evlevio.smarthome.viewer.util.ThreadTools;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only one instance exists, built lazily by getInstance. Its constructor runs the native init once
 * and, when NativeMedia.VIDEO_AUDIO_RECORD_FLAG is set, opens the PCM dump files.
 */
public final class AudioDevice {
    private static volatile AudioDevice instance;
    /**
     * Static and volatile so the pooled receive and send loops see a change at once. initAudio
     * sets it just before native start, releaseAudio and destroyAudio clear it, and both loops
     * exit when it is false.
     */
    private static volatile boolean isWorking;
    boolean changeSound;
    private Context context;
    private String deviceId;
    /**
     * Survives re-activation: _activate reads it after rebuilding the track to decide whether to
     * restart playback, and playAudio returns -2 while it is false.
     */
    private boolean isPlayAudio;
    private boolean isRecordAudio;
    /**
     * Set by resumeAudioRecordRevStream, when the caller owns the push stream. While it is true,
     * pauseAudioRecord, resumeAudioRecord and releaseAudio return at once and activateVoice takes
     * its reverse branch; only destroyAudio clears it.
     */
    private boolean isRvsVideoDevice;
    /**
     * Stream whose decoded audio the receive loop plays; 0 means none. activateVoice rebuilds
     * everything only when a different id arrives.
     */
    private int liveStreamId;
    JNISoundTouch soundTouch;
    private final String TAG = "AudioDevice";
    private int _bufferedRecSamples = 0;
    /**
     * Samples written to the AudioTrack but not yet passed by its playback head, as counted by
     * playAudio; recordAudio hands this count back to the native layer.
     */
    private int _bufferedPlaySamples = 0;
    /**
     * Playback head position seen on the last playAudio call, used to measure how far the head
     * moved since then.
     */
    private int _playPosition = 0;
    private AudioRecord audioRecord = null;
    private AudioTrack audioPlay = null;
    /**
     * Sample rate used both for the AudioRecord and for the push audio parameters set in
     * initAudio.
     */
    private int audioRecordSampleRate = 8000;
    /**
     * Push stream carrying recorded audio to the device; 0 means none is open. In reverse mode it
     * holds the caller's id, and the InCall pause leaves it open.
     */
    private int revStreamId = 0;
    /** Changed by the render views on the main thread while the receive loop walks it: a copy on each change. */
    private List<Integer> streamList = new CopyOnWriteArrayList<>();
    /**
     * Volume callbacks per device id; the resume methods pick the one for the current deviceId
     * when no callback is active.
     */
    private Map<String, ZJMediaRenderView.TalkVolumeCallback> talkVolumeCallbackMap = new ConcurrentHashMap<>();
    /**
     * Receiver of recording level updates. The pause methods send it -2 and then drop it.
     */
    private ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback = null;
    private AudioEncTypeEnum audioEncType = AudioEncTypeEnum.G711U;
    private int playSampleRate = 8000;
    private NoiseSuppressor noiseSuppressor = null;
    /**
     * Main-looper handler. Every public pause, resume and release call posts to it, so those calls
     * return before the work is done, and the work runs in posting order.
     */
    private final Handler handler = new MyHandler(Looper.getMainLooper());
    @Keep
    private ByteBuffer _playBuffer = ByteBuffer.allocateDirect(2048);
    @Keep
    private ByteBuffer _recBuffer = ByteBuffer.allocateDirect(320);
    private byte[] _tempBufPlay = new byte[2048];
    private byte[] _tempBufRec = new byte[320];
    /**
     * Paths of the PCM dump files, set only when NativeMedia.VIDEO_AUDIO_RECORD_FLAG is on.
     */
    private String PLAY_AUDIO_PCM_PATH;
    private String REV_AUDIO_PCM_PATH;
    private DataOutputStream playOutStream;
    private DataOutputStream revOutStream;

    /**
     * Adds nothing to Handler; this class only posts Runnables to it.
     */
    private static class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public int getRevStreamId() {
        return this.revStreamId;
    }

    /**
     * Does nothing unless playback is on. isPlayAudio is cleared first so playAudio returns -2
     * from then on; after that, native playback stops and the track is paused and flushed.
     * Clearing the shared buffers resets their positions.
     */
    public void pauseAudioPlay() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ZJLog.i(AudioDevice.this.TAG, "pauseAudioPlay threadName = " + Thread.currentThread().getId());
                if (AudioDevice.this.isPlayAudio) {
                    if (AudioDevice.this.audioPlay != null) {
                        AudioDevice.this.isPlayAudio = false;
                        AudioDevice.this.stopPlay();
                        AudioDevice.this.audioPlay.pause();
                        AudioDevice.this.audioPlay.flush();
                    }
                    ((Buffer) AudioDevice.this._playBuffer).clear();
                    ((Buffer) AudioDevice.this._recBuffer).clear();
                }
            }
        });
    }

    /**
     * Same steps as pauseAudioPlay, but run on the caller's thread and without touching the shared
     * buffers; _activate uses it.
     */
    private void pauseAudioPlayInCall() {
        ZJLog.i(this.TAG, "pauseAudioPlayInCall");
        if (this.isPlayAudio && this.audioPlay != null) {
            this.isPlayAudio = false;
            stopPlay();
            this.audioPlay.pause();
            this.audioPlay.flush();
        }
    }

    /**
     * In reverse mode the caller owns recording, so nothing happens. Otherwise, on the main
     * thread, clearing isRecordAudio stops the send loop from pushing. The volume callback gets -2
     * and is dropped, and native and platform recording stop. The push stream is closed and any
     * sound-changer samples are cleared.
     */
    public void pauseAudioRecord() {
        if (this.isRvsVideoDevice) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ZJLog.i(AudioDevice.this.TAG, "pauseAudioRecord threadName = " + Thread.currentThread().getId());
                AudioDevice.this.isRecordAudio = false;
                if (AudioDevice.this.talkVolumeCallback != null) {
                    AudioDevice.this.talkVolumeCallback.onProgressChange(-2);
                    AudioDevice.this.talkVolumeCallback = null;
                }
                AudioDevice.this.stopRecord();
                if (AudioDevice.this.audioRecord != null) {
                    // AudioRecord.stop throws IllegalStateException on a recorder that was never
                    // initialized; the catch logs it and the remaining steps still run.
                    try {
                        AudioDevice.this.audioRecord.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Closing the push stream also removes the BaseTask callback added in
                // resumeAudioRecord. Resetting the id makes a second pause skip this block.
                if (AudioDevice.this.revStreamId != 0) {
                    ZJViewerSdk.getInstance().getStreamInstance().stopPushAudioStream(AudioDevice.this.revStreamId);
                    NativeInternal.getInstance().removeCallback(AudioDevice.this.revStreamId);
                    AudioDevice.this.revStreamId = 0;
                }
                if (AudioDevice.this.soundTouch != null) {
                    AudioDevice.this.soundTouch.clear();
                }
            }
        });
    }

    /**
     * Works like pauseAudioRecord but keeps revStreamId and its push stream, which belong to the
     * reverse-stream caller. It also runs in reverse mode.
     */
    public void pauseAudioRecordRevStream() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ZJLog.i(AudioDevice.this.TAG, "pauseAudioRecordRevStream threadName = " + Thread.currentThread().getId());
                AudioDevice.this.isRecordAudio = false;
                if (AudioDevice.this.talkVolumeCallback != null) {
                    AudioDevice.this.talkVolumeCallback.onProgressChange(-2);
                    AudioDevice.this.talkVolumeCallback = null;
                }
                AudioDevice.this.stopRecord();
                if (AudioDevice.this.audioRecord != null) {
                    try {
                        AudioDevice.this.audioRecord.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (AudioDevice.this.soundTouch != null) {
                    AudioDevice.this.soundTouch.clear();
                }
            }
        });
    }

    /**
     * Caller-thread variant used by _activate. It closes the push stream only outside reverse mode
     * and leaves the native stream callback registered.
     */
    private void pauseAudioRecordInCall() {
        ZJLog.i(this.TAG, "pauseAudioRecordInCall");
        this.isRecordAudio = false;
        if (this.talkVolumeCallback != null) {
            this.talkVolumeCallback.onProgressChange(-2);
            this.talkVolumeCallback = null;
        }
        stopRecord();
        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.revStreamId != 0 && !this.isRvsVideoDevice) {
            ZJViewerSdk.getInstance().getStreamInstance().stopPushAudioStream(this.revStreamId);
            this.revStreamId = 0;
        }
        JNISoundTouch soundTouch = this.soundTouch;
        if (soundTouch != null) {
            soundTouch.clear();
        }
    }

    /**
     * Clears isWorking at once so both loops stop, even in reverse mode where the rest returns
     * early. The posted part stops the native engine, then releases and nulls the track and
     * recorder so a later activation builds new ones, and closes any push stream.
     */
    public void releaseAudio() {
        isWorking = false;
        if (this.isRvsVideoDevice) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ZJLog.i(AudioDevice.this.TAG, "releaseAudio enter threadName = " + Thread.currentThread().getId());
                    AudioDevice.this.stop();
                    if (AudioDevice.this.audioPlay != null) {
                        AudioDevice.this.audioPlay.release();
                        AudioDevice.this.audioPlay = null;
                    }
                    if (AudioDevice.this.audioRecord != null) {
                        AudioDevice.this.audioRecord.release();
                        AudioDevice.this.audioRecord = null;
                    }
                    if (AudioDevice.this.revStreamId != 0) {
                        ZJViewerSdk.getInstance().getStreamInstance().stopPushAudioStream(AudioDevice.this.revStreamId);
                        NativeInternal.getInstance().removeCallback(AudioDevice.this.revStreamId);
                        AudioDevice.this.revStreamId = 0;
                    }
                    ZJLog.i(AudioDevice.this.TAG, "releaseAudio return threadName = " + Thread.currentThread().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Caller-thread release used by activateVoice and destroyAudio. Unlike releaseAudio it leaves
     * isWorking alone, also releases the noise suppressor, and keeps the native stream callback.
     * An exception is logged and the steps after it are skipped.
     */
    private void releaseAudioInCall() {
        try {
            ZJLog.i(this.TAG, "releaseAudioInCall enter threadName = " + Thread.currentThread().getId());
            stop();
            if (this.audioPlay != null) {
                this.audioPlay.release();
                this.audioPlay = null;
            }
            if (this.audioRecord != null) {
                this.audioRecord.release();
                this.audioRecord = null;
            }
            if (this.noiseSuppressor != null) {
                this.noiseSuppressor.release();
                this.noiseSuppressor = null;
            }
            if (this.revStreamId != 0) {
                ZJViewerSdk.getInstance().getStreamInstance().stopPushAudioStream(this.revStreamId);
                this.revStreamId = 0;
            }
            ZJLog.i(this.TAG, "releaseAudioInCall return threadName = " + Thread.currentThread().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the track and native playback on the main thread, but only when playback is off and
     * a track exists.
     */
    public void resumeAudioPlay() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ZJLog.i(AudioDevice.this.TAG, "resumeAudioPlay audioPlay:" + String.valueOf(AudioDevice.this.audioPlay) + ",isPlayAudio:" + AudioDevice.this.isPlayAudio);
                if (!AudioDevice.this.isPlayAudio && AudioDevice.this.audioPlay != null) {
                    AudioDevice.this.audioPlay.play();
                    AudioDevice.this.isPlayAudio = true;
                    AudioDevice.this.startPlay();
                }
            }
        });
    }

    /**
     * Resets the buffered-sample count because the track was flushed when paused. isPlayAudio is
     * set only if a track exists.
     */
    private void resumeAudioPlayInCall() {
        ZJLog.i(this.TAG, "resumeAudioPlayInCall");
        if (!this.isPlayAudio) {
            this._bufferedPlaySamples = 0;
            AudioTrack audioTrack = this.audioPlay;
            if (audioTrack != null) {
                audioTrack.play();
                this.isPlayAudio = true;
                startPlay();
            }
        }
    }

    /**
     * Ignored in reverse mode. Otherwise, on the main thread, it creates the recorder if needed
     * and starts it, then restores the device's volume callback. Setting isRecordAudio lets the
     * send loop push, and a new push stream is opened whose state goes to the given callback.
     */
    public void resumeAudioRecord(final IMediaStreamStateCallback iMediaStreamStateCallback) {
        if (this.isRvsVideoDevice) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ZJLog.i(AudioDevice.this.TAG, "resumeAudioRecord threadName = " + Thread.currentThread().getId() + "  deviceId = " + AudioDevice.this.deviceId);
                if (AudioDevice.this.audioRecord == null) {
                    AudioDevice.this.createAudioRecord();
                }
                if (AudioDevice.this.audioRecord != null) {
                    AudioDevice.this.audioRecord.startRecording();
                }
                if (AudioDevice.this.talkVolumeCallback == null && !TextUtils.isEmpty(AudioDevice.this.deviceId)) {
                    AudioDevice.this.talkVolumeCallback = AudioDevice.this.talkVolumeCallbackMap.get(AudioDevice.this.deviceId);
                }
                AudioDevice.this.isRecordAudio = true;
                AudioDevice.this.startRecord();
                // Opening the stream and registering its callback happen under the
                // BottomGLRenderer class lock, so code holding that lock never sees the new id
                // without its callback.
                synchronized (BottomGLRenderer.class) {
                    AudioDevice.this.revStreamId = ZJViewerSdk.getInstance().getStreamInstance().startPushStream(AudioDevice.this.deviceId, 0, -1);
                    NativeInternal.getInstance().addCallback(AudioDevice.this.revStreamId, new BaseTask(AudioDevice.this.revStreamId, BaseTask.TASK_TYPE_STREAM, iMediaStreamStateCallback));
                }
            }
        });
    }

    /**
     * Switches to reverse mode. Recording starts as in resumeAudioRecord, but the send loop pushes
     * into the caller's streamId, no push stream is opened and no volume callback is restored.
     */
    public void resumeAudioRecordRevStream(final int streamId) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ZJLog.i(AudioDevice.this.TAG, "resumeAudioRecordRevStream threadName = " + Thread.currentThread().getId() + "  deviceId = " + AudioDevice.this.deviceId);
                if (AudioDevice.this.audioRecord == null) {
                    AudioDevice.this.createAudioRecord();
                }
                if (AudioDevice.this.audioRecord != null) {
                    AudioDevice.this.audioRecord.startRecording();
                }
                AudioDevice.this.isRecordAudio = true;
                AudioDevice.this.isRvsVideoDevice = true;
                AudioDevice.this.startRecord();
                AudioDevice.this.revStreamId = streamId;
            }
        });
    }

    /**
     * Caller-thread variant for _activate. It opens a push stream only outside reverse mode, where
     * revStreamId is not already the caller's.
     */
    private void resumeAudioRecordInCall() {
        ZJLog.i(this.TAG, "resumeAudioRecordInCall");
        if (this.audioRecord == null) {
            createAudioRecord();
        }
        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            audioRecord.startRecording();
        }
        if (this.talkVolumeCallback == null && !TextUtils.isEmpty(this.deviceId)) {
            this.talkVolumeCallback = this.talkVolumeCallbackMap.get(this.deviceId);
        }
        this.isRecordAudio = true;
        startRecord();
        if (!this.isRvsVideoDevice) {
            this.revStreamId = ZJViewerSdk.getInstance().getStreamInstance().startPushStream(this.deviceId, 0, -1);
        }
    }

    /**
     * Stores the callback for the resume methods to pick up. Empty ids and null callbacks are
     * ignored, and a second call for the same id replaces the first.
     */
    public void setTalkVolumeCallback(String deviceId, ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback) {
        if (TextUtils.isEmpty(deviceId) || talkVolumeCallback == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        this.talkVolumeCallbackMap.put(deviceId, talkVolumeCallback);
    }

    /**
     * Sets the active callback directly; the resume methods then keep it instead of looking one
     * up.
     */
    public void setTalkVolumeCallbackToFiled(ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback) {
        this.talkVolumeCallback = talkVolumeCallback;
    }

    /**
     * Only the encoding type is taken from the bean; a null bean changes nothing.
     */
    public void setAudioParam(AudioParamBean audioParamBean) {
        if (audioParamBean == null) {
            return;
        }
        this.audioEncType = audioParamBean.getEncType();
    }

    /**
     * Tears everything down while holding a lock on the interned literal "voice", so any code
     * locking that same literal waits. The flags and the stream list are cleared first.
     * releaseAudioInCall then stops native audio and frees the track, recorder and push stream,
     * native destroy follows, and the loop tasks are removed from the executor pool.
     */
    public void destroyAudio() {
        synchronized ("voice") {
            if (NativeMedia.VIDEO_AUDIO_RECORD_FLAG) {
                try {
                    if (this.playOutStream != null) {
                        this.playOutStream.close();
                        this.playOutStream = null;
                    }
                    if (this.revOutStream != null) {
                        this.revOutStream.close();
                        this.revOutStream = null;
                    }
                } catch (IOException unused) {
                }
            }
            isWorking = false;
            ZJLog.i(this.TAG, "destroyAudio talkVolumeCallbackMap = " + this.talkVolumeCallbackMap.size());
            this.isPlayAudio = false;
            this.isRecordAudio = false;
            this.isRvsVideoDevice = false;
            this.streamList.clear();
            releaseAudioInCall();
            destroy();
            this.talkVolumeCallbackMap.clear();
            ThreadTools.Companion companion = ThreadTools.Companion;
            companion.getInstance().getExecutorPool().remove(this.recvTask);
            companion.getInstance().getExecutorPool().remove(this.sendTask);
        }
    }

    // Little-endian conversion of 16-bit samples to bytes.
    public static byte[] ShortArray2byteArray(short[] samples) {
        // Example: the sample 0x1234 gives the bytes 0x34 then 0x12, and -1 gives 0xFF, 0xFF.
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            short s = samples[i];
            int byteIndex = i * 2;
            bytes[byteIndex] = (byte) (s & 255);
            bytes[byteIndex + 1] = (byte) ((s >>> 8) & 255);
        }
        return bytes;
    }

    // Little-endian conversion of bytes to 16-bit samples.
    public static short[] byteArray2ShortArray(byte[] bytes) {
        // An odd trailing byte is dropped: 5 bytes give 2 samples. Masking the low byte with 255
        // keeps its sign extension out of the high bits.
        int count = bytes.length / 2;
        short[] samples = new short[count];
        for (int i = 0; i < count; i++) {
            int byteIndex = i * 2;
            int low = bytes[byteIndex] & 255;
            samples[i] = (short) (((bytes[byteIndex + 1] & 255) << 8) | low);
        }
        return samples;
    }

    /**
     * Integer.valueOf makes remove take the object overload, because remove(int) would drop by
     * index instead. Ids not in the list are ignored.
     */
    public void removeStreamId(int streamId) {
        try {
            if (this.streamList != null && this.streamList.contains(Integer.valueOf(streamId))) {
                this.streamList.remove(Integer.valueOf(streamId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps ids unique, so adding one twice leaves a single entry and the receive loop visits it
     * once per pass.
     */
    public void addStreamId(int streamId) {
        try {
            if (!this.streamList.contains(Integer.valueOf(streamId))) {
                this.streamList.add(Integer.valueOf(streamId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once per process, through getInstance. Existing non-empty dump files are deleted and
     * recreated so each run starts empty. If file creation or opening fails, for example when the
     * Care directory is absent, the exception is logged and the dump streams stay null.
     */
    private AudioDevice() {
        init();
        if (NativeMedia.VIDEO_AUDIO_RECORD_FLAG) {
            this.PLAY_AUDIO_PCM_PATH = ZJViewerSdkImpl.getInstance().getContext().getFilesDir().getAbsolutePath() + "/Care/audio.pcm";
            this.REV_AUDIO_PCM_PATH = ZJViewerSdkImpl.getInstance().getContext().getFilesDir().getAbsolutePath() + "/Care/revAudio.pcm";
            try {
                new StringBuilder().append("PLAY_AUDIO_PCM_PATH = ").append(this.PLAY_AUDIO_PCM_PATH).append(" REV_AUDIO_PCM_PATH = ").append(this.REV_AUDIO_PCM_PATH);
                File playFile = new File(this.PLAY_AUDIO_PCM_PATH);
                if (playFile.exists() && playFile.length() > 0) {
                    playFile.delete();
                }
                playFile.createNewFile();
                File revFile = new File(this.REV_AUDIO_PCM_PATH);
                if (revFile.exists() && revFile.length() > 0) {
                    revFile.delete();
                }
                revFile.createNewFile();
                this.playOutStream = new DataOutputStream(new FileOutputStream(playFile));
                this.revOutStream = new DataOutputStream(new FileOutputStream(revFile));
            } catch (IOException e) {
                new StringBuilder().append("exception = ").append(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the lock.
     */
    public static AudioDevice getInstance() {
        if (instance == null) {
            synchronized (AudioDevice.class) {
                if (instance == null) {
                    instance = new AudioDevice();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds the audio path, then reapplies the saved play and record flags through the InCall
     * methods, so a stream change keeps the previous on or off states. When isPlayAudio is true,
     * initAudio has already started playback, so resumeAudioPlayInCall finds nothing to do.
     */
    private void _activate() {
        initAudio();
        new StringBuilder().append("isPlayAudio = ").append(this.isPlayAudio).append("   isRecordAudio = ").append(this.isRecordAudio);
        if (this.isPlayAudio) {
            resumeAudioPlayInCall();
        } else {
            pauseAudioPlayInCall();
        }
        if (this.isRecordAudio) {
            resumeAudioRecordInCall();
        } else {
            pauseAudioRecordInCall();
        }
    }

    /**
     * Needs the context set by activateVoice. Without one no recorder is made, and later record
     * calls find audioRecord null.
     */
    private void createAudioRecord() {
        if (this.context != null) {
            int minBufferSize = AudioRecord.getMinBufferSize(this.audioRecordSampleRate, 16, 2);
            ZJLog.i(this.TAG, "createAudioRecord getMinBufferSize: " + minBufferSize);
            int bufferSize = 4096;
            // getMinBufferSize returns -2 or -1 on error, and then 4096 is used. Otherwise the
            // size is rounded up to a multiple of 4096: 640 gives (0+1)*4096 = 4096, 5000 gives
            // 8192, and 8192 stays 8192.
            if (minBufferSize != -2 && minBufferSize != -1) {
                bufferSize = minBufferSize;
                if (minBufferSize % 4096 != 0) {
                    bufferSize = ((minBufferSize / 4096) + 1) * 4096;
                }
            }
            ZJLog.i(this.TAG, "createAudioRecord use minBufSize: " + bufferSize);
            try {
                // Samsung phones get audio source 1 and others get 7. A constructor failure is
                // logged and leaves audioRecord unchanged.
                if (PhoneUtils.getInstance().isSamsung()) {
                    this.audioRecord = new AudioRecord(1, this.audioRecordSampleRate, 16, 2, bufferSize);
                } else {
                    this.audioRecord = new AudioRecord(7, this.audioRecordSampleRate, 16, 2, bufferSize);
                }
            } catch (Exception e) {
                ZJLog.e(this.TAG, "init audio record fail:" + e.getMessage());
                return;
            }
            // A recorder that did not reach state 1 is released and set to null, so callers must
            // check audioRecord for null.
            if (this.audioRecord.getState() != 1) {
                this.audioRecord.release();
                this.audioRecord = null;
                ZJLog.e(this.TAG, "init audio record state = AudioRecord.STATE_INITIALIZED");
            }
        }
    }

    /**
     * Builds the playback track at playSampleRate with the same buffer rounding as
     * createAudioRecord. It uses AudioTrack.Builder on API 23 and later, and the older constructor
     * before that.
     */
    private void createTracker() {
        int minBufferSize = AudioTrack.getMinBufferSize(this.playSampleRate, 4, 2);
        ZJLog.e(this.TAG, "createTracker getMinBufferSize: " + minBufferSize);
        int bufferSize = 4096;
        if (minBufferSize != -2 && minBufferSize != -1) {
            bufferSize = minBufferSize;
            if (minBufferSize % 4096 != 0) {
                bufferSize = ((minBufferSize / 4096) + 1) * 4096;
            }
        }
        ZJLog.i(this.TAG, "createTracker use minBufSize: " + bufferSize);
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                this.audioPlay = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).setLegacyStreamType(3).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(this.playSampleRate).setChannelMask(4).build()).setTransferMode(1).setBufferSizeInBytes(bufferSize).build();
            } else {
                this.audioPlay = new AudioTrack(3, this.playSampleRate, 4, 2, bufferSize, 1);
            }
        } catch (Exception e) {
            ZJLog.e(this.TAG, "init audio play fail:" + e.getMessage());
            return;
        }
        // A track that did not reach state 1 is released and set to null.
        if (this.audioPlay.getState() != 1) {
            this.audioPlay.release();
            this.audioPlay = null;
            ZJLog.e(this.TAG, "init audio play state = AudioTrack.STATE_INITIALIZED");
        }
    }

    /**
     * Recorder, track and volume are set up first, and the push parameters come next. isWorking is
     * set before native start so the loops queued by initThread keep running. initThread sits
     * outside the try, so the loops are queued even when a step above throws.
     */
    private void initAudio() {
        try {
            init();
            ZJLog.i(this.TAG, "initAudio");
            createAudioRecord();
            createTracker();
            initAudioVolume();
            // The encoding comes from the camera info of deviceId, and the rate is
            // audioRecordSampleRate.
            AudioParamBean audioParamBean = new AudioParamBean(AudioEncTypeEnum.valueOfInt(ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId).getCamInfo().getAudioDecAbility()).intValue(), this.audioRecordSampleRate, 1, 16);
            new StringBuilder().append("audioParamBean = ").append(audioParamBean);
            ZJViewerSdk.getInstance().getStreamInstance().setPushAudioParam(audioParamBean);
            isWorking = true;
            start(true, false);
            if (this.isPlayAudio) {
                this.audioPlay.play();
                startPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initThread();
    }

    /**
     * The send loop reads changeSound on every frame, so the sound changer takes effect with the
     * next 320 samples. The soundTouch given here must be non-null.
     */
    public void startChangeSound(JNISoundTouch soundTouch) {
        this.soundTouch = soundTouch;
        this.changeSound = true;
    }

    /**
     * Keeps soundTouch set so the pause methods can still clear its samples.
     */
    public void stopChangeSound() {
        this.changeSound = false;
    }

    /**
     * Removing before executing drops tasks still queued from an earlier activation. The isStart
     * flags make a second copy return at once if an earlier loop is still running.
     */
    private void initThread() {
        ThreadTools.Companion companion = ThreadTools.Companion;
        companion.getInstance().getExecutorPool().remove(this.recvTask);
        companion.getInstance().getExecutorPool().remove(this.sendTask);
        companion.getInstance().getExecutorPool().execute(this.recvTask);
        companion.getInstance().getExecutorPool().execute(this.sendTask);
    }

    /**
     * Lowers the music stream volume to its maximum only when the reported volume is higher; any
     * other volume is left alone.
     */
    private void initAudioVolume() {
        if (this.context != null) {
            AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            int streamVolume = audioManager.getStreamVolume(3);
            ZJLog.i(this.TAG, "vol cur:" + streamVolume + ",max:" + streamMaxVolume);
            if (streamVolume > streamMaxVolume) {
                audioManager.setStreamVolume(3, streamMaxVolume, 0);
            }
        }
    }

    /**
     * Set while the matching loop runs and reset in its finally. A task that starts while its flag
     * is set returns at once.
     */
    private boolean isStartRecvTask = false;
    private boolean isStartSendTask = false;
    private Runnable recvTask = new Runnable() {
        @Override
        public void run() {
            new StringBuilder().append("isStartRecvTask = ").append(AudioDevice.this.isStartRecvTask);
            if (!AudioDevice.this.isStartRecvTask) {
                AudioDevice.this.startRecvTask();
            }
        }
    };
    private Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            new StringBuilder().append("isStartSendTask = ").append(AudioDevice.this.isStartSendTask);
            if (!AudioDevice.this.isStartSendTask) {
                AudioDevice.this.startSendTask();
            }
        }
    };

    /**
     * Loops while isWorking. Each pass pulls one audio frame from every listed stream except the
     * live one, then asks for the live stream's decoded samples. A positive count while playing is
     * optionally dumped as little-endian bytes, handed to putPlayData2 and reported to the render
     * view. Any exception ends the loop.
     */
    private void startRecvTask() {
        this.isStartRecvTask = true;
        short[] samples = new short[2048];
        byte[] audioBuf = new byte[2048];
        int[] bufLenArray = new int[3];
        try {
            while (isWorking) {
                if (Thread.currentThread().isInterrupted()) {
                    ZJLog.e(this.TAG, "--------------------------");
                    break;
                }
                for (Integer streamId : this.streamList) {
                    int intValue = streamId;
                    if (!isWorking) {
                        break;
                    }
                    if (this.liveStreamId != intValue) {
                        ZJViewerSdk.getInstance().getStreamInstance().getAudioFrame(intValue, audioBuf, bufLenArray);
                    }
                }
                // The returned count is treated as a number of 16-bit samples, so the dump writes
                // count*2 bytes: 160 samples give 320 bytes.
                if (this.liveStreamId != 0 && isWorking) {
                    int audioDecodedFrame = ZJViewerSdk.getInstance().getStreamInstance().getAudioDecodedFrame(this.liveStreamId, samples);
                    if (audioDecodedFrame > 0 && this.isPlayAudio) {
                        if (NativeMedia.VIDEO_AUDIO_RECORD_FLAG && this.playOutStream != null) {
                            this.playOutStream.write(ShortArray2byteArray(samples), 0, audioDecodedFrame * 2);
                        }
                        putPlayData2(samples, audioDecodedFrame);
                        ZJMediaRenderView.setAudeoRate(audioDecodedFrame);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.i(this.TAG, e.toString());
        } finally {
            this.isStartRecvTask = false;
            ZJLog.i(this.TAG, "stop buffer thread");
        }
        this.isStartRecvTask = false;
    }

    /**
     * While recording, each pass reads 320 samples and pushes them, and continue skips the sleep.
     * When not recording, each pass sleeps 500 ms. A short read pushes nothing.
     */
    private void startSendTask() {
        this.isStartSendTask = true;
        try {
            short[] samples = new short[320];
            while (isWorking && !Thread.currentThread().isInterrupted()) {
                if (this.isRecordAudio) {
                    int readCount = getAecData2(samples, 320);
                    if (readCount == 320) {
                        short[] outSamples;
                        // With the sound changer on, the 320 samples go through soundTouch and
                        // whatever it returns is pushed instead.
                        if (this.changeSound) {
                            this.soundTouch.putSamples(samples, 320);
                            outSamples = this.soundTouch.receiveSamples();
                        } else {
                            outSamples = samples;
                        }
                        ZJViewerSdk.getInstance().getStreamInstance().writePushAudioFrame(outSamples, 320, NativeMedia.AudioVol);
                        // Each squared sample fits in an int (32768*32768 = 2^30), and the sum is
                        // kept in a long.
                        long energy = 0;
                        for (int i = 0; i < outSamples.length; i++) {
                            short s = outSamples[i];
                            energy += s * s;
                            if (NativeMedia.VIDEO_AUDIO_RECORD_FLAG) {
                                this.revOutStream.write(s & 255);
                                this.revOutStream.write((s >>> 8) & 255);
                            }
                        }
                        // Level in decibels of the mean power. If every sample is 100, energy is
                        // 320*10000, the mean is 10000 and the level is 40. Silence gives
                        // log10(0), negative infinity, which casts to Integer.MIN_VALUE, so
                        // nothing is posted.
                        final int soundProgress = (int) (Math.log10((double) energy / readCount) * 10.0d);
                        new StringBuilder().append("startSendTask =").append(this.talkVolumeCallback != null).append("  soundProgress:").append(soundProgress);
                        if (soundProgress >= 0 && this.talkVolumeCallback != null) {
                            // The callback runs on the main thread and is checked again there,
                            // because a pause may have dropped it since the post.
                            this.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (AudioDevice.this.talkVolumeCallback != null) {
                                        AudioDevice.this.talkVolumeCallback.onProgressChange(soundProgress);
                                    }
                                }
                            });
                        }
                    }
                    continue;
                }
                Thread.sleep(500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.e(this.TAG, "audio send thread error:" + e.getMessage());
        } finally {
            this.isStartSendTask = false;
            ZJLog.i(this.TAG, "stop send thread");
        }
        this.isStartSendTask = false;
    }

    /**
     * Native engine calls. init runs in the constructor and in initAudio, start runs after
     * isWorking is set, stop runs in the release paths, and destroy runs last in destroyAudio.
     */
    private native int destroy();

    private native int getAecData(byte[] data, int length);

    private native int getAecData2(short[] samples, int count);

    private native int init();

    private native int putPlayData(byte[] data, int length);

    private native int putPlayData2(short[] samples, int count);

    private native int start(boolean z, boolean z2);

    private native int startPlay();

    private native int startRecord();

    private native int stop();

    private native int stopPlay();

    private native int stopRecord();

    // Invoked by the native audio layer to play the bytes placed in _playBuffer.
    @Keep
    private int playAudio(int sizeInBytes) {
        // Returns -2 when playback is off and -1 on a short write. Otherwise it returns the
        // buffered sample count when not recording, or 0 when recording. An exception returns
        // whatever delay was computed so far.
        int delay = 0;
        try {
            if (!this.isPlayAudio) {
                return -2;
            }
            // After the rewind below the position is 0, so remaining is the full 2048 and get
            // copies the whole buffer; only sizeInBytes of it go to the track.
            if (this._playBuffer.remaining() < this._tempBufPlay.length) {
                ((Buffer) this._playBuffer).clear();
            }
            this._playBuffer.get(this._tempBufPlay);
            int written = this.audioPlay.write(this._tempBufPlay, 0, sizeInBytes);
            ((Buffer) this._playBuffer).rewind();
            // Counted in 16-bit samples. Writing 640 bytes adds 320, and if the head moved from
            // 1000 to 1160, 160 are subtracted, leaving 160 more buffered than before. A head
            // below the last position resets the base to 0, so the whole head value counts as
            // played.
            this._bufferedPlaySamples += written >> 1;
            int playbackHeadPosition = this.audioPlay.getPlaybackHeadPosition();
            if (playbackHeadPosition < this._playPosition) {
                this._playPosition = 0;
            }
            this._bufferedPlaySamples -= playbackHeadPosition - this._playPosition;
            int bufferedSamples = this._bufferedPlaySamples;
            this._playPosition = playbackHeadPosition;
            if (!this.isRecordAudio) {
                delay = bufferedSamples;
            }
            if (written != sizeInBytes) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delay;
    }

    // Invoked by the native audio layer to fill _recBuffer with recorded bytes.
    @Keep
    private int recordAudio(int sizeInBytes) {
        // Returns -2 when not recording and -1 on a short read. Otherwise it returns the play-side
        // buffered sample count kept by playAudio.
        try {
            if (!this.isRecordAudio) {
                return -2;
            }
            ((Buffer) this._recBuffer).rewind();
            int read = this.audioRecord.read(this._tempBufRec, 0, sizeInBytes);
            this._recBuffer.put(this._tempBufRec);
            if (read != sizeInBytes) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this._bufferedPlaySamples;
    }

    /**
     * Stores the context on every call. Outside reverse mode, a new streamId releases any earlier
     * audio setup and rebuilds it through _activate; the same id does nothing more.
     */
    public void activateVoice(Context context, String deviceId, int streamId) {
        this.context = context;
        // In reverse-stream mode only a changed stream id re-activates; the old recorder and track
        // are released first, but the push stream, which the caller opened, is kept.
        if (this.isRvsVideoDevice) {
            if (this.liveStreamId != streamId) {
                if (this.audioPlay != null) {
                    this.audioPlay.release();
                    this.audioPlay = null;
                }
                if (this.audioRecord != null) {
                    this.audioRecord.release();
                    this.audioRecord = null;
                }
                this.deviceId = deviceId;
                this.liveStreamId = streamId;
                _activate();
                return;
            }
            return;
        }
        ZJLog.i(this.TAG, "activateVoice liveStreamId:" + this.liveStreamId + ",streamId:" + streamId + ",deviceId:" + deviceId);
        if (this.liveStreamId != streamId) {
            // The release is skipped on the first activation, while liveStreamId is still 0.
            if (this.liveStreamId != 0) {
                releaseAudioInCall();
            }
            this.deviceId = deviceId;
            this.liveStreamId = streamId;
            _activate();
        }
    }
}
