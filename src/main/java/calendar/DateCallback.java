package calendar;

import java.util.Date;

/**
 * Callback receiving a date.
 */
public interface DateCallback {
  /**
   * Called with the newly chosen date.
   */
  void onDateChanged(Date date);
}
