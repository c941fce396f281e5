/*
 * Drives a hold-to-record screen for a PCM prompt tone, plus playback, undo of the last segment
 * and a final save. Holding the record button for half a second requests the audio permission and
 * starts recording; releasing it stops recording and re-enables the side controls. Recorder
 * callbacks reach the UI through RecordHandler, while ProgressTimer reposts itself on timerHandler
 * to show elapsed seconds and add a segment when recording stops or the limit is hit. Segment
 * deletion runs on the view model's executor and truncates the shared recordFile to the last
 * progress node. The static isRecording flag and recordFile tie these paths together.
 */
package com.torrelia.prompttone.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.DialogContentBean;
import com.torrelia.framwork.bean.TitleStatus;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.RenameDialog;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.prompttone.R;
import com.torrelia.prompttone.bean.PromptToneBean;
import com.torrelia.prompttone.databinding.RecordingFragmentBinding;
import com.torrelia.prompttone.viewmodel.PromptToneViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ui.listener.DialogCallback;
import ui.listener.PlayerListener;

public class RecordingFragment extends BaseFragment implements View.OnTouchListener, PlayerListener, View.OnClickListener {
    private RecordingFragmentBinding binding;
    private PromptToneViewModel viewModel;
    /**
     * Marker put in Message.arg2 by DeleteSegmentTask so RecordHandler can tell a finished delete
     * apart from a progress message.
     */
    private int finishCode = 300;
    private String deviceId;
    /**
     * Recording limit, replaced in onCreate by the "number" argument. Bundle.getInt returns 0 when
     * the key is absent, and isOverLimit then reports every recording as over the limit.
     */
    private int maxCount = 100;

    /**
     * Static, so it outlives one fragment instance; onDestroy resets it so a new screen never
     * starts out believing a recording is running.
     */
    private static boolean isRecording;
    private String uuid;
    private RecordingFragment.RecordHandler handler;
    /**
     * Set by startRecording and consumed by the first onRecordProgress callback, so the timer
     * starts only once the recorder actually reports progress.
     */
    private boolean recordingStarted;
    private long startTime;
    private boolean playing;
    private RecordingFragment.DeleteSegmentTask deleteTask;
    private Handler timerHandler;
    private List<String> nameList;
    private RecordingFragment.ProgressTimer progressTimer;
    /**
     * Seconds already shown before the current take starts (label text without "s"), captured by
     * startTimer; ProgressTimer.run parses it, so startTimer must run first.
     */
    private String elapsedText;
    private File recordFile;
    private float lastDuration;
    private boolean activeBack = false;
    /**
     * Posted with a delay on touch-down and removed on release, so a short tap never starts
     * recording.
     */
    private StartRecordTask startRecordTask = new StartRecordTask();
    File tempFile = null;
    private GestureDetector gestureDetector;

    private void showBackConfirm() {
        RenameDialog dialog = new RenameDialog(getActivity());
        DialogContentBean bean = new DialogContentBean();
        bean.setContent(getResources().getString(R.string.alarm_record_confirm_back));
        bean.setTitle(getResources().getString(R.string.prompt));
        bean.setRightBtnText(getResources().getString(R.string.back_nav_item));
        bean.setRightBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        bean.setLeftBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        bean.setLeftBtnText(getResources().getString(R.string.cancel_btn));
        dialog.show(getActivity(), bean, new DialogCallback() {
            @Override
            public void onConfirm(String inputString) {
                dialog.dismiss();
                popFragment();
                // When the screen was opened for a result, popping the fragment alone would leave
                // the host activity showing, so it is finished as well.
                if (activeBack) {
                    getActivity().finish();
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    private void showDeleteConfirm() {
        // Nothing recorded yet means nothing to delete, so no dialog is shown.
        if (!recordFile.exists() || recordFile.length() <= 0) {
            return;
        }
        RenameDialog dialog = new RenameDialog(getHostActivity());
        DialogContentBean bean = new DialogContentBean();
        bean.setContent(getResources().getString(R.string.alarm_record_confirm_delete));
        bean.setTitle(getResources().getString(R.string.prompt));
        bean.setRightBtnText(getResources().getString(R.string.camera_tips_confirm));
        bean.setRightBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        bean.setLeftBtnText(getResources().getString(R.string.cancel_btn));
        bean.setLeftBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        dialog.show(getContext(), bean, new DialogCallback() {
            @Override
            public void onConfirm(String inputString) {
                if (binding.progressView.getNodes() != null) {
                    // One task instance is created and reused so RecordHandler can later remove
                    // that exact Runnable from the executor.
                    if (deleteTask == null) {
                        deleteTask = new DeleteSegmentTask(RecordingFragment.this);
                    }
                    viewModel.executor.execute(deleteTask);
                    // The segment list and the label are updated right away, while the file
                    // truncation runs asynchronously on the executor.
                    viewModel.removeLastSegment();
                    String text = viewModel.getLastSegmentDuration();
                    binding.durationText.setText(text);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    private void bindListeners() {
        binding.recordButton.setOnTouchListener(this);
        binding.getRoot().findViewById(R.id.recoding_done).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.delete_recoding).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.recoding_play).setOnClickListener(this);
    }

    /**
     * Enables or dims play, delete and done together, swapping icons and text colours to match;
     * used with false before any audio exists and during recording.
     */
    private void setControlsEnabled(boolean enabled) {
        binding.playLayout.setEnabled(enabled);
        binding.deleteLayout.setEnabled(enabled);
        binding.doneLayout.setEnabled(enabled);

        binding.playIcon.setImageResource(enabled ? R.mipmap.play1 : R.mipmap.enable_play1);
        binding.deleteIcon.setImageResource(enabled ? R.mipmap.del : R.mipmap.enable_del);
        binding.doneIcon.setImageResource(enabled ? R.mipmap.white : R.mipmap.enable_white);

        setTextColors(enabled);
    }

    private void setTextColors(boolean enabled) {
        int disabledColor = ContextCompat.getColor(getContext(), R.color.color_4CFFFFFF);
        int enabledColor = ContextCompat.getColor(getContext(), R.color.color_CCFFFFFF);
        binding.deleteText.setTextColor(enabled ? enabledColor : disabledColor);
        binding.playText.setTextColor(enabled ? enabledColor : disabledColor);
        binding.doneText.setTextColor(enabled ? enabledColor : disabledColor);
    }

    /**
     * Assumes playLayout holds the icon at child 0 and the label at child 1. Passing false locks
     * record, done and delete while playback runs.
     */
    private void setPlayButton(boolean enabled, int imgRes, String text) {
        ImageView imgView = (ImageView) binding.playLayout.getChildAt(0);
        TextView txtView = (TextView) binding.playLayout.getChildAt(1);
        imgView.setImageResource(imgRes);
        txtView.setText(text);

        binding.recordButton.setEnabled(enabled);
        binding.doneLayout.setEnabled(enabled);
        binding.deleteLayout.setEnabled(enabled);

        binding.doneIcon.setImageResource(enabled ? R.mipmap.white : R.mipmap.enable_white);
        binding.deleteIcon.setImageResource(enabled ? R.mipmap.del : R.mipmap.enable_del);
        setTextColors(enabled);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_icon) {
            // Only asks for confirmation when the PCM file holds data; an empty take leaves at
            // once.
            if (recordFile != null && recordFile.exists() && recordFile.length() > 0) {
                showBackConfirm();
            } else {
                if (activeBack) {
                    requireActivity().finish();
                } else {
                    popFragment();
                }
            }
        } else if (viewId == R.id.recoding_play) {
            // Toggles playback: starting locks the other controls, stopping restores them. The
            // playing flag is flipped after either branch.
            if (!playing) {
                viewModel.startRecording(uuid, true);
                setPlayButton(false, R.mipmap.playstop, getResources().getString(R.string.voice_stop));
                // setPlayButton(false) dimmed every label, but the play label stays bright because
                // this button is what stops playback.
                binding.playText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_CCFFFFFF));
                binding.recordButton.setEnabled(false);
                binding.progressView.setPlaying(true);
            } else {
                viewModel.stopRecording();
                setPlayButton(true, R.mipmap.play1, getResources().getString(R.string.alarm_record_paly));
                setControlsEnabled(true);
                binding.recordButton.setEnabled(true);
                binding.progressView.setPlaying(false);
            }
            playing = !playing;
        } else if (viewId == R.id.delete_recoding) {
            showDeleteConfirm();
        } else if (viewId == R.id.recoding_done) {
            // Done does nothing until the file holds audio; nameList may still be null if no
            // "nameArray" argument was passed.
            if (recordFile != null && recordFile.exists() && recordFile.length() > 0) {
                viewModel.renameBean(getActivity(), null, nameList);
            }
        }
    }

    /**
     * Forwards recorder progress to the UI thread through handler as message 3000, and starts the
     * elapsed-time timer on the first callback of a take.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRecordProgress(long duration) {
        // A duration of 101 or more stops the recorder and skips the progress update.
        if (duration >= 100 + 1) {
            viewModel.stopRecording();
            return;
        }
        if (recordingStarted) {
            startTime = System.currentTimeMillis();
            startTimer(startTime);
            recordingStarted = false;
        }
        Message msg = new Message();
        msg.what = 3000;
        msg.obj = duration;
        handler.sendMessage(msg);
    }

    @Override
    public void onPlayProgress(long played, long total) {
        if (lastDuration == 0) {
            Float.parseFloat(viewModel.getLastSegmentDuration().replace("s", ""));
        }
        // A zero position produces no progress update on the bar.
        if (played == 0) {
            return;
        }
        binding.progressView.updatePlayProgress(played, total);
    }

    /**
     * Playback finished: stops the player and, unless the activity is closing, puts every control
     * back into its idle, enabled state.
     */
    @Override
    public void videoPlayCompleted() {
        viewModel.stopRecording();
        if (!getActivity().isFinishing()) {
            setPlayButton(true, R.mipmap.play1, getResources().getString(R.string.alarm_record_paly));
            isRecording = false;
            playing = false;
            binding.progressView.setPlaying(false);
            binding.recordButton.setEnabled(true);
            setControlsEnabled(true);
        }
    }

    @NonNull
    private boolean isOverLimit(File recordFile) {
        // A limit of 0 (also the result of a missing "number" argument) always counts as over the
        // limit.
        if (maxCount == 0) {
            return true;
        }
        // Example: a 199,980-byte recordFile gives (199980 + 20) / 2 = 100000, divided by 1000 is
        // 100, so with maxCount 100 the limit is reached.
        return getDuration(recordFile) / 1000 >= maxCount;
    }

    /**
     * Self-reposting Runnable on timerHandler that keeps durationText current during a take and
     * records the final text as a segment once the take ends.
     */
    private class ProgressTimer implements Runnable {
        private long startMillis;
        private String lastText = null;
        private SimpleDateFormat timeFormat = new SimpleDateFormat("ss.SS");

        public ProgressTimer() {
        }

        public void setStartTime(long time) {
            this.startMillis = time;
        }

        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // Adds wall-clock time since startMillis to the seconds shown before this take.
            // Example: elapsedText "3.50" and 1234 ms later gives 3500 + 1234 = 4734 ms, which
            // becomes "4.734" and rounds to "4.73"; 4005 ms becomes "4.005" and rounds half-up to
            // "4.01".
            long elapsedMillis = (long) (Double.parseDouble(elapsedText) * 1000) + (now - startMillis);
            // Milliseconds are zero-padded so that the fraction reads as seconds
            String elapsedTimeString = new BigDecimal(elapsedMillis / 1000 + "."
                    + String.format(Locale.US, "%03d", elapsedMillis % 1000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString();

            // Updates the label only while a take is live and the progress view does not report
            // recording progress.
            if (isRecording && !binding.progressView.getRecordingProgress()) {
                lastText = elapsedTimeString;
                binding.durationText.setText(lastText + "s");

                // Reaching the limit adds the segment and stops reposting; otherwise the timer
                // runs again 1 ms later.
                if (isOverLimit(recordFile)) {
                    viewModel.addSegment(lastText + "s");
                } else {
                    timerHandler.postDelayed(this, 1);
                }
            } else if (lastText != null) {
                // Reached after release, since isRecording is cleared on touch-up; the last
                // displayed time becomes the segment. This branch does not repost, so the timer
                // stops here.
                viewModel.addSegment(lastText + "s");
                if (isRecording || !(Double.parseDouble(elapsedTimeString) <= 10) || binding.progressView.getRecordingProgress()) {
                    lastDuration = (float) Double.parseDouble(lastText);
                }
            }
        }
    }

    /**
     * Reads the launch arguments, which must be present because getArguments() is used without a
     * null check, and builds the view model, the per-session UUID, the file path and both
     * handlers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor2(R.color.color_333333);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        Bundle bundle = getArguments();
        deviceId = bundle.getString("deviceID");
        maxCount = bundle.getInt("number");
        activeBack = bundle.getBoolean("intent_active_back", false);

        String[] names = bundle.getStringArray("nameArray");
        if (names != null) {
            nameList = Arrays.asList(names);
        }
        viewModel = new PromptToneViewModel(getContext(), maxCount);
        viewModel.setPlaybackListener(this);
        uuid = viewModel.generateUuid();
        // Every recording, playback, deletion and save in this session works on this single PCM
        // path under the view model's audio directory.
        recordFile = new File(viewModel.audioDir.concat("/" + uuid.concat(".pcm")));
        handler = new RecordingFragment.RecordHandler(this);
        timerHandler = new Handler();
        progressTimer = new RecordingFragment.ProgressTimer();
        startTime = 0;
    }


    @Override
    protected View createContentView(ViewGroup container) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.recoding_fragment, container, false);
        binding.setViewModel(this);
        // Controls start disabled because no audio exists yet; startRecording and the touch-up
        // handler toggle them afterwards.
        setControlsEnabled(false);
        // The progress bar's maximum equals the recording limit, so its scale matches the check in
        // isOverLimit.
        binding.progressView.setMax(maxCount);
        bindListeners();
        binding.recordButton.setEnabled(true);
        return binding.getRoot();
    }

    /**
     * Stops audio, then drops pending timer runs and handler messages so neither can touch the
     * binding after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.stopPlayback();
        viewModel.finishRecording();
        timerHandler.removeCallbacks(progressTimer);
        handler.removeCallbacksAndMessages(null);
        isRecording = false;
        StatusBarUtil.applyStatusBarWithIcons(getActivity(), true, R.color.navigation_color);
    }


    /**
     * Empty callback handed to recordAudio.
     */
    private static void noOp() {

    }

    /**
     * Undoes the last recorded segment in the PCM file on an executor thread, then tells
     * RecordHandler so the bar loses its last node.
     */
    private static class DeleteSegmentTask implements Runnable {
        private RecordingFragment fragment;

        public DeleteSegmentTask(RecordingFragment fragment) {
            this.fragment = fragment;
        }

        private void notifyFinished() {
            Message msg = new Message();
            // RecordHandler checks arg2 against finishCode before it checks what, so this message
            // is treated as a completed delete.
            msg.arg2 = fragment.finishCode;
            fragment.handler.sendMessage(msg);
        }

        @Override
        public void run() {
            String path = fragment.viewModel.audioDir.concat("/" + fragment.uuid + ".pcm");
            List<Long> nodes = fragment.binding.progressView.getNodes();
            File oldFile = new File(path);
            if (fragment.binding.progressView.getNodes().size() > 0) {
                Long endPeriod = nodes.get(nodes.size() - 1);
                // Reverses getDuration's (length + 20) / 2. Example: a last node of 5000 keeps
                // 5000 * 2 - 20 = 9980 bytes.
                String endPoint = String.valueOf(endPeriod * 2 - 20);
                byte[] bytes = new byte[Integer.valueOf(Integer.parseInt(endPoint))];
                FileInputStream fis = null;
                FileOutputStream fos = null;
                try {
                    fis = new FileInputStream(oldFile);
                    // The read must happen before the output stream is opened, because opening a
                    // FileOutputStream on the same path truncates the file.
                    int read = fis.read(bytes);
                    fos = new FileOutputStream(oldFile);
                    fos.write(bytes, 0, read);
                    notifyFinished();
                } catch (Exception e) {
                    Log.e("RecordingFragment", "删除段落失败：" + e);
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        Log.e("RecordingFragment", "关闭流删除段落流失败" + e);
                    }
                }
                return;
            }
            // No nodes left means the whole take is undone, so the file is deleted and the
            // controls are dimmed on the UI thread, since this runs on an executor thread.
            if (oldFile.exists()) {
                oldFile.delete();
                Runnable updateTask = this::resetControls;
                fragment.getActivity().runOnUiThread(updateTask);
                notifyFinished();
            }
        }

        private void resetControls() {
            fragment.setControlsEnabled(false);
        }
    }

    class StartRecordTask implements Runnable {
        @Override
        public void run() {
            // Recording starts only from the permission callback, so a denied permission leaves
            // the screen idle.
            requestPermission(Manifest.permission.RECORD_AUDIO, getString(R.string.audio_permission_propmt), () -> startRecordAfterPermission());
        }

        private void startRecordAfterPermission() {
            startRecording();
        }
    }

    /**
     * Seeds the progress bar from existing audio when resuming a take that is still under the
     * limit, then starts the recorder. The return value is not used by any caller.
     */
    private boolean startRecording() {
        // Both flags go up before recordAudio so the first progress callback starts the timer and
        // ProgressTimer sees an active take.
        recordingStarted = true;
        isRecording = true;
        File tempFile = new File(viewModel.audioDir + "/" + uuid + ".pcm");
        if (tempFile.exists() && tempFile.length() > 0 && maxCount > getDuration(recordFile) / 1000) {
            binding.progressView.setNodes(getDuration(tempFile));
        }
        viewModel.recordAudio(uuid, RecordingFragment::noOp);
        setControlsEnabled(false);
        return false;
    }

    /**
     * Press-and-hold recording. Returning true on ACTION_DOWN keeps the gesture with this view, so
     * the matching UP or CANCEL arrives here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.postDelayed(startRecordTask, 500);
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing before the 500 ms delay cancels the pending start, so no recording or
            // permission prompt happens.
            handler.removeCallbacks(startRecordTask);
            recordingStarted = false;
            // Controls are re-enabled and the recorder stopped only if a take actually began.
            if (isRecording) {
                setControlsEnabled(true);
                viewModel.stopRecording();
            }
            isRecording = false;
            return true;
        }
        return false;
    }

    /**
     * 录制时长
     */
    public long getDuration(File file) {
        if (file.exists()) {
            // The size always comes from recordFile, with the argument used only for the existence
            // check. Example: 16,000 bytes gives (16000 + 20) / 2 = 8010.
            return (recordFile.length() + 20) / 2;
        }
        return 0;
    }

    /**
     * Runs on the main thread and routes two message kinds: delete-finished (arg2 equal to
     * finishCode) and recording progress (what 3000, obj a Long duration).
     */
    public static class RecordHandler extends Handler {
        private RecordingFragment fragment;

        public RecordHandler(RecordingFragment fragment) {
            this.fragment = new WeakReference<RecordingFragment>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg2 == fragment.finishCode) {
                fragment.binding.progressView.removeLastNode();
                fragment.viewModel.executor.remove(fragment.deleteTask);
            } else if (msg.what == 3000) {
                long duration = (Long) msg.obj;
                fragment.binding.progressView.setRecodingProgress(duration);
            }
        }
    }

    /**
     * Sends the back press through onClick so unsaved audio gets the same confirmation as the
     * on-screen back icon.
     */
    public void handleBack() {
        onClick(binding.backIcon);
    }

    public void startTimer(long startMillis) {
        // Captures the label as the base for ProgressTimer; any time already shown from earlier
        // takes carries over into the new one.
        elapsedText = binding.durationText.getText().toString().replace("s", "");
        // Once the limit is reached the timer is not started at all.
        if (getDuration(recordFile) / 1000 < maxCount) {
            progressTimer.setStartTime(startMillis);
            timerHandler.postDelayed(progressTimer, 10);
        }
    }

    /**
     * Saves the recording under the entered name with its size, plus the "account" value from
     * shared preferences, then either returns the bean to the caller or pops back.
     */
    @Override
    public void renameConfirm(String inputString) {
        PromptToneBean bean = new PromptToneBean();
        bean.setUuid(uuid);
        bean.setFileName(inputString);
        // Uses the same (length + 20) / 2 measure as getDuration. Example: a 20,460-byte file
        // gives 10240, and 10240 / 1024 = 10.0, stored as "10.0k".
        long length = (recordFile.length() + 20) / 2;
        String fileSize = new BigDecimal((double) length / 1024).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
        bean.setFileSize(fileSize.concat("k"));
        bean.setAccount(EasySpHelper.getInstance(getContext()).getString("account"));
        bean.save();
        // When opened for a result, the saved bean is returned under "model" with result code 2020
        // before the activity finishes.
        if (activeBack) {
            Intent intent = new Intent();
            intent.putExtra("model", bean);
            getActivity().setResult(2020, intent);
            getActivity().finish();
        } else {
            popFragment();
        }
    }

    @Override
    public TitleStatus getTitleStatus() {
        return null;
    }
}
