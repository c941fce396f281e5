package listeners;

import android.view.View;

import java.util.Date;

/**
 * Listener for date clicks, date selection and cancel.
 */
public interface DateActionListener {

    /**
     * Also receives the view that was clicked, for positioning or styling.
     */
    public void onDateClick(Date date, View v);

    public void onDateSelected(Date date);

    public void onCancel();
}
