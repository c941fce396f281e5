/*
 * Caps how many characters an EditText accepts by installing a length filter.
 */
package com.torrelia.framwork.utiles;

import android.text.InputFilter;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextLengthLimiter {
    @NotNull
    public static final TextLengthLimiter INSTANCE = new TextLengthLimiter();

    private TextLengthLimiter() {
    }

    /**
     * Replaces every existing input filter with a single LengthFilter of maxLength; a null
     * EditText is ignored.
     */
    public final void setMaxLength(@Nullable EditText text, int maxLength) {
        if (text != null) {
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            InputFilter[] filters = new InputFilter.LengthFilter[]{lengthFilter};
            text.setFilters(filters);
        }

    }
}
