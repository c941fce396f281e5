package paycallback;

import com.torrelia.framwork.network.model.PayInfoBean;

/** The cloud offer dialog: confirmed, the exclusive offers asked for, or cancelled. */
public interface PayDialogListener {
    void onConfirm();

    void onExclusive();

    void onCancel(PayInfoBean bean);
}
