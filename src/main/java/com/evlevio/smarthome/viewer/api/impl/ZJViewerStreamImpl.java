/*
 * Serves as a single shared facade over NativeMedia for opening live, record, cloud and local-file
 * streams, reading raw and decoded frames, pushing audio and video, and recording or converting
 * MP4 files. getStreamDesc creates a video and an audio decoder handle for a stream and stores
 * them in decoderMap under the int sum mediaStreamId + camId. The decoded-frame methods look the
 * handles up by the same sum and return -1 when nothing is there, so getStreamDesc has to run
 * first. closeStream destroys and removes the handles. videoWidthMap keeps the width reported by
 * the last decode under the same key and feeds it back to the next decode. setVideoEncType has to
 * be called before getStreamDesc, because the stored type decides whether a video decoder is
 * created at all.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.constant.AVFlagEnum;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZJViewerStreamImpl implements IZJViewerStream {

    private static final String TAG = "ZJViewerStreamImpl";
    /**
     * 视频编码类型
     */

    private VideoEncTypeEnum videoEncType;

    /**
     * The nested holder class is initialized on the first getInstance call, which creates the one
     * instance.
     */
    private static class SingleFactory {
        private static final ZJViewerStreamImpl instance = new ZJViewerStreamImpl();
    }

    /**
     * The key is the sum of stream id and camera or packet index, so stream 3 with camera 1 and
     * stream 2 with camera 2 both map to key 4.
     */
    private Map<Integer, DecoderInfo> decoderMap = new ConcurrentHashMap<>();
    /**
     * Holds bufLen[0] from the previous decode of a key; the entry is removed in closeStream along
     * with the decoders.
     */
    private Map<Integer, Integer> videoWidthMap = new ConcurrentHashMap<>();

    synchronized static ZJViewerStreamImpl getInstance() {
        return SingleFactory.instance;
    }

    private ZJViewerStreamImpl() {
    }

    @Override
    public int openLiveStream(String deviceId, int streamType, int channel) {
        // Passes 0 in the position that the four-argument openLiveStreamEx fills with dataType.
        return NativeMedia.getInstance().openLiveStream(deviceId, streamType, 0, channel);
    }

    @Override
    public int openLiveStreamEx(String deviceId, int streamType, int channel) {
        return NativeMedia.getInstance().openLiveStreamEx(deviceId, streamType, 0, channel);
    }

    @Override
    public int openLiveStreamEx(String deviceId, int streamType, int dataType, int mediaChannel) {
        return NativeMedia.getInstance().openLiveStreamEx(deviceId, streamType, dataType, mediaChannel);
    }


    @Override
    public int openRecordStream(String deviceId, String timeStamp) {
        // Uses stream type 0 for the record stream.
        return NativeMedia.getInstance().openRecordStream(deviceId, 0, timeStamp);
    }

    @Override
    public int openRecordStream(String deviceId, int streamType, String timeStamp) {
        int stream = NativeMedia.getInstance().openRecordStream(deviceId, streamType, timeStamp);

        return stream;
    }

    @Override
    public int openCloudStream(String deviceId, String timeStamp) {
        return NativeMedia.getInstance().openCloudStream(deviceId, 0, timeStamp);
    }

    @Override
    public int openCloudStream(String deviceId, int streamType, String timeStamp) {
        return NativeMedia.getInstance().openCloudStream(deviceId, streamType, timeStamp);
    }


    @Override
    public int getVideoFrame(int packetIndex, byte[] videoBuf, int[] bufLenArray) {
        // Reads from media stream 0 for callers that do not give a stream id.
        return NativeMedia.getInstance().getVideoFrame(0, packetIndex, videoBuf, bufLenArray);
    }

    /**
     * 获取未解码的视频帧数据
     *
     * @param videoBuf      视频未解码数据buffer
     * @param bufLenArray   视频未解码数据长度
     */
    @Override
    public int getVideoFrame(int mediaStreamId, int packetIndex, byte[] videoBuf, int[] bufLenArray) {
        return NativeMedia.getInstance().getVideoFrame(mediaStreamId, packetIndex, videoBuf, bufLenArray);
    }

    @Override
    public int getAudioFrame(int mediaStreamId, byte[] audioBuf, int[] bufLenArray) {
        return NativeMedia.getInstance().getAudioFrame(mediaStreamId, audioBuf, bufLenArray);
    }


    /**
     * 解码视频帧
     *
     * @param y             视频帧Y
     * @param u             视频帧U
     * @param v             视频帧V
     * @return 未找到解码器时返回-1
     */
    @Override
    public int getVideoDecodedFrameEx(int mediaStreamId, int packetIndex, byte[] y, byte[] u, byte[] v, int[] bufLen, double scle, int[] bufLenOut) {
        synchronized (ZJViewerStreamImpl.class) {
            // packetIndex takes the place of the camera id in the key: after getStreamDesc(5, 1)
            // stored key 6, a decode of stream 5 with packetIndex 1 finds it.
            DecoderInfo decoderInfo = decoderMap.get(mediaStreamId + packetIndex);
            if (decoderInfo == null) {
                return -1;
            }
            long videoDecoder = decoderInfo.getVideoDecoder();
            Integer videoWidth = videoWidthMap.get(mediaStreamId + packetIndex);
            // The first decode for a key has no stored width and passes 0.
            int lastWidth = 0;
            if (videoWidth != null) {
                lastWidth = videoWidth;
            }
            // The native Ex call receives packetIndex before mediaStreamId, the reverse of the
            // non-Ex decode below.
            int nRet = NativeMedia.getInstance().getVideoDecodedFrameEx(packetIndex, mediaStreamId, videoDecoder, y, u, v, lastWidth, bufLen, scle, bufLenOut);
            // bufLen needs at least one element; its first value after the native call becomes
            // lastWidth for the next decode of this key.
            videoWidthMap.put(mediaStreamId + packetIndex, bufLen[0]);
            return nRet;
        }
    }

    @Override
    public int getVideoDecodedFrame(int mediaStreamId, byte[] y, byte[] u, byte[] v, int[] bufLen, int[] bufLenOut) {
        return getVideoDecodedFrame(mediaStreamId, 0, y, u, v, bufLen, bufLenOut);
    }

    @Override
    public int getVideoDecodedFrameEx(int mediaStreamId, byte[] y, byte[] u, byte[] v, int[] bufLen, double scle, int[] bufLenOut) {
        return getVideoDecodedFrameEx(mediaStreamId, 0, y, u, v, bufLen, scle, bufLenOut);
    }


    @Override
    public int getVideoDecodedFrame(int mediaStreamId, int packetIndex, byte[] y, byte[] u, byte[] v, int[] bufLen, int[] bufLenOut) {
        // Runs under the same class lock as getStreamDesc and closeStream, so the decoder handle
        // cannot be destroyed while this decode is using it.
        synchronized (ZJViewerStreamImpl.class) {
            DecoderInfo decoderInfo = decoderMap.get(mediaStreamId + packetIndex);
            if (decoderInfo == null) {
                return -1;
            }
            long videoDecoder = decoderInfo.getVideoDecoder();
            Integer videoWidth = videoWidthMap.get(mediaStreamId + packetIndex);
            int lastWidth = 0;
            if (videoWidth != null) {
                lastWidth = videoWidth;
            }
            int nRet = NativeMedia.getInstance().getVideoDecodedFrame(mediaStreamId, packetIndex, videoDecoder, y, u, v, lastWidth, bufLen, bufLenOut);
            videoWidthMap.put(mediaStreamId + packetIndex, bufLen[0]);
            return nRet;
        }
    }


    @Override
    public int getAudioDecodedFrame(int mediaStreamId, short[] audioSamples) {
        // The lookup uses the stream id alone, so it matches entries stored with camId 0, for
        // example getStreamDesc(7, 0) under key 7. It reads without the class lock.
        DecoderInfo decoderInfo = decoderMap.get(mediaStreamId);
        if (decoderInfo == null) {
            return -1;
        }
        return NativeMedia.getInstance().getAudioDecodedFrameEx(mediaStreamId, decoderInfo.getAudioDecoder(), audioSamples);
    }


    @Override
    public void resumeStream(int mediaStreamId) {
        // Resuming without a flag resumes video and audio together; pausing below uses the same
        // default.
        resumeStream(mediaStreamId, AVFlagEnum.VIDEO_AUDIO);
    }

    @Override
    public void resumeStream(int mediaStreamId, AVFlagEnum avFlag) {
        NativeMedia.getInstance().resumeStream(mediaStreamId, avFlag.getType());
    }


    @Override
    public void pauseStream(int mediaStreamId) {
        pauseStream(mediaStreamId, AVFlagEnum.VIDEO_AUDIO);
    }

    @Override
    public void pauseStream(int mediaStreamId, AVFlagEnum avFlag) {
        NativeMedia.getInstance().pauseStream(mediaStreamId, avFlag.getType());
    }

    @Override
    public void closeStream(int mediaStreamId) {
        // Channel 0 both closes the native stream and releases the decoders stored under the
        // stream id itself.
        closeStream(mediaStreamId, 0);
    }


    @Override
    public StreamDescBean getStreamDesc(int mediaStreamId, int camId, int mediaChannel) {
        // The bean is filled in by the native call. Its video and audio params are read right
        // after that, without a null check.
        StreamDescBean streamDescBean = new StreamDescBean();
        NativeMedia.getInstance().getStreamDesc(camId, mediaStreamId, streamDescBean);
        ZJLog.d(TAG, "dddddmediaStreamId1111 = " + mediaStreamId + " camId = " + camId);
        DecoderInfo decoderInfo = new DecoderInfo();
        // When videoEncType is JPEG, no video decoder is created and the handle stays at its
        // default 0, which is still passed to destroyVideoDecoder when the entry is replaced or
        // closed.
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            // 视频解码器初始化，MJPEG不需要初始化视频
            long videoDecoder = NativeMedia.getInstance().initVideoDecoder(streamDescBean.getVideoParam().getEncodeType().intValue());
            decoderInfo.setVideoDecoder(videoDecoder);
        }
        // 音频解码器初始化
        long audioDecoder = NativeMedia.getInstance().initAudioDecoder(streamDescBean.getAudioParam().getEncType().intValue(), streamDescBean.getAudioParam().getSampleRate(), streamDescBean.getAudioParam().getChannel(), streamDescBean.getAudioParam().getDepth());
        decoderInfo.setAudioDecoder(audioDecoder);

        // A later call with the same key replaces the entry and destroys the previous
        // decoders.
        synchronized (ZJViewerStreamImpl.class) {
            DecoderInfo oldInfo = decoderMap.put(mediaStreamId + camId, decoderInfo);//以流ID加摄像头ID为键
            if (oldInfo != null) {
                NativeMedia.getInstance().destroyVideoDecoder(oldInfo.getVideoDecoder());
                NativeMedia.getInstance().destroyAudioDecoder(oldInfo.getAudioDecoder());
            }
        }
        // The fallback applies only when both sizes are 0: width 0 with height 480 is returned
        // unchanged.
        if (streamDescBean.getVideoParam().getVideoHeight() == 0 && streamDescBean.getVideoParam().getVideoWidth() == 0) {
            streamDescBean.getVideoParam().setVideoHeight(360);
            streamDescBean.getVideoParam().setVideoWidth(640);
        }
        return streamDescBean;
    }


    @Override
    public void closeStream(int mediaStreamId, int mediaChannel) {
        // Only channel 0 closes the native stream. closeStream(5, 1) releases the decoders under
        // key 6 but leaves stream 5 open.
        if (mediaChannel == 0) {
            NativeMedia.getInstance().closeStream(mediaStreamId);
        }
        synchronized (ZJViewerStreamImpl.class) {
            // Removal uses the stream id plus channel, the same key decoding stores the width under.
            videoWidthMap.remove(mediaStreamId + mediaChannel);
            // The entry is read first and removed only after both handles are destroyed.
            // Everything happens under the class lock, so a decode cannot pick up a handle halfway
            // through the teardown.
            DecoderInfo decoderInfo = decoderMap.get(mediaStreamId + mediaChannel);
            if (decoderInfo == null) {
                return;
            }
            NativeMedia.getInstance().destroyVideoDecoder(decoderInfo.getVideoDecoder());

            NativeMedia.getInstance().destroyAudioDecoder(decoderInfo.getAudioDecoder());

            decoderMap.remove(mediaStreamId + mediaChannel);
        }
    }


    @Override
    public void startRecordMP4(int streamId, String fileName) {
        NativeMedia.getInstance().startRecordMP4(streamId, fileName);
    }


    @Override
    public void stopRecordMP4(int streamId) {
        NativeMedia.getInstance().stopRecordMP4(streamId);
    }



    @Override
    public int startPushStream(String url, int streamType, int mediaChannel) {
        return NativeMedia.getInstance().startPushStream(url, streamType, mediaChannel);
    }


    @Override
    public int startPushAudioStream(String url) {
        return NativeMedia.getInstance().startPushAudioStream(url);
    }


    @Override
    public void stopPushAudioStream(int pushAudioStreamId) {
        NativeMedia.getInstance().stopPushAudioStream(pushAudioStreamId);
    }


    @Override
    public void setPushAudioParam(AudioParamBean audioParam) {
        if (audioParam == null) {
            return;
        }
        // A null bean is ignored. Otherwise the values go to native in the order sample rate,
        // channel, depth, encoding type.
        NativeMedia.getInstance().setPushAudioParam(audioParam.getSampleRate(), audioParam.getChannel(), audioParam.getDepth(), audioParam.getEncType().intValue());
    }


    @Override
    public int setPushVideoParam(int extraPar, int mediaChannel, VideoEncTypeEnum videoEncType) {
        // videoEncType is unboxed with intValue, so a null type throws before the native call.
        return NativeMedia.getInstance().setPushVideoParam(extraPar, mediaChannel, videoEncType.intValue());
    }


    @Override
    public void writePushAudioFrame(short[] audioData, int len, int timestampSec) {
        // A null array or a non-positive length returns without calling native.
        if (audioData == null || len <= 0) {
            return;
        }
        NativeMedia.getInstance().writePushAudioFrame(audioData, len, timestampSec);
    }


    @Override
    public int writePushVideoFrame(byte[] videoData, int len, int timestampSec) {
        return NativeMedia.getInstance().writePushVideoFrame(videoData, len, timestampSec);
    }

    @Override
    public int setStreamCnt(int streamCnt) {
        return NativeMedia.getInstance().setStreamCnt(streamCnt);
    }

    @Override
    public int encodeG711a(byte[] pdata, byte[] psdata) {
        return NativeMedia.getInstance().encodeG711a(pdata, psdata);
    }

    @Override
    public int encodeG711u(byte[] pdata, byte[] psdata) {
        return NativeMedia.getInstance().encodeG711u(pdata, psdata);
    }


    @Override
    public void seekStream(int mediaStreamId,String timeStamp){
        NativeMedia.getInstance().seekStream(mediaStreamId, timeStamp);
    }

    @Override
    public int setStreamPlayScale(int mediaChannel, int mediaStreamId, double scale) {
        // The native call receives mediaChannel before mediaStreamId, the order the caller passes
        // them here.
        return NativeMedia.getInstance().setStreamPlayScale( mediaChannel,mediaStreamId,scale);
    }


    @Override
    public int openLocalFileStream(String path) {
        return NativeMedia.getInstance().openLocalFileStream(path);
    }



    @Override
    public void setVideoEncType(VideoEncTypeEnum videoEncType) {
        // Read by both getStreamDesc variants; it applies only to descriptions fetched after it is
        // set.
        this.videoEncType = videoEncType;
    }


    @Override
    public boolean seekLocalFileStream(int mediaStreamId, int time) {
        int nRet = NativeMedia.getInstance().seekLocalFileStream(mediaStreamId, time);
        // A native result of 0 means success; every other value maps to false.
        return nRet == 0;
    }


    @Override
    public void getLocalFileFirstFrame(String localPath, byte[] data, int dataLen) {
        if (data == null) {
            // Rejects a null buffer before the native call with a Java exception.
            throw new NullPointerException("getLocalFileFirstFrame frame can not be null");
        }
        NativeMedia.getInstance().getLocalFileFirstFrame(localPath, data, dataLen);
    }


    /**
     * 格式化MPJPEG MP4文件，工具类方法，不检查文件是否为MPJPEG MP4
     */
    @Override
    public boolean formatMp4MJpegToH264(String fileName, String outputPath) {
        // Any nonzero native result is reported as false, and only 0 is reported as true.
        int format = NativeMedia.getInstance().formatMp4MJpegToH264(fileName, outputPath);
        if (format != 0) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public LocalFileParam getLocalFileParam(String fileName) {
        return NativeMedia.getInstance().getLocalFileParam(fileName);
    }


    @Override
    public StreamDescBean getStreamDesc(int mediaStreamId) {
        // camId 0 stores the decoders under the bare stream id, which is also the key
        // getAudioDecodedFrame and the default closeStream use.
        return getStreamDesc(mediaStreamId, 0);
    }


    /**
     * Creates the decoders for camId and stores them under mediaStreamId + camId, destroying any
     * pair already stored under that key. The video size falls back to 640 by 360 when native
     * reports both as 0.
     */
    @Override
    public StreamDescBean getStreamDesc(int mediaStreamId, int camId) {
        StreamDescBean streamDescBean = new StreamDescBean();
        NativeMedia.getInstance().getStreamDesc(camId, mediaStreamId, streamDescBean);
        ZJLog.d(TAG, "dddddmediaStreamId2222 = " + mediaStreamId + " camId = " + camId);
        DecoderInfo decoderInfo = new DecoderInfo();
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            // 视频解码器初始化，MJPEG不需要初始化视频
            long videoDecoder = NativeMedia.getInstance().initVideoDecoder(streamDescBean.getVideoParam().getEncodeType().intValue());
            decoderInfo.setVideoDecoder(videoDecoder);
        }
        // 音频解码器初始化
        long audioDecoder = NativeMedia.getInstance().initAudioDecoder(streamDescBean.getAudioParam().getEncType().intValue(), streamDescBean.getAudioParam().getSampleRate(), streamDescBean.getAudioParam().getChannel(), streamDescBean.getAudioParam().getDepth());
        decoderInfo.setAudioDecoder(audioDecoder);

        // The replaced pair is destroyed inside the lock, so a decode running under the same lock
        // never holds a handle that is being freed.
        synchronized (ZJViewerStreamImpl.class) {
            DecoderInfo oldInfo = decoderMap.put(mediaStreamId + camId, decoderInfo);//以流ID加摄像头ID为键
            if (oldInfo != null) {
                NativeMedia.getInstance().destroyVideoDecoder(oldInfo.getVideoDecoder());
                NativeMedia.getInstance().destroyAudioDecoder(oldInfo.getAudioDecoder());
            }
        }
        if (streamDescBean.getVideoParam().getVideoHeight() == 0 && streamDescBean.getVideoParam().getVideoWidth() == 0) {
            streamDescBean.getVideoParam().setVideoHeight(360);
            streamDescBean.getVideoParam().setVideoWidth(640);
        }
        return streamDescBean;
    }






    @Override
    public int resampleMp4File(String startTime, int endTime,int bigSteam) {
        // Passes the arguments straight to native and returns its result unchanged.
        return NativeMedia.getInstance().resampleMp4File(startTime, endTime,bigSteam);
    }

    // 解码器信息
    class DecoderInfo {
        // 视频解码器
        private long videoDecoder;

        // 音频解码器
        private long audioDecoder;

        public long getAudioDecoder() {
            return audioDecoder;
        }

        public long getVideoDecoder() {
            return videoDecoder;
        }

        public void setAudioDecoder(long audioDecoder) {
            this.audioDecoder = audioDecoder;
        }

        public void setVideoDecoder(long videoDecoder) {
            this.videoDecoder = videoDecoder;
        }

        @Override
        public String toString() {
            return "DecoderInfo{" + "videoDecoder=" + videoDecoder + ", audioDecoder=" + audioDecoder + '}';
        }
    }

}
