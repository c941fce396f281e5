/*
 * Holds a date, a valid range, a selected range, a range of note strings and a single-selection
 * flag, reused through a static pool. obtain takes the oldest pooled instance or allocates one and
 * fills only the two ranges. recycle clears every field and returns the instance to the pool.
 * Setters return this for chaining.
 */
package calendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Calendar state holding a date together with the valid and selected ranges. The state is
 * pooled to minimize allocations.
 */
public class CalendarState {

    public static final int DAYS_IN_WEEK = 7;
    public static final int WEEK_ROWS = 6;
    /**
     * PooledResult.getDisplayValue accepts values from 0 through this bound and returns an empty
     * string for anything else.
     */
    public static final int MAX_DAY = 31;
    public static final String TODAY_LABEL = "今天";

    /**
     * Shared by all instances; obtain removes from index 0 and recycle appends, so recycled
     * objects are reused in the order they were returned.
     */
    private static final List<CalendarState> POOL = new ArrayList<>();

    private Date date;
    private Range<Date> valid;
    private Range<Date> select;
    private Range<String> selectNote;
    private boolean single = false;

    private CalendarState() {
        // Private constructor for pooling
    }

    /**
     * Only valid and select are assigned here; recycle resets the single flag to its default.
     */
    public static CalendarState obtain(Range<Date> valid, Range<Date> select) {
        CalendarState instance;
        if (POOL.size() == 0) {
            instance = new CalendarState();
        } else {
            instance = POOL.remove(0);
        }
        instance.valid = valid;
        instance.select = select;
        return instance;
    }

    public void recycle() {
        // The contains check keeps an instance from entering the pool twice; without it, two later
        // obtain calls could hand out the same object.
        if (!POOL.contains(this)) {
            date = null;
            valid = null;
            select = null;
            selectNote = null;
            single = false;
            POOL.add(this);
        }
    }

    /**
     * Returns this so a call can follow obtain directly, e.g. obtain(valid,
     * select).setDate(d).setSingle(true).
     */
    public CalendarState setDate(Date date) {
        this.date = date;
        return this;
    }

    public Range<Date> getSelect() {
        return select;
    }

    public CalendarState setSelect(Range<Date> select) {
        this.select = select;
        return this;
    }

    public Date getDate() {
        return date;
    }

    public Range<String> getSelectNote() {
        return selectNote;
    }

    public CalendarState setSelectNote(Range<String> selectNote) {
        this.selectNote = selectNote;
        return this;
    }

    public CalendarState setSingle(boolean singleSelect) {
        this.single = singleSelect;
        return this;
    }
    public boolean isSingle() {
        return single;
    }

    public Range<Date> getValid() {
        return valid;
    }

    public CalendarState setValid(Range<Date> valid) {
        this.valid = valid;
        return this;
    }
}
