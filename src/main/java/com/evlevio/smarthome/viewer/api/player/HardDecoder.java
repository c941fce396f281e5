/*
 * Wraps an Android MediaCodec H.264 or H.265 decoder and copies each decoded frame's YUV planes
 * into byte arrays supplied by the caller. Creating the object picks a codec and a color format.
 * Call setMediaFormatChangeCallback, then init, then either decodeFrame or decodeFramesToImage for
 * each frame, and release at the end. selectColorFormat and isSemiPlanarYUV are shared state: they
 * are set at construction and updated whenever the decoder reports an output format change. That
 * flag decides whether plane 1 is copied into uvArray alone, or planes 1 and 2 are copied into
 * uArray and vArray.
 */
package com.evlevio.smarthome.viewer.api.player;

import android.annotation.TargetApi;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.evlevio.smarthome.viewer.api.ZJLog;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The codec is driven synchronously, through dequeue calls with timeouts; the Callback overrides
 * below have empty bodies.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class HardDecoder extends MediaCodec.Callback {
    private final String TAG = "HardDecoder";

    /**
     * Both timeouts are in microseconds: up to 5 seconds to get an input buffer, and only 1
     * millisecond per output poll, so a decode call returns quickly when no frame is ready yet.
     */
    private static final long INPUT_DEFAULT_TIMEOUT_US = 5000000;
    private static final long OUTPUT_DEFAULT_TIMEOUT_US = 1000;

    private static final String H265_MIME = "video/hevc";
    private static final String H265_DECODE_NAME = "OMX.google.hevc.decoder";
    private static final String H264_MIME = "video/avc";
    private static final String H264_DECODE_NAME = "OMX.google.h264.decoder";

    private MediaCodec videoDecoder;

    private boolean h265;

    private MediaCodec.BufferInfo bufferInfo;
    private int outputFrameCount;

    private String mimeType;

    /**
     * Holds the color format requested in init, and is later overwritten by the one the decoder
     * reports; it stays 0 if codec info was unavailable.
     */
    private int selectColorFormat;
    /**
     * When true, decoding copies plane 1 into uvArray; when false, it copies plane 1 into uArray
     * and plane 2 into vArray.
     */
    private boolean isSemiPlanarYUV;

    /**
     * Used only in log messages, to tell decoder instances apart.
     */
    private boolean isBottom;

    public static boolean IS_OTT_DEVICE = false;

    /**
     * Must be set before decoding, because both decode methods call it directly when the output
     * color format changes.
     */
    private MediaFormatChangeCallback mediaFormatChangeCallback;

    public interface MediaFormatChangeCallback {
        void onMediaFormatChanged(boolean isSemiPlanarYUV);
    }

    /**
     * Same as the two-argument constructor with isBottom set to false.
     */
    HardDecoder(boolean h265) {
        this.h265 = h265;
        this.mimeType = h265 ? H265_MIME : H264_MIME;
        createMediaCodec(mimeType, false);
    }

    HardDecoder(boolean h265, boolean isBottom) {
        this.h265 = h265;
        this.mimeType = h265 ? H265_MIME : H264_MIME;
        createMediaCodec(mimeType, isBottom);
    }

    /**
     * On any failure the exception is logged and swallowed, so videoDecoder can stay null; init
     * then skips configuration, and the decode methods fail inside their try blocks and return -1.
     */
    private void createMediaCodec(String mimeType, boolean isBottom) {
        this.isBottom = isBottom;
        try {
            bufferInfo = new MediaCodec.BufferInfo();
            String decodeName = H265_MIME.equals(mimeType) ? H265_DECODE_NAME : H264_DECODE_NAME;
            // Here the decoder is chosen by MIME type only. Elsewhere the named software decoder
            // is preferred when the device lists it, and selection falls back to the MIME type
            // otherwise.
            if (isHarmonyOS()) {
                videoDecoder = MediaCodec.createDecoderByType(mimeType);
            } else {
                if (isSupportGoogleDecoder(decodeName)) {
                    ZJLog.i(TAG, "MediaCodec.createByCodecName(decodeName) decodeName = " + decodeName + " isBottom = " + isBottom);
                    videoDecoder = MediaCodec.createByCodecName(decodeName);
                } else {
                    ZJLog.i(TAG, "MediaCodec.createDecoderByType(mimeType) mimeType = " + mimeType + " isBottom = " + isBottom);
                    videoDecoder = MediaCodec.createDecoderByType(mimeType);
                }
            }
            // The color format comes from the chosen codec's capabilities, so it has to be worked
            // out after the codec is created.
            MediaCodecInfo mediaCodecInfo = videoDecoder.getCodecInfo();
            if (null != mediaCodecInfo) {
                selectColorFormat = selectColorFormat(mediaCodecInfo, mimeType);
                isSemiPlanarYUV = isSemiPlanarYUV(selectColorFormat);
                ZJLog.i(TAG, "create MediaCodec isBottom = " + isBottom + " codecInfo = " + mediaCodecInfo.getName() + " isEncoder = " + mediaCodecInfo.isEncoder() + " isSemiPlanarYUV = " + isSemiPlanarYUV + " SupportTypes = " + Arrays.toString(mediaCodecInfo.getSupportedTypes()));
            } else {
                ZJLog.i(TAG, "create MediaCodec codecInfo = null isBottom = " + isBottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.e(TAG, "init hard decoder failed:" + e);
        }
    }

    /**
     * Uses reflection to load a vendor build class. The result is true only if that class was
     * loaded by the bootstrap loader (its loader has no parent) and its static getOsBrand returns
     * "harmony". A missing class or method, or any reflection error, gives false.
     */
    public static boolean isHarmonyOS() {
        try {
            final Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            final Method getOsBrand = buildExClass.getMethod("getOsBrand");
            boolean res = false;
            ClassLoader classLoader = buildExClass.getClassLoader();
            if (getOsBrand != null && classLoader != null && classLoader.getParent() == null) {
                res = "harmony".equals(getOsBrand.invoke(buildExClass));
            }
            return res;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Compares names case-insensitively against every codec the device lists, and returns at the
     * first exact match.
     */
    public static boolean isSupportGoogleDecoder(String decodeName) {
        decodeName = decodeName.toLowerCase();
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            if (MediaCodecList.getCodecInfoAt(i).getName().toLowerCase().equals(decodeName)) {
                return true;
            }
        }
        return false;
    }

    private MediaCodecInfo selectCodecInfo(String mimeType) {
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            // 判断是否为编码器,是就判断是否为指定编码器,不是就直接下一次循环
            if (!mediaCodecInfo.isEncoder()) {
                continue;
            } else {
                String[] types = mediaCodecInfo.getSupportedTypes();
                for (String type : types) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        return mediaCodecInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the lowest-numbered format that isRecognizedFormat accepts. If none matches, it
     * falls back to the flexible YUV420 format.
     */
    private int selectColorFormat(MediaCodecInfo codecInfo, String mimeType) {
        // 以下两款手机固定使用COLOR_FormatYUV420SemiPlanar
        String MODEL = Build.MODEL;
        // These two device models always get semi-planar format 21, whatever the codec advertises;
        // the substring match also catches model names that contain these strings.
        if (MODEL.contains("FLA-AL10") || MODEL.contains("PDNM00")) {
            ZJLog.e(TAG, "use format 21 MODEL:" + MODEL);
            return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
        int[] colorFormats = capabilities.colorFormats;
        // Sorting in ascending order makes the numerically smallest recognized format win; for
        // example, advertised formats [2135033992, 21, 19] sort to [19, 21, 2135033992], so 19 is
        // returned.
        Arrays.sort(colorFormats);
        for (int colorFormat : colorFormats) {
            if (isRecognizedFormat(colorFormat)) {
                return colorFormat;
            }
        }
        ZJLog.e(TAG, "couldn't find a good color format for " + codecInfo.getName() + " / " + mimeType);
        return MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
    }

    private boolean isRecognizedFormat(int colorFormat) {
        switch (colorFormat) {
            // these are the formats we know how to handle
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:             //19
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:       //20
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:         //21
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:   //39
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:           //2135033992
            case ImageFormat.COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m:               //2141391876
                return true;
            default:
                return false;
        }
    }

    private void showSupportedColorFormat(int[] supportedColorFormat) {
        for (int i = 0; i < supportedColorFormat.length; i++) {
            ZJLog.i(TAG, "showSupportedColorFormat: " + supportedColorFormat[i] + "\t");
        }
    }

    /**
     * Fires the callback once straight away with the current layout, so the receiver can size its
     * buffers before the first frame; the argument must not be null.
     */
    public void setMediaFormatChangeCallback(MediaFormatChangeCallback mediaFormatChangeCallback) {
        this.mediaFormatChangeCallback = mediaFormatChangeCallback;
        this.mediaFormatChangeCallback.onMediaFormatChanged(isSemiPlanarYUV);
    }


    /**
     * The color format chosen at construction is requested explicitly. There is no output surface,
     * so frames are read back as Image objects. Does nothing if codec creation failed.
     */
    public void init(int width, int height) {
        MediaFormat videoFormat = MediaFormat.createVideoFormat(mimeType, width, height);
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, selectColorFormat);
        ZJLog.i(TAG, "format:" + videoFormat);
        if (null != videoDecoder) {
            videoDecoder.configure(videoFormat, null, null, 0);
            videoDecoder.start();
        }
    }

    /**
     * Returns -2 if no input buffer frees up within 5 seconds. It returns 1 if at least one frame
     * was copied during this call, and -1 if no frame was copied or an exception occurred. Every
     * available output is drained, so with several frames pending only the last one's data stays
     * in the arrays.
     */
    public int decodeFrame(byte[] inByte, int length, long pts,
                           byte[] yArray, byte[] uArray, byte[] vArray, byte[] uvArray, int[] outSize) {
        boolean outputDone = false;
        try {
            // Because of the long input timeout, this call can block for up to 5 seconds when the
            // decoder is saturated.
            int inputBufferIndex = videoDecoder.dequeueInputBuffer(INPUT_DEFAULT_TIMEOUT_US);
            if (inputBufferIndex < 0) {
                return -2;
            }
            ByteBuffer inputBuffer = videoDecoder.getInputBuffer(inputBufferIndex);
            if (null != inputBuffer) {
                inputBuffer.clear();
                if (length < 0) {
                    // A negative length signals end of stream and queues an empty buffer. The pts
                    // argument is not used: presentation times come from the monotonic clock in
                    // microseconds.
                    videoDecoder.queueInputBuffer(inputBufferIndex, 0, 0, System.nanoTime() / 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    inputBuffer.put(inByte, 0, length);
                    videoDecoder.queueInputBuffer(inputBufferIndex, 0, length, System.nanoTime() / 1000, 0);
                }
                // drain all available output until the decoder has nothing more or reaches end of stream
                while (true) {
                    int index = videoDecoder.dequeueOutputBuffer(bufferInfo, OUTPUT_DEFAULT_TIMEOUT_US);
                    if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        break;
                    } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        continue;
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        int mNewFormat = videoDecoder.getOutputFormat().getInteger(MediaFormat.KEY_COLOR_FORMAT);
                        if (selectColorFormat != mNewFormat) {
                            selectColorFormat = mNewFormat;
                            isSemiPlanarYUV = isSemiPlanarYUV(mNewFormat);
                            mediaFormatChangeCallback.onMediaFormatChanged(isSemiPlanarYUV);
                        }
                        continue;
                    } else if (index < 0) {
                        continue;
                    }
                    // Codec-config buffers hold no picture, so zeroing their size skips image
                    // extraction while still releasing the buffer below.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferInfo.size = 0;
                    }
                    if (bufferInfo.size > 0) {
                        Image image = videoDecoder.getOutputImage(index);
                        if (null != image) {
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer yBuffer = planes[0].getBuffer();
                            ByteBuffer uBuffer = null;
                            ByteBuffer vBuffer = null;
                            ByteBuffer uvBuffer = null;
                            int ySize = yBuffer.remaining();
                            int uSize = 0;
                            int vSize = 0;
                            int uvSize = 0;
                            // Planes are fetched according to the current layout flag; the planar
                            // branch reads planes[2], which requires the image to have three
                            // planes.
                            if (isSemiPlanarYUV) {
                                uBuffer = planes[1].getBuffer();
                                uSize = uBuffer.remaining();
                            } else {
                                uvBuffer = planes[1].getBuffer();
                                uvSize = uvBuffer.remaining();
                                vBuffer = planes[2].getBuffer();
                                vSize = vBuffer.remaining();
                            }
                            // Copies whichever is smaller, the plane or the array. For example, a
                            // 1920x1088 Y plane (2088960 bytes) into a 1920x1080 array (2073600
                            // bytes) fills the array and leaves the extra rows unread.
                            if (ySize < yArray.length) {
                                yBuffer.get(yArray, 0, ySize);
                            } else {
                                yBuffer.get(yArray);
                            }
                            if (isSemiPlanarYUV) {
                                if (uSize < uvArray.length) {
                                    uBuffer.get(uvArray, 0, uSize);
                                } else {
                                    uBuffer.get(uvArray);
                                }
                            } else {
                                if (uvSize < uArray.length) {
                                    uvBuffer.get(uArray, 0, uvSize);
                                } else {
                                    uvBuffer.get(uArray);
                                }
                                if (vSize < vArray.length) {
                                    vBuffer.get(vArray, 0, vSize);
                                } else {
                                    vBuffer.get(vArray);
                                }
                            }
                            // Reports the crop rectangle's right and bottom edges as width and
                            // height; this assumes the crop starts at 0,0.
                            outSize[0] = image.getCropRect().right;
                            outSize[1] = image.getCropRect().bottom;
                            image.close();
                            outputDone = true;
                        }
                    }
                    // Every dequeued output buffer is handed back, whether or not an image was
                    // read from it, so the decoder does not run out of output buffers.
                    videoDecoder.releaseOutputBuffer(index, false);

                    // After the end-of-stream buffer, no more output will come, so draining stops
                    // even if the poll has not timed out.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            } else {
                ZJLog.e(TAG, "decodeFramesToImage: inputBuffer is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return outputDone ? 1 : -1;
    }

    /**
     * Queues one frame and polls the output only once, for 1 ms, so a frame decoded late comes out
     * on a later call. It returns -2 if no input buffer arrives in 5 seconds. Otherwise it returns
     * the running outputFrameCount, or -1 after an error.
     */
    public int decodeFramesToImage(byte[] h264Frame, int len, long timestamp,
                                   byte[] yArray, byte[] uArray, byte[] vArray, byte[] uvArray, int[] outSize) {
        try {
            int inputBufferId = videoDecoder.dequeueInputBuffer(INPUT_DEFAULT_TIMEOUT_US);
            if (inputBufferId < 0) {
                ZJLog.e(TAG, "decodeFramesToImage: inputBufferId cant be used, switch soft decoder!");
                return -2;
            }
            ByteBuffer inputBuffer = videoDecoder.getInputBuffer(inputBufferId);
            if (null == inputBuffer) {
                ZJLog.e(TAG, "decodeFramesToImage: inputBuffer is null");
                return -1;
            }
            inputBuffer.clear();
            // A negative len queues end of stream with timestamp 0; otherwise the caller's
            // timestamp is passed through.
            if (len < 0) {
                videoDecoder.queueInputBuffer(inputBufferId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                inputBuffer.put(h264Frame, 0, len);
                videoDecoder.queueInputBuffer(inputBufferId, 0, len, timestamp, 0);
            }
            int outputBufferId = videoDecoder.dequeueOutputBuffer(bufferInfo, OUTPUT_DEFAULT_TIMEOUT_US);
            if (outputBufferId >= 0) {
                if (bufferInfo.size > 0) {
                    // The counter is cumulative across calls, and an error resets it to -1. For
                    // example, after three good frames it returns 3; an error returns -1, and the
                    // next good frame returns 0.
                    outputFrameCount++;
                    Image image = videoDecoder.getOutputImage(outputBufferId);
                    if (image != null) {
                        Image.Plane[] planes = image.getPlanes();
                        ByteBuffer yBuffer = planes[0].getBuffer();
                        ByteBuffer uBuffer = null;
                        ByteBuffer vBuffer = null;
                        ByteBuffer uvBuffer = null;

                        int ySize = yBuffer.remaining();
                        int uSize = 0;
                        int vSize = 0;
                        int uvSize = 0;
                        if (isSemiPlanarYUV) {
                            uBuffer = planes[1].getBuffer();
                            uSize = uBuffer.remaining();
                        } else {
                            uvBuffer = planes[1].getBuffer();
                            uvSize = uvBuffer.remaining();
                            vBuffer = planes[2].getBuffer();
                            vSize = vBuffer.remaining();
                        }

                        if (ySize < yArray.length) {
                            yBuffer.get(yArray, 0, ySize);
                        } else {
                            yBuffer.get(yArray);
                        }
                        if (isSemiPlanarYUV) {
                            if (uSize < uvArray.length) {
                                uBuffer.get(uvArray, 0, uSize);
                            } else {
                                uBuffer.get(uvArray);
                            }
                        } else {
                            if (uvSize < uArray.length) {
                                uvBuffer.get(uArray, 0, uvSize);
                            } else {
                                uvBuffer.get(uArray);
                            }
                            if (vSize < vArray.length) {
                                vBuffer.get(vArray, 0, vSize);
                            } else {
                                vBuffer.get(vArray);
                            }
                        }

                        outSize[0] = image.getCropRect().right;
                        outSize[1] = image.getCropRect().bottom;
                        image.close();
                    } else {
                        ZJLog.e(TAG, "decodeFramesToImage: image is null");
                        // A missing image is reported through the counter as -1, even though the
                        // output buffer is still released below.
                        outputFrameCount = -1;
                    }
                    // No surface was configured, so the render flag has no display effect; the
                    // buffer is simply returned to the codec.
                    videoDecoder.releaseOutputBuffer(outputBufferId, (bufferInfo.size > 0));
                } else {
                    ZJLog.e(TAG, "decodeFramesToImage: bufferInfo.size < 0 ");
                    videoDecoder.releaseOutputBuffer(outputBufferId, false);
                }
            } else if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) { //可能返回-2,确保数据正确性
                MediaFormat mNewFormat = videoDecoder.getOutputFormat();
                int newFormat = mNewFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                // Only the layout changes here, and no frame is copied. The current counter is
                // returned unchanged, so callers cannot tell this call apart from a successful
                // frame by the return value alone.
                if (selectColorFormat != newFormat) {
                    selectColorFormat = newFormat;
                    isSemiPlanarYUV = isSemiPlanarYUV(newFormat);
                    mediaFormatChangeCallback.onMediaFormatChanged(isSemiPlanarYUV);
                    ZJLog.i(TAG, "encoder output format changed: " + mNewFormat + ",isSemiPlanarYUV:" + isSemiPlanarYUV);
                }
            } else {
                // This branch covers INFO_TRY_AGAIN_LATER, so an output that has not been decoded
                // yet within 1 ms also yields -1.
                outputFrameCount = -1;
                ZJLog.e(TAG, "decodeFramesToImage: err outputBufferId:" + outputBufferId + " isBottom = " + isBottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.e(TAG, "decode frame error:" + Arrays.toString(e.getStackTrace()) + " e = " + e.getMessage());
            outputFrameCount = -1;
        }
        // Returning the shared field means a -1 set on an earlier call is returned again until the
        // next successful frame increments it.
        return outputFrameCount;
    }

    /**
     * Exceptions are printed and swallowed, for example the IllegalStateException MediaCodec
     * throws when start is called in the wrong state.
     */
    public void start() {
        try {
            if (null != videoDecoder) {
                ZJLog.i(TAG, "start mediacodec");
                videoDecoder.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (null != videoDecoder) {
                ZJLog.i(TAG, "stop mediacodec");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards queued input and pending output while keeping the configuration; exceptions are
     * printed and swallowed.
     */
    public void flush() {
        try {
            if (null != videoDecoder) {
                ZJLog.i(TAG, "flush mediacodec");
                videoDecoder.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and frees the codec, then nulls it so that repeated calls do nothing. After this, init
     * does nothing, and decode calls fail and return -1.
     */
    public void release() {
        try {
            if (null != videoDecoder) {
                ZJLog.i(TAG, "release mediacodec isBottom = " + isBottom);
                videoDecoder.stop();
                videoDecoder.release();
                videoDecoder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists decoders whose supported type contains this instance's MIME type. It returns the name
     * of the first one whose name contains the software decoder constant for the current codec, or
     * "" if there is none.
     */
    public String getSupportCodec() {
        String codecName = "";
        List<MediaCodecInfo> codecInfoInstance = new ArrayList<>();
        MediaCodecList realTimeList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = realTimeList.getCodecInfos();
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (codecInfo.isEncoder()) {
                continue;
            }
            boolean isCoder = false;
            for (String type : codecInfo.getSupportedTypes()) {
                // This is a substring test, not an equality test, so any type string that contains
                // the MIME type also qualifies.
                if (type.contains(mimeType)) {
                    isCoder = true;
                    break;
                }
            }
            if (isCoder) {
                codecInfoInstance.add(codecInfo);
            }
        }
        for (MediaCodecInfo codecInfo : codecInfoInstance) {
            ZJLog.i("OTTSupportCodec", "CodecInfoInstance codecInfo " + codecInfo.getName() + " encoder = " + codecInfo.isEncoder() + " SupportTypes = " + Arrays.toString(codecInfo.getSupportedTypes()));
            boolean isHard = false;
            if (h265 && codecInfo.getName().contains(H265_DECODE_NAME)) {
                isHard = true;
            }
            if (!h265 && codecInfo.getName().contains(H264_DECODE_NAME)) {
                isHard = true;
            }
            if (!isHard) {
                continue;
            }
            codecName = codecInfo.getName();
            break;
        }
        return codecName;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {

    }

    @Override
    public void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {

    }

    @Override
    public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {

    }

    @Override
    public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {

    }

    /**
     * Any format not listed here returns false, including flexible YUV420 (2135033992), which then
     * takes the planar three-plane path. For example, 21 gives true, and 19 gives false.
     */
    private boolean isSemiPlanarYUV(int colorFormat) {
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            case ImageFormat.COLOR_SEC_FormatNV21LPhysicalAddress:
            case ImageFormat.COLOR_SEC_FormatNV21Linear:
                return false;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case ImageFormat.COLOR_SEC_FormatNV12Tiled:

            case ImageFormat.COLOR_SEC_FormatNV12TPhysicalAddress:
            case ImageFormat.COLOR_SEC_FormatNV12LPhysicalAddress:
            case ImageFormat.COLOR_SEC_FormatNV12LVirtualAddress:

            case ImageFormat.COLOR_INTEL_FormatYUV420PackedSemiPlanar:
            case 0x7FA30C00:
            case ImageFormat.COLOR_QCOM_FormatYUV420PackedSemiPlanar16m2ka:
            case ImageFormat.COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka:
            case ImageFormat.COLOR_QCOM_FORMATYUV420PackedSemiPlanar32mMultiView:
            case ImageFormat.COLOR_INTEL_FormatYUV420PackedSemiPlanar_Tiled:
            case ImageFormat.COLOR_TI_FormatYUV420PackedSemiPlanar:
            case ImageFormat.COLOR_QCOM_FormatYVU420PackedSemiPlanar32m4ka:
            case ImageFormat.COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m:
                return true;
        }
        return false;
    }

    /**
     * Holds extra color format values that isRecognizedFormat and isSemiPlanarYUV compare against;
     * they are used only as switch labels and in selectColorFormat's result.
     */
    private class ImageFormat {
        private static final int COLOR_TI_FormatYUV420PackedSemiPlanar = 0x7f000100;
        private static final int COLOR_SEC_FormatNV21LPhysicalAddress = 0x7f000010;
        private static final int COLOR_SEC_FormatNV21Linear = 0x7f000011;
        private static final int COLOR_SEC_FormatNV12TPhysicalAddress = 0x7f000001;
        private static final int COLOR_SEC_FormatNV12LPhysicalAddress = 0x7f000002;
        private static final int COLOR_SEC_FormatNV12LVirtualAddress = 0x7f000003;
        private static final int COLOR_SEC_FormatNV12Tiled = 0x7FC00002;
        private static final int COLOR_INTEL_FormatYUV420PackedSemiPlanar = 0x7FA00E00;
        private static final int COLOR_INTEL_FormatYUV420PackedSemiPlanar_Tiled = 0x7FA00F00;
        private static final int COLOR_QCOM_FormatYUV420PackedSemiPlanar16m2ka = 0x7FA30C02;
        private static final int COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka = 0x7FA30C03;
        private static final int COLOR_QCOM_FORMATYUV420PackedSemiPlanar32mMultiView = 0x7FA30C05;
        private static final int COLOR_QCOM_FormatYVU420PackedSemiPlanar32m4ka = 0x7FA30C01;
        private static final int COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m = 0x7FA30C04;
    }
}
