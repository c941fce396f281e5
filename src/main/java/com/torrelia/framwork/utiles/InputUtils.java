/*
 * Both filters are single shared instances; add appends one to the field's existing filters in an
 * array one slot longer, so a length limit or other filter stays in place, and skips it when that
 * same instance is already there, so a repeated setter call adds nothing.
 */
package com.torrelia.framwork.utiles;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Input filters for name fields, added to the field's other filters (such as a length limit):
 * one refuses emoji and symbols, one refuses spaces.
 */
public final class InputUtils {

    private InputUtils() {
    }

    /** Letters of any script, digits, spaces, '_' and '-' pass; emoji and other symbols are dropped. */
    static final InputFilter SYMBOL_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while every code point passes, and returning null tells the
            // framework to keep the source as typed; it is created at the first refused code
            // point, seeded with the text before it.
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                // Stepping by code point lets a surrogate-pair emoji be refused as one unit: for
                // "a😀b" the emoji spans two chars, kept becomes "a", then "b" is appended, giving
                // "ab".
                int cp = Character.codePointAt(source, i);
                int n = Character.charCount(cp);
                boolean ok = Character.isLetterOrDigit(cp) || cp == ' ' || cp == '_' || cp == '-';
                if (!ok && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (ok && kept != null) {
                    kept.appendCodePoint(cp);
                }
                i += n;
            }
            return kept == null ? null : kept.toString();
        }
    };

    /** Spaces are dropped. */
    static final InputFilter NO_SPACE_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String s = source.subSequence(start, end).toString();
            if (s.indexOf(' ') < 0) {
                return null;
            }
            return s.replace(" ", "");
        }
    };

    private static void add(EditText editText, InputFilter filter) {
        if (editText == null) {
            return;
        }
        InputFilter[] old = editText.getFilters();
        for (InputFilter f : old) {
            if (f == filter) {
                return;
            }
        }
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    public static void setSymbolFilter(EditText editText) {
        add(editText, SYMBOL_FILTER);
    }

    public static void setNoSpaceFilter(EditText editText) {
        add(editText, NO_SPACE_FILTER);
    }
}
