/*
 * Keeps five detection settings as strings. Setters take ints and store String.valueOf of them.
 * The int getters parse them back, print the stack trace and return a default when the text is
 * null or not a number.
 */
package com.evlevio.smarthome.viewer.bean.prop;

import com.evlevio.smarthome.viewer.constant.Sensitivity;

public class EBikeNBean {
    private String ActiveTime;  //推送时间
    private String DiscernFlag; //智能检测标志
    private String Interval;    //报警间隔
    private String Sensitive = String.valueOf(Sensitivity.LOW.intValue()); //灵敏度
    private String Status = "0";       //使能标志: 1开 0关

    public int getActiveTime() {
        // ActiveTime starts null, so until setActiveTime runs this logs a NumberFormatException
        // and returns 0.
        int activeTime = 0;
        try {
            activeTime = Integer.parseInt(this.ActiveTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeTime;
    }

    public int getDiscernFlag() {
        int discernFlag = 0;
        try {
            discernFlag = Integer.parseInt(this.DiscernFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return discernFlag;
    }

    public int getSensitive() {
        // Falls back to LOW, which is also the field's initial value. "2" gives 2 and "abc" gives
        // LOW.
        int sensitive = Sensitivity.LOW.intValue();
        try {
            sensitive = Integer.parseInt(Sensitive);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sensitive;
    }

    public String getInterval() {
        return Interval;
    }

    public boolean getStatus() {
        // Only the exact text "1" counts as on, so "0" or "true" both read as off.
        return Status.equals("1") ? true : false;
    }

    public void setActiveTime(int activeTime) {
        ActiveTime = String.valueOf(activeTime);
    }

    public void setDiscernFlag(int discernFlag) {
        DiscernFlag = String.valueOf(discernFlag);
    }

    public void setInterval(int interval) {
        Interval = String.valueOf(interval);
    }

    public void setSensitive(int sensitive) {
        Sensitive = String.valueOf(sensitive);
    }

    public void setStatus(String status) {
        Status = status;
    }

    public EBikeNBean(){
        DiscernFlag = "1";
        Interval = "30";
    }
}
