/*
 * Holds an ordered list of TimeZoneModelItem values by extending ArrayList, and narrows the
 * lookups that take Object to that element type. contains, indexOf, lastIndexOf and remove(Object)
 * return false or -1 for any argument that is not a TimeZoneModelItem, null included. Other
 * arguments go to typed overloads that call the ArrayList versions. remove(int) goes through
 * removeAt, and size goes through getSize, and both end in ArrayList.
 */
package com.torrelia.framwork.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

/* 时区信息列表 */
@Keep
public final class TimeZoneModel extends ArrayList<TimeZoneModelItem> {
    public boolean contains(TimeZoneModelItem element) {
        return super.contains(element);
    }

    public int indexOf(TimeZoneModelItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(TimeZoneModelItem element) {
        return super.lastIndexOf(element);
    }

    @Override
    public final TimeZoneModelItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof TimeZoneModelItem)) {
            return false;
        }
        return contains((TimeZoneModelItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof TimeZoneModelItem)) {
            return -1;
        }
        return indexOf((TimeZoneModelItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof TimeZoneModelItem)) {
            return -1;
        }
        return lastIndexOf((TimeZoneModelItem) o);
    }

    public boolean remove(TimeZoneModelItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof TimeZoneModelItem)) {
            return false;
        }
        return remove((TimeZoneModelItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public TimeZoneModelItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
