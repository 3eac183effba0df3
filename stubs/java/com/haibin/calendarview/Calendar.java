/*
 * Stand-in for the calendarview library (com.haibin), which is not served: one day (month 1-12)
 * with an optional scheme mark.
 */
package com.haibin.calendarview;

import java.util.Locale;
import java.util.TimeZone;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Days from other to this day: positive when this day is later. */
    public int differ(Calendar other) {
        return (int) (epochDay() - other.epochDay());
    }

    private long epochDay() {
        java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / (24 * 60 * 60 * 1000L);
    }

    /** The key of this day in CalendarView.setSchemeDate, as yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
