package callback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/** The first purchase dialog: closed, or the order paid or failed with a code. */
public interface FirstBuyCallback {
    void onClose(PayInfoBean bean);

    void onPaySuccess(SuborderRespData data);

    void onPayError(int errorCode);
}
