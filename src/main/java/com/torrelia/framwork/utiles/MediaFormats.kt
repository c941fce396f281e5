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
    private const val FIRST_AUDIO_FILE_TYPE = 0x01
    private const val LAST_AUDIO_FILE_TYPE = 0x07
    const val FILE_TYPE_MID = 0x0b
    const val FILE_TYPE_SMF = 0x0c
    const val FILE_TYPE_IMY = 0x0d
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
     * Keys are upper-case extensions without the dot; several extensions may share one type and
     * MIME type.
     */
    private val FORMATS = HashMap<String?, FormatInfo>()
    private val TYPE_BY_MIME = HashMap<String?, Int>()
    var supportedExtensions: String? = null

    fun registerFormat(str: String?, i: Int, str2: String?) {
        FORMATS[str] = FormatInfo(i, str2)
        // A later registration with the same MIME overwrites the earlier one. "video/mp4" is
        // registered for MP4 and then M4V, so getTypeForMime("video/mp4") gives 0x16, not 0x15.
        TYPE_BY_MIME[str2] = i
    }

    fun getFormatByPath(path: String): FormatInfo? {
        val indexOf = path.lastIndexOf(".")
        // Only the text after the last dot is used, upper-cased, so "clip.Mp3" finds "MP3". A path
        // with no dot gives null.
        return if (indexOf < 0) null else FORMATS[path.substring(indexOf + 1).uppercase(Locale.getDefault())]
    }

    fun getTypeForMime(str: String?): Int {
        val num = TYPE_BY_MIME[str]
        // Unknown or null MIME types map to 0, which falls in none of the type ranges.
        return num ?: 0
    }

    fun getAudioExtension(path: String): String {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        // 12 is MediaMetadataRetriever.METADATA_KEY_MIMETYPE. Only a WAV MIME gives "wav"; every
        // other result, unknown included, gives "mp3".
        val typeForMime = getTypeForMime(mediaMetadataRetriever.extractMetadata(12))
        return if (typeForMime != 1 && typeForMime == 3) "wav" else "mp3"
    }

    fun isAudioFile(path: String): Boolean {
        val formatByPath = getFormatByPath(path)
        return formatByPath != null && isAudioType(formatByPath.type)
    }

    fun isMp3File(path: String): Boolean {
        // Only this check turns failures from setDataSource into false; the other MIME-based
        // checks let them propagate to the caller.
        return try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(path)
            getTypeForMime(mediaMetadataRetriever.extractMetadata(12)) == 1
        } catch (unused: Exception) {
            false
        }
    }

    fun isMp3OrWavFile(path: String): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        val typeForMime = getTypeForMime(mediaMetadataRetriever.extractMetadata(12))
        return typeForMime == 1 || typeForMime == 3
    }

    fun isWavFile(path: String): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        return getTypeForMime(mediaMetadataRetriever.extractMetadata(12)) == 3
    }

    fun isVideoFile(path: String): Boolean {
        val formatByPath = getFormatByPath(path)
        return formatByPath != null && isVideoType(formatByPath.type)
    }

    fun isAudioType(i: Int): Boolean {
        // The ranges repeat the FIRST_/LAST_ constants in decimal: audio 0x01..0x07 plus MIDI
        // 0x0b..0x0d, image 0x1f..0x23, playlist 0x29..0x2b, video 0x15..0x19.
        return i in 1..7 || i in 11..13
    }

    fun isImageType(i: Int): Boolean {
        return i in 31..35
    }

    fun isPlaylistType(i: Int): Boolean {
        return i in 41..43
    }

    fun isVideoType(i: Int): Boolean {
        return i in 21..25
    }

    open class FormatInfo(var type: Int, var mimeType: String?)

    /**
     * Object initialisers run in source order, so this block must stay below FORMATS and
     * TYPE_BY_MIME or registerFormat would find them null.
     */
    init {
        registerFormat("MP3", 0x01, "audio/mpeg")
        registerFormat("M4A", 0x02, "audio/mp4")
        registerFormat("WAV", 0x03, "audio/x-wav")
        registerFormat("AMR", 0x04, "audio/amr")
        registerFormat("AWB", 0x05, "audio/amr-wb")
        registerFormat("WMA", 0x06, "audio/x-ms-wma")
        registerFormat("OGG", 0x07, "application/ogg")
        registerFormat("MID", 0x0b, "audio/midi")
        registerFormat("XMF", 0x0b, "audio/midi")
        registerFormat("RTTTL", 0x0b, "audio/midi")
        registerFormat("SMF", 0x0c, "audio/sp-midi")
        registerFormat("IMY", 0x0d, "audio/imelody")
        registerFormat("MP4", 0x15, "video/mp4")
        registerFormat("M4V", 0x16, "video/mp4")
        registerFormat("3GP", 0x17, "video/3gpp")
        registerFormat("3GPP", 0x17, "video/3gpp")
        registerFormat("3G2", 0x18, "video/3gpp2")
        registerFormat("3GPP2", 0x18, "video/3gpp2")
        registerFormat("WMV", 0x19, "video/x-ms-wmv")
        registerFormat("JPG", 0x1f, "image/jpeg")
        registerFormat("JPEG", 0x1f, "image/jpeg")
        registerFormat("GIF", 0x20, "image/gif")
        registerFormat("PNG", 0x21, "image/png")
        registerFormat("BMP", 0x22, "image/x-ms-bmp")
        registerFormat("WBMP", 0x23, "image/vnd.wap.wbmp")
        registerFormat("M3U", 0x29, "audio/x-mpegurl")
        registerFormat("PLS", 0x2a, "audio/x-scpls")
        registerFormat("WPL", 0x2b, "application/vnd.ms-wpl")
        val sb = StringBuilder()
        /**
         * HashMap gives no key order, so supportedExtensions is a comma-separated list in no fixed
         * order.
         */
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
