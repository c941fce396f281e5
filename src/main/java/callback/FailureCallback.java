package callback;

import com.torrelia.framwork.network.model.PayInfoBean;

/** The payment failure dialog: closed, pay again, or see the other offers. */
public interface FailureCallback {
    void onClose(PayInfoBean bean);

    void onContinuePay();

    void onSeeOffers();
}
