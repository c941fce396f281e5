/*
 * Creates the three kinds of activator, AP-direct, AP and QR, each from the builder of its own
 * kind. The caller fills the builder first and then passes it here.
 */
package com.evlevio.smarthome.viewer.api.activator;

import com.evlevio.smarthome.viewer.api.activator.IZJAPActivator;
import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;

public interface IZJActivatorFactory {

    IZJAPDirectActivator newAPDirectActivator(APDirectActivatorBuilder activatorBuilder);

    /**
     * Returns the AP activator, although its name does not say AP.
     */
    IZJAPActivator newActivator(APActivatorBuilder activatorBuilder);

    IZJQRActivator newQRActivator(QRActivatorBuilder qrActivatorBuilder);
}
