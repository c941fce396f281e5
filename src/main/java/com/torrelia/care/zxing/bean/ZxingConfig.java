package com.torrelia.care.zxing.bean;

import java.io.Serializable;

/**
 * Options of the scan screen, passed in its intent under "zxingConfig": whether a scan beeps and
 * whether it vibrates. Both are on unless the caller turns them off.
 */
public class ZxingConfig implements Serializable {

    private boolean isPlayBeep = true;

    private boolean isShake = true;

    public boolean isPlayBeep() {
        return isPlayBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        isPlayBeep = playBeep;
    }

    public boolean isShake() {
        return isShake;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }
}
