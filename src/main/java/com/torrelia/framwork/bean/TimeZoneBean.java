package com.torrelia.framwork.bean;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * One time zone of the zone list: its id, its display name, its time text and its raw offset from
 * UTC in milliseconds (as text). Two beans are the same zone when their ids match, so a bean that
 * holds only an id finds its full entry in the list.
 */
@Keep
public class TimeZoneBean {
    private String id;
    private String name;
    private String time;
    private String rawoffset;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRawoffset() {
        return rawoffset;
    }

    public void setRawoffset(String rawoffset) {
        this.rawoffset = rawoffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeZoneBean)) return false;
        return Objects.equals(id, ((TimeZoneBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
