/*
 * Wraps an Android MediaCodec decoder for H.264 or H.265 that renders decoded frames directly to a
 * Surface. Construction creates the codec: a named Amlogic codec when the device lists it and the
 * companion flag allows it, otherwise the platform default for the MIME type. startDecode must
 * then configure and start it before decodeFrameX accepts input. Each decodeFrameX call queues one
 * frame and renders at most one output buffer. init and the decode, flush, release and startDecode
 * methods lock on the instance, so calls from different threads run one at a time.
 */
package com.evlevio.smarthome.viewer.ui.optimize

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.util.Log
import android.view.Surface
import androidx.annotation.RequiresApi
import com.evlevio.smarthome.viewer.api.ZJLog
import java.util.Arrays
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class YHardDecoder(
    val isH265: Boolean,
    val videoWidth: Int,
    val videoHeight: Int
) {

    private val TAG = "YPStream"

    private val bufferInfo = MediaCodec.BufferInfo()

    /**
     * 5,000,000 µs, or 5 seconds. dequeueInputBuffer may block this long while the instance lock
     * is held, so flush, release and startDecode callers wait as well.
     */
    private val INPUT_DEFAULT_TIMEOUT_US = 5000000L

    /**
     * 1000 µs, or 1 ms. Decoder latency means an output frame is often not ready this soon, so
     * decodeFrameX can return -1 even though its input was queued.
     */
    private val OUTPUT_DEFAULT_TIMEOUT_US = 1000L

    /**
     * Yields HEVC when isH265 is true and AVC otherwise; the outer comparison only maps the chosen
     * value back to itself.
     */
    private val mimeType: String = if (MediaFormat.MIMETYPE_VIDEO_HEVC == isH265.let {
            if (it) MediaFormat.MIMETYPE_VIDEO_HEVC
            else MediaFormat.MIMETYPE_VIDEO_AVC
        }) {
        MediaFormat.MIMETYPE_VIDEO_HEVC
    } else {
        MediaFormat.MIMETYPE_VIDEO_AVC
    }

    companion object {
        /**
         * Read only in init, so changing it affects only decoders constructed afterwards.
         */
        var Force_Amlogic_Decoder = true //该变量为true则在设备支持时使用amlogic硬件解码
    }


    private var videoDecoder: MediaCodec? = null

    private var bindSurface: Surface? = null

    private var videoDecoderInitSuccess = false

    private var videoDecoderConfigureSuccess = false

    /**
     * If either create call throws, videoDecoder stays null and videoDecoderInitSuccess stays
     * false, so decodeFrameX later returns -2 instead of crashing.
     */
    init {
        synchronized(this) {
            try {
                val amLogicVideoHevcDecoderName = "OMX.amlogic.hevc.decoder.awesome2"
                val amlogicVideoAvcDecoderName = "OMX.amlogic.avc.decoder.awesome2"
                val decoderName = if (MediaFormat.MIMETYPE_VIDEO_HEVC==mimeType) {
                    amLogicVideoHevcDecoderName
                } else {
                    amlogicVideoAvcDecoderName
                }
                // isSupportDecoder runs before the flag is checked, so the codec list is scanned
                // even when the flag is false.
                videoDecoder = if (isSupportDecoder(decoderName) && Force_Amlogic_Decoder) {
                    MediaCodec.createByCodecName(decoderName)  //优先使用amlogic硬件解码
                } else {
                    MediaCodec.createDecoderByType(mimeType)
                }
                val codecName = videoDecoder?.codecInfo?.name
                val supportTypes = videoDecoder?.codecInfo?.supportedTypes
                ZJLog.i(
                    TAG,
                    "codecInfo = $codecName SupportTypes = ${Arrays.toString(supportTypes)} Thread = ${Thread.currentThread()}"
                )
                videoDecoderInitSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
                ZJLog.i(TAG, "initHardDecoder Error e = $e")
            }
        }

    }

    /**
     * Compares names case-insensitively for an exact match against every entry of the device codec
     * list, including encoders.
     */
    private fun isSupportDecoder(decoderName:String):Boolean{
        val decoder = decoderName.lowercase(Locale.getDefault())
        val numberOfCodecs = MediaCodecList.getCodecCount()
        for (i in 0 until numberOfCodecs) {
            val codecName = MediaCodecList.getCodecInfoAt(i).name.lowercase(
                Locale.getDefault())
            if (codecName == decoder) {
                return true
            }
        }
        return false
    }

    /**
     * Returns 0 when an output frame was rendered, -1 when no output was ready, the input buffer
     * was null or an exception occurred, and -2 when the codec is not ready or no input buffer
     * freed up within 5 seconds. A negative length queues an empty end-of-stream buffer.
     */
    fun decodeFrameX(videoFrame: ByteArray, length: Int): Int {
        synchronized(this) {
            if (!videoDecoderInitSuccess || !videoDecoderConfigureSuccess || videoDecoder == null) {
                Log.e(
                    TAG,
                    "decodeFrameX cannot decode init = $videoDecoderInitSuccess configure = $videoDecoderConfigureSuccess decoder == null = ${videoDecoder == null}"
                )
                return -2
            }

            try {
                val inputBufferId = videoDecoder?.dequeueInputBuffer(INPUT_DEFAULT_TIMEOUT_US) ?: -1
                if (inputBufferId >= 0) {
                    val inputBuffer = videoDecoder?.getInputBuffer(inputBufferId)
                    if (inputBuffer != null) {
                        inputBuffer.clear()
                        // For length 1200, bytes 0..1199 are copied. A length beyond the buffer
                        // capacity or the array size throws inside put; the catch block turns that
                        // into -1.
                        if (length >= 0) inputBuffer.put(videoFrame, 0, length)
                        if (length < 0) {
                            // Timestamps come from the wall clock in microseconds (nanoTime /
                            // 1000), not from the stream.
                            videoDecoder?.queueInputBuffer(
                                inputBufferId,
                                0,
                                0,
                                System.nanoTime() / 1000,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                        } else {
                            videoDecoder?.queueInputBuffer(
                                inputBufferId,
                                0,
                                length,
                                System.nanoTime() / 1000,
                                0
                            )
                        }
                    } else {
                        Log.e(TAG, "decodeFramesToImage: inputBuffer is null")
                        return -1
                    }
                } else {
                    Log.e(TAG, "dequeueInputBuffer error")
                    return -2
                }
                //从输出队列查询一帧
                var ok = false
                // Only one output buffer is dequeued per call. Negative IDs, such as a format
                // change or try-again, are not handled here and produce -1.
                val outputBufferId =
                    videoDecoder!!.dequeueOutputBuffer(bufferInfo, OUTPUT_DEFAULT_TIMEOUT_US)
                if (outputBufferId >= 0 && bufferInfo.size >= 0) {
                    ok = true
                    // true renders the buffer to the Surface given to startDecode.
                    videoDecoder?.releaseOutputBuffer(outputBufferId, true)
                }
                return if (!ok) -1 else 0
            } catch (error: Exception) {
                error.printStackTrace()
                Log.e(
                    TAG,
                    "decode frame error length = $length init = $videoDecoderInitSuccess configure = $videoDecoderConfigureSuccess catch e = ${error.message}"
                )
                return -1
            }
        }
    }

    fun flush() {
        synchronized(this) {
            try {
                ZJLog.i(
                    TAG,
                    "flush MediaCodeC --- init = $videoDecoderInitSuccess configure = $videoDecoderConfigureSuccess Thread = ${Thread.currentThread()}"
                )
                // flush is skipped unless the codec was both created and started, because
                // MediaCodec rejects flush in other states.
                if (videoDecoderInitSuccess && videoDecoderConfigureSuccess) {
                    videoDecoder?.flush()
                }
            } catch (e: Exception) {
                ZJLog.i(TAG, "flush MediaCodeC --- e = ${e.message} Thread = ${Thread.currentThread()}")
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun isCodeCAvailable(mineType: String) {
        val list = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        for (index in list.indices) {
            val codecInfo = list.get(index)
            if (!codecInfo.isEncoder) {
                val codeCTypes = codecInfo.supportedTypes
                for (dateCodeCType in codeCTypes) {
                    if (dateCodeCType.contains(mineType)) {
                        // check whether the codec support to certain mimeType
                        try {
                            codecInfo.getCapabilitiesForType(dateCodeCType)
                            ZJLog.i(
                                "xxxxxx",
                                "support codecInfo = ${codecInfo.name} SupportTypes = ${Arrays.toString(codecInfo.supportedTypes)}"
                            )
                        } catch (e: Exception) {
                            ZJLog.i(
                                "xxxxxx",
                                "Exception support codecInfo = ${codecInfo.name} SupportTypes = ${
                                    Arrays.toString(
                                        codecInfo.supportedTypes
                                    )
                                } e = $e"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops before releasing the codec, then releases the Surface bound in startDecode. If any
     * step throws, the later steps are skipped and the error is only logged.
     */
    fun release() {
        synchronized(this) {
            try {
                ZJLog.i(TAG, "release MediaCodeC Thread = ${Thread.currentThread()}")
                videoDecoder?.stop()
                videoDecoder?.release()
                bindSurface?.release()
            } catch (e: Exception) {
                ZJLog.i(TAG, "release MediaCodeC --- e = ${e.message} Thread = ${Thread.currentThread()}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Configures with the constructor's width and height, no crypto and flags 0, which selects
     * decoding. If videoDecoder is null, the safe calls are skipped and the configure flag still
     * becomes true, but decodeFrameX still refuses because of its null check.
     */
    fun startDecode(surface: Surface) {
        synchronized(this) {
            try {
                ZJLog.i(TAG, "startDecode -- configure surface Thread = ${Thread.currentThread()}")
                bindSurface = surface
                val mediaFormat = MediaFormat.createVideoFormat(mimeType, videoWidth, videoHeight)
                videoDecoder?.configure(mediaFormat, surface, null, 0)
                videoDecoder?.start()
                // Set only after start returns, so a failed configure or start leaves decodeFrameX
                // returning -2.
                videoDecoderConfigureSuccess = true
            } catch (e: Exception) {
                e.printStackTrace()
                ZJLog.i(TAG, "videoDecoder.configure Error e = $e")
            }
        }
    }

}
