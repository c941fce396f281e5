package ui.listener;

/**
 * Only onToggle must be implemented, and onStatusChanged does nothing unless overridden.
 */
public abstract class UpdateCheckListener {

    public abstract void onToggle(boolean isChecked, int position,boolean fromUser);

    public void onStatusChanged(int loadingStatus) {
    }
}
