/*
 * Maps file extensions and MIME types to small integer media-type codes, and classifies paths or
 * codes as audio, video, image or playlist. The init block fills two lookup tables through
 * registerFormat, so getFormatByPath and getTypeForMime only find formats registered there.
 * Extension keys are stored in upper case, so path lookups upper-case the extension to match.
 * Path-based checks look only at the extension, while the MP3 and WAV helpers open the file with
 * MediaMetadataRetriever and look up the MIME string it reports. Each type family uses a
 * contiguous code range bounded by the private FIRST_/LAST_ constants, and the is…Type checks rely
 * on those ranges.
 */
package com.torrelia.framwork.utiles

import android.media.MediaMetadataRetriever
import java.util.Locale

object MediaFormats {
    const val EMPTY = ""
    const val FILE_TYPE_MP3 = 0x01
    const val FILE_TYPE_M4A = 0x02
    const val FILE_TYPE_WAV = 0x03
    const val FILE_TYPE_AMR = 0x04
    const val FILE_TYPE_AWB = 0x05
    const val FILE_TYPE_WMA = 0x06
    const val FILE_TYPE_OGG = 0x07
    /**
     * Audio codes run from 0x01 to 0x07; a new audio type must fall inside this range or
     * isAudioType will not report it.
     */
    private const val FIRST_AUDIO_FILE_TYPE = 0x01
    private const val LAST_AUDIO_FILE_TYPE = 0x07
    const val FILE_TYPE_MID = 0x0b
    const val FILE_TYPE_SMF = 0x0c
    const val FILE_TYPE_IMY = 0x0d
    /**
     * MIDI codes 0x0b to 0x0d are also counted as audio by isAudioType.
     */
    private const val FIRST_MIDI_FILE_TYPE = 0x0b
    private const val LAST_MIDI_FILE_TYPE = 0x0d
    const val FILE_TYPE_MP4 = 0x15
    const val FILE_TYPE_M4V = 0x16
    const val FILE_TYPE_3GPP = 0x17
    const val FILE_TYPE_3GPP2 = 0x18
    const val FILE_TYPE_WMV = 0x19
    private const val FIRST_VIDEO_FILE_TYPE = 0x15
    private const val LAST_VIDEO_FILE_TYPE = 0x19
    const val FILE_TYPE_JPEG = 0x1f
    const val FILE_TYPE_GIF = 0x20
    const val FILE_TYPE_PNG = 0x21
    const val FILE_TYPE_BMP = 0x22
    const val FILE_TYPE_WBMP = 0x23
    private const val FIRST_IMAGE_FILE_TYPE = 0x1f
    private const val LAST_IMAGE_FILE_TYPE = 0x23
    const val FILE_TYPE_M3U = 0x29
    const val FILE_TYPE_PLS = 0x2a
    const val FILE_TYPE_WPL = 0x2b
    private const val FIRST_PLAYLIST_FILE_TYPE = 0x29
    private const val LAST_PLAYLIST_FILE_TYPE = 0x2b
    /**
     * Keyed by upper-case extension; several extensions can share one type, for example JPG and
     * JPEG both map to FILE_TYPE_JPEG.
     */
    private val FORMATS = HashMap<String?, FormatInfo>()
    /**
     * Reverse lookup from MIME type to code. When two extensions register the same MIME type, the
     * later one wins, so "video/mp4" ends up as FILE_TYPE_M4V because M4V is registered after MP4.
     */
    private val TYPE_BY_MIME = HashMap<String?, Int>()
    /**
     * Comma-separated list of every extension registered when init runs. Its order follows HashMap
     * iteration, not registration order.
     */
    var supportedExtensions: String? = null

    /**
     * Overwrites any existing entry for the same extension or MIME type; a registration made after
     * init does not change supportedExtensions.
     */
    fun registerFormat(extension: String?, type: Int, mimeType: String?) {
        FORMATS[extension] = FormatInfo(type, mimeType)
        TYPE_BY_MIME[mimeType] = type
    }

    /**
     * Takes the text after the last dot, so "clip.final.Mp4" yields "MP4". A path with no dot
     * returns null, and a trailing dot gives an empty extension that matches nothing.
     */
    fun getFormatByPath(path: String): FormatInfo? {
        val indexOf = path.lastIndexOf(".")
        return if (indexOf < 0) null else FORMATS[path.substring(indexOf + 1).uppercase(Locale.ROOT)]
    }

    /**
     * Returns 0 for a null or unregistered MIME type; 0 lies outside every type range, so the
     * is…Type checks treat it as unknown.
     */
    fun getTypeForMime(mimeType: String?): Int {
        val num = TYPE_BY_MIME[mimeType]
        return num ?: 0
    }

    /**
     * Takes the type from the MIME string the retriever reads from the file under key 12, not from
     * the extension. Returns "wav" only when that maps to FILE_TYPE_WAV; every other result,
     * including an unknown type, gives "mp3". The retriever is released in finally, but exceptions
     * from setDataSource still reach the caller.
     */
    fun getAudioExtension(path: String): String {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val typeForMime = try {
            mediaMetadataRetriever.setDataSource(path)
            getTypeForMime(mediaMetadataRetriever.extractMetadata(12))
        } finally {
            mediaMetadataRetriever.release()
        }
        return if (typeForMime != FILE_TYPE_MP3 && typeForMime == FILE_TYPE_WAV) "wav" else "mp3"
    }

    fun isAudioFile(path: String): Boolean {
        val formatByPath = getFormatByPath(path)
        return formatByPath != null && isAudioType(formatByPath.type)
    }

    /**
     * Same content-based lookup, but any exception while opening or reading the file is caught and
     * reported as false.
     */
    fun isMp3File(path: String): Boolean {
        return try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(path)
                getTypeForMime(mediaMetadataRetriever.extractMetadata(12)) == FILE_TYPE_MP3
            } finally {
                mediaMetadataRetriever.release()
            }
        } catch (unused: Exception) {
            false
        }
    }

    /**
     * Exceptions from setDataSource are not caught here, unlike in isMp3File.
     */
    fun isMp3OrWavFile(path: String): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val typeForMime = try {
            mediaMetadataRetriever.setDataSource(path)
            getTypeForMime(mediaMetadataRetriever.extractMetadata(12))
        } finally {
            mediaMetadataRetriever.release()
        }
        return typeForMime == FILE_TYPE_MP3 || typeForMime == FILE_TYPE_WAV
    }

    fun isWavFile(path: String): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.setDataSource(path)
            getTypeForMime(mediaMetadataRetriever.extractMetadata(12)) == FILE_TYPE_WAV
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    fun isVideoFile(path: String): Boolean {
        val formatByPath = getFormatByPath(path)
        return formatByPath != null && isVideoType(formatByPath.type)
    }

    /**
     * True for 0x01..0x07 and for 0x0b..0x0d, so MID, XMF, RTTTL, SMF and IMY files count as audio
     * in isAudioFile.
     */
    fun isAudioType(type: Int): Boolean {
        return type in FIRST_AUDIO_FILE_TYPE..LAST_AUDIO_FILE_TYPE || type in FIRST_MIDI_FILE_TYPE..LAST_MIDI_FILE_TYPE
    }

    fun isImageType(type: Int): Boolean {
        return type in FIRST_IMAGE_FILE_TYPE..LAST_IMAGE_FILE_TYPE
    }

    fun isPlaylistType(type: Int): Boolean {
        return type in FIRST_PLAYLIST_FILE_TYPE..LAST_PLAYLIST_FILE_TYPE
    }

    fun isVideoType(type: Int): Boolean {
        return type in FIRST_VIDEO_FILE_TYPE..LAST_VIDEO_FILE_TYPE
    }

    open class FormatInfo(var type: Int, var mimeType: String?)

    /**
     * All registrations must finish before supportedExtensions is built below, because the loop
     * reads only the keys present at that moment.
     */
    init {
        registerFormat("MP3", FILE_TYPE_MP3, "audio/mpeg")
        registerFormat("M4A", FILE_TYPE_M4A, "audio/mp4")
        registerFormat("WAV", FILE_TYPE_WAV, "audio/x-wav")
        registerFormat("AMR", FILE_TYPE_AMR, "audio/amr")
        registerFormat("AWB", FILE_TYPE_AWB, "audio/amr-wb")
        registerFormat("WMA", FILE_TYPE_WMA, "audio/x-ms-wma")
        registerFormat("OGG", FILE_TYPE_OGG, "application/ogg")
        registerFormat("MID", FILE_TYPE_MID, "audio/midi")
        registerFormat("XMF", FILE_TYPE_MID, "audio/midi")
        registerFormat("RTTTL", FILE_TYPE_MID, "audio/midi")
        registerFormat("SMF", FILE_TYPE_SMF, "audio/sp-midi")
        registerFormat("IMY", FILE_TYPE_IMY, "audio/imelody")
        registerFormat("MP4", FILE_TYPE_MP4, "video/mp4")
        registerFormat("M4V", FILE_TYPE_M4V, "video/mp4")
        registerFormat("3GP", FILE_TYPE_3GPP, "video/3gpp")
        registerFormat("3GPP", FILE_TYPE_3GPP, "video/3gpp")
        registerFormat("3G2", FILE_TYPE_3GPP2, "video/3gpp2")
        registerFormat("3GPP2", FILE_TYPE_3GPP2, "video/3gpp2")
        registerFormat("WMV", FILE_TYPE_WMV, "video/x-ms-wmv")
        registerFormat("JPG", FILE_TYPE_JPEG, "image/jpeg")
        registerFormat("JPEG", FILE_TYPE_JPEG, "image/jpeg")
        registerFormat("GIF", FILE_TYPE_GIF, "image/gif")
        registerFormat("PNG", FILE_TYPE_PNG, "image/png")
        registerFormat("BMP", FILE_TYPE_BMP, "image/x-ms-bmp")
        registerFormat("WBMP", FILE_TYPE_WBMP, "image/vnd.wap.wbmp")
        registerFormat("M3U", FILE_TYPE_M3U, "audio/x-mpegurl")
        registerFormat("PLS", FILE_TYPE_PLS, "audio/x-scpls")
        registerFormat("WPL", FILE_TYPE_WPL, "application/vnd.ms-wpl")
        val sb = StringBuilder()
        val iterator = FORMATS.keys.iterator()
        while (iterator.hasNext()) {
            if (sb.length > 0) {
                sb.append(',')
            }
            sb.append(iterator.next())
        }
        supportedExtensions = sb.toString()
    }
}
