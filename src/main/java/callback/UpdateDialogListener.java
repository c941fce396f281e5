package callback;

import ui.listener.UpdateListener;

/** The update dialog's listener: the "update" button of DialogHelper.showUpdateDialog calls onUpdate. */
public interface UpdateDialogListener extends UpdateListener {
}
