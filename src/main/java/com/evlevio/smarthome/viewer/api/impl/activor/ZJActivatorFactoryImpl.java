/*
 * Provides one shared factory that builds a new activator for each of three setup modes
 * (access-point direct, access point, QR code) from the matching builder.
 */
package com.evlevio.smarthome.viewer.api.impl.activor;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.activator.IZJAPActivator;
import com.evlevio.smarthome.viewer.api.activator.IZJAPDirectActivator;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.APActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.builder.APDirectActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;

public class ZJActivatorFactoryImpl implements IZJActivatorFactory {


    /**
     * The instance lives in a holder class, so it is created on the first call here and the JVM's
     * class initialisation makes exactly one.
     */
    static synchronized ZJActivatorFactoryImpl getInstance() {
        return SingleFactory.instance;
    }


    /**
     * Each call builds a new activator; none are cached or reused between calls.
     */
    @Override
    public IZJAPDirectActivator newAPDirectActivator(@NonNull APDirectActivatorBuilder activatorBuilder) {
        return new ZJAPDirectActivatorImpl(activatorBuilder);
    }

    @Override
    public IZJAPActivator newActivator(@NonNull APActivatorBuilder activatorBuilder) {
        return new ZJAPActivatorImpl(activatorBuilder);
    }

    @Override
    public IZJQRActivator newQRActivator(@NonNull QRActivatorBuilder qrActivatorBuilder) {
        return new ZJQRActivatorImpl(qrActivatorBuilder);
    }

    private static class SingleFactory {
        private static final ZJActivatorFactoryImpl instance = new ZJActivatorFactoryImpl();
    }
}
