package callback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/** The exclusive packages dialog: closed with the package then selected, or the order of the chosen one paid or failed. */
public interface ExclusivePackageCallback {
    void onSelect(PayInfoBean bean);

    void onPaySuccess(SuborderRespData data);

    void onPayError(int errorCode, PayInfoBean bean);
}
