/*
 * Wraps native media handling in one shared object. It opens and closes live, cloud, record and
 * local-file streams keyed by an int streamId, reads raw or decoded audio and video frames,
 * records, downloads and encodes. Frame methods pass caller-supplied arrays into native code and
 * return an int. Decoders and encoders are referred to by long handles: the init or alloc call
 * returns one, and it is passed to every later call and to the matching destroy or free. Public
 * static fields hold settings shared by all callers, and setOTTDevice writes a static flag on
 * HardDecoder.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.HumanRegion;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.MediaFileBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;

import java.util.List;

public final class NativeMedia {

    /**
     * Public, static and mutable, so it is shared by every user of the class; it starts at 70, and
     * nothing in this class reads or changes it.
     */
    public static int AudioVol = 70;

    /**
     * Both flags start false and are only declared here; any code can set them, since they are
     * public static and not final.
     */
    public static boolean VIDEO_265_RECORD_FLAG = false;
    public static boolean VIDEO_AUDIO_RECORD_FLAG = false;

    public static synchronized NativeMedia getInstance() {
        return SingleFactory.instance;
    }

    private NativeMedia() {

    }

    private static class SingleFactory {
        private static final NativeMedia instance = new NativeMedia();
    }

    /**
     * Static, so it can be called before getInstance; it only stores the value in
     * HardDecoder.IS_OTT_DEVICE and does not touch this class's state.
     */
    public static void setOTTDevice(boolean is){
        HardDecoder.IS_OTT_DEVICE = is;
    }

    public native int init();

    public native int destroy();

    public native int setPushAudioParam(int sampleRate, int volumeDB, int streamId, int isDyna);

    public native int setPushVideoParam(int maxWidth, int maxHeight, int frameRate);

    public native int startPushStream(String streamIP, int streamPort, int mtu);

    /**
     * Audio can be pushed as 16-bit samples with an offset, or through writePushAudioFrameEx as
     * bytes with a length and no offset parameter.
     */
    public native int writePushAudioFrame(short[] samples, int offset, int len);

    public native int writePushAudioFrameEx(byte[] data, int len);

    public native int writePushVideoFrame(byte[] data, int offset, int len);

    public native int stopRecordMP4(int streamId);

    public native int startRecordMP4(int streamId, String saveFilePath);

    public native int getStreamCachePercent(int streamId);

    public native int closeStream(int streamId);

    /**
     * The caller chooses streamId, and later calls such as seekStream, pauseStream and closeStream
     * refer to the stream by that same int.
     */
    public native int openLiveStream(String serviceId, int streamId, int streamType, int videoType);

    public native int openLiveStreamEx(String serviceId, int streamId, int streamType, int videoType);

    public native int setStreamReginModelOpenFlag(int serviceId, int streamId);

    public native int openCloudStream(String serviceId, int streamId, String logicId);

    public native int getCloudRecordCalendar(String serviceId, int streamId, String logicId);

    public native int getCloudEventCalender(String serviceId, String logicId);

    public native int getCloudImageCalendar(String serviceId, String logicId);


    public native int openRecordStream(String serviceId, int streamId, String logicId);

    public native int getCloudEventList(String serviceId, String logicId);

    public native int getCloudRecordList(String serviceId, int streamId, String logicId);

    public native int getCloudImageList(String serviceId, String logicId);

    public native int seekStream(int streamId, String timeStamp);

    /**
     * data and dataMaxLen are arrays, and Java passes arrays by reference, so native code can
     * write into them; a plain int parameter could not carry a value back to the caller.
     */
    public native int getVideoFrame(int streamId, int timeout, byte[] data, int dataMaxLen[]);

    public native int getAudioFrame(int streamId, byte[] data, int dataMaxLen[]);

    public native int pauseStream(int streamId, int streamType);

    public native int resumeStream(int streamId, int streamType);

    public native int getStreamDesc(int streamId, int typeIndex, StreamDescBean streamPicDes);

    public native int getLiveStreamImage(String serviceId, int streamId, int videoType, int frameIndex);

    public native int setStreamCnt(int streamCnt);

    public native int setStreamPlayScale(int streamId, int videoType, double scale);

    public native int downloadCloudImage(String serviceId, String path, String cacheName);

    public native int downloadCloudRecord(String serviceId, int streamId, String startLogicId, String endLogicId, String path);

    public native int cancelDownloadCloudImage(int streamId);

    public native int cancelDownloadRecord(int streamId);

    /**
     * The caller sizes dest; nothing here checks that it holds destWidth by destHeight of output,
     * or that src matches srcWidth by srcHeight.
     */
    public native int scaleJpeg(byte[] src, int srcWidth, int srcHeight, byte[] dest, int destWidth, int destHeight);

    public native int downTLpsFile(String serviceId, int streamId, String srcFile, int picCnt);

    public native int getStreamRegionInfByTimeStamp(int streamId, int timeStamp, HumanRegion region);

    public native int setCloudEventCustomMsg(String deviceIdentification, String strCompareTime, List<EventBean> listMsg);

    public native int getLocalEventCalender(String serviceId, String dateStr);

    public native int getLocalEventList(String serviceId, String startTime);

    public native int getLocalRecordCalendar(String serviceId, int streamId, String startTime);

    public native int openLocalFileStream(String filePath);

    public native LocalFileParam getLocalFileParam(String localFilePath);

    public native int getLocalFileFirstFrame(String localFilePath, byte[] picBuffer, int size);

    public native int seekLocalFileStream(int streamId, int seconds);

    /**
     * The returned long is the handle type that getVideoDecodedFrame takes as vDecHandle and
     * destroyVideoDecoder takes as vHandle.
     */
    public native long initVideoDecoder(int streamID);

    public native int destroyVideoDecoder(long vHandle);

    /**
     * The Y, U and V buffers, plus the length and stride arrays, are caller-owned outputs; the Ex
     * form adds a double scale before strideMaxLen.
     */
    public native int getVideoDecodedFrame(int streamId, int timeout, long vDecHandle,byte[] yuvData, byte[] uData, byte[] vData, int colorFormat, int[] dataMaxLen,int[] strideMaxLen);

    public native int getVideoDecodedFrameEx(int streamId, int timeout, long vDecHandle,byte[] yuvData, byte[] uData, byte[] vData, int colorFormat, int[] dataMaxLen,double scale, int[] strideMaxLen);

    /**
     * The returned long is the handle that getAudioDecodedFrame and its Ex form take, and it is
     * later passed to destroyAudioDecoder.
     */
    public native long initAudioDecoder(int numChannels, int bitsPerSample, int samplesPerSec, int bytesPerSec);

    public native int getAudioDecodedFrame(int streamId, long handle, byte[] outputAudio);

    public native int getAudioDecodedFrameEx(int streamId, long handle, short[] outputAudio);

    public native int destroyAudioDecoder(long handle);

    public native int downloadAlramWavByFileId(String deviceId, String saveFile);

    public native int getLocalImageCalendar(String deviceId, int videoType, String startTime);

    public native int getLocalImageList(String deviceId, int videoType, int pos, String startTime, int maxCount);

    public native int getLocalRecordList(String serviceId, int streamId, String startTime, int maxRecSliceCnt);

    public native int downloadLocalImage(String deviceId, int streamId, String cacheName);

    public native int downloadLocalRecord(String deviceId, int streamId, String startLogicId, String endLogicId, String path);

    public native int cancelDownloadLocalImage(int streamId);

    public native int formatMp4MJpegToH264(String oldPath, String destPath);

    public native int downloadImageByFileId(String fileId, String path);

    public native int getLocalRecordTimeLineIcons(String deviceId, int streamId, String date, String[] dateArr);

    public native int collectLogFile(String localPath, String ipcParam);

    public native int resampleMp4File(String oldFile, int audioOutType, int vdo_channel);

    public native int encodeG711a(byte[] pcmByte, byte[] g711A);

    public native int encodeG711u(byte[] pcmByte, byte[] g711U);

    /**
     * The returned long is the handler that X264EncodeFrame and X264EncoderFree take, so the same
     * value must be passed to every later call and then to the free call.
     */
    public native long X264EncoderAlloc(int videoWidth, int videoHeight, int videoRateKbps, int mMaxWidth, int mMaxHeight, int isStart);

    public native int X264EncodeFrame(long handler, int type, byte[] dst, byte[] bData, int[] size);

    public native int X264EncoderFree(long handler);

    public native int mergeMediaFile(List<MediaFileBean> lstMerge, MediaFileBean newMeg);

    public native int startPushAudioStream(String streamIP);

    /**
     * Takes a long clientId, while startPushAudioStream returns an int; an int passed here widens
     * to long automatically, with no loss.
     */
    public native int stopPushAudioStream(long clientId);

    public native int pushSoundFile(String deviceId , String filePath);

}
