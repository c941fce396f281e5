/*
 * Holds one time zone list entry as three text fields with plain getters and setters, all null
 * until set, and @Keep stops code shrinking from removing or renaming them.
 */
package com.torrelia.framwork.bean;

import androidx.annotation.Keep;

/* 时区信息列表的一项：时区的名称、地区和时区 */
@Keep
public class TimeZoneModelItem {
    private String name;
    private String area;
    private String timezone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
