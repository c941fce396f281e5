package com.torrelia.framwork.utiles;

import android.widget.EditText;

/**
 * Name-field filters that keep emoji and symbols (or spaces) out of the text; see InputUtils.
 */
public final class EmojiInputFilter {

    private EmojiInputFilter() {
    }

    public static void setSymbolFilter(EditText editText) {
        InputUtils.setSymbolFilter(editText);
    }

    public static void setNoSpaceFilter(EditText editText) {
        InputUtils.setNoSpaceFilter(editText);
    }
}
