package pay;

import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.framwork.network.model.PayInfoBean;

/** What a cloud package payment reports: the sub-order made for it, then its success or failure. */
public interface PayResultListener {
    void onSuborderResult(SuborderRespData suborderRespData);

    void onPayFail(int errorCode, PayInfoBean cloudPackage);

    void onPaySuccess(PayInfoBean cloudPackageBean);
}
