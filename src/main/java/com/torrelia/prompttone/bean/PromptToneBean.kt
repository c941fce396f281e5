package com.torrelia.prompttone.bean

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * A prompt tone the user recorded, stored with LitePal for the account that recorded it: its uuid
 * (the name of the pcm file), the name shown, the size text and whether it is the device's current
 * tone. Two tones are the same tone when their file names match, so a name is used once.
 */
class PromptToneBean : LitePalSupport(), Serializable {
    var uuid: String? = null
    var fileName: String? = null
    var showFileName: String? = null
    var fileSize: String? = null
    var account: String? = null
    var isSelect: Boolean = false
    var isDefault: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PromptToneBean && other.fileName == fileName
    }

    override fun hashCode(): Int = fileName?.hashCode() ?: 0
}
