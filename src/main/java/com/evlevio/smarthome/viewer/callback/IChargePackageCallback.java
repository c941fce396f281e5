package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import java.util.List;

/**
 * Returns the charge package list with an int autoPay value, or an error code.
 */
public interface IChargePackageCallback extends IBaseCallback {

    void onSuccess(List<ChargePackageBean> chargePackageList, int autoPay);

}
