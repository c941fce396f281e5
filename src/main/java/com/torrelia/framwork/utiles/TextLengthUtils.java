/*
 * Helpers for TextView and EditText: uniform auto-sizing, a clear button bound to an input field,
 * span-based size, colour and bold styling of hints and substrings, and truncation by a weighted
 * character count. truncateText stores its running count in the static charCount, and getCharCount
 * reads it back, so that value belongs to the most recent truncateText call from any caller.
 * setTextBoldAndColor and setHintTextSize catch their exceptions and log through ZJLog, and
 * buildPartSpannable catches out-of-range indexes; the other helpers let errors through.
 */
package com.torrelia.framwork.utiles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.tools.DensityUtils;

import java.util.Locale;

public class TextLengthUtils {
    /**
     * Written by truncateText and read by getCharCount; one value shared by every caller, with no
     * synchronization.
     */
    static int charCount; // 记录Text字符串长度

    public static void setAutoSizeText(final TextView textView, final float maxSp) {
        // This call switches on uniform auto-size; the next call replaces its default size range.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Auto-size runs uniformly from 1px up to maxSp converted to pixels, in 1px steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, DensityUtils.sizeToPx(textView.getContext(), maxSp), 1, TypedValue.COMPLEX_UNIT_PX);
    }

    /**
     * 输入框控件绑定清除按钮事件处理
     */
    public static void bindClearButton(final EditText editText, final View buttonClear) {
        // Shows the button as soon as the text is non-empty and makes it INVISIBLE, keeping its
        // layout space, when empty; nothing sets visibility at bind time, so the button keeps its
        // initial state until the first edit.
        final TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    String text = s.toString();
                    if (text.length() > 0) {
                        if (buttonClear.getVisibility() != View.VISIBLE) {
                            buttonClear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        buttonClear.setVisibility(View.INVISIBLE);
                    }
                } else {
                    buttonClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        // clearText empties the field with setText, which fires onTextChanged with empty text and
        // so hides the button.
        buttonClear.setOnClickListener(view -> clearText(editText, buttonClear));
        editText.addTextChangedListener(mTextWatcher);
    }

    /**
     * 指定字符串界定Text长度
     */
    public static String truncateText(String text, int lengthMax) {
        // Reset on every call; null or empty text is returned as is, with a count of 0.
        charCount = 0;
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Chars below 128 weigh 1; any other char weighs 2 under a Russian locale and 3 otherwise.
        boolean isCurLocalRU = "ru".equals(Locale.getDefault().getLanguage());
        int i;
        for (i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < 128) {
                charCount = charCount + 1;
            } else {
                if (isCurLocalRU) {
                    charCount = charCount + 2;
                } else {
                    charCount = charCount + 3;
                }
            }
            // Reaching the limit exactly keeps character i.
            if (lengthMax == charCount) {
                break;
            }

            // A wide character that overshoots by exactly one is kept; e.g. limit 3 under a
            // non-Russian locale, "a" followed by a CJK character scores 4 and both are returned.
            if (ch >= 128 && (lengthMax + 1) == charCount) {
                break;
            }
            // A larger overshoot drops character i by stepping back one.
            if (charCount > lengthMax) {
                i--;
                break;
            }
        }
        // 未在上限处截断时从首字符截取
        if (i >= text.length()) {
            // i reaches the length only when no break fired, which means the count stayed below
            // the limit, so the full text is returned below.
            i = 0;
        }
        // A wide character that overshoots by two or more is dropped; e.g. limit 2 under a
        // non-Russian locale, "a" followed by a CJK character scores 4, stops there, and
        // yields "a".
        if (charCount >= lengthMax) {
            return text.substring(0, i + 1);
        }
        return text;
    }

    private static void clearText(EditText mEditText, View buttonClear) {
        mEditText.setText("");

    }

    public static void setHintWithSize(TextView editText, String hint, int size) {
        SpannableString span = new SpannableString(hint);
        // true makes size a dp value rather than pixels.
        AbsoluteSizeSpan spanText = new AbsoluteSizeSpan(size, true);
        span.setSpan(spanText, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(span));
    }

    public static Spannable buildPartSpannable(String content, int start, int end, int color, int textSize, boolean isBold) {
        Spannable spannable = new SpannableString(content);
        try {
            if (textSize > 0) {
                // Without the dip flag the size is in pixels, and a textSize of 0 or less skips
                // sizing; an out-of-range start or end is caught and logged, and the text comes
                // back with whatever spans were already set.
                spannable.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            ZJLog.d("setPartTextColorAndSize", "exception e =" + e.getMessage());
        }
        return spannable;
    }

    public static void setTextBoldAndColor(TextView textView, int color, String format, String value) {
        try {
            // color is taken as a colour resource ID and resolved against the application context.
            color = ContextCompat.getColor(BaseApplication.getInstance(), color);
            final String firmwareVersion = String.format(format, value);
            SpannableString main_version_spannableStr = new SpannableString(firmwareVersion);
            ForegroundColorSpan ForegroundColorSpan = new ForegroundColorSpan(color);
            // Finds the first occurrence of value in the formatted text; if value is absent, -1
            // makes setSpan throw, which is caught and logged, so the TextView keeps its old text.
            int main_version_start = firmwareVersion.indexOf(value);
            // The end is just past value; e.g. "v%s" with "1.2" gives start 1 and end
            // 4, the full length of "v1.2", so value at the very end still fits.
            int main_version_end = value.length() + main_version_start;
            main_version_spannableStr.setSpan(ForegroundColorSpan, main_version_start, main_version_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            main_version_spannableStr.setSpan(styleSpan, main_version_start, main_version_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(main_version_spannableStr);
        } catch (Exception e) {
            ZJLog.d("setTextBoldAndColor", e.getMessage());
        }
    }

    /**
     * 设置指定文字之后的样式变化
     */
    public static void setStyledText(Context mContext, TextView view, String text, int textSize, int start) {
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#333333"));
        SpannableStringBuilder stringSpannableBuilder = new SpannableStringBuilder(text);
        // Fixed #333333 colour and normal style; the size passes through
        // DensityUtils.textSizeToPx.
        TextAppearanceSpan styleSpan = new TextAppearanceSpan(null, android.graphics.Typeface.NORMAL, DensityUtils.textSizeToPx(mContext, textSize), colorStateList, null);
        // The span runs to the end of text; start must not exceed length.
        stringSpannableBuilder.setSpan(styleSpan, start, stringSpannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(stringSpannableBuilder);
    }

    public static void setHintTextSize(EditText editText, String hint, int size) {
        try {
            // A null hint throws here and is caught and logged, so the hint stays unchanged.
            SpannableString span = new SpannableString(hint);
            AbsoluteSizeSpan spanText = new AbsoluteSizeSpan(size, true);
            span.setSpan(spanText, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannedString(span));
        } catch (Exception e) {
            ZJLog.d("TextUtil", "showHintTextColor error e = " + e.getMessage());
        }
    }

    public static int getCharCount() {
        // Reflects the most recent truncateText call made anywhere in the process.
        return charCount;
    }
}
