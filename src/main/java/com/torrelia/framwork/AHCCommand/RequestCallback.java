/*
 * Reply hooks for sendCommand; BaseCommand maps onTimeout to ERR_TIMEOUT and reads onResult's map.
 */
package com.torrelia.framwork.AHCCommand;

import java.util.Map;

public interface RequestCallback {
    void onTimeout();

    void onResult(Map response);
}
