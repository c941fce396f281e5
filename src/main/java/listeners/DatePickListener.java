package listeners;

/**
 * Listener receiving a year, month and day.
 */
public interface DatePickListener {

    /**
     * Values pass through unchanged; the month's base is up to the caller.
     */
    public void onDateSet(int year, int month, int day);
}
