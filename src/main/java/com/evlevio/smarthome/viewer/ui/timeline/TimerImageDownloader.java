/*
 * Downloads timeline thumbnails one after another on a background thread and fills a
 * caller-supplied map from minute-level time strings to downloaded file names. startDownload
 * stores the list, map and callback, resets the counters and starts the thread. The thread waits
 * for lastDownloadSuccess, clears it, and requests the image at index. Each success or error
 * callback runs isDownloadComplete, which advances index, reports progress, and then either raises
 * the flag for the next request or stops the thread after the last one.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimerImageDownloader {
    private String TAG = "TimerImageDownloader";
    private final Object lock = new Object();
    private Map<String, String> timeImageMap;
    private IZJViewerImage zjViewerImage;
    private DownloadCallback downloadCallback;
    private Thread thread;

    /**
     * Count of images still to finish; reaching 0 ends the run.
     */
    private volatile int totalSize;

    private volatile int index;
    private List<ImageBean> timelineIconList = new ArrayList<>();
    private List<ITask> imgTaskList = new ArrayList<>();

    public TimerImageDownloader(String uid) {
        this.zjViewerImage = ZJViewerSdk.getInstance().newImageInstance(uid);
    }

    private boolean pause = true;
    /**
     * Gate for the loop's next request; it is cleared before each request, so the loop waits for
     * the previous request's callback.
     */
    private volatile boolean lastDownloadSuccess = true;

    private void initThread() {
        // 启动线程
        if (thread != null) return;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        if (lastDownloadSuccess) {
                            lastDownloadSuccess = false;

                            // If index has already reached the end of the list, the completion
                            // step runs once more and the thread returns.
                            if (index < timelineIconList.size()) {
                                final ImageBean imageBean = timelineIconList.get(index);
                                ITask task = zjViewerImage.downloadLocalImage(imageBean.getImageName(), new IImageLocalCallback() {
                                    @Override
                                    public void onSuccess(String fileName) {
                                        String strTime = "";
                                        if (ZJUtil.isRtl()) {
                                            try {
                                                // In RTL layouts the first 17 characters of a
                                                // yyyy-MM-dd HH:mm:ss time, through the minutes and
                                                // the colon after them, get 00 appended as the
                                                // seconds.
                                                String node = imageBean.getImageTime().substring(0, 17);
                                                strTime = node + "00";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        else {
                                            // Otherwise ZJUtil reformats the time with the seconds
                                            // fixed at 00, so both branches key the map by minute.
                                            strTime = ZJUtil.dateString2dateStringGMT(imageBean.getImageTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:00");
                                        }
                                        timeImageMap.put(strTime, fileName);
                                        isDownloadComplete();
                                    }

                                    @Override
                                    public void onError(int code) {
                                        ZJLog.e(TAG, "downloadImage onError index: " + index + ",errorCode:" + code);
                                        isDownloadComplete();
                                    }
                                });
                                imgTaskList.add(task);
                                // continue skips the completion step below, and the next request
                                // waits until this one's callback raises the flag.
                                continue;
                            }
                            isDownloadComplete();
                            return;
                        }
                        else {
                            // Polls every 5 ms; an interrupt from stop() during the sleep throws
                            // and lands in the catch below.
                            Thread.sleep(5);
                        }
                    }
                    ZJLog.e(TAG, "stop download thread");
                }
                catch (Exception e) {
                    TimerImageDownloader.this.stop();
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        thread.setName("TimerDownloader");
    }

    /**
     * Synchronized so that counter updates from callbacks do not interleave. Progress is the share
     * of the list finished after this step: the first of 4 images gives ++index = 1, and 1 / 4 *
     * 100 = 25.
     */
    private synchronized void isDownloadComplete() {
        totalSize--;
        int progress = (int) (++index / (float) timelineIconList.size() * 100);
        downloadCallback.onDownloadComplete(progress);
        if (totalSize <= 0) {
            stop();
            ZJLog.e(TAG, "downloadImage: complete! ######################## index:" + index +",totalSize:"+totalSize);
        }
        else {
            lastDownloadSuccess = true;
        }
    }

    private void onPause() {
        synchronized (lock) {
            try {
                lock.wait();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseThread() {
    }

    public void resumeThread() {
    }

    private void stop() {
        ZJLog.i(TAG, "stop");
        // The thread is interrupted and its reference dropped only while it is alive.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
            thread = null;
        }
    }


    /**
     * 释放资源
     */
    public void destroy() {
        try {
            ZJLog.i(TAG, "destroy");
            stop();

            if (imgTaskList != null && imgTaskList.size() > 0) {
                for (ITask iTask : imgTaskList) {
                    iTask.cancelRequest();
                }
                imgTaskList.clear();
            }
            // timelineIconList is the caller's list from startDownload, not a copy, so this also
            // empties the caller's list.
            if (timelineIconList != null) {
                timelineIconList.clear();
            }

            totalSize = 0;
            index = 0;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invalid arguments return silently. The caller's map is cleared here and then refilled as
     * downloads succeed.
     */
    public void startDownload(List<ImageBean> iconList, Map<String, String> timeImageMap, DownloadCallback downloadCallback) {
        if (iconList == null || iconList.size() == 0 || timeImageMap == null || downloadCallback == null) {
            return;
        }
        this.timelineIconList = iconList;
        this.timeImageMap = timeImageMap;
        this.downloadCallback = downloadCallback;
        // Requests from an earlier run are cancelled before the counters reset.
        if (imgTaskList != null && imgTaskList.size() > 0) {
            for (ITask iTask : imgTaskList) {
                iTask.cancelRequest();
            }
        }
        totalSize = iconList.size();
        timeImageMap.clear();
        index = 0;
        ZJLog.e(TAG, "downloadImage: start ---------------------------- totalSize: " + totalSize+",index:"+index);
        lastDownloadSuccess = true;
        initThread();
    }

    public interface DownloadCallback {
        void onDownloadComplete(int progress);
    }
}
