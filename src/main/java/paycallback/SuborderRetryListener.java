package paycallback;

import callback.ExclusivePackageCallback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/**
 * An order retried with another package: paid, failed with a code for that package, or cancelled.
 * It is the exclusive packages dialog's ExclusivePackageCallback under these names: closing the
 * dialog (with the package then selected) cancels.
 */
public interface SuborderRetryListener extends ExclusivePackageCallback {
    void onSuccess(SuborderRespData data);

    void onError(int errorCode, PayInfoBean cloudPackage);

    void onCancel(PayInfoBean bean);

    @Override
    default void onPaySuccess(SuborderRespData data) {
        onSuccess(data);
    }

    @Override
    default void onPayError(int errorCode, PayInfoBean bean) {
        onError(errorCode, bean);
    }

    @Override
    default void onSelect(PayInfoBean bean) {
        onCancel(bean);
    }
}
