/*
 * Downloads recorded video for one device, from the cloud or from the device's own storage, merges
 * the downloaded pieces per camera, and shows the results in a swipeable pager where they can be
 * played, shared, kept or discarded. Input comes through the intent: either a list of events,
 * downloaded in batches of up to three, or one start/end range downloaded as a single task.
 * Progress callbacks feed a shared percent map that drives the ring bar, while the SDK's MP4
 * listener reports each written piece, which is grouped by camera in videoMergeMap. When the
 * summed percent reaches 100 the groups are merged, the temp tree is emptied, every merged file is
 * awaited through StreamResampler, and only after that is the pager filled. Cancelling before
 * success stops the tasks and deletes the download folders; after success the same button deletes
 * the merged results instead.
 */
package com.torrelia.care.viewer.timeLine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.MediaFileBean;
import com.evlevio.smarthome.viewer.callback.IDownloadProgressCallback;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.evlevio.smarthome.viewer.tools.FileTools;
import com.torrelia.framwork.utiles.FileUtils;
import com.torrelia.care.modelBean.LocalVideoBean;
import com.torrelia.care.view.RingProgressBar;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.user.LocalFilePlayActivity;
import com.torrelia.care.viewer.utils.StreamResampler;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.DateUtil2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 按时间下载视频页面
 */
public class DownLoadVideoByTimeActivity extends BaseActivity implements IRecordMP4Listener {
    /**
     * Bound in initView; onDownloadCompleteUI switches these from the progress state to the result
     * view.
     */
    View cancel_download_iv;
    View shared_btn;
    View save_video_iv;
    TextView download_status_tv;
    TextView download_tips_tv;
    RingProgressBar ringProgressBar;
    ViewPager video_pager;
    View download_bg;

    /**
     * Events from the intent; when this is null or empty, a single range download from startTime
     * to endTime runs instead.
     */
    private Parcelable[] parcelableArrayExtra;
    /**
     * The most recently started task; in range mode it is the only task.
     */
    private ITask mITask;
    private final List<ITask> downloadTasks = new ArrayList<>();
    private String deviceId;
    private int cameraId;
    private String startTime;
    private String endTime;

    /**
     * Merged file offered by the share button: camera 0's file when one exists, otherwise the
     * first valid one found, renamed with the _jpeg suffix for JPEG streams.
     */
    private String shareVideoPath;
    /**
     * Becomes true in downloadSuccess and decides what the cancel button does.
     */
    private boolean isSuccess;
    /**
     * Percent weight of one event download: 100 divided by the event count, or 100 in range mode.
     */
    private float countNum;
    /**
     * Batch position counter shared by downloadVideo and the progress listener; see downloadVideo
     * for how it advances.
     */
    private int downloadCount;
    /**
     * Number of progress callbacks that reported a full download; compared with downloadCount to
     * decide when the next batch starts.
     */
    private int endDownloadCount = 0;
    /**
     * Latest weighted percent per create time; the sum of its values is the overall progress shown
     * on the ring.
     */
    private HashMap<String, Float> progressMap;
    /**
     * Downloaded pieces grouped by camera and target merged path; filled by onRecordResult and
     * merged in onDownLoadCompleted.
     */
    private HashMap<DownloadMergeBean, List<MediaFileBean>> videoMergeMap;
    private Disposable resampleMp4FileDisposable;
    /**
     * Per-file readiness observables zipped in handleVideoReSample and cleared by
     * videoResampleObserver.
     */
    private List<Observable<Boolean>> multiObservableList;
    /**
     * Folder holding the merged files; it is listed both for resampling and to fill the pager.
     */
    private String mergeCompleteVideoDir;

    private boolean isCloudVideo;
    /**
     * Folder returned by the last getDownloadPath call.
     */
    private File videoDir;
    /**
     * Set when the device has a JPEG stream; selects _jpeg folder and file names, first-frame
     * thumbnails and conversion before sharing.
     */
    private boolean isJpegEncType;

    /**
     * Registers the activity as the listener for all three buttons, so every click lands in
     * onClick; the ring starts at 0 before any callback arrives.
     */
    private void initView() {
        cancel_download_iv = findViewById(R.id.cancel_download_iv);
        shared_btn = findViewById(R.id.shared_btn);
        save_video_iv = findViewById(R.id.save_video_iv);
        download_status_tv = findViewById(R.id.download_status_tv);
        download_tips_tv = findViewById(R.id.download_tips_tv);
        ringProgressBar = findViewById(R.id.ringProgressBar);
        video_pager = findViewById(R.id.video_pager);
        download_bg = findViewById(R.id.download_bg);

        ringProgressBar.setProgress(0);
        cancel_download_iv.setOnClickListener(this);
        save_video_iv.setOnClickListener(this);
        shared_btn.setOnClickListener(this);
    }

    /**
     * Read in getData; selects the camera argument passed to every download call.
     */
    private boolean hasMultipleCamera;

    /**
     * downloadCount starts at 1 so the first batch in downloadVideo begins at event index 0; both
     * maps start empty and fill as callbacks arrive.
     */
    public DownLoadVideoByTimeActivity() {
        videoMergeMap = new HashMap<>();
        downloadCount = 1;
        isSuccess = false;
        progressMap = new HashMap<>();
        multiObservableList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.download_video_by_time_main);
        setTitleContent(R.string.download_video_title);
        initView();
        getData();
        // getData must run before this, because countNum depends on the event array. Each event
        // gets an equal share of 100 percent, so 4 events give 25 each; an empty array divides by
        // 1 and gives the whole 100 to the single range download.
        if (parcelableArrayExtra != null) {
            countNum = 100.0F / (parcelableArrayExtra.length == 0 ? 1 : parcelableArrayExtra.length);
        } else {
            countNum = 100;
        }
        // Empties the temp tree of this source, cloud or device as chosen by getData, before any
        // new download writes into it.
        deleteTempDirAllFiles();
        downloadVideo();
        // From here on onRecordResult receives each MP4 the SDK writes, and that is the only route
        // by which pieces reach videoMergeMap; onDestroy unregisters it.
        ZJViewerSdk.getInstance().registerRecordMP4Listener(this);
    }

    /**
     * Every input comes from the intent; the tips text is picked here because it depends on the
     * cloud flag.
     */
    private void getData() {
        deviceId = getIntent().getStringExtra("deviceId");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        parcelableArrayExtra = getIntent().getParcelableArrayExtra("intent_event_list");
        cameraId = getIntent().getIntExtra("cameraId", 0);
        isCloudVideo = getIntent().getBooleanExtra("is_cloud_video", false);
        download_tips_tv.setText(getResources().getString(isCloudVideo ? R.string.download_has_downaloaded_to_album_tips_cloud :
                R.string.download_has_downaloaded_to_album_tips_device));
        isJpegEncType = DeviceManager.getInstance().hasJpegStream(deviceId);

        // Times are compared as strings, so the swap orders them correctly only when both share
        // one fixed-width format. If start is later than end the two are exchanged, so the range
        // download always gets start first. endTime must be present whenever startTime is, or
        // compareTo throws.
        if (startTime != null && startTime.compareTo(endTime) > 0) {
            String time = startTime;
            startTime = endTime;
            endTime = time;
        }
        hasMultipleCamera = DeviceAbilityTools.INSTANCE.hasMultipleCamera(deviceId);
    }

    /**
     * Event mode starts from index downloadCount - 1 and stops after the task whose downloadCount
     * is a multiple of 3, leaving downloadCount at that multiple; the progress listener later adds
     * one and calls back in. With 5 events, the first call adds indexes 0, 1 and 2 and stops at 3;
     * the second call, at 4, adds indexes 3 and 4, and the loop ends with downloadCount at 6.
     */
    private void downloadVideo() {
        if (parcelableArrayExtra != null && parcelableArrayExtra.length > 0) {
            // Only the current batch is kept, so cancelling reaches this batch's tasks plus
            // mITask.
            downloadTasks.clear();
            // 每批最多同时下载3个视频
            for (int i = downloadCount - 1; i < parcelableArrayExtra.length; i++) {
                EventBean eventBean = (EventBean) parcelableArrayExtra[i];
                // Each event gets its own temp folder named from its create time.
                String path = getDownloadPath(eventBean.getCreateTime()).getAbsolutePath();
                // The event's range ends at its create time plus its duration; the duration is
                // scaled by 1000 to match the parsed timestamp before it is formatted back to a
                // string.
                String endTime = DateUtil2.formatDateTime(DateUtil2.parseTimestamp(eventBean.getCreateTime()) + eventBean.duration() * 1000L);
                if (isCloudVideo) {
                    mITask = ZJViewerSdk.getInstance().newRecordInstance(deviceId).downloadCloudRecord(
                            eventBean.getCreateTime(), endTime,
                            hasMultipleCamera ? 0xffff : 0,
                            path, new DownloadProgressListener(eventBean.getCreateTime()));
                } else {
                    mITask = ZJViewerSdk.getInstance().newRecordInstance(deviceId).downloadLocalRecord(
                            eventBean.getCreateTime(), endTime,
                            hasMultipleCamera ? 0xffff : 0,
                            path, new DownloadProgressListener(eventBean.getCreateTime()));
                }
                downloadTasks.add(mITask);
                if (downloadCount % 3 == 0) {
                    break;
                }
                downloadCount++;
            }
        } else {
            // Range mode: one task covers the whole span and is tracked only through mITask, not
            // through downloadTasks.
            String path = getDownloadPath(startTime).getAbsolutePath();
            if (isCloudVideo) {
                mITask = ZJViewerSdk.getInstance().newRecordInstance(deviceId).downloadCloudRecord(startTime, endTime,
                        hasMultipleCamera ? 0xffff : 0,
                        path, new DownloadProgressListener(startTime));
            } else {
                mITask = ZJViewerSdk.getInstance().newRecordInstance(deviceId).downloadLocalRecord(startTime, endTime,
                        hasMultipleCamera ? 0xffff : 0,
                        path, new DownloadProgressListener(startTime));
            }
        }
    }

    /**
     * One listener per download, tied to the create time it was built with, or to startTime in
     * range mode. It turns that download's progress into a weighted share in progressMap and uses
     * the totals to start further batches and to trigger merging.
     */
    class DownloadProgressListener implements IDownloadProgressCallback {
        private final String createTime;

        public DownloadProgressListener(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public void onDownloadProgress(int downloadLen, int totalLen) {
            ZJLog.i(TAG, "onDownloadMedia downloadLen:" + downloadLen + ",totalLen:" + totalLen + "  createTime:" + createTime + "  progressMap = " + progressMap);
            // A zero total would make the ratio NaN, so such callbacks are ignored.
            if (totalLen == 0) {
                return;
            }

            // Weighted share: with countNum at 25 (four events), a download at 300 of 600 stores
            // 12.5. Storing by create time replaces this download's older value instead of adding
            // to it; events with identical create times share a single entry.
            float percent = ((float) downloadLen / totalLen) * countNum;
            progressMap.put(createTime, percent);

            // Overall progress is the sum of each download's latest share, so it approaches 100
            // only as every download finishes.
            float numpercent = 0.0f;
            for (String key : progressMap.keySet()) {
                Float value = progressMap.get(key);
                if (value != null) {
                    numpercent += value.floatValue();
                }
            }
            float timp = downloadLen / (float) totalLen * 100;
            new StringBuilder().append("timp:").append(timp).append("  numpercent:").append(numpercent).append("  downloadCount:").append(downloadCount).append("  endDownloadCount:").append(endDownloadCount);
            // Each callback at 100 percent counts as one finished download.
            if (timp >= 100) {
                endDownloadCount++;
            }
            new StringBuilder().append("downloadCount:").append(downloadCount).append("  endDownloadCount:")
                    .append(endDownloadCount).append("  timp:").append(timp).append("  numpercent:").append(numpercent);
            // When the finished count equals downloadCount, which after a batch starts holds the
            // batch's last position (3, 6, ...), the counter moves one past it and downloadVideo
            // starts the next batch at that index. Range mode has no event array, so nothing more
            // is started.
            if (downloadCount == endDownloadCount) {
                if (timp >= 100) {
                    if (parcelableArrayExtra != null) {
                        downloadCount = downloadCount + 1;
                        downloadVideo();
                    }
                }
            }

            ZJLog.i(TAG, "onDownloadMedia downloadLen11:  percent:" + percent + "  numpercent = " + numpercent);

            // The ring shows the truncated sum. Once the sum reaches 100, both branches call
            // onDownLoadCompleted, which does nothing while onRecordResult has not yet filled
            // videoMergeMap.
            if (numpercent < 100f) {
                ringProgressBar.setProgress((int) numpercent);
            } else {
                ringProgressBar.setProgress((int) numpercent);
                new StringBuilder().append(" > 99  numpercent = ").append(numpercent).append(" countNum = ").append(countNum);
                if (countNum == 100 && downloadLen == totalLen) {
                    onDownLoadCompleted();
                } else {
                    onDownLoadCompleted();
                }
            }
        }

        @Override
        public void onError(int errorCode) {
            ZJLog.i(TAG, "onDownloadMedia downloadLen123:  createTime:" + createTime);
            runOnUiThread(() -> {
                onDownloadCompleteUI();
                showToast(R.string.warnning_request_failed);
            });
        }
    }

    /**
     * Merges each camera's pieces into its group's save path. The merge folder is the parent of
     * that path and is created with mkdir, one level only, when missing. mergeCompleteVideoDir
     * prefers camera 0's folder and otherwise keeps the first folder met in map order.
     * downloadSuccess is scheduled one second later only when every group merged with state 0; a
     * failed or skipped group stops the flow here.
     */
    private void onDownLoadCompleted() {
        if (videoMergeMap == null || videoMergeMap.size() <= 0) {
            return;
        }
        Set<DownloadMergeBean> downloadMergeBeans = videoMergeMap.keySet();
        new StringBuilder().append("videoMergeMap size = ").append(videoMergeMap.size());
        int mergeCount = 0;
        for (DownloadMergeBean downloadMergeBean : downloadMergeBeans) {
            List<MediaFileBean> mediaFileBeans = videoMergeMap.get(downloadMergeBean);
            if (mediaFileBeans == null || downloadMergeBean.saveMediaFilePath == null) {
                continue;
            }

            new StringBuilder().append("合并 camId = ").append(downloadMergeBean.camId).append(" 合并之后路径 = ").append(downloadMergeBean.saveMediaFilePath.getFilePath()).append(" 包含的视频数量 = ").append(mediaFileBeans.size());
            String saveDirPath = downloadMergeBean.saveMediaFilePath.getFilePath();
            // For a save path ending in cloud/X/<millis>_1.mp4, this keeps everything up to
            // cloud/X.
            int position = saveDirPath.lastIndexOf("/");
            saveDirPath = saveDirPath.substring(0, position);
            File saveDir = new File(saveDirPath);
            if (!saveDir.exists()) {
                saveDir.mkdir();
            }

            if (downloadMergeBean.camId == 0) {
                mergeCompleteVideoDir = saveDirPath;
            } else {
                if (TextUtils.isEmpty(mergeCompleteVideoDir)) {
                    mergeCompleteVideoDir = saveDirPath;
                }
            }

            int state = FileTools.Companion.mergeMediaFile(mediaFileBeans, downloadMergeBean.saveMediaFilePath);
            if (state == 0) {
                new StringBuilder().append("合并成功 camId = ").append(downloadMergeBean.camId).append(" 合并之后的文件夹 = ").append(downloadMergeBean.saveMediaFilePath.getFilePath());
                mergeCount++;
            }
        }

        if (mergeCount == downloadMergeBeans.size()) {
            getHandler().postDelayed(() -> downloadSuccess(), 1_000);
        }
    }

    @Override
    public void onRecordResult(int cam, String filePath) {
        if (TextUtils.isEmpty(filePath) || !filePath.endsWith(".mp4")) {
            return;
        }
        if (filePath.contains("@")) {
            String[] f = filePath.split("@");
            String tmpFile = f[1];
            int i = tmpFile.lastIndexOf(".");
            String tmpFileStr = tmpFile.substring(0, i);
            int len = tmpFileStr.contains("_") ? Integer.parseInt(tmpFileStr.substring(0, tmpFileStr.indexOf("_"))) : Integer.parseInt(tmpFileStr);
            addRecordVideoPath(len, filePath);
        } else {
            addRecordVideoPath(0, filePath);
        }
    }

    /**
     * Appends the piece to the list for its key. Lookup relies on DownloadMergeBean's equals and
     * hashCode, and the key carries a save path built with the current millisecond time, so each
     * call builds a new candidate key.
     */
    private void addRecordVideoPath(int camId, String filePath) {
        MediaFileBean mediaFileBean = new MediaFileBean();
        mediaFileBean.setFilePath(filePath);

        MediaFileBean saveMediaFileBean = getMergeVideoPath(camId, filePath);

        DownloadMergeBean key = new DownloadMergeBean(camId, saveMediaFileBean);
        List<MediaFileBean> videoList;
        if (videoMergeMap.containsKey(key)) {
            videoList = videoMergeMap.get(key);
            // A key that maps to null still gets a fresh list, which the put below stores.
            if (videoList == null) {
                videoList = new ArrayList<>();
            }
        } else {
            videoList = new ArrayList<>();
        }
        videoList.add(mediaFileBean);
        videoMergeMap.put(key, videoList);
        new StringBuilder().append("camId = ").append(camId).append(" 添加到合并列表 = ").append(filePath).append(" 合并列表数量 = ").append(videoList.size()).append("  合并之后的路径 = ").append(saveMediaFileBean.getFilePath());
    }

    /**
     * isSuccess flips here, so from now on the cancel button deletes results instead of cancelling
     * tasks. The temp pieces can go because getMergeVideoPath places merged files outside temp. A
     * merged file counts only if it exists and is non-empty, and the share path prefers camera 0
     * as in onDownLoadCompleted. With no valid file the empty result view is shown; otherwise
     * resampling runs before the pager is filled.
     */
    private void downloadSuccess() {
        boolean isMergeValid = true;
        isSuccess = true;
        deleteTempDirAllFiles();

        int cacheVideoCount = 0;

        for (DownloadMergeBean downloadMergeBean : videoMergeMap.keySet()) {
            String mergeVideoPath = downloadMergeBean.saveMediaFilePath.getFilePath();
            if (TextUtils.isEmpty(mergeVideoPath)) {
                continue;
            }
            File file = new File(mergeVideoPath);

            if (file.exists() && file.length() > 0L) {
                cacheVideoCount++;
                if (downloadMergeBean.camId == 0) {
                    shareVideoPath = mergeVideoPath;
                } else {
                    if (TextUtils.isEmpty(shareVideoPath)) {
                        shareVideoPath = mergeVideoPath;
                    }
                }
            }
        }

        if (cacheVideoCount <= 0) {
            isMergeValid = false;
        }
        new StringBuilder().append("downloadSuccess isMergeValid = ").append(isMergeValid);

        if (isMergeValid) {
            handleVideoReSample();
        } else {
            onDownloadCompleteUI();
        }
    }

    /**
     * Empties the whole temp tree of the current source, which covers every per-event folder at
     * once; it is called before downloading, after merging and on cancel.
     */
    private void deleteTempDirAllFiles() {
        File tempDir = getTempDir();
        if (tempDir != null) {
            FileUtils.deleteAllFiles(tempDir);
        }
    }

    /**
     * Waits on every file in the merge folder through StreamResampler: one observable per file,
     * zipped so the result is true only when each first emission is Boolean true, and false on any
     * other value. The progress dialog opens only for a low-resolution stream. Work is subscribed
     * on the io scheduler and delivered on the main thread to videoResampleObserver. An empty or
     * unlistable folder goes straight to the result view.
     */
    private void handleVideoReSample() {
        int streamId = StreamResampler.INSTANCE.getRecordStreamId(deviceId, isCloudVideo);
        boolean openDialog = StreamResampler.INSTANCE.isLowResolutionStream(deviceId, streamId);
        String mergeDirPath = mergeCompleteVideoDir;
        File dirFile = new File(mergeDirPath);
        File[] fileList = dirFile.listFiles();
        if (fileList == null || fileList.length == 0) {
            onDownloadCompleteUI();
            return;
        }
        for (File file : fileList) {
            Observable<Boolean> observable = StreamResampler.INSTANCE.observeFileReady(deviceId, file.getAbsolutePath(), streamId);
            multiObservableList.add(observable);
        }
        if (openDialog) {
            progressDialogs();
        }

        Observable.zip(multiObservableList, objects -> {
            //数组里面是上面合并的observe返回的数据
            for (Object object : objects) {
                if (!(object instanceof Boolean)) {
                    return false;
                } else if (!(boolean) object) {
                    return false;
                }
            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoResampleObserver);
    }

    /**
     * Keeps the disposable so onDestroy can stop the wait. A true result fills the pager; false
     * only switches the view. The dialog is dismissed on both completion and error, and the
     * observable list is cleared so a later run starts empty.
     */
    private Observer<Boolean> videoResampleObserver = new Observer<Boolean>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            resampleMp4FileDisposable = disposable;
        }

        @Override
        public void onNext(Boolean isSuccess) {
            if (isSuccess) {
                downloadSuccessUI();
            } else {
                onDownloadCompleteUI();
            }
        }

        @Override
        public void onError(Throwable e) {
            onDownloadCompleteUI();
            dismissDialog();
            multiObservableList.clear();
        }

        @Override
        public void onComplete() {
            dismissDialog();
            multiObservableList.clear();
        }
    };

    /**
     * Shows the result view first, then builds the pager from the files actually present in the
     * merge folder, sorted by name.
     */
    private void downloadSuccessUI() {
        onDownloadCompleteUI();
        new StringBuilder().append("查询的合并文件夹路径 = ").append(mergeCompleteVideoDir);
        File fileDir = new File(mergeCompleteVideoDir);
        File[] fileList = fileDir.listFiles();
        if (fileList == null || fileList.length == 0) {
            return;
        }
        compareFile(fileList);
        new StringBuilder().append("查询到的合并之后的视频数量 = ").append(fileList.length).append(" 查询的文件夹路径 = ").append(mergeCompleteVideoDir);

        List<LocalVideoBean> localVideoBeans = new ArrayList<>();
        for (File file : fileList) {
            LocalVideoBean localVideoBean = new LocalVideoBean();

            // JPEG-stream files are renamed with a _jpeg suffix, which shareFile uses to recognise
            // them, and the share path follows the rename. Width and height are stored only in
            // this branch, for the adapter's frame buffer.
            if (isJpegEncType) {
                String path = file.getAbsolutePath().replace(".mp4", "_jpeg.mp4");

                if (!TextUtils.isEmpty(shareVideoPath)) {
                    String sharePath = file.getAbsolutePath();
                    if (sharePath.equals(shareVideoPath)) {
                        shareVideoPath = path;
                    }
                }

                File jpegFile = new File(path);
                file.renameTo(jpegFile);
                localVideoBean.setFileName(jpegFile.getName());
                localVideoBean.setFilePath(jpegFile.getAbsolutePath());
                LocalFileParam localFileParam = ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(jpegFile.getAbsolutePath());
                // The SDK duration is multiplied by 1000 because getVideoDuration divides by 1000
                // to get whole seconds.
                localVideoBean.setDuration(getVideoDuration(localFileParam.getDuration() * 1000));
                localVideoBean.setWidth(localFileParam.getWidth());
                localVideoBean.setHeight(localFileParam.getHeight());
                ZJLog.i(TAG, "file: " + file.toString() + " renameTo: " + jpegFile.toString());
            } else {
                localVideoBean.setFileName(file.getName());
                localVideoBean.setFilePath(file.getAbsolutePath());
                LocalFileParam localFileParam = ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(file.getAbsolutePath());
                localVideoBean.setDuration(getVideoDuration(localFileParam.getDuration() * 1000));
            }
            localVideoBean.setVideoEncType(isJpegEncType ? VideoEncTypeEnum.JPEG : VideoEncTypeEnum.H264);
            localVideoBeans.add(localVideoBean);
            // The adapter is rebuilt over the same growing list on each pass, so after the loop
            // the pager holds one page per file.
            VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(localVideoBeans);
            video_pager.setAdapter(pagerAdapter);
            new StringBuilder().append("timer = ").append(System.currentTimeMillis() / 1_000);
        }
    }

    /**
     * Arrays.asList wraps the array without copying, so sorting the list reorders fileList itself;
     * merged names begin with the millisecond time, so names whose times have the same length sort
     * oldest first.
     */
    private void compareFile(File[] fileList) {
        List<File> binder = Arrays.asList(fileList);
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(binder, Comparator.comparing(File::getName));
    }

    /**
     * 设置下载视频后的界面
     */
    private void onDownloadCompleteUI() {
        // Used for success and failure alike: it hides the ring and status text and reveals the
        // pager, tips, save and share controls, so on failure the pager may stay empty.
        ringProgressBar.setProgress(100);
        ringProgressBar.setVisibility(View.GONE);
        download_bg.setVisibility(View.INVISIBLE);
        download_status_tv.setVisibility(View.INVISIBLE);
        video_pager.setVisibility(View.VISIBLE);
        download_tips_tv.setVisibility(View.VISIBLE);
        save_video_iv.setVisibility(View.VISIBLE);
        shared_btn.setVisibility(View.VISIBLE);


        new StringBuilder().append("timer = ").append(System.currentTimeMillis() / 1_000);
    }

    /**
     * 分享视频文件
     */
    private void shareFile() {
        // Files with the _jpeg suffix are converted to H.264 on a pool thread into a _format.mp4
        // copy, and sharing then uses the copy if conversion succeeded or the original if not.
        // Nothing happens when no share path was set.
        try {
            if (!TextUtils.isEmpty(shareVideoPath)) {
                if (shareVideoPath.contains("_jpeg.mp4")) {
                    progressDialogs();
                    String savePath = shareVideoPath.replace("_jpeg.mp4", "_format.mp4");
                    ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> {
                        boolean success = ZJViewerSdk.getInstance().getStreamInstance().formatMp4MJpegToH264(shareVideoPath, savePath);
                        runOnUiThread(this::dismissDialog);
                        AppUtils.shareFile(this, success ? savePath : shareVideoPath);
                    });
                } else {
                    AppUtils.shareFile(this, shareVideoPath);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 删除录制的视频合并地址文件夹
     */
    private void deleteMergeVideoDir() {
        // Removes the folder picked in onDownLoadCompleted together with all merged results.
        if (!TextUtils.isEmpty(mergeCompleteVideoDir)) {
            File file = new File(mergeCompleteVideoDir);
            if (file.exists()) {
                FileUtils.deleteFile(file);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_download_iv: {//过程中取消下载
                // Before downloadSuccess this cancels the running downloads; after it, this
                // discards the last download folder and the merged results and closes the screen.
                if (!isSuccess) {
                    canDownload();
                } else {
                    FileUtils.deleteFile(videoDir);
                    deleteMergeVideoDir();
                    finish();
                }
            }
            break;
            case R.id.shared_btn: {//分享
                // On API 23 to 28 the read-storage permission is requested through
                // requestPermission, with shareFile as its follow-up; other versions share
                // directly.
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.no_device_storage_limit_savingvideos), () -> shareFile());
                } else {
                    shareFile();
                }
            }
            break;
            case R.id.save_video_iv:
                // Saving only closes the screen; the merged files stay in their folder.
                finish();
                break;
        }
    }

    /**
     * 取消下载并删除下载目录
     */
    private void canDownload() {
        // Cancels each task of the current batch and then mITask, which in range mode is the only
        // task, then deletes the last download folder and the whole temp tree before closing.
        for (ITask task : downloadTasks) {
            if (task != null) {
                task.cancelRequest();
            }
        }
        if (mITask != null) {
            mITask.cancelRequest();
        }
        FileUtils.deleteFile(videoDir);
        deleteTempDirAllFiles();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of a pending resample result to a closed screen, and
        // unregistering stops onRecordResult from firing here.
        if (resampleMp4FileDisposable != null && !resampleMp4FileDisposable.isDisposed()) {
            resampleMp4FileDisposable.dispose();
        }
        ZJViewerSdk.getInstance().unregisterRecordMP4Listener(this);
        mITask.cancelRequest();
    }

    @Override
    public void goBack() {
        // Back behaves like cancel during the download and also after success, because canDownload
        // does not check isSuccess.
        canDownload();
    }

    /**
     * Each call overwrites videoDir, so videoDir holds only the folder of the most recent
     * download; cancel deletes the whole temp folder, so every started download's folder goes.
     */
    private File getDownloadPath(String createTime) {
        if (isCloudVideo) {
            // Cloud and device downloads use separate temp trees, which getTempDir mirrors so that
            // deleteTempDirAllFiles clears the matching one.
            videoDir = FileUtils.getFileDir("Care/app_cache/download/cloud/temp/" + createTime + (isJpegEncType ? "_jpeg" : ""));
        } else {
            videoDir = FileUtils.getFileDir("Care/app_cache/download/record/temp/" + createTime + (isJpegEncType ? "_jpeg" : ""));
        }
        return videoDir;
    }

    /**
     * Pages over the merged videos; each page shows a thumbnail, the formatted duration and a play
     * button.
     */
    class VideoPagerAdapter extends PagerAdapter {
        private List<LocalVideoBean> videoList;
        private byte[] frameBuffer;

        public VideoPagerAdapter(List<LocalVideoBean> videoList) {
            this.videoList = videoList;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View inflate = View.inflate(DownLoadVideoByTimeActivity.this, R.layout.download_video_item, null);
            ImageView thumbnailIv = inflate.findViewById(R.id.video_thumbnail_iv);
            ImageView videoPlayIv = inflate.findViewById(R.id.video_play_iv);
            TextView videoDurationTv = inflate.findViewById(R.id.video_duration_tv);
            LocalVideoBean item = videoList.get(position);
            videoDurationTv.setText(item.getDuration());

            // Glide refuses to start a load for a destroyed activity, so thumbnails are skipped
            // then, while the duration and play button are still set.
            if (!isDestroyed()) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.demo_video_thumbnail)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // JPEG-stream files get their thumbnail from the first frame the SDK writes into
                // the buffer; other files are loaded by path through Glide.
                if (item.getVideoEncType() == VideoEncTypeEnum.JPEG) {
                    // One buffer of width times height bytes, or 640 by 480 when the size is
                    // unknown, is reused for every JPEG first frame and grown for a larger one.
                    if (frameBuffer == null || frameBuffer.length < item.getWidth() * item.getHeight()) {
                        int width = item.getWidth();
                        int height = item.getHeight();
                        if (width == 0 || height == 0) {
                            width = 640;
                            height = 480;
                        }
                        frameBuffer = new byte[width * height];
                    }
                    ZJViewerSdk.getInstance().getStreamInstance().getLocalFileFirstFrame(item.getFilePath(), frameBuffer, frameBuffer.length);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(frameBuffer, 0, frameBuffer.length);
                    Glide.with(DownLoadVideoByTimeActivity.this)
                            .load(bitmap)
                            .apply(requestOptions)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .into(thumbnailIv);
                } else {
                    Glide.with(DownLoadVideoByTimeActivity.this)
                            .load(item.getFilePath())
                            .apply(requestOptions)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .into(thumbnailIv);
                }
            }
            videoPlayIv.setOnClickListener((v) -> playVideo(item, v));
            container.addView(inflate);
            return inflate;
        }

        /**
         * JPEG files play in the app's own player. Other files go to any external viewer through a
         * FileProvider content URI with read and write grants, which requires the authority to
         * match a provider declared by the app. Failures, such as no installed viewer, are only
         * printed.
         */
        private void playVideo(LocalVideoBean item, View view) {
            try {
                if (item.getVideoEncType() == VideoEncTypeEnum.JPEG) {
                    startActivity(new Intent(DownLoadVideoByTimeActivity.this, LocalFilePlayActivity.class)
                            .putExtra("intent_file_path", item.getFilePath()));
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    File localFile = new File(item.getFilePath());
                    Uri fileUri = FileProvider.getUriForFile(DownLoadVideoByTimeActivity.this, "com.rtp2p.tkx.weihomepro.fileprovider", localFile);
                    intent.setDataAndType(fileUri, "video/mp4");
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View) object));
        }

        @Override
        public int getCount() {
            return videoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Builds the merged target next to the piece, outside temp. For .../cloud/temp/X/a.mp4 and
     * camera 1, removing temp/ gives .../cloud/X/a.mp4, the folder is .../cloud/X, and the result
     * is .../cloud/X/<millis>_1.mp4. Every occurrence of temp/ in the path is removed.
     */
    private MediaFileBean getMergeVideoPath(int camId, String filePath) {
        String dirPath = filePath.replace("temp/", "");
        int position = dirPath.lastIndexOf("/");
        dirPath = dirPath.substring(0, position);

        MediaFileBean mediaFileBean = new MediaFileBean();
        mediaFileBean.setFilePath(dirPath + "/" + System.currentTimeMillis() + "_" + camId + ".mp4");

        return mediaFileBean;
    }

    /**
     * Parent of every folder that getDownloadPath returns for the same source.
     */
    private File getTempDir() {
        File dir;
        if (isCloudVideo) {
            dir = FileUtils.getFileDir("Care/app_cache/download/cloud/temp/");
        } else {
            dir = FileUtils.getFileDir("Care/app_cache/download/record/temp/");
        }
        return dir;
    }

    /**
     * Takes milliseconds and picks the format by the largest non-zero unit. For 3725000: 3725
     * seconds gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, in the hour format.
     * 125000 gives 2 minutes 5 seconds, and 45000 gives the seconds-only format with 45. A
     * formatting exception is logged and "0" is returned.
     */
    private String getVideoDuration(int duration) {
        try {
            int totalSecond = duration / 1000;
            int hours = totalSecond / 3600;
            int minutes = totalSecond / 60 - hours * 60;
            int seconds = totalSecond - ((totalSecond / 60) * 60);

            if (hours > 0) {
                return String.format(getResources().getString(R.string.record_video_hour_min_sec), hours, minutes, seconds);
            } else if (minutes > 0) {
                return String.format(getResources().getString(R.string.video_list_video_time_duration_label), minutes, seconds);
            } else {
                return String.format(getResources().getString(R.string.video_list_video_time_duration_label_sec), seconds);
            }
        } catch (Exception e) {
            ZJLog.e(TAG, "getVideoDuration error:" + e.toString());
        }
        return "0";
    }
}
