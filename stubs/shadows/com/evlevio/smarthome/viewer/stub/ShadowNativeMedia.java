package com.evlevio.smarthome.viewer.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Stand-in for NativeMedia's JNI methods that list what a camera stored in the cloud and on its
 * memory card (the events and records of a day, the days with records), that download a
 * span of the card's or the cloud's records, merge the clips written, and that open and close a
 * camera's live stream, a stream of its card's or the cloud's records or of a clip file (seek, pause
 * and resume these), describe them and hand out their frames (the camera's JPEG picture), and that
 * push a prompt tone file to a camera, from CloudStandIn; and that write a clip anew in H.264 for
 * sharing. Video is not decoded here.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeMedia", isInAndroidSdk = false)
public class ShadowNativeMedia {

    private final CloudStandIn cloud = CloudStandIn.get();

    @Implementation
    protected int init() {
        return 0;
    }

    @Implementation
    protected int getCloudEventList(String deviceId, String day) {
        int requestId = cloud.newRequestId();
        cloud.answer("onGetEventList", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.eventsOfDay(deviceId, day), 0);
        return requestId;
    }

    /**
     * The cloud hands the event picture taken at imageTime (the image name, when known, names the
     * same picture): the download is a file the app reads; 1121 when there is none.
     */
    @Implementation
    protected int downloadCloudImage(String deviceId, String imageName, String imageTime) {
        int requestId = cloud.newRequestId();
        byte[] picture = cloud.eventPicture(deviceId, imageTime);
        String path = "";
        if (picture != null) {
            try {
                java.io.File file = java.io.File.createTempFile("cloud", ".jpg");
                file.deleteOnExit();
                java.nio.file.Files.write(file.toPath(), picture);
                path = file.getPath();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        cloud.answer("onDownloadImage", new Class<?>[]{int.class, String.class, int.class},
                requestId, path, picture == null ? 1121 : 0);
        return requestId;
    }

    /** The cloud hands the sound a camera stored under the file id: a file the app plays; 1121 when there is none. */
    @Implementation
    protected int downloadAlramWavByFileId(String deviceId, String fileId) {
        int requestId = cloud.newRequestId();
        byte[] sound = cloud.eventSound(deviceId, fileId);
        String path = "";
        if (sound != null) {
            try {
                java.io.File file = java.io.File.createTempFile("sound", ".wav");
                file.deleteOnExit();
                java.nio.file.Files.write(file.toPath(), sound);
                path = file.getPath();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        cloud.answer("onDownloadImage", new Class<?>[]{int.class, String.class, int.class},
                requestId, path, sound == null ? 1121 : 0);
        return requestId;
    }

    /** The camera takes the prompt tone file that the app pushes to it. */
    @Implementation
    protected int pushSoundFile(String deviceId, String filePath) {
        return cloud.answeredCommon(cloud.cameraKeepsSound(deviceId, filePath));
    }

    @Implementation
    protected int getCloudRecordList(String deviceId, int streamId, String day) {
        int requestId = cloud.newRequestId();
        cloud.answer("onRecordList", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.recordsOfDay(deviceId, day), 0);
        return requestId;
    }

    @Implementation
    protected int getCloudRecordCalendar(String deviceId, int streamId, String fromDay) {
        int requestId = cloud.newRequestId();
        cloud.answer("onRecordCalendar", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.cloudRecordDays(deviceId, fromDay), 0);
        return requestId;
    }

    @Implementation
    protected int getLocalRecordCalendar(String deviceId, int streamId, String fromDay) {
        int requestId = cloud.newRequestId();
        cloud.answer("onRecordCalendar", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.cardRecordDays(deviceId, fromDay), 0);
        return requestId;
    }

    @Implementation
    protected int getLocalRecordList(String deviceId, int streamId, String fromTime, int maxCount) {
        int requestId = cloud.newRequestId();
        cloud.answer("onRecordList", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.cardRecordsFrom(deviceId, fromTime, maxCount), 0);
        return requestId;
    }

    /** The events the camera keeps with its card records: the ones it stored that day. */
    @Implementation
    protected int getLocalEventList(String deviceId, String day) {
        int requestId = cloud.newRequestId();
        cloud.answer("onGetEventList", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.eventsOfDay(deviceId, day), 0);
        return requestId;
    }

    @Implementation
    protected int downloadLocalRecord(String deviceId, int streamId, String startTime, String endTime, String path) {
        return cloud.downloadCardSpan(deviceId, startTime, endTime, path);
    }

    @Implementation
    protected int downloadCloudRecord(String deviceId, int streamId, String startTime, String endTime, String path) {
        return cloud.downloadCloudSpan(deviceId, startTime, endTime, path);
    }

    /**
     * The stream as its camera's info lists it, the SDK's default audio; the SDK passes the camera
     * first and the stream second.
     */
    @Implementation
    protected int getStreamDesc(int camIndex, int streamId, com.evlevio.smarthome.viewer.bean.config.StreamDescBean desc) {
        desc.setVideoParam(cloud.streamVideo(streamId, camIndex));
        desc.setAudioParam(new com.evlevio.smarthome.viewer.bean.config.AudioParamBean());
        return 0;
    }

    /** The SDK passes the camera, the audio flag, its lens tag and last the stream (quality) asked for (an NVR's channel). */
    @Implementation
    protected int openLiveStreamEx(String serviceId, int streamId, int streamType, int videoType) {
        return cloud.openLiveStream(serviceId, videoType);
    }

    /** A camera's card records from the time asked; the SDK passes the camera, its lens tag and the time. */
    @Implementation
    protected int openRecordStream(String serviceId, int streamId, String time) {
        return cloud.openRecordStream(serviceId, time, false);
    }

    /** The cloud's records of a camera from the time asked, as openRecordStream plays the card's. */
    @Implementation
    protected int openCloudStream(String serviceId, int streamId, String time) {
        return cloud.openRecordStream(serviceId, time, true);
    }

    @Implementation
    protected int seekStream(int streamId, String time) {
        return cloud.seekRecordStream(streamId, time);
    }

    @Implementation
    protected int pauseStream(int streamId, int streamType) {
        return cloud.isTalk(streamId) ? cloud.talkSends(streamId, streamType, false) : cloud.pauseRecordStream(streamId, true);
    }

    @Implementation
    protected int resumeStream(int streamId, int streamType) {
        return cloud.isTalk(streamId) ? cloud.talkSends(streamId, streamType, true) : cloud.pauseRecordStream(streamId, false);
    }

    /** The next frame of a live or record stream; the SDK passes the stream id second when it reads a picture stream. */
    @Implementation
    protected int getVideoFrame(int channel, int streamId, byte[] data, int[] info) {
        return cloud.videoFrame(streamId, data, info);
    }

    @Implementation
    protected int closeStream(int streamId) {
        return cloud.closeStream(streamId);
    }

    /** Talk: the SDK opens a push stream to the camera it names (sub stream -1: the voice alone, else a video call's picture too), writes the voice's samples, and stops it. */
    @Implementation
    protected int startPushStream(String deviceId, int channel, int subStream) {
        return cloud.openTalk(deviceId, subStream);
    }

    @Implementation
    protected int writePushAudioFrame(short[] samples, int count, int volume) {
        return cloud.talkAudio(samples, count);
    }

    @Implementation
    protected int stopPushAudioStream(long streamId) {
        return cloud.closeTalk(streamId);
    }

    @Implementation
    protected int startRecordMP4(int streamId, String saveFilePath) {
        return cloud.startRecord(streamId, saveFilePath);
    }

    @Implementation
    protected int stopRecordMP4(int streamId) {
        return cloud.stopRecord(streamId);
    }

    @Implementation
    protected com.evlevio.smarthome.viewer.bean.config.LocalFileParam getLocalFileParam(String localFilePath) {
        return cloud.localFileParam(localFilePath);
    }

    /** A clip file the core wrote plays as a record stream does, its frames timed from the clip's start. */
    @Implementation
    protected int openLocalFileStream(String filePath) {
        return cloud.openClipStream(filePath);
    }

    /** The app passes the time to play on from in ms from the clip's start. */
    @Implementation
    protected int seekLocalFileStream(int streamId, int time) {
        return cloud.seekClipStream(streamId, time);
    }

    @Implementation
    protected int getLocalFileFirstFrame(String localFilePath, byte[] picBuffer, int size) {
        return cloud.clipFirstFrame(localFilePath, picBuffer, size);
    }

    /** The clips listed, joined one after the other into the new file. */
    @Implementation
    protected int mergeMediaFile(List<com.evlevio.smarthome.viewer.bean.config.MediaFileBean> lstMerge,
            com.evlevio.smarthome.viewer.bean.config.MediaFileBean newMeg) {
        List<String> paths = new java.util.ArrayList<>();
        for (com.evlevio.smarthome.viewer.bean.config.MediaFileBean file : lstMerge) {
            paths.add(file.getFilePath());
        }
        return cloud.mergeClips(paths, newMeg.getFilePath());
    }

    /**
     * The clip at oldPath written anew at destPath (video is not decoded here: the clip's own
     * bytes); 0 once written, -1 when the clip can't be read or the file can't be written.
     */
    @Implementation
    protected int formatMp4MJpegToH264(String oldPath, String destPath) {
        try {
            java.nio.file.Files.copy(new java.io.File(oldPath).toPath(), new java.io.File(destPath).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    /** The snapshots on the camera's card from startTime on: the stand-in cameras write none to their cards. */
    @Implementation
    protected int getLocalImageList(String deviceId, int videoType, int pos, String startTime, int maxCount) {
        int requestId = cloud.newRequestId();
        cloud.answer("onImageList", new Class<?>[]{int.class, java.util.List.class, int.class}, requestId, new java.util.ArrayList<>(), 0);
        return requestId;
    }

    // ---- settings-b ----

    /** The SDK passes the device first and the folder second. */
    @Implementation
    protected int collectLogFile(String deviceId, String folder) {
        return cloud.answeredCommon(cloud.collectLog(deviceId, folder));
    }
}
