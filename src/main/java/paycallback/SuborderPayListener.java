package paycallback;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/** An order paid through a dialog: paid, failed with a code, or the dialog cancelled. */
public interface SuborderPayListener {
    void onSuccess(SuborderRespData data);

    void onError(int errorCode);

    void onCancel(PayInfoBean bean);
}
