/*
 * Backs a screen for choosing and managing alert tones on a camera. It builds the selectable tone
 * list, records, converts and plays custom tones, pushes tones to the device and writes the chosen
 * sound into the motion-alarm policy. Recording, PCM-to-WAV conversion and upload all go through
 * the AudioEngine singleton, which is set up again before each use with this object's context,
 * volume and device id. Conversion and device loading run on the internal thread pool, and their
 * results come back through PlayHandler or the SDK callbacks. A custom tone usually goes through
 * recordAudio, then finishRecording or stopRecording, then startRecording to convert and prepare
 * playback, then replaceDeviceSound to push it. The MediaPlayer, the newest load task and the last
 * push request live in fields shared by these paths.
 */
package com.torrelia.prompttone.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.IMotionAlarmPolicy;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.config.RingFileBn;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.AudioEncTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.bean.DialogContentBean;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.torrelia.framwork.manager.DeviceSoundManager;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.utiles.PromptDialog;
import com.torrelia.framwork.utiles.AudioEngine;
import com.torrelia.prompttone.R;
import com.torrelia.prompttone.bean.PromptToneBean;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import ui.listener.ConfirmCallback;
import ui.listener.CommandListener;
import ui.listener.DialogCallback;
import ui.listener.PlayerListener;

import callback.SettingClickListener;
import callback.PlaybackCallback;

import audio.AudioSessionManager;

import model.PromptToneItem;

public class PromptToneViewModel {

    public static final int MAX_SEGMENTS = 200;
    private Context context;
    private int mode = 1;
    private MediaPlayer mediaPlayer;//播放器
    private PcmConvertTask convertTask;
    private SettingClickListener selectListener;
    private volatile boolean recording;//录音中
    private AudioRecord audioRecord;//录音辅助类
    private int recordBufferSize;//录音数据大小
    //采样频率 8KHZ
    private static int SAMPLE_RATE = 8000;
    //单通道
    private static int CHANNEL_COUNT = 2;
    private static int BYTES_PER_SAMPLE = 2; // 采样位数
    public String audioDir;
    public String playDir;
    public String sendAudioDir;
    /**
     * Duration labels of recorded segments, used as a stack: addSegment pushes, removeLastSegment
     * pops and getLastSegmentDuration peeks.
     */
    private List<String> segments = new ArrayList<>();
    /**
     * Runs PcmConvertTask and SoundLoadTask; built in init.
     */
    public ThreadPoolExecutor executor;//线程池
    private PlayerListener playerListener;//提示音回调
    private AudioSessionManager soundHelper;
    private float volume;//当前音量大小
    /**
     * Set true by startRecording and back to false at the end of PcmConvertTask.run, after the
     * playback message is sent.
     */
    private boolean converting = false;
    /**
     * Only the String constructor sets this; it is passed to AudioEngine.setup on every engine
     * call.
     */
    private String deviceUid;
    private Handler progressHandler;
    /**
     * The last device push request, kept so cancelRequest and cancelAllRequests can cancel it.
     */
    private ITask soundRequest;
    /**
     * The newest load task; cancelPendingLoad removes it from the executor queue if it has not
     * started yet.
     */
    private SoundLoadTask loadTask;
    // 云端铃音列表剩余重试次数
    private int cloudRetryCount = 3;
    // 设备铃音列表已重试次数
    private int retryCount = 0;

    private PlaybackCallback playbackCallback;
    private List<String> existingNames;

    /**
     * Leaves deviceUid null, so engine calls get a null device id. Like the other constructor, it
     * must run on a thread with a Looper, because init builds PlayHandler with the no-argument
     * Handler constructor.
     */
    public PromptToneViewModel(Context context, float volume){
        this.context = context;
        this.volume = volume;
        init(context);
    }

    /**
     * Leaves volume at 0.0f, and that value is what AudioEngine.setup and stopRecord receive.
     */
    public PromptToneViewModel(Context context, String deviceUid){
        this.context = context;
        this.deviceUid = deviceUid;
        init(context);
    }
    /**
     * Builds the adapter rows in a fixed order: a default row keyed "default", a header, the three
     * built-in rows keyed a1, b1 and c1 (c1 flagged last), then the custom section from
     * addSoundItems. The current device sound is read once and set to null as soon as a row claims
     * it, so at most one built-in row is selected and any leftover name is matched against the
     * recordings.
     */
    public ArrayList<PromptToneItem> buildSoundList(String cid) {
        String soundName = DeviceSoundManager.getInstance(context, cid).getSoundName(cid, 100000);
        ArrayList<PromptToneItem> data = new ArrayList<>();
        //添加默认铃音
        PromptToneItem defaultItem = new PromptToneItem();
        defaultItem.setHeader(false);
        defaultItem.setName("");
        defaultItem.setSoundKey("default");
        // An empty device sound means the default is in use; setting it to null keeps every later
        // row unselected.
        if (TextUtils.isEmpty(soundName)) {
            defaultItem.setSelected(true);
            soundName = null;
        }
        data.add(defaultItem);
        //添加妙妙铃音
        PromptToneItem rmdItem = new PromptToneItem();
        rmdItem.setHeader(true);
        rmdItem.setName(context.getResources().getString(R.string.alarm_settings_rmd));
        data.add(rmdItem);//添加妙妙铃音
        String[] names = new String[]{BaseApplication.getInstance().getResources().getString(R.string.alarm_sound), BaseApplication.getInstance().getResources().getString(R.string.alarm_siren),
                BaseApplication.getInstance().getResources().getString(R.string.alarm_caveat)};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            PromptToneItem item = createSoundItem(false, name, "");
            // The loop's first pass is names[0], so "a1" selects the first built-in row and is
            // then cleared, while "b1" and "c1" match by comparing the row name with names[1] and
            // names[2]. Example: a stored "c1" passes rows one and two untouched and selects the
            // third.
            if (TextUtils.equals(soundName, "a1")) {
                item.setSelected(true);
                soundName = null;
            } else {
                if (!TextUtils.isEmpty(soundName)){
                    if (soundName.equals("b1") && name.equals(names[1])) {
                        item.setSelected(true);
                        soundName = null;
                    } else if (soundName.equals("c1") && name.equals(names[2])) {
                        item.setSelected(true);
                        soundName = null;
                    }
                }

            }
            // Keys follow the same name-to-position mapping used for selection above.
            if (name.equals(names[0])) {
                item.setSoundKey("a1");
            } else if (name.equals(names[1])) {
                item.setSoundKey("b1");
            } else if (name.equals(names[2])) {
                item.setSoundKey("c1");
                item.setLast(true);
            }
            item.setBuiltIn(true);
            data.add(item);
        }
        ZJLog.d("PromptToneViewModel12", "soundName:" + soundName);
        //添加自定义音乐
        addSoundItems(data, soundName);
        return data;
    }

    /**
     * 生成uuid
     */
    public String generateUuid() {
        // Returns the random UUID in its standard hyphenated text form.
        UUID uuid = UUID.randomUUID();
        String uuidText = uuid.toString();
        new StringBuilder().append("----->UUID").append(uuid);
        return uuidText;
    }

    /**
     * pcm转wav
     */
    @NonNull
    public String convertPcmToWav(String path, String playDir, String fileName) {
        // Creates the output directory first so the WAV write has a target.
        File fileDir = new File(playDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        AudioEngine engine = AudioEngine.getInstance();
        // Example: playDir "/x/play" and fileName "abc" give "/x/play/abc.wav". The path is built
        // here and returned without checking the engine's result.
        String wavPath = playDir + "/" + fileName + ".wav";
        engine.setup(context,volume, deviceUid).pcmToWav(path, wavPath);
        return wavPath;
    }

    /**
     * 显示妙妙铃音名字
     */
    public void renameItem(Activity activity, PromptToneItem item) {
        // A null item shows an empty name. Passing a null bean leaves the existingNames field as
        // the last renameBean call set it, so that list's conflict check still applies.
        showRenameDialog(activity, item == null ? "" : item.getFileName(), null);
    }

    public String getLastSegmentDuration() {
        // Peeks without removing; with no segments it returns a fixed zero label.
        if (segments.size() > 0) {
            return segments.get(segments.size() - 1);
        }
        return "00.00s";
    }

    public void cancelPendingLoad() {
        // Acts only when a push request exists and the executor has been given at least one task.
        // ThreadPoolExecutor.remove only succeeds for a task still waiting in the queue, so a load
        // that is already running goes on.
        if (soundRequest != null && executor.getTaskCount() > 0) {
            executor.remove(loadTask);
            loadTask = null;
        }
    }

    /**
     * 录音完自定义命名
     */
    public void renameBean(Activity activity, PromptToneBean bean, List<String> existingNames) {
        // Stored for the dialog's confirm handler, which rejects a name already in this list.
        this.existingNames = existingNames;
        showRenameDialog(activity, bean == null ? "" : bean.getFileName(), bean);
    }

    /**
     * Type -1 rewrites the buzzer sound in every event of the motion-alarm policy; any other value
     * is taken as an event id, and only that event's buzzer outputs change. The SDK result
     * callbacks are empty, so the caller is not told whether the write succeeded.
     */
    public void applyAlarmPolicy(final String cid, String resName, int type) {
        AlarmPolicyBean alarmPolicyBean = null;
        if (type != -1) {
            alarmPolicyBean = updateEventBuzzerSound(cid, resName, type);
        } else {
            alarmPolicyBean = buildBuzzerPolicy(cid, resName);
        }
        ZJViewerSdk.getInstance().newPolicyInstance(cid)
                .setAlarmPolicy(alarmPolicyBean, new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                });

    }

    /**
     * Deletes the sound now on the device, and every other non-empty name in existingNames, before
     * loading the new one. The load starts whether or not the first delete succeeds. The extra
     * deletes run without waiting for their results, so they may still be in flight when the push
     * begins. Each load gets its own SoundLoadTask instance.
     */
    public void replaceDeviceSound(CommandListener listener, String cid, String item, String resName, List<String> existingNames) {
        if (loadTask == null) {
            loadTask = new SoundLoadTask();
        }
        // Name of the sound now on the device; when it is empty nothing is deleted and the load
        // starts at once.
        String soundName = DeviceSoundManager.getInstance(context, cid).getCurrentSoundName(cid);
        if (!TextUtils.isEmpty(soundName)) {
            IZJViewerDevice deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(cid);
            deviceInstance.deleteSound(soundName, new IResultCallback() {
                @Override
                public void onSuccess() {
                    ZJLog.i("PromptTone", "deleteSoundName = " + soundName);
                    if (existingNames != null) {
                        for (String name : existingNames) {
                            if (!TextUtils.isEmpty(name)) {
                                // Skips the name that was just deleted above.
                                if (!name.equals(soundName)) {
                                    deviceInstance.deleteSound(name, new IResultCallback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(int errorCode) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                    startLoadTask(listener, cid, item, resName);
                }

                @Override
                public void onError(int errorCode) {
                    ZJLog.e("PromptTone", "删除设备提示音失败" + errorCode + "   soundName1 = " + soundName);
                    startLoadTask(listener, cid, item, resName);
                }
            });
        } else {
            startLoadTask(listener, cid, item, resName);
        }
    }

    /**
     * A fresh loadTask is made here for each load.
     */
    private void startLoadTask(CommandListener listener, String cid, String item, String resName) {
        // Replaces the field so that cancelPendingLoad targets this newest task.
        loadTask = new SoundLoadTask();
        loadTask.setup(this, listener, cid, item, resName);
        executor.execute(loadTask);
    }

    /**
     * 显示铃音对话框
     */
    public void showRenameDialog(Activity activity, String fileName, PromptToneBean bean) {
        PromptDialog dialog = new PromptDialog(activity);
        DialogContentBean contentBean = new DialogContentBean();
        contentBean.setTitle(context.getResources().getString(R.string.setting_device_name));
        contentBean.setRightBtnText(context.getResources().getString(R.string.camera_tips_confirm));
        // The confirm button starts grey and switches to the theme colour below only when an
        // existing name is shown.
        contentBean.setRightBtnTextColor(ContextCompat.getColor(context, R.color.color_999999));
        contentBean.setLeftBtnTextColor(ContextCompat.getColor(context, R.color.theme_color));
        contentBean.setLeftBtnText(context.getResources().getString(R.string.cancel_btn));
        contentBean.setEditTextHint(context.getResources().getString(R.string.please_input_alarm));
        contentBean.setRenameEditVisible(true);
        // Shows the name without its extension, so "door.wav" becomes "door". A name with no dot
        // is shown as empty, because baseName stays "".
        if (fileName != null) {
            String baseName = "";
            if (!TextUtils.isEmpty(fileName)) {
                if (fileName.contains(".")) {
                    baseName = fileName.substring(0, fileName.lastIndexOf("."));
                }
            }
            contentBean.setFileName(baseName);
            contentBean.setClearVisisble(true);
            if (!TextUtils.isEmpty(fileName)) {
                contentBean.setRightBtnTextColor(ContextCompat.getColor(context, R.color.theme_color));
            }
        }
        // The dialog stays open on an empty entry, a name conflict or a duplicate stored file;
        // only a successful confirm dismisses it.
        dialog.show(context, contentBean, new DialogCallback() {

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String enteredName) {
                if (TextUtils.isEmpty(enteredName)) {
                    return;
                }
                // The comparison uses the name as typed, before the extension is added back.
                if (existingNames != null && existingNames.contains(enteredName)) {
                    ToastUtils.showCenter(R.string.current_name_conflict);
                } else {
                    // Reattaches the original extension: typing "front" for "door.wav" yields
                    // "front.wav".
                    if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                        enteredName = enteredName + fileName.substring(fileName.lastIndexOf("."));
                    }
                    // Loads every stored tone, across all accounts, and tests the new name against
                    // them; the match relies on how PromptToneBean defines equality.
                    List<PromptToneBean> collects = LitePal.findAll(PromptToneBean.class);
                    PromptToneBean promptToneBean = new PromptToneBean();
                    promptToneBean.setFileName(enteredName);
                    if (collects.contains(promptToneBean)) {
                        ToastUtils.showLongBottom(BaseApplication.getInstance().getString(R.string.alarm_exiest_reenter));
                        return;
                    }
                    // Only one listener gets the new name, and playerListener takes priority.
                    if (playerListener != null) {
                        playerListener.renameConfirm(enteredName);
                    } else if (playbackCallback != null) {
                        playbackCallback.renameConfirm(enteredName);
                    }
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * pcm转wav后准备播放
     */
    public void startRecording(String fileName, boolean autoPlay) {
        // Converts an existing recording, audioDir/fileName.pcm, to playDir/fileName.wav on the
        // executor and prepares the player. autoPlay travels on to startPlayback as needBack.
        converting = true;
        convertTask = new PcmConvertTask(audioDir, playDir, fileName, autoPlay);
        executor.execute(convertTask);
    }


    /**
     * Starts the prepared player if one exists; after a failed prepare mediaPlayer is null and
     * this does nothing. With needBack true, progress reports start every 100 ms through
     * progressRunnable, on a new Handler bound to the calling thread's Looper.
     */
    public void startPlayback(boolean needBack) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (needBack) {
                progressHandler = new Handler();
                progressHandler.postDelayed(progressRunnable, 100);
            }
        }
    }

    /**
     * pcm录制
     */
    public void recordAudio(String fileName, ConfirmCallback confirmCallback) {
        // Rebinds the singleton engine to this object's context, volume and device id. The
        // recording goes to audioDir under fileName plus .pcm, the same path startRecording later
        // reads.
        AudioEngine engine = AudioEngine.getInstance().setup(context,volume,deviceUid);
        engine.setPlayerListener(playerListener);
        engine.initRecorder();
        engine.startRecord(audioDir, fileName.concat(".pcm"), confirmCallback);
    }

    public void stopPlayback() {
        // Only a playing player is stopped, and it is not released; a stopped MediaPlayer must be
        // prepared again before start.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    /**
     * 完成录音
     */
    public void finishRecording() {
        // Ends the recording through the engine; stopRecording also stops playback and passes the
        // volume.
        AudioEngine.getInstance().setup(context,volume,deviceUid).finishRecord();
    }

    public void stopRecording() {
        // Playback is stopped first. Any exception from either step is logged and not rethrown.
        try {
            stopPlayback();
            AudioEngine.getInstance().setup(context,volume,deviceUid).stopRecord(volume);
        } catch (Exception e) {
            ZJLog.d("PromptToneViewModel", "stopRecord error");
        }
    }

    public void cancelRequest() {
        // Cancels only the last push request; load tasks on the executor are left alone.
        if (soundRequest != null) {
            soundRequest.cancelRequest();
        }
    }

    public void cancelAllRequests() {
        if (soundRequest != null) {
            soundRequest.cancelRequest();
        }
        executor.remove(null);
    }

    /**
     * Stops any current playback before the field is replaced, because the old player would
     * otherwise keep playing with no reference left to it. The old player is then released.
     */
    public void playResource(int resId) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // This player gets no completion listener, so finishing it never triggers uploadRecording.
        mediaPlayer = MediaPlayer.create(context, resId);
        mediaPlayer.start();
    }

    public void removeLastSegment() {
        // Drops the newest segment label; does nothing on an empty list.
        if (segments.size() > 0) {
            segments.remove(segments.size() - 1);
        }
    }

    public void deleteSoundFile(File currentFile, PromptToneBean fileItem) {
        // The database rows are removed by uuid even when the file is already gone.
        if (currentFile.exists()) {
            currentFile.delete();
        }
        LitePal.deleteAll(PromptToneBean.class, "uuid = ?", fileItem.getUuid());
    }

    public void deleteCloudSound(String cid, PromptToneBean bean, IResultCallback callback) {
        ArrayList<RingFileBn> fileBns = new ArrayList<>();
        RingFileBn ringFileBn = new RingFileBn();
        // The cloud copy is addressed by the bean's uuid and the device copy by its file name.
        ringFileBn.setSoundFileId(bean.getUuid());
        fileBns.add(ringFileBn);
        // The device delete runs only after the cloud delete succeeds. callback.onSuccess fires
        // only when both succeed, and the error code of the first failing step is passed on.
        ZJViewerSdk.getInstance().newSoundInstance(cid).delCloudSoundFile(fileBns, new IResultCallback() {
            @Override
            public void onSuccess() {
                IZJViewerDevice deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(cid);
                deviceInstance.deleteSound(bean.getFileName(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode) {
                        callback.onError(errorCode);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * Prepares a local file without starting it; the path is made absolute.
     */
    public void preparePlayback(String path) {
        preparePlayer(path, false);
    }

    /**
     * 播放器准备
     */
    public void prepareAndPlay(String path, boolean isStream) {
        // Also only prepares, and a stream URL is used unchanged. prepare is synchronous, so for a
        // stream the calling thread blocks until it is ready.
        preparePlayer(path, isStream);
    }

    /**
     * Zero when no player exists.
     */
    private long getPlaybackPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Runs on the Looper of the thread that built this view model. A what of 1001 carries the
     * Boolean needBack from PcmConvertTask, and other messages are ignored.
     */
    private class PlayHandler extends Handler {
        private PromptToneViewModel owner;

        public PlayHandler(PromptToneViewModel owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                boolean needBack = (boolean) msg.obj;
                owner.startPlayback(needBack);
            }
        }
    }

    /**
     * addSoundItems uses this to show a tip when the device sound matches no row.
     */
    public void setDialogListener(SettingClickListener listener) {
        this.selectListener = listener;
    }

    public void setVideoListener(PlaybackCallback playbackCallback) {
        this.playbackCallback = playbackCallback;
    }

    /**
     * Receives rename results, play completion and the 100 ms progress reports; for renames it
     * takes priority over playbackCallback.
     */
    public void setPlaybackListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Pushes a duration label onto the segment stack.
     */
    public void addSegment(String duration) {
        segments.add(duration);
    }

    public void uploadRecording() {
        // Hands the send and play directories to the engine. It runs after every completed
        // playback of a player made by preparePlayer.
        AudioEngine.getInstance().setup(context,volume,deviceUid).processRecording(sendAudioDir, playDir);
    }

    /**
     * Each call releases the previous MediaPlayer and makes a new one. Stream paths are used
     * as given. Local paths are made absolute. A failed prepare is printed, and mediaPlayer
     * is released and set to null.
     */
    private void preparePlayer(String path, boolean isStream) {
        // Releasing first keeps at most one player held by this object.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        String realPath = isStream ? path : new File(path).getAbsolutePath();
        try {
            mediaPlayer.setDataSource(realPath);
            mediaPlayer.prepare();
            // The completion listener is attached only after a successful prepare.
            mediaPlayer.setOnCompletionListener(player -> onPlayCompleted(player));
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Notifies both listeners, not just one, then starts processing the recording.
     */
    private void onPlayCompleted(MediaPlayer player) {
        // 播放完成后回调并处理录音文件
        if (playbackCallback != null) {
            playbackCallback.videoPlayCompleted();
        }
        if (playerListener != null) {
            playerListener.videoPlayCompleted();
        }
        uploadRecording();
    }

    /**
     * 播放中每100ms回报一次进度
     */
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once the player is gone or no longer playing, which ends
            // the loop with no explicit removal.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                playerListener.onPlayProgress(currentPosition, mediaPlayer.getDuration());
                Log.e("playrunnable","playrunnable  == "+(currentPosition/100f)+"   getDuration = "+mediaPlayer.getDuration() +"   kkkkk = "+(1000 - currentPosition%1000));
                progressHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Called from both constructors; sets up the Care/audio working directories through PathUtils,
     * the pool and PlayHandler.
     */
    private void init(Context context) {
        soundHelper = AudioSessionManager.getInstance(context);
        audioDir = PathUtils.getDirPath(context, "Care/audio/");
        playDir = PathUtils.getDirPath(context, "Care/audio/play/");
        sendAudioDir = PathUtils.getDirPath(context, "Care/audio/sendAudio/");
        // With an unbounded LinkedBlockingQueue, a ThreadPoolExecutor adds threads only up to the
        // core size, so five is the real limit. AbortPolicy rejects only after shutdown.
        executor = new ThreadPoolExecutor(5, 6, 10L, TimeUnit.SECONDS
                , new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
        // Lets even core threads end after ten idle seconds.
        executor.allowCoreThreadTimeOut(true);
        // Bound to the constructing thread's Looper. Cloud retries, playback starts and the a1
        // completion are posted here.
        playHandler = new PlayHandler(this);
    }

    private PlayHandler playHandler;

    /**
     * Returns the first request's task. Each retry calls this method again, and the new task it
     * creates is not returned to the caller.
     */
    public ITask getCloudSoundList(String cid, IGetSoundListCallback callback) {
        ITask task = ZJViewerSdk.getInstance().newSoundInstance(cid).getCloudSoundList(new IGetSoundListCallback() {
            private void retrySoundList(String cid, IGetSoundListCallback callback, int error) {
                // The shared cloudRetryCount is checked before it is decremented. Starting from 3,
                // a list that keeps failing is retried four times (at 3, 2, 1 and 0), and the
                // fifth failure reaches onError. Nothing resets it, so later calls on this
                // instance start with whatever is left.
                if (cloudRetryCount >= 0) {
                    getCloudSoundList(cid, callback);
                } else {
                    callback.onError(error);
                }
                cloudRetryCount--;
            }

            @Override
            public void onGetSoundList(int totalCount, int count, List<RingFileBn> list) {
                callback.onGetSoundList(totalCount, count, list);
            }

            @Override
            public void onError(int error) {
                // Each failure waits one second on playHandler before deciding whether to retry.
                playHandler.postDelayed(() -> retrySoundList(cid, callback, error), 1000);
            }
        });
        return task;
    }

    /**
     * Holds the arguments of one startRecording call. It converts the file, prepares the player on
     * the pool thread, then asks PlayHandler to start it.
     */
    class PcmConvertTask implements Runnable {
        private String rootDir;
        private String playDir;
        private String fileName;
        private boolean autoPlay;

        public PcmConvertTask(String rootDir, String playDir, String fileName, boolean autoPlay) {
            this.rootDir = rootDir;
            this.playDir = playDir;
            this.fileName = fileName;
            this.autoPlay = autoPlay;
        }

        @Override
        public void run() {
            // The source path is rootDir + "/" + fileName + ".pcm", the same file recordAudio
            // wrote.
            String wavPath = convertPcmToWav(rootDir.concat("/" + fileName.concat(".pcm")), playDir, fileName);
            preparePlayback(wavPath);
            // Playback starts on the handler thread, not here; msg.obj holds the autoPlay flag,
            // which is read there as needBack.
            Message message = new Message();
            message.what = 1001;
            message.obj = autoPlay;
            playHandler.sendMessage(message);
            converting = false;
        }
    }

    /**
     * Device list failures are retried at once, with no delay.
     */
    public ITask getDeviceSoundList(String cid, IGetSoundListCallback callback) {
        IZJViewerDevice deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(cid);
        ITask task = deviceInstance.getSoundList(new IGetSoundListCallback() {
            @Override
            public void onGetSoundList(int total, int offset, List<RingFileBn> list) {
                callback.onGetSoundList(total, offset, list);
            }

            @Override
            public void onError(int errorCode) {
                // retryCount counts up from 0, and the check lets 0 through 3 pass, so four
                // retries run. The fifth failure resets the counter to 0 and reports the error, so
                // the next call starts fresh.
                if (retryCount <= 3) {
                    retryCount++;
                    getDeviceSoundList(cid, callback);
                } else {
                    retryCount = 0;
                    callback.onError(errorCode);
                }
            }
        });
        return task;
    }

    /**
     * Never returns null: a missing motion-alarm policy is replaced by a new default from the
     * policy factory.
     */
    @NonNull
    private AlarmPolicyBean buildBuzzerPolicy(String cid, String ringName) {
        AlarmPolicyBean alarmPolicy = null;
        List<AlarmPolicyBean> alarmPolicyInfo = ZJViewerSdk.getInstance().newPolicyInstance(cid).getAlarmPolicyInfo();
        if (alarmPolicyInfo != null && alarmPolicyInfo.size() > 0) {
            for (AlarmPolicyBean alarmPolicyBean : alarmPolicyInfo) {
                if (alarmPolicyBean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    alarmPolicy = alarmPolicyBean;
                    break;
                }
            }
        }
        if (alarmPolicy == null) {
            IMotionAlarmPolicy motionAlarmPolicy = ZJViewerSdk.getInstance().getPolicyFactoryInstance()
                    .createMotionAlarmPolicy(cid, new IMotionAlarmPolicy.Builder().policyId(DefaultPolicyIDEnum.MOTION_ALARM.intValue()));
            alarmPolicy = motionAlarmPolicy.getAlarmPolicyBean();
        }
        // An empty event list is filled from a fresh default motion-alarm policy instead of being
        // left empty.
        List<PolicyEventBean> policyEventList = alarmPolicy.getPolicyEventList();
        if (policyEventList == null || policyEventList.size() == 0) {
            IMotionAlarmPolicy motionAlarmPolicy = ZJViewerSdk.getInstance().getPolicyFactoryInstance()
                    .createMotionAlarmPolicy(cid);
            policyEventList = motionAlarmPolicy.getAlarmPolicyBean().getPolicyEventList();
        }
        if (policyEventList != null && policyEventList.size() > 0) {
            for (PolicyEventBean item : policyEventList) {
                List<OutputBean> outputlist = item.getOutputList();
                if (outputlist != null && outputlist.size() > 0) {
                    for (OutputBean output : outputlist) {
                        // Every buzzer output in every event gets the sound, whatever its event
                        // id.
                        if (output.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                            BuzzerOutputParam param = JsonSerializer.fromJson(output.getParam(), BuzzerOutputParam.class);
                            // A null param is replaced by one with control type "0" and the
                            // policy's IoT type as alarm type, so the sound name has a holder.
                            if (param == null) {
                                param = new BuzzerOutputParam();
                                param.setCtrlType("0");
                                param.setAlarmType(String.valueOf(alarmPolicy.getIoTType()));
                            }
                            param.setSoundName(ringName);
                            output.setParam(JsonSerializer.toJson(param));
                        }
                    }
                }
            }
        }
        alarmPolicy.setPolicyEventList(policyEventList);
        return alarmPolicy;
    }

    /**
     * Returns null when no motion-alarm policy exists. Unlike buildBuzzerPolicy, it expects the
     * lists to be present.
     */
    private AlarmPolicyBean updateEventBuzzerSound(String cid, String ringName, int type) {
        List<AlarmPolicyBean> alarmPolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(cid)
                .getAlarmPolicyInfo();
        AlarmPolicyBean alarmPolicy = null;
        for (AlarmPolicyBean alarmPolicyBean : alarmPolicyBeans) {
            if (alarmPolicyBean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                alarmPolicy = alarmPolicyBean;
                List<PolicyEventBean> policyEventList = alarmPolicyBean.getPolicyEventList();
                for (PolicyEventBean item : policyEventList) {
                    // Only events whose id equals type are changed.
                    if (item.getEventId() == type) {
                        List<OutputBean> outputList = item.getOutputList();
                        for (OutputBean output : outputList) {
                            if (output.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                                // Reads the param through OutputBean.getParamObj instead of
                                // JsonSerializer; a null result gets the same defaults as in
                                // buildBuzzerPolicy.
                                BuzzerOutputParam param = output.getParamObj(BuzzerOutputParam.class);
                                if (param == null) {
                                    param = new BuzzerOutputParam();
                                    param.setCtrlType("0");
                                    param.setAlarmType(String.valueOf(alarmPolicy.getIoTType()));
                                }
                                param.setSoundName(ringName);
                                output.setParam(JsonSerializer.toJson(param));
                            }
                        }
                    }
                }
                // Stops at the first motion-alarm policy.
                break;
            }
        }
        return alarmPolicy;
    }

    /**
     * isBlock sets the selected flag. No sound key is set, so callers assign one.
     */
    private PromptToneItem createSoundItem(boolean isBlock, String name, String value) {
        PromptToneItem promptToneItem = new PromptToneItem();
        promptToneItem.setSelected(isBlock);
        promptToneItem.setName(name);
        return promptToneItem;
    }

    /**
     * Adds the custom section: a header that has a name only when the account has recordings, one
     * row per stored PromptToneBean for the current account in reversed database order, then an
     * add row marked last.
     */
    private void addSoundItems(ArrayList<PromptToneItem> data, String soundName) {
        PromptToneItem headItem = new PromptToneItem();
        headItem.setHeader(true);
        // Recordings are filtered by the account string kept in EasySpHelper.
        List<PromptToneBean> recordings = LitePal.where("account = ?", EasySpHelper.getInstance(context).getString("account")).find(PromptToneBean.class);
        Collections.reverse(recordings);
        if (recordings != null && recordings.size() > 0) {
            headItem.setName(context.getResources().getString(R.string.alarm_record_customize));
        }
        data.add(headItem);
        for (PromptToneBean promptToneBean : recordings) {
            PromptToneItem promptToneItem = new PromptToneItem();
            if (!TextUtils.isEmpty(soundName)) {
                String fileName = promptToneBean.getFileName();
                if (!TextUtils.isEmpty(soundName)) {
                    // A match marks the bean itself, not the row, and clears soundName so later
                    // beans stay unselected.
                    if (soundName.equals(fileName)) {
                        promptToneBean.setSelect(true);
                        soundName = null;
                    }
                }
            }
            promptToneItem.setBean(promptToneBean);
            data.add(promptToneItem);
        }
        // A name still set here matched no built-in or custom row, so the listener is asked to
        // show its tip.
        if (!TextUtils.isEmpty(soundName)) {
            if (selectListener != null) {
                selectListener.showNoSettingTip();
            }
        }
        PromptToneItem addItem = createSoundItem(false, context.getResources().getString(R.string.device_add_btn), "");
        addItem.setLast(true);
        data.add(addItem);
    }

    /**
     * Stores the push request for cancelRequest. The SDK error code is mapped to ErrorEnum before
     * it reaches the listener.
     */
    private void pushSoundFile(Context context, String cid, String realSrcPath, CommandListener listener) {
        ZJLog.i("PromptTone", "pushSoundFilePath = " + realSrcPath);
        IZJViewerDevice newDeviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(cid);
        soundRequest = newDeviceInstance.pushSoundFile(realSrcPath, new IResultCallback() {
            @Override
            public void onSuccess() {
                listener.onComplete();
            }

            @Override
            public void onError(int errorCode) {
                listener.onError(ErrorEnum.valueOfInt(errorCode));
            }
        });
    }

    /**
     * Static, so setup must run before every execute. Built-in keys use bundled raw
     * audio chosen for the device's decode format. Any other key is taken as a file name under
     * audioDir.
     */
    private static class SoundLoadTask implements Runnable {
        private CommandListener callback;
        private String cid;
        private String item;
        private String soundName;
        private PromptToneViewModel owner;

        /**
         * Overwrites every field, so one instance holds the arguments of one load.
         */
        public void setup(PromptToneViewModel owner, CommandListener callback, String cid, String item, String resName) {
            this.callback = callback;
            this.cid = cid;
            this.owner = owner;
            this.item = item;
            this.soundName = resName;
        }

        @Override
        public void run() {
            // An empty key returns without calling the listener.
            if (TextUtils.isEmpty(item)) {
                return;
            }
            if (item.equals("a1") || item.equals("b1") || item.equals("c1") || item.equals("d1")) {
                String sourceName = item.equals("a1") ? "" : item.concat(".pcm");
                String filePath = owner.audioDir.concat(sourceName);
                IZJViewerDevice newDeviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(cid);
                // The device's decode ability picks the encoding, and the encoding picks which
                // bundled raw file holds the tone.
                int audioDecAbility = newDeviceInstance.getCamInfo().getAudioDecAbility();
                int encType = AudioEngine.getInstance().getEncType(audioDecAbility);
                InputStream raw = null;
                // For b1, c1 and d1, each of G711A, G711U and PCM16 has its own branch of
                // resources; any other encoding leaves raw null.
                if (encType == AudioEncTypeEnum.G711A.intValue()) {
                    if (item.equals("b1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.b_video);
                    } else if (item.equals("c1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.c_video);
                    } else if (item.equals("d1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.d_video);
                    }
                } else if (encType == AudioEncTypeEnum.G711U.intValue()) {
                    if (item.equals("b1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.u_b_video);
                    } else if (item.equals("c1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.u_c_video);
                    } else if (item.equals("d1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.d_video);
                    }
                } else if (encType == AudioEncTypeEnum.PCM16.intValue()) {
                    if (item.equals("b1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.b);
                    } else if (item.equals("c1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.c);
                    } else if (item.equals("d1")) {
                        raw = owner.context.getResources().openRawResource(R.raw.d);
                    }
                }
                // a1 needs no conversion or push; its completion is posted to PlayHandler's
                // thread.
                if ("a1".equals(item)) {
                    owner.playHandler.post(callback::onComplete);
                } else {
                    // The built-in tone is converted from the raw stream into sendAudioDir under
                    // the key name and pushed once the engine hands back the path. A false return
                    // is reported on the pool thread.
                    if (!AudioEngine.getInstance().setup(owner.context,owner.volume,cid).convertAudio("", owner.sendAudioDir, item, path -> pushDownloaded(path), raw)) {
                        callback.onError(ErrorEnum.ERR);
                    }
                }
            } else if (!AudioEngine.getInstance().setup(owner.context,owner.volume,cid).convertAudio(owner.audioDir.concat("/" + item + ".pcm"), owner.sendAudioDir, soundName, path -> pushDecoded(path), null)) {
                // the recording the recorder wrote (audioDir/uuid.pcm) could not be converted
                callback.onError(ErrorEnum.ERR);
            }
        }

        /**
         * Both push helpers send the converted file to the device with this task's listener.
         */
        private void pushDownloaded(String path) {
            owner.pushSoundFile(owner.context, cid, path, callback);
        }

        private void pushDecoded(String path) {
            owner.pushSoundFile(owner.context, cid, path, callback);
        }
    }

}
