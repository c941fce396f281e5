package ui.listener;

import com.evlevio.smarthome.viewer.constant.IRModeEnum;

/**
 * Delivers the newly selected IRModeEnum to the listener.
 */
public interface IRModeListener {
    void onModeChanged(@bc.k_2 IRModeEnum mode);
}
