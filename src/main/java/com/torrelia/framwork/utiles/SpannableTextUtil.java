package com.torrelia.framwork.utiles;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Spans on part of a text (color, size in sp, bold), a hint in its own size, text that shrinks to
 * fit its view, and truncation to a number of characters.
 */
public final class SpannableTextUtil {

    private SpannableTextUtil() {
    }

    /**
     * The text with [start, end) in the given color; a size above 0 sets that part's size in sp,
     * and bold makes it bold.
     */
    public static Spannable buildPartSpannable(CharSequence text, int start, int end, int color, int textSizeSp, boolean bold) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int len = span.length();
        if (start < 0 || end > len || start >= end) {
            return span;
        }
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textSizeSp > 0) {
            span.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static Spannable getColorSpannable(CharSequence text, int start, int end, int color, int textSizeSp, boolean bold) {
        return buildPartSpannable(text, start, end, color, textSizeSp, bold);
    }

    /**
     * Sets the format filled with the value, the value bold and in the color resource.
     */
    public static void setTextBoldAndColor(TextView textView, int colorRes, String format, String value) {
        if (textView == null || format == null) {
            return;
        }
        String shown = value == null ? "" : value;
        String text;
        try {
            text = String.format(format, shown);
        } catch (Exception e) {
            text = format + shown;
        }
        int start = shown.isEmpty() ? -1 : text.indexOf(shown);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        textView.setText(buildPartSpannable(text, start, start + shown.length(), color, 0, true));
    }

    /** The hint in its own size (sp), whatever the text's size is. */
    public static void setHintWithSize(TextView textView, String hint, int sizeSp) {
        if (textView == null || hint == null) {
            return;
        }
        SpannableString span = new SpannableString(hint);
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(span);
    }

    /** The text shrinks uniformly to fit its view, from the given size (px) down to 1 px. */
    public static void setAutoSizeText(TextView textView, float maxSizePx) {
        if (textView == null) {
            return;
        }
        int max = Math.max(2, (int) maxSizePx);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, max, 1, TypedValue.COMPLEX_UNIT_PX);
    }

    /** The first maxLength characters of the text (the whole text when shorter). */
    public static String truncateText(CharSequence text, int maxLength) {
        if (text == null) {
            return "";
        }
        String s = text.toString();
        return s.length() <= maxLength ? s : s.substring(0, maxLength);
    }
}
