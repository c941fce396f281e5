/*
 * Stores an event message's flags as string codes and exposes them as booleans. ans holds "0", "1"
 * for answered or "2" for refused, and del holds "0" or "1".
 */
package com.evlevio.smarthome.viewer.internal.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class EventCustomMsg {
    private String del = "0";
    private String ans = "0";
    private int statusEnum;
    private int typeEnum;


    public boolean getAns() {
        return "1".equals(this.ans);
    }

    public boolean getDel() {
        return "1".equals(this.del);
    }

    public boolean isRefuseAns() {
        return TextUtils.equals("2",
                this.ans);
    }


    /**
     * setAns(false) writes "0", which also clears a refused state set by setRefuseAns.
     */
    public void setAns(boolean answered) {
        this.ans = answered ? "1" : "0";
    }

    public void setRefuseAns() {
        this.ans = "2";
    }

    public int getStatusEnum() {
        return this.statusEnum;
    }

    public int getTypeEnum() {
        return this.typeEnum;
    }


    public void setDel(boolean deleted) {
        this.del = deleted ? "1" : "0";
    }
}
