package com.torrelia.framwork.bean;

import androidx.annotation.Keep;

/* 时区信息列表的一项：时区的名称 */
@Keep
public class TimeZoneModelItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
