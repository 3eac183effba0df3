package com.talrotra.man.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Today's date parts (month 1-12) and day arithmetic.
 */
public class TimeUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Whole days from start to end; negative when end is earlier. */
    public static long getDiffDays(Date start, Date end) {
        return (end.getTime() - start.getTime()) / DAY;
    }

    /** The end of this year: 1 January of the next year, 00:00. */
    public static Date getEndDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getNowYear() + 1, Calendar.JANUARY, 1);
        return calendar.getTime();
    }
}
