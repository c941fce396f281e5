package pay;

import callback.ExclusivePackageCallback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/**
 * What a cloud package payment reports: the sub-order made for it, then its success or failure.
 * It is also the exclusive packages dialog's ExclusivePackageCallback under these names (the
 * dialog hands it a paid order's sub-order and a failed package); closing the dialog reports
 * nothing here.
 */
public interface PayResultListener extends ExclusivePackageCallback {
    void onSuborderResult(SuborderRespData suborderRespData);

    void onPayFail(int errorCode, PayInfoBean cloudPackage);

    void onPaySuccess(PayInfoBean cloudPackageBean);

    @Override
    default void onPaySuccess(SuborderRespData data) {
        onSuborderResult(data);
    }

    @Override
    default void onPayError(int errorCode, PayInfoBean bean) {
        onPayFail(errorCode, bean);
    }

    @Override
    default void onSelect(PayInfoBean bean) {
    }
}
