package ui.listener;

import android.text.SpannableString;

import com.torrelia.framwork.bean.TimeSelectBean;

/**
 * Receives the chosen TimeSelectBean together with its formatted SpannableString text.
 */
public interface TimeSelectCallback {
    void onTimeSelected(@bc.k_2 TimeSelectBean selectedDate, @bc.k_2 SpannableString timeContent);
}
