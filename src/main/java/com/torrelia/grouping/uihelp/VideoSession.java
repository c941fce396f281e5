/*
 * Drives one device tile on a group live-video screen and forwards its clicks and touches to the
 * owning activity, which holds the shared selection, sound and record UI. A touch on the current
 * tile can open full screen on a quick second tap. A release on another tile selects that tile, or
 * first asks to stop a running local recording. Local recording drives a main-thread timer that
 * updates recordTime once a second, and photos and cover images come from the render view's
 * captureVideoImage. Subclasses supply view-specific state through the abstract hooks, while the
 * recording flag and the last touch time are static and shared by every tile.
 */
package com.torrelia.grouping.uihelp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.hm.adbase.R;
import com.hm.base.BaseApplication;
import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.framwork.bean.DeviceConfig;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.LiveImageManager;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.ImageUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import java.io.File;
import java.io.FileOutputStream;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;

import viewmodels.CameraControlPresenter;

import org.androidannotations.annotations.Background;

import devicecache.DeviceConfigCache;

import listener.VideoUiListener;

/**
 * Abstract tile controller that can be passed directly as the click, touch, first-frame and
 * talk-volume listener; concrete tile layouts fill in the abstract hooks.
 */
@EBean
public abstract class VideoSession implements View.OnClickListener, ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback, VideoUiListener, View.OnTouchListener {
    /**
     * isPlaying reads this; a null player counts as not playing.
     */
    protected CameraControlPresenter player;
    protected GroupLiveVideoActivity1 activity;
    protected String deviceName;
    protected DeviceBean deviceBean;
    protected boolean supportHubIot;
    protected boolean supportWhiteLamp;
    protected boolean supportAttachPTZ;
    /**
     * Set by stopStreamAsyncWork before it stops the stream, so stopStreamIfNeeded does not stop
     * it a second time.
     */
    protected boolean isStreamStopped;
    protected boolean supportPtz;
    protected boolean supportIRLed;
    protected RelativeLayout recordingLayout;
    protected TextView recordTime;
    protected boolean isSwitching;
    public String deviceId;
    public String deviceType;
    /**
     * Static, so while any tile records, a release on a different tile shows the stop-recording
     * prompt instead of switching straight away.
     */
    private static boolean isRecording = false;
    public LocalDataGroupBean groupBean;
    protected ZJMediaRenderView renderView;
    protected boolean isActive;
    protected boolean isExiting;
    /**
     * Bound to the main looper so the timer runnable can update recordTime directly.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isPauseTime = false;
    /**
     * Holds elapsed milliseconds, advanced by 1000 per tick and reset to 0 by finishLocalRecord.
     */
    private long seconds = 0;
    /**
     * Last photo or video path written; shareVideo shares whichever was written last.
     */
    private String mediaPath;
    private View stopRecordView;
    /**
     * The first post in startLocalRecord runs at once, so the display starts at one second; after
     * three ticks seconds is 3000 and formatDuration receives 3000. While isPauseTime is false it
     * reposts itself every 1000 ms.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seconds = seconds + 1000;
            recordTime.setText(DateUtil2.formatDuration(seconds));
            if (!isPauseTime) {
                mainHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Grabs the last frame before stopping so it can become the device cover; the frame is blurred
     * when DeviceManager reports the camera open, and the save is posted back to the UI thread.
     */
    private void stopStreamAsyncWork() {
        if (renderView != null) {
            Bitmap bitmap = renderView.captureVideoImage();
            if (bitmap != null) {
                Bitmap blurBitmap = DeviceManager.getInstance().isCameraOpen(deviceId) ? ImageUtils.blur(bitmap) : bitmap;
                activity.runOnUiThread(() -> saveDeviceCover(blurBitmap));
            }
            isStreamStopped = true;
            renderView.stopStream();
            renderView.destroy();
            if (renderView != null) {
                renderView.destroy();
            }
        }
    }

    /**
     * Record-finished callback registered in startLocalRecord; a null or empty path is treated as
     * failure and toasted on the UI thread, otherwise the file goes to the activity for
     * resampling.
     */
    private void onLocalRecordFinished(int requestId, String path) {
        if (TextUtils.isEmpty(path)) {
            showToastOnUi(R.string.warnning_save_movie_failed);
        } else {
            activity.handleVideoReSample(path);
        }
    }

    @UiThread
    void saveCoverOnUi(Bitmap bitmap) {
        LiveImageManager.getInstance().saveBitmap(deviceId, bitmap);
    }

    private void saveDeviceCover(Bitmap bitmap) {
        LiveImageManager.getInstance().saveBitmap(deviceId, bitmap);
    }

    /**
     * Uses the application context, so the toast does not depend on the activity being alive.
     */
    private static void showToast(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Three special views (closed camera, added device, offline) share the tail that turns sound
     * on, reselects the tile and stores sound_switch as false; any other view selects the tile
     * normally and returns early, muting only when the stored sound_switch for this device is
     * true.
     */
    private void handleViewClick(View view) {
        // Read once before branching; the added-device and default branches pass it to
        // setRelativeUI.
        boolean deviceOnline = DeviceManager.getInstance().isDeviceUsable(deviceId);
        if (view.getId() == com.torrelia.care.viewer.R.id.colose_video) {
            final boolean cameraFlag = getCameraBean(deviceId).isCameraOpenFlag();
            setCloseViewVisible(true, com.torrelia.care.viewer.R.id.colose_video);
            activity.setDisableViewVisible(true);
            activity.setRelativeUI(cameraFlag);
            activity.deviceListFragmentAnimator(false);
        } else if (view.getId() == com.torrelia.care.viewer.R.id.added_device_img) {
            activity.startForActivity(getSelectedIndex());
            setCloseViewVisible(true, com.torrelia.care.viewer.R.id.added_device_img);
            activity.showDeviceCloseRl(false);
            activity.setDisableViewVisible(true);
            activity.setRelativeUI(deviceOnline);
        } else if (view.getId() == com.torrelia.care.viewer.R.id.online_video) {
            // Picks the offline message by whether the SDK reports 4G support for this device.
            if (ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().isSupport4G()) {
                ToastUtils.showToast(activity.getString(com.torrelia.care.viewer.R.string.warnning_4gdevice_offline));
            } else {
                ToastUtils.showToast(activity.getString(R.string.warnning_streamer_offline));
            }
            getViewByTag("online").setBackgroundResource(com.torrelia.care.viewer.R.drawable.device_select_shape);
            activity.setDisableViewVisible(true);
            activity.setRelativeUI(false);
            activity.deviceListFragmentAnimator(false);
        } else {
            activity.deviceListFragmentAnimator(false);
            activity.showDeviceCloseRl(false);
            activity.setRelativeUI(deviceOnline);
            activity.stopSound();
            activity.setSelectStatus(getSelectedIndex(), deviceType, deviceId);
            activity.setDisableViewVisible(false);
            // Preference key is "sound_switch" followed by the device id, so each device keeps its
            // own sound state.
            if (EasySpHelper.getInstance(activity).getBoolean("sound_switch" + deviceId, false)) {
                activity.soundOfforOn(false);
            }
            return;
        }
        activity.soundOfforOn(true);
        activity.setSelectStatus(getSelectedIndex(), deviceType, deviceId);
        EasySpHelper.getInstance(activity).putBoolean("sound_switch" + deviceId, false);
    }

    public void resetDeviceListUi() {
        activity.showDeviceCloseRl(false);
        activity.setDisableViewVisible(false);
    }

    /**
     * A visible loading state also counts as playing, so a tile that is still connecting reports
     * true.
     */
    public boolean isPlaying() {
        return player != null && (player.isPlaying() || player.isLoadingVisible());
    }

    /**
     * The connect-fail view retries by hiding the failure, showing loading and letting the
     * subclass restart through onStreamError; the second branch matches only colose_video and
     * passes the visibility value as the mode.
     */
    public void onViewClick(View v, String tag, int visible) {
        int id = v.getId();
        if (id == com.torrelia.care.viewer.R.id.connect_fail_view) {
            showConnectFail(false);
            setLoadingVisible(true);
            onStreamError();
        } else if (id != com.torrelia.care.viewer.R.id.added_device_img && id == com.torrelia.care.viewer.R.id.colose_video) {
            onStreamModeChanged(visible);
        }
    }

    /**
     * The work runs on a newly started thread, so frame capture, blur and teardown stay off the
     * caller's thread; only the cover save returns to the UI thread.
     */
    @Background
    public void stopStreamAsync() {
        new Thread(this::stopStreamAsyncWork).start();
    }

    /**
     * Marks the camera of this device as open.
     */
    public void openCamera() {
        // Both flags are set because handleViewClick reads the CameraBean while getStreamIndex
        // reads DeviceManager.
        DeviceManager.getInstance().setDeviceOpenFlag(getDeviceId(), true);
        getCameraBean(deviceId).setCameraOpenFlag(true);
    }

    /**
     * Makes the prompt three quarters of the given width, e.g. 1080 becomes 810; the inflated root
     * must be a LinearLayout and recording_layout must carry LinearLayout params, or the casts
     * throw.
     */
    public void setRecordLayoutWidth(int width) {
        if (stopRecordView != null) {
            LinearLayout rl = stopRecordView.findViewById(com.torrelia.care.viewer.R.id.recording_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
            layoutParams.width = (3 * width) / 4;
            rl.setLayoutParams(layoutParams);
            ((LinearLayout) stopRecordView).setGravity(Gravity.CENTER);
        }
    }

    public void savePhoto() {
        // Path is the local picture directory plus a compact timestamp and ".jpg".
        mediaPath = (StorageUtils.getDir("Care/app_cache/local/picture").getAbsolutePath() + "/") + DateUtil2.getCompactTimestamp() + ".jpg";
        FileOutputStream fos = null;
        boolean isComplete = false;
        File file = null;
        try {
            file = new File(mediaPath);
            fos = new FileOutputStream(file);
            // A null frame throws here and is caught, so it ends in the failure branch; JPEG
            // quality 100 keeps full quality.
            renderView.captureVideoImage().compress(Bitmap.CompressFormat.JPEG, 100, fos);
            isComplete = true;
        } catch (Exception e) {
            e.printStackTrace();
            isComplete = false;
        } finally {
            // The stream is flushed and closed in finally whether or not the compress succeeded.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (isComplete) {
            activity.showCapturePrompt();
        } else {
            activity.showToast(R.string.warnning_save_photo_failed);
            // Removes the partly written file so a failed capture leaves nothing behind.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    public void enableMute() {
        if (getRenderView() != null) {
            getRenderView().startMute();
        }
    }

    public void startLocalRecord() {
        // Recording starts only when external storage is available; otherwise only a toast is
        // shown.
        if (StorageUtils.isSdCardAvailable()) {
            // Removing before posting keeps a second call from running two timers, which would add
            // two seconds per second.
            mainHandler.removeCallbacks(runnable);
            mainHandler.post(runnable);
            isRecording = true;
            boolean jpegCamera = DeviceManager.getInstance().hasJpegStream(deviceId);
            String save_dir = StorageUtils.getDir("Care/app_cache/local/video") + "/";
            // JPEG-stream cameras get a "_jpeg" suffix, e.g. timestamp plus "_jpeg.mp4".
            mediaPath = save_dir + DateUtil2.getCompactTimestamp()
                    + (jpegCamera ? "_jpeg" : "") + ".mp4";
            renderView.startLocalRecord(mediaPath, this::onLocalRecordFinished);
            // Pauses the activity's runnable while recording; finishLocalRecord reposts it after
            // 5000 ms.
            mainHandler.removeCallbacks(activity.getRunnable());
            activity.setRecordUI(true);
            setRecordingState(true);
        } else {
            activity.showToast(R.string.sd_card_not_exist);
        }
    }

    public void startTalkAudio() {
        if (getRenderView() != null) {
            getRenderView().startTalk();
        }
    }

    public void updateCameraState(boolean isPlayingSwitch) {
        // Reads the open flag from the SDK for the device id held by groupBean, not from the
        // deviceId field.
        boolean cameraClosed = !ZJViewerSdk.getInstance().newDeviceInstance(groupBean.getDeviceID()).getCamInfo().isCameraOpenFlag();
        setCameraClosedVisible(cameraClosed);
        // The disable overlay and close highlight apply only to the tile that is the activity's
        // current device, and not during a play switch.
        if (!TextUtils.isEmpty(activity.getCurrentDeviceId()) && activity.getCurrentDeviceId().equals(deviceId) && !isPlayingSwitch) {
            activity.setDisableViewVisible(true);
            getViewByTag("coloseView").setBackgroundResource(com.torrelia.care.viewer.R.drawable.close_select_shape);
        }
    }

    public void exitLiveVideo() {
        ZJLog.i("TwoVideoUiHelp", "exit LiveVideoActivity");
        isExiting = true;
        stopStreamAsync();
    }

    public void disableMute() {
        if (getRenderView() != null) {
            getRenderView().stopMute();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every path returns false, so the event still reaches the view's other handlers.
        int action = event.getAction();
        long currentClickTime = System.currentTimeMillis();
        // The double-tap check skips the close and added-device views and runs only on ACTION_DOWN
        // on the current device's tile.
        if (v.getId() != com.torrelia.care.viewer.R.id.colose_video && v.getId() != com.torrelia.care.viewer.R.id.added_device_img) {
            if (action == MotionEvent.ACTION_DOWN && !TextUtils.isEmpty(this.activity.getCurrentDeviceId()) && this.activity.getCurrentDeviceId().equals(deviceId)) {
                // a second tap within the interval on the current device opens full screen
                if (currentClickTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                    setLoadingVisible(false);
                    this.activity.screenAll(v);
                    // Resetting to 0 keeps a third quick tap from counting as another double tap;
                    // the early return also skips the update at the end. Example: previous tap at
                    // 900 ms and this one at 1000 ms gives 100, under 200, so full screen opens.
                    lastClickTime = 0;
                    return false;
                } else {
                    this.activity.landscapeViewAnimate();
                }
            }
        }
        // && binds tighter than ||, so this branch covers every action on the current tile and
        // every non-UP action elsewhere, handling only UP; a release on another tile falls to the
        // recording prompt or the plain select below.
        if (!TextUtils.isEmpty(this.activity.getCurrentDeviceId()) && this.activity.getCurrentDeviceId().equals(deviceId) || action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_UP) {
                this.handleViewClick(v);
            }
        } else if (isRecording) {
            if (!TextUtils.isEmpty(this.activity.getCurrentDeviceId()) && this.activity.getCurrentDeviceId().equals(deviceId)) {
                return false;
            } else {
                // Inflated without a parent; it becomes the dialog window's content further down.
                stopRecordView = LayoutInflater.from(this.activity).inflate(com.torrelia.care.viewer.R.layout.recording_video_propmt_layout, null, false);
                // An orientationStatus of 1 sizes the prompt from the display width, any other
                // value from the height.
                if (this.activity.orientationStatus == 1) {
                    setRecordLayoutWidth(this.activity.mDisplayWidth);
                } else {
                    setRecordLayoutWidth(this.activity.mDisplayHeight);
                }
                final AlertDialog commonDialog = new AlertDialog.Builder(this.activity, com.hm.base.R.style.dialogNoBg).create();
                commonDialog.show();
                // Cancel only closes the dialog; confirm stops recording and then performs the
                // tile switch.
                stopRecordView.findViewById(com.torrelia.prompttone.R.id.cancel).setOnClickListener(cancelButton -> cancelDialog(commonDialog, cancelButton));
                stopRecordView.findViewById(com.torrelia.care.viewer.R.id.yes).setOnClickListener(yesButton -> onStopRecordConfirm(v, commonDialog, yesButton));
                TextView msg = stopRecordView.findViewById(com.torrelia.care.viewer.R.id.msg);
                String format = this.activity.getString(R.string.device_localrecording_tips);
                // The tips string is formatted with the current tile's device name, or the default
                // device name when no device is current.
                String deviceName = "";
                if (!TextUtils.isEmpty(this.activity.getCurrentDeviceId())) {
                    deviceName = this.activity.getCurrentSelectVideo(this.activity.getCurrentDeviceId()).deviceName;
                } else {
                    deviceName = this.activity.getString(R.string.default_new_device_name);
                }
                msg.setText(String.format(format, deviceName));
                Window window = commonDialog.getWindow();
                // Content is set after show(), replacing the dialog's own layout with the prompt
                // view.
                window.setContentView(stopRecordView);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full-width window, so the width set by setRecordLayoutWidth decides the visible
                // size.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        } else {
            // A tile whose device is not ready gets its offline view highlighted before the click
            // is handled.
            if (!isDeviceReady()) {
                getViewByTag("online").setBackgroundResource(com.torrelia.care.viewer.R.drawable.device_select_shape);
            }
            handleViewClick(v);
        }
        // Static, so the timestamp is shared across tiles, but it is compared only on taps on the
        // current device's tile.
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Stops recording before switching so the switch never happens while the shared flag is still
     * set, then closes the dialog.
     */
    private void onStopRecordConfirm(View v, AlertDialog dialog, View yesButton) {
        activity.stopRecordVideo(0);
        handleViewClick(v);
        dialog.dismiss();
    }

    /**
     * Undoes startLocalRecord: hides the banner, stops and resets the timer, reschedules the
     * activity runnable after 5 s, clears the shared flag and stops the SDK recording;
     * recordingLayout and renderView must be set.
     */
    public void finishLocalRecord() {
        recordingLayout.setVisibility(View.GONE);
        mainHandler.removeCallbacks(runnable);
        seconds = 0;
        mainHandler.postDelayed(activity.getRunnable(), 5000);
        isRecording = false;
        renderView.stopLocalRecord();
        activity.setRecordUI(false);
    }

    private static void cancelDialog(AlertDialog alertDialog, View v) {
        alertDialog.cancel();
    }

    /**
     * Goes through the subclass's getRenderView rather than the renderView field.
     */
    public void stopStreamIfNeeded() {
        if (!isStreamStopped) {
            ZJMediaRenderView mediaRenderView = getRenderView();
            if (mediaRenderView != null) {
                mediaRenderView.stopStream();
            }
        }
    }

    public void stopTalkAudio() {
        if (getRenderView() != null) {
            getRenderView().stopTalk();
        }
    }

    /**
     * The view fills its parent, and setInterceptEvent(true) is set before it is returned.
     */
    public ZJMediaRenderView createRenderView() {
        ZJMediaRenderView mediaRenderView = new ZJMediaRenderView(activity);
        mediaRenderView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mediaRenderView.setInterceptEvent(true);
        return mediaRenderView;
    }

    /**
     * The stored value is read with the deviceId field plus "StreamIndex" as its key. Any positive
     * stored value yields 1, e.g. 2 gives 1. Otherwise a single-stream camera gives 0, and a
     * multi-stream camera gives 1 when closed and 0 when open.
     */
    public int getStreamIndex(String deviceId) {
        int flagIndex = EasySpHelper.getInstance(BaseApplication.getInstance()).getInt(this.deviceId + "StreamIndex", 0);
        int streamIndex = (flagIndex == 0 ? 0 : 1);
        if (flagIndex > 0) {
            return streamIndex;
        }
        if (ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId).getCamInfo().getStreamCount()
                == 1) {
            return 0;
        }
        return !DeviceManager.getInstance().isCameraOpen(this.deviceId) ? 1 : 0;
    }

    /**
     * Posts to the UI thread so it can be called from the record callback or the stop thread.
     */
    public void showToastOnUi(int resId) {
        activity.runOnUiThread(() -> showToast(resId));
    }

    /**
     * Returns whatever the render view captures, which may be null.
     */
    public Bitmap captureFrame() {
        return renderView.captureVideoImage();
    }

    public static void showCenteredToast(Context mContext, String msg) {
        Toast mToast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // Looks up the platform's toast "message" TextView id so the text can be centred.
        int msgId = Resources.getSystem().getIdentifier("message", "id", "android");
        // getView can return null, in which case the toast shows with its default alignment.
        if (mToast.getView() != null) {
            TextView tv_Msg = mToast.getView().findViewById(msgId);
            if (tv_Msg != null) {
                tv_Msg.setGravity(Gravity.CENTER);
            }
        }
        mToast.show();
    }

    private static long lastClickTime = 0;

    /**
     * Two taps within 200 ms on the current tile count as a double tap.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 200L;

    public abstract void setLoadingVisible(boolean visible);

    public abstract void showConnectFail(boolean showFail);

    public abstract void setStreamIndex(int index);

    public boolean isCameraOpen(String deviceId) {
        return DeviceManager.getInstance().isCameraOpen(deviceId);
    }

    /**
     * Consulted by onTouch to decide whether to highlight the offline view.
     */
    public abstract boolean isDeviceReady();

    public abstract void setPlayState(int supportStreamMode);

    public abstract void setSoundSwitch(boolean soundOn);

    public abstract ZJMediaRenderView getRenderView();

    public abstract void onStreamModeChanged(int mode);

    public abstract void onStreamError();

    public abstract void setCloseViewVisible(boolean visible, int viewId);

    public abstract void setCameraClosedVisible(boolean visible);

    public abstract void setRecordingState(boolean isRecording);

    public abstract void setOfflineVisible(boolean visible);

    public abstract void setEmptyVisible(boolean visible);

    public abstract int getSelectedIndex();

    public abstract void onOrientationChanged(int orientation);

    public abstract void onStreamStarted();

    public abstract void onStreamStopped();

    public abstract void setDeviceName(String deviceName);

    public abstract void bindGroupData(LocalDataGroupBean groupBean);

    protected abstract boolean isGroupOnline(LocalDataGroupBean groupBean);

    public abstract ProgressBar getProgressBar();

    public abstract String getRemoteName();

    /**
     * Tags used here include "online" and "coloseView"; the returned view must not be null.
     */
    public abstract View getViewByTag(String deviceListFragment);

    public void setRenderBackground() {
        activity.setRenderBG(this);
    }

    public boolean isConnected(String deviceId) {
        return DeviceManager.getInstance().isDeviceShared(deviceId);
    }

    public void switchStream(int streamIndex) {
        renderView.switchStream(streamIndex);
    }

    /**
     * Shares the most recent photo or video path; before any capture it is null.
     */
    public void shareVideo() {
        AppUtils.shareFile(activity, mediaPath);
    }

    public DeviceConfig getDeviceConfig(String deviceId) {
        return DeviceConfigCache.getInstance().getDeviceConfig(deviceId);
    }

    /**
     * Fetches the camera info through a new SDK device instance on each call.
     */
    public CameraBean getCameraBean(String deviceId) {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo();
    }

    public String getDeviceId() {
        return this.deviceId;
    }

}
