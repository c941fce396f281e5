/*
 * Maps the sound type codes 1 to 3 to enum constants, and back through intValue.
 */
package com.evlevio.smarthome.viewer.constant

import androidx.annotation.Keep

/**
 * 音频类型
 * 自定义提示音：1
 * 本地音频：2
 * 文字转语言：3
 */
@Keep
enum class SoundType(private var value: Int) {

    CUSTOMIZE_PROMPT_TONE(1),

    LOCAL_TONE(2),

    WORD_TO_LANGUAGE(3);

    fun intValue(): Int {
        return value
    }

    companion object {
        fun valueOfInt(value: Int): SoundType {
            // Any other code, such as 0 or a negative value, falls back to CUSTOMIZE_PROMPT_TONE
            // instead of failing.
            return when (value) {
                1 -> CUSTOMIZE_PROMPT_TONE
                2 -> LOCAL_TONE
                3 -> WORD_TO_LANGUAGE
                else -> CUSTOMIZE_PROMPT_TONE
            }
        }
    }
}
