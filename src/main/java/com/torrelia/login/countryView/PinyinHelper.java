package com.torrelia.login.countryView;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of the country names, for the picker's A-Z sort keys: Chinese characters are written in
 * plain Latin letters (Android's ICU "Han-Latin" transliteration without tone marks); other text is
 * kept as it is.
 */
final class PinyinHelper {
    private static Transliterator transliterator;

    private PinyinHelper() {
    }

    static synchronized String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).trim();
    }

    /** The letter that a pinyin initial sorts under, as a lower-case letter. */
    static char firstLetterOf(char c) {
        return String.valueOf(c).toLowerCase(Locale.ROOT).charAt(0);
    }
}
