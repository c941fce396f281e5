package v6;

/**
 * Told which video play mode (single, double screen or immersion) the user picked in the play
 * mode sheet, once the choice is stored for the device.
 */
public interface ScreenModeCallback {
    void onModeSelected(int screenMode);
}
