/*
 * Stand-in for the calendarview library (com.haibin), which is not served: a grid of the
 * selected day's month, Sunday first, that marks the scheme days and reports a tapped day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private Calendar selected = today();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void scrollToCurrent(boolean smoothScroll) {
        // The smoothScroll argument is ignored because this stub has no paging to animate; the
        // library scrolls smoothly when it is true.
        select(today(), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        showMonth();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void showMonth() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(selected.getYear(), selected.getMonth() - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < (offset + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            int dayOfMonth = cell - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                continue;
            }
            Calendar calendar = day(selected.getYear(), selected.getMonth(), dayOfMonth);
            Calendar scheme = schemes.get(calendar.toString());
            text.setText(scheme == null ? "" + dayOfMonth : dayOfMonth + "\n" + scheme.getScheme());
            text.setTextColor(Color.BLACK);
            if (scheme != null) {
                text.setBackgroundColor(scheme.getSchemeColor());
            }
            if (dayOfMonth == selected.getDay()) {
                text.setBackgroundColor(0xFF3F51B5);
                text.setTextColor(Color.WHITE);
            }
            text.setOnClickListener(v -> select(calendar, true));
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls this method. The library calls it for a
         * tapped day that falls outside the range it was given.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
