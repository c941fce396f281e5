/*
 * Carries a numeric value, a description, a note and three status codes, pooled the same way as
 * CalendarState. obtain reuses the oldest recycled instance or allocates one, and copies the
 * single status into all three status fields. Setters return this for chaining. recycle resets the
 * fields and appends the instance back to the pool.
 */
package calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Pooled item holding a status, an integer value with its status, a description with its status
 * and a note.
 */
public class PooledResult {

    private static final List<PooledResult> POOL = new ArrayList<>();

    private String desc;
    private int status;
    private int value;
    private int valueStatus;
    private int descStatus;
    private String note;

    private PooledResult() {
        // Private constructor
    }


    /**
     * Seeds valueStatus and descStatus from status; note is cleared on recycle, so a reused instance
     * starts with no note.
     */
    public static PooledResult obtain(int status, int value, String desc) {
        PooledResult instance;
        if (POOL.size() == 0) {
            instance = new PooledResult();
        } else {
            instance = POOL.remove(0);
        }
        instance.status = status;
        instance.value = value;
        instance.valueStatus = status;
        instance.descStatus = status;
        instance.desc = desc;
        return instance;
    }

    public void recycle() {
        // The duplicate check stops one object from sitting in the pool twice and being handed to
        // two callers.
        if (!POOL.contains(this)) {
            status = 0;
            // -1 lies outside the range getDisplayValue accepts, so a recycled item shows an empty
            // value.
            value = -1;
            valueStatus = 0;
            descStatus = 0;
            // desc becomes "" while note becomes null; both getters map null to "", so each reads
            // back as empty.
            desc = "";
            note = null;
            POOL.add(this);
        }
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public PooledResult setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public int getDescStatus() {
        return descStatus;
    }

    public PooledResult setDescStatus(int descStatus) {
        this.descStatus = descStatus;
        return this;
    }

    public int getValue()
    {
        return value;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public PooledResult setNote(String note) {
        this.note = note;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public PooledResult setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getDisplayValue() {
        // value is zero-based: 0 shows "1", 30 shows "31", 31 shows "32"; negatives and values
        // above MAX_DAY give "".
        if (value >= 0 && value <= CalendarState.MAX_DAY) {
            return String.valueOf(value + 1);
        }
        return "";
    }

    public PooledResult setValue(int value) {
        this.value = value;
        return this;
    }

    public int getValueStatus() {
        return valueStatus;
    }

    public PooledResult setValueStatus(int valueStatus) {
        this.valueStatus = valueStatus;
        return this;
    }
}
