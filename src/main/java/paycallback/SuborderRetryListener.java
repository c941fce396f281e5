package paycallback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/** An order retried with another package: paid, failed with a code for that package, or cancelled. */
public interface SuborderRetryListener {
    void onSuccess(SuborderRespData data);

    void onError(int errorCode, PayInfoBean cloudPackage);

    void onCancel(PayInfoBean bean);
}
