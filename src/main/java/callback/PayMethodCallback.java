package callback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/** The pay method dialog: closed, or the order paid or failed with a code. */
public interface PayMethodCallback {
    void onClose(PayInfoBean bean);

    void onPaySuccess(SuborderRespData data);

    void onError(int errorCode);
}
