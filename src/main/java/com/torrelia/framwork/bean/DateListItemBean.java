package com.torrelia.framwork.bean;

import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.PersianDate;

/**
 * One day of a date strip: its year, month and day as the "yyyy-MM-dd" parts they came from
 * (preciseTime joins them), whether it is the chosen day (checked) and whether it has records
 * (date). Two items are the same day when their preciseTime agrees.
 */
public class DateListItemBean {
    private final String itemYear;
    private final String itemMonth;
    private final String itemDay;
    private boolean checked;
    private boolean date;

    public DateListItemBean(String itemYear, String itemMonth, String itemDay) {
        this.itemYear = itemYear;
        this.itemMonth = itemMonth;
        this.itemDay = itemDay;
    }

    public String getItemYear() {
        return itemYear;
    }

    public String getItemMonth() {
        return itemMonth;
    }

    public String getItemDay() {
        return itemDay;
    }

    public String getPreciseTime() {
        return itemYear + "-" + itemMonth + "-" + itemDay;
    }

    /** The same day in the Persian calendar. */
    public PersianDate getPersianDate() {
        return DateConverter.getPersianDate(getPreciseTime(), "yyyy-MM-dd");
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDate() {
        return date;
    }

    public void setDate(boolean date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof DateListItemBean && getPreciseTime().equals(((DateListItemBean) o).getPreciseTime());
    }

    @Override
    public int hashCode() {
        return getPreciseTime().hashCode();
    }
}
