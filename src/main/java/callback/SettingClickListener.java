package callback;

/**
 * Told when the tone the device is set to is in none of the lists, so a tip is to be shown.
 */
public interface SettingClickListener {
    void showNoSettingTip();
}
