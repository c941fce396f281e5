/*
 * AP activation control: startConfig begins it, stop ends it.
 */
package com.evlevio.smarthome.viewer.api.activator;


public interface IZJAPActivator {

    void startConfig();

    void stop();
}
