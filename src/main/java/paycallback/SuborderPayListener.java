package paycallback;

import callback.PayMethodCallback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/**
 * An order paid through a dialog: paid, failed with a code, or the dialog cancelled. It is the
 * pay method dialog's PayMethodCallback under these names.
 */
public interface SuborderPayListener extends PayMethodCallback {
    void onSuccess(SuborderRespData data);

    void onError(int errorCode);

    void onCancel(PayInfoBean bean);

    @Override
    default void onPaySuccess(SuborderRespData data) {
        onSuccess(data);
    }

    @Override
    default void onClose(PayInfoBean bean) {
        onCancel(bean);
    }
}
