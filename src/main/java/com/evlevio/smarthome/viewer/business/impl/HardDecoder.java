/*
 * Wraps an Android MediaCodec to hardware-decode H.264 or H.265 access units into caller-owned YUV
 * byte arrays. The constructor creates the codec and picks a color format, init configures and
 * starts it, and the decode methods then run it synchronously. Each decode call queues one input
 * buffer and then reads decoded output, copying Y and interleaved UV (semi-planar) or Y, U and V
 * (planar) planes and writing the crop size into dims. The selected color format and
 * isSemiPlanarYUV are shared state: they are set at creation, can change on an output-format
 * event, and each change is pushed to the registered MediaFormatChangeCallback.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.annotation.TargetApi;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.evlevio.smarthome.viewer.api.ZJLog;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * getInputBuffer and getOutputImage need API 21, and the annotation only silences lint, so this
 * class must be built only on devices at that level or above.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class HardDecoder extends MediaCodec.Callback {

    /**
     * Decode calls can block up to this long waiting for a free input slot; if none frees up they
     * return -2.
     */
    private static final long INPUT_DEFAULT_TIMEOUT_US = 5 * 1000 * 1000;  // 5s
    /**
     * Output is polled only briefly, so a frame not ready yet is picked up by a later decode call.
     */
    private static final long OUTPUT_DEFAULT_TIMEOUT_US = 1 * 1000;  // 1 ms

    private final String TAG = "HardDecoder";
    private static final String H264_MIME = "video/avc";
    private static final String H265_MIME = "video/hevc";

    private static final String H264_DECODE_NAME = "OMX.google.h264.decoder";

    private static final String H265_DECODE_NAME = "OMX.google.hevc.decoder";

    //isSemiPlanarYUV: Nv12 is true, I420 is false
    private boolean isSemiPlanarYUV;
    /**
     * Color format chosen at creation and passed to init, then replaced when the codec reports a
     * different output format; it stays 0 if codec creation threw.
     */
    private int selectColorFormat;

    /**
     * Null when creation failed or after release; public methods either check for null or catch
     * the resulting exception.
     */
    private MediaCodec videoDecoder;
    /**
     * One BufferInfo is reused by every dequeueOutputBuffer call, so its size and flags describe
     * only the most recent output buffer.
     */
    private MediaCodec.BufferInfo bufferInfo;

    /**
     * Running count of output frames with data, returned by decodeFramesToImage; it is set to -1
     * on errors and is not reset to zero in this class.
     */
    private int outputFrameCount;

    /**
     * Chosen from h265 in the constructor, and used again by init and getSupportCodec.
     */
    private String mimeType;
    private boolean h265;
    /**
     * Vendor color-format codes for formats that MediaCodecInfo has no constants for, used in the
     * switches of isRecognizedFormat and isSemiPlanarYUV.
     */
    private class ImageFormat{
        private static final int      COLOR_INTEL_FormatYUV420PackedSemiPlanar = 0x7FA00E00;
        private static final int      COLOR_INTEL_FormatYUV420PackedSemiPlanar_Tiled = 0x7FA00F00;
        private static final int      COLOR_SEC_FormatNV12Tiled = 0x7FC00002;
        private static final int      COLOR_SEC_FormatNV12TPhysicalAddress = 0x7F000001;
        private static final int      COLOR_SEC_FormatNV21LPhysicalAddress = 0x7F000010;
        private static final int      COLOR_SEC_FormatNV21Linear = 0x7F000011;
        private static final int      COLOR_SEC_FormatNV12LPhysicalAddress = 0x7F000002;
        private static final int      COLOR_SEC_FormatNV12LVirtualAddress = 0x7F000003;
        private static final int      COLOR_TI_FormatYUV420PackedSemiPlanar = 0x7F000100;
        private static final int      COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m = 0x7FA30C04;
        private static final int      COLOR_QCOM_FormatYVU420PackedSemiPlanar32m4ka = 0x7FA30C01;
        private static final int      COLOR_QCOM_FormatYUV420PackedSemiPlanar16m2ka = 0x7FA30C02;
        private static final int      COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka = 0x7FA30C03;
        private static final int      COLOR_QCOM_FORMATYUV420PackedSemiPlanar32mMultiView = 0x7FA30C05;
    }


    /**
     * Leaves the codec created but not configured; init must run before any decode call.
     */
    HardDecoder(boolean h265){
        super();
        this.h265 = h265;
        mimeType = h265 ? H265_MIME : H264_MIME;
        createMediaCodec(mimeType,false);
    }

    private boolean isBottom;
    /**
     * Same as the one-argument constructor, but isBottom is kept for the log messages, where it is
     * its only use.
     */
    HardDecoder(boolean h265,boolean isBottom){
        super();
        this.h265 = h265;
        mimeType = h265 ? H265_MIME : H264_MIME;
        createMediaCodec(mimeType,isBottom);
    }



    /**
     * Any failure is caught and logged, leaving videoDecoder null; init then skips configure and
     * decode calls return -1 through their own catch blocks.
     */
    private void createMediaCodec(String mimeType,boolean isBottom) {
        this.isBottom = isBottom;
        try {
            bufferInfo = new MediaCodec.BufferInfo();
            String decodeName = H264_DECODE_NAME;
            if (H265_MIME.equals(mimeType)) {
                decodeName = H265_DECODE_NAME;
            }
            // On that platform the codec is always picked by MIME type; elsewhere the named
            // software decoder is preferred whenever the codec list contains it.
            if (isHarmonyOS()) {
                videoDecoder = MediaCodec.createDecoderByType(mimeType);
            }else {
                if (isSupportGoogleDecoder(decodeName)) {
                    ZJLog.i(TAG, "MediaCodec.createByCodecName(decodeName) decodeName = " + decodeName + " isBottom = " + isBottom);
                    videoDecoder = MediaCodec.createByCodecName(decodeName);
                } else {
                    ZJLog.i(TAG, "MediaCodec.createDecoderByType(mimeType) mimeType = " + mimeType + " isBottom = " + isBottom);
                    videoDecoder = MediaCodec.createDecoderByType(mimeType);
                }

            }
            // The color format is read from the created codec's own capabilities, so it matches
            // the decoder actually in use and not some other codec for the same MIME type.
            MediaCodecInfo codecInfo = videoDecoder.getCodecInfo();
            if (codecInfo != null) {
                //选择支持的color format
                selectColorFormat = selectColorFormat(codecInfo, mimeType);
                // The plane layout follows from the chosen format and decides whether decoded
                // frames fill y and uv or y, u and v.
                isSemiPlanarYUV = isSemiPlanarYUV(selectColorFormat);
                ZJLog.i(TAG, "create MediaCodec isBottom = " + isBottom+" codecInfo = " + codecInfo.getName() + " isEncoder = " + codecInfo.isEncoder() + " isSemiPlanarYUV = " + isSemiPlanarYUV + " SupportTypes = " + Arrays.toString(codecInfo.getSupportedTypes()));
            }else {
                ZJLog.i(TAG, "create MediaCodec codecInfo = null isBottom = " + isBottom);
            }
        }catch (Exception e){
            // The exception is swallowed, so the caller learns of the failure only through later
            // calls that return -1.
            e.printStackTrace();
            ZJLog.e(TAG,"init hard decoder failed:" + e);
        }

    }

    public static boolean IS_OTT_DEVICE = false;
    /**
     * Loads a vendor build class by reflection; any missing class, method or invoke failure lands
     * in the catch and yields false.
     */
    public static boolean isHarmonyOS() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            ClassLoader classLoader = buildExClass.getClassLoader(); // 关键的判断
            // Requires the class to come from the boot loader (a loader with no parent), so a copy
            // bundled in an app cannot make this return true; the method is invoked statically
            // with the class object as the ignored receiver.
            if (null != getOsBrand && null != classLoader && null == classLoader.getParent()) {
                return "harmony".equals(getOsBrand.invoke(buildExClass));
            }

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 是否存在指定名称的解码器
     */
    public static boolean isSupportGoogleDecoder(String decodeName) {
        // Compares in lower case, so the match ignores case but must be exact, and it scans every
        // codec, encoders included.
        decodeName = decodeName.toLowerCase();
        int numCodecs = MediaCodecList.getCodecCount();
        for (int ii = 0; ii < numCodecs; ii++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(ii);
            String codName = codecInfo.getName().toLowerCase();
            if (codName.equals(decodeName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the first encoder, not decoder, that lists the given MIME type, matched ignoring
     * case, or null when none does.
     */
    private MediaCodecInfo selectCodecInfo(String mimeType){
        int numCodecs = MediaCodecList.getCodecCount();
        for(int ii = 0; ii < numCodecs; ii++){
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(ii);
            if(codecInfo.isEncoder()){
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for(String supportedType : supportedTypes){
                    if(supportedType.equalsIgnoreCase(mimeType)){
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Starts from the flexible YUV420 default, which is returned unchanged when no listed format
     * is recognized.
     */
    private int selectColorFormat(MediaCodecInfo codecInfo, String mimeType){
        int selectColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
        String modle = Build.MODEL;
        // Devices whose model string matches either entry skip the capability scan and always get
        // format 21.
        if (modle.contains("FLA-AL10") || modle.contains("PDNM00")) {
            ZJLog.e(TAG, "use format 21 MODEL:" + modle);
            selectColorFormat= 21;
        }else {
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
            int[] colorFormats = capabilities.colorFormats;
            // Sorting makes the smallest recognized constant win, not the codec's own preference
            // order: if a codec lists the flexible format and the planar one, the planar constant
            // is smaller, so it is chosen even though flexible is the default.
            Arrays.sort(colorFormats);
            boolean found = false;
            for (int colorFormat : colorFormats) {
                if (isRecognizedFormat(colorFormat)) {
                    selectColorFormat = colorFormat;
                    found = true;
                    break;
                }
            }
            if(!found){
                ZJLog.e(TAG, "couldn't find a good color format for " + codecInfo.getName() + " / " + mimeType);
            }
        }

        return selectColorFormat;
    }
    /**
     * Logs each supported color format code, one per line.
     */
    private void showSupportedColorFormat(int[] colorFormats){
        for(int colorFormat : colorFormats){
            ZJLog.i(TAG, "showSupportedColorFormat: " + colorFormat + "\t");
        }
    }

    //y data and uv data must be allocated in advance
    public int decodeFrame(byte[] data, int length, long ts, byte[] y, byte[] u, byte[] v,byte[] uv, int[] dims){
        // Returns -2 if no input slot frees up within the timeout, 1 if at least one image was
        // copied, and -1 otherwise or on any exception. After queuing the input it drains outputs
        // until none is ready or end of stream is flagged, so later frames overwrite earlier ones
        // in the same arrays.
        try {
            int inputBufferId = videoDecoder.dequeueInputBuffer(INPUT_DEFAULT_TIMEOUT_US);
            if(inputBufferId < 0){
                return -2;
            }
            ByteBuffer inputBuffer = videoDecoder.getInputBuffer(inputBufferId);
            if(inputBuffer != null){
                inputBuffer.clear();

                // A negative length sends an empty buffer flagged end of stream, which makes the
                // drain loop run until the codec echoes that flag.
                if(length < 0){
                    videoDecoder.queueInputBuffer(inputBufferId,0,0,System.nanoTime() / 1000,MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }else{
                    inputBuffer.put(data,0,length);
                    // The timestamp comes from the monotonic clock in microseconds, so each queued
                    // buffer carries a rising presentation time.
                    videoDecoder.queueInputBuffer(inputBufferId,0,length,System.nanoTime() / 1000,0);
                }

                boolean decoded = false;
                while (true) {
                    int outputBufferId = videoDecoder.dequeueOutputBuffer(bufferInfo,OUTPUT_DEFAULT_TIMEOUT_US);
                    // Only this case ends the loop when no end-of-stream flag has been seen, which
                    // is why every other path continues.
                    if(outputBufferId == MediaCodec.INFO_TRY_AGAIN_LATER){
                        break;
                    }
                    // On API 21 and later output buffers are fetched by index, so this notice
                    // needs no action beyond polling again.
                    if(outputBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED){
                        continue;
                    }
                    // A format change carries no frame; the new color format may switch the plane
                    // layout for every frame after it.
                    if(outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED){
                        MediaFormat newFormat = videoDecoder.getOutputFormat();
                        int selectColorFormat = newFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                        //update colorformat
                        if(this.selectColorFormat != selectColorFormat){
                            this.selectColorFormat = selectColorFormat;
                            isSemiPlanarYUV = isSemiPlanarYUV(selectColorFormat);

                            // Assumes a callback is registered; the listener is told only when the
                            // format code really differs.
                            mediaFormatChangeCallback.onMediaFormatChanged(isSemiPlanarYUV);
                        }
                        continue;
                    }

                    if(outputBufferId >= 0){
                        //codec config buffer不含图像数据
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            // Codec config output holds stream headers rather than pixels, so
                            // zeroing the size sends it down the release-without-copy path.
                            bufferInfo.size = 0;
                        }

                        if(bufferInfo.size > 0){
                            // The Image's planes view the output buffer, so the data is copied and
                            // the image closed before the buffer is returned to the codec.
                            Image image = videoDecoder.getOutputImage(outputBufferId);
                            if(image != null){
                                Image.Plane[] planes = image.getPlanes();

                                if(isSemiPlanarYUV){//nv12
                                    ByteBuffer planeY = planes[0].getBuffer();
                                    ByteBuffer planeUV = planes[1].getBuffer();

                                    int sizeY = planeY.remaining();
                                    int sizeUV = planeUV.remaining();
                                    // If the plane is shorter than the array only the plane's
                                    // bytes are copied; otherwise exactly the array length is read
                                    // and any extra plane bytes, such as row padding, are dropped.
                                    // With a 921600-byte y array and a 983040-byte plane, 921600
                                    // bytes are copied.
                                    if (sizeY < y.length) {
                                        planeY.get(y, 0, sizeY);
                                    }else{
                                        planeY.get(y);
                                    }
                                    if (sizeUV < uv.length) {
                                        planeUV.get(uv, 0, sizeUV);
                                    }else{
                                        planeUV.get(uv);
                                    }
                                }else{// I I420
                                    ByteBuffer planeY = planes[0].getBuffer();
                                    ByteBuffer planeU = planes[1].getBuffer();
                                    ByteBuffer planeV = planes[2].getBuffer();

                                    int sizeY = planeY.remaining();
                                    int sizeU = planeU.remaining();
                                    int sizeV = planeV.remaining();
                                    if (sizeY < y.length) {
                                        planeY.get(y, 0, sizeY);
                                    }else{
                                        planeY.get(y);
                                    }
                                    if (sizeU < u.length) {
                                        planeU.get(u, 0, sizeU);
                                    }else{
                                        planeU.get(u);
                                    }
                                    if (sizeV < v.length) {
                                        planeV.get(v, 0, sizeV);
                                    }else{
                                        planeV.get(v);
                                    }
                                }

                                // Marks success once planes are copied, even if a later output in
                                // the same loop has no image.
                                decoded = true;

                                // The crop rectangle's right and bottom edges are reported as
                                // width and height, so a 1280x720 crop of (0,0,1280,720) gives
                                // dims {1280, 720}.
                                dims[0] = image.getCropRect().right;
                                dims[1] = image.getCropRect().bottom;

                                image.close();
                            }
                            videoDecoder.releaseOutputBuffer(outputBufferId,false);
                        }else{
                            videoDecoder.releaseOutputBuffer(outputBufferId,false);
                        }

                        //BufferInfo.flags 当前用作结束标志
                        if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0){
                            // End of stream stops the drain only after this buffer has been read
                            // and released.
                            break;
                        }
                    }
                }
                // A drain that found only format changes or config buffers returns -1 even though
                // decoding succeeded.
                return decoded ? 1 : -1;
            }else{
                ZJLog.e(TAG, "decodeFramesToImage: inputBuffer is null");
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    //返回当前需要show的frame数，返回-2时切换为软解, 可能出现返回值>1的情况！！
    public int decodeFramesToImage(byte[] data, int length, long ts, byte[] y, byte[] u, byte[] v,byte[] uv, int[] dims){
        // Reads at most one output buffer per call and returns the running frame count rather than
        // a per-call result: three good frames in a row return 1, 2, 3. The -2 return asks the
        // caller to fall back to software decoding.
        try {
            int inputBufferId = videoDecoder.dequeueInputBuffer(INPUT_DEFAULT_TIMEOUT_US);
            if(inputBufferId < 0){
                ZJLog.e(TAG, "decodeFramesToImage: inputBufferId cant be used, switch soft decoder!");
                return -2;
            }
            ByteBuffer inputBuffer = videoDecoder.getInputBuffer(inputBufferId);
            if(inputBuffer != null){
                inputBuffer.clear();
                if(length < 0){
                    // An empty end-of-stream buffer uses timestamp 0, while normal input carries
                    // the caller's ts.
                    videoDecoder.queueInputBuffer(inputBufferId,0,0,0,MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }else{
                    inputBuffer.put(data,0,length);
                    videoDecoder.queueInputBuffer(inputBufferId,0,length,ts,0);
                }
                // A 1 ms poll means the frame just queued is often not ready yet; it is then
                // picked up by this same single dequeue on a later call.
                int outputBufferId = videoDecoder.dequeueOutputBuffer(bufferInfo,OUTPUT_DEFAULT_TIMEOUT_US);
                if(outputBufferId >= 0){
                    if(bufferInfo.size > 0){
                        //输出帧数+1
                        outputFrameCount++;
                        // The buffer is released with render set from the size, which is always
                        // non-zero in this branch.
                        boolean needRender;
                        Image image = videoDecoder.getOutputImage(outputBufferId);
                        if(image != null){
                            Image.Plane[] planes = image.getPlanes();
                            if(isSemiPlanarYUV)
                            {//nv12
                                ByteBuffer planeY = planes[0].getBuffer();
                                ByteBuffer planeUV = planes[1].getBuffer();

                                int sizeY = planeY.remaining();
                                int sizeUV = planeUV.remaining();
                                // Same copy rule as in decodeFrame: a plane shorter than the array
                                // fills only its prefix, otherwise exactly the array length is
                                // copied.
                                if (sizeY < y.length) {
                                    planeY.get(y, 0, sizeY);
                                }else{
                                    planeY.get(y);
                                }
                                if (sizeUV < uv.length) {
                                    planeUV.get(uv, 0, sizeUV);
                                }else{
                                    planeUV.get(uv);
                                }
                            }else{// I I420
                                ByteBuffer planeY = planes[0].getBuffer();
                                ByteBuffer planeU = planes[1].getBuffer();
                                ByteBuffer planeV = planes[2].getBuffer();

                                int sizeY = planeY.remaining();
                                int sizeU = planeU.remaining();
                                int sizeV = planeV.remaining();
                                if (sizeY < y.length) {
                                    planeY.get(y, 0, sizeY);
                                }else{
                                    planeY.get(y);
                                }
                                if (sizeU < u.length) {
                                    planeU.get(u, 0, sizeU);
                                }else{
                                    planeU.get(u);
                                }
                                if (sizeV < v.length) {
                                    planeV.get(v, 0, sizeV);
                                }else{
                                    planeV.get(v);
                                }
                            }

                            dims[0] = image.getCropRect().right;
                            dims[1] = image.getCropRect().bottom;

                            image.close();
                        }else{
                            ZJLog.e(TAG, "decodeFramesToImage: image is null");
                            //置为错误码
                            outputFrameCount = -1;
                        }
                        // Evaluated after the image is closed, so the output buffer is returned
                        // only once its data has been copied.
                        needRender = bufferInfo.size != 0;
                        videoDecoder.releaseOutputBuffer(outputBufferId,needRender);
                    } else{
                        ZJLog.e(TAG, "decodeFramesToImage: bufferInfo.size < 0 ");
                    }
                }else{
                    // -2 is the format-changed code; the layout is switched and the listener told,
                    // but the count is left as is.
                    if(outputBufferId == -2) {
                        //colour format changed
                        MediaFormat newFormat = videoDecoder.getOutputFormat();
                        int selectColorFormat = newFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                        //update colorformat
                        if(this.selectColorFormat != selectColorFormat){
                            this.selectColorFormat = selectColorFormat;
                            isSemiPlanarYUV = isSemiPlanarYUV(selectColorFormat);
                            mediaFormatChangeCallback.onMediaFormatChanged(isSemiPlanarYUV);
                            ZJLog.i(TAG, "encoder output format changed: " + newFormat+",isSemiPlanarYUV:"+isSemiPlanarYUV);
                        }
                    }else{
                        //置为错误码
                        outputFrameCount = -1;
                        // Any other negative code, including the try-again-later code for a frame
                        // that is not ready yet, sets the count to -1, so the next good frame
                        // brings it back to 0.
                        ZJLog.e(TAG, "decodeFramesToImage: err outputBufferId:" + outputBufferId+" isBottom = "+isBottom);
                    }
                }

            }else{
                ZJLog.e(TAG, "decodeFramesToImage: inputBuffer is null");
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.e(TAG,"decode frame error:" + Arrays.toString(e.getStackTrace())+" e = "+e.getMessage());
            //置为错误码
            outputFrameCount = -1;
        }
        // Also reached after a format change or a zero-size buffer, in which case the previous
        // count is returned unchanged.
        return outputFrameCount;
    }

    /**
     * Drops all queued input and pending output inside the codec; errors are printed and otherwise
     * ignored.
     */
    public void flush(){
        try {
            if (videoDecoder != null) {
                ZJLog.i(TAG, "flush mediacodec");
                videoDecoder.flush();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gathers decoders whose supported types contain this instance's MIME type, logs each, and
     * returns the first whose name contains the software decoder name for the mode, or an empty
     * string if none does.
     */
    public String getSupportCodec(){
        List<MediaCodecInfo> codecInfoList = new ArrayList<>();
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (codecInfo.isEncoder()) {
                // 跳过编码codec
                continue;
            }
            boolean found = false;
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                // A substring test, so a type that merely contains the MIME string also passes.
                if (type.contains(mimeType)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                continue;//不满足MIME
            }
            codecInfoList.add(codecInfo);
        }
        for (MediaCodecInfo codecInfo : codecInfoList) {
            ZJLog.i("OTTSupportCodec", "CodecInfoInstance codecInfo " + codecInfo.getName()+" encoder = "+codecInfo.isEncoder() + " SupportTypes = " + Arrays.toString(codecInfo.getSupportedTypes()));
            if (h265 && codecInfo.getName().contains(H265_DECODE_NAME)) {
                return codecInfo.getName();
            }
            if (!h265 && codecInfo.getName().contains(H264_DECODE_NAME)) {
                return codecInfo.getName();
            }
        }

        return "";
    }

    /**
     * Configures with no output surface, so frames are only reachable through getOutputImage in
     * the decode methods; configure and start throw if called twice without a reset, and nothing
     * here catches that.
     */
    public void init(int width, int height) {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, width, height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, selectColorFormat);
        ZJLog.i(TAG,"format:" + mediaFormat);
        if (videoDecoder != null) {
            videoDecoder.configure(mediaFormat, null, null, 0);
            videoDecoder.start();
        }
    }

    /**
     * After this videoDecoder is null, so later decode calls throw inside their try blocks and
     * return -1, while flush, start and stop do nothing.
     */
    public void release() {
        try {
            if(videoDecoder != null){
                ZJLog.i(TAG, "release mediacodec isBottom = "+isBottom);
                videoDecoder.stop();
                videoDecoder.release();
                videoDecoder = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The set of formats selectColorFormat will accept, checked in ascending numeric order after
     * sorting.
     */
    private boolean isRecognizedFormat(int colorFormat) {
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case ImageFormat.COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m:
                return true;
            default:
                return false;
        }
    }
    //判断color format是否为半平面(Y + 交错UV)格式
    private boolean isSemiPlanarYUV(int colorFormat) {
        // True means frames arrive as a Y plane plus one interleaved UV plane, copied into y and
        // uv; false means three planes copied into y, u and v.
        switch (colorFormat) {
            case ImageFormat.COLOR_TI_FormatYUV420PackedSemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case ImageFormat.COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                return true;

            case ImageFormat.COLOR_INTEL_FormatYUV420PackedSemiPlanar:
            case ImageFormat.COLOR_INTEL_FormatYUV420PackedSemiPlanar_Tiled:
                return true;


            case ImageFormat.COLOR_SEC_FormatNV12Tiled:
            case ImageFormat.COLOR_SEC_FormatNV12TPhysicalAddress:
            case ImageFormat.COLOR_SEC_FormatNV12LPhysicalAddress:
            case ImageFormat.COLOR_SEC_FormatNV12LVirtualAddress:
                return true;
            case 0x7FA30C00:
            case ImageFormat.COLOR_QCOM_FormatYVU420PackedSemiPlanar32m4ka:
            case ImageFormat.COLOR_QCOM_FormatYUV420PackedSemiPlanar16m2ka:
            case ImageFormat.COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka:
            case ImageFormat.COLOR_QCOM_FORMATYUV420PackedSemiPlanar32mMultiView:
                return true;
            default:
                return false;
        }
    }

    //MediaFormatChangeCallback
    private MediaFormatChangeCallback mediaFormatChangeCallback;
    /**
     * Notifies the new listener at once with the current layout so it starts in sync; passing null
     * throws here.
     */
    public void setMediaFormatChangeCallback(MediaFormatChangeCallback callback) {
        this.mediaFormatChangeCallback = callback;
        this.mediaFormatChangeCallback.onMediaFormatChanged(isSemiPlanarYUV);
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
     * Receives true for the Y plus interleaved UV layout and false for three separate planes.
     */
    public interface MediaFormatChangeCallback{
        void onMediaFormatChanged(boolean semiPlanarYUV);
    }

    /**
     * Starts the codec if it exists and logs any failure, such as calling start while it is
     * already running.
     */
    public void start() {
        try {
            if (videoDecoder != null) {
                ZJLog.i(TAG, "start mediacodec");
                videoDecoder.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (videoDecoder != null) {
                ZJLog.i(TAG, "stop mediacodec");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
