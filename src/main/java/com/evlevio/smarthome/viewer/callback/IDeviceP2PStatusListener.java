package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.NatTypeEnum;

/**
 * Reports whether a device link is P2P, with the NAT types of both ends.
 */
public interface IDeviceP2PStatusListener extends IBaseListener {

    void onP2PStatus(String deviceId, boolean isP2p, NatTypeEnum myNat, NatTypeEnum deviceNat);

}
