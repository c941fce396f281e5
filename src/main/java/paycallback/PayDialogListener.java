package paycallback;

import callback.FailureCallback;

import com.torrelia.framwork.network.model.PayInfoBean;

/**
 * The cloud offer dialog: confirmed, the exclusive offers asked for, or cancelled. It is the
 * payment failure dialog's FailureCallback under this dialog's names: pay again confirms, see
 * other offers asks for the exclusive offers, close cancels.
 */
public interface PayDialogListener extends FailureCallback {
    void onConfirm();

    void onExclusive();

    void onCancel(PayInfoBean bean);

    @Override
    default void onContinuePay() {
        onConfirm();
    }

    @Override
    default void onSeeOffers() {
        onExclusive();
    }

    @Override
    default void onClose(PayInfoBean bean) {
        onCancel(bean);
    }
}
