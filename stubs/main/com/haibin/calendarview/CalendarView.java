/*
 * Stand-in for the calendar library's CalendarView (com.haibin:calendarview is not served by the
 * reachable registries): a month grid with today, a selectable date range, month paging, single
 * selection, scheme marks and the select / month-change listeners the app uses. The month view
 * class may be named by the layout's month_view attribute; otherwise plain day numbers are drawn.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private Calendar min;
    private Calendar max;
    private boolean onlyCurrentMode;
    Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private final MonthView monthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        min = day(1971, 1, 1);
        max = day(2055, 12, 31);
        selected = day(curYear, curMonth, curDay);
        String monthClass = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        monthView = createMonthView(context, monthClass);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException ignored) {
                // falls back to plain day numbers
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                        isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        };
    }

    private Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        c.setCurrentDay(y == curYear && m == curMonth && d == curDay);
        return c;
    }

    int itemHeight() {
        return (int) (48 * getResources().getDisplayMetrics().density);
    }

    /** The days shown for the month on screen: whole weeks from Sunday, other months' days marked. */
    List<Calendar> monthDays(int year, int month) {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday here; the library can also start them on Monday or
        // Saturday.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int inMonth = new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int total = ((lead + inMonth + 6) / 7) * 7;
        for (int i = 0; i < total; i++) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            d.setCurrentMonth(d.getYear() == year && d.getMonth() == month);
            Calendar scheme = schemes.get(d.toString());
            if (scheme != null) {
                d.setScheme(scheme.getScheme() == null ? "" : scheme.getScheme());
                d.setSchemeColor(scheme.getSchemeColor() == 0 ? 1 : scheme.getSchemeColor());
            }
            days.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private void refresh() {
        monthView.setup(this, monthDays(showYear, showMonth), 0);
    }

    boolean isInRange(Calendar c) {
        return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
    }

    void onDayClicked(Calendar c) {
        if (onlyCurrentMode && !c.isCurrentMonth()) {
            return;
        }
        if (!isInRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        selected = c;
        if (!c.isCurrentMonth()) {
            showMonth(c.getYear(), c.getMonth());
        } else {
            refresh();
        }
        if (selectListener != null) selectListener.onCalendarSelect(c, true);
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        refresh();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public int getCurDay() { return curDay; }

    public Calendar getSelectedCalendar() { return selected; }

    /**
     * Other months' days are still drawn here and are only ignored when tapped; in the library
     * this mode leaves them out of the grid.
     */
    public void setOnlyCurrentMode() {
        onlyCurrentMode = true;
        refresh();
    }

    /** Selection here is always of one day. */
    public void setSelectSingleMode() {
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = day(minYear, minYearMonth, minYearDay);
        max = day(maxYear, maxYearMonth, maxYearDay);
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Pages to the previous month unless that month lies wholly before the range's start. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored and the month changes at once, unlike the library, which
        // animates the paging when it is true.
        int y = showMonth == 1 ? showYear - 1 : showYear;
        int m = showMonth == 1 ? 12 : showMonth - 1;
        if (y * 100 + m < min.getYear() * 100 + min.getMonth()) return;
        showMonth(y, m);
    }

    /** Pages to the next month unless that month lies wholly after the range's end. */
    public void scrollToNext(boolean smoothScroll) {
        int y = showMonth == 12 ? showYear + 1 : showYear;
        int m = showMonth == 12 ? 1 : showMonth + 1;
        if (y * 100 + m > max.getYear() * 100 + max.getMonth()) return;
        showMonth(y, m);
    }

    /** Marks the days keyed by Calendar.toString(); replaces any earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        refresh();
    }
}
