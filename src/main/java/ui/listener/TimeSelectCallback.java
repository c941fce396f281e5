/*
 * Delivers a chosen TimeSelectBean together with its formatted SpannableString text; neither may
 * be null.
 */
package ui.listener;

import android.text.SpannableString;

import com.torrelia.framwork.bean.TimeSelectBean;

import org.jetbrains.annotations.NotNull;

public interface TimeSelectCallback {
    void onTimeSelected(@NotNull TimeSelectBean selectedDate, @NotNull SpannableString timeContent);
}
