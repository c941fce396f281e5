/*
 * Single callback receiving a HubIoTBean response.
 */
package ui.listener;

import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;

public interface HubIoTListener {
    void onHubIoT(HubIoTBean response);
}
