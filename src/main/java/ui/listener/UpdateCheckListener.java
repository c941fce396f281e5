package ui.listener;

/**
 * The result of a firmware version check. Callers report it through onCheckResult, which hands it
 * on to onToggle; subclasses take it under either name. onStatusChanged does nothing unless
 * overridden.
 */
public abstract class UpdateCheckListener {

    public void onToggle(boolean isChecked, int position,boolean fromUser) {
    }

    public void onCheckResult(boolean isChecked, int position, boolean fromUser) {
        onToggle(isChecked, position, fromUser);
    }

    public void onStatusChanged(int loadingStatus) {
    }
}
