/*
 * Turns epoch milliseconds, or the current time when given null, into a GMT breakdown of second,
 * minute, hour, weekday, day of month, day of year, month and year. The time is split into whole
 * days and the second within the day, both floored so times before 1970 still work. The day count
 * is then turned into a civil date using 400-year eras that start on March 1, and the cumulative
 * month tables give the day of year.
 */
package unnamed;

import java.util.TimeZone;

public abstract class EpochConverter {
    public static final int[] DAYS_BEFORE_MONTH;
    public static final int[] DAYS_BEFORE_MONTH_LEAP;

    static {
        TimeZone.getTimeZone("GMT");
        DAYS_BEFORE_MONTH = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        DAYS_BEFORE_MONTH_LEAP = new int[]{0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
    }

    public static final GmtDate fromEpochMillis(Long object) {
        long millis = object != null ? object.longValue() : System.currentTimeMillis();
        // Floor division: round toward negative infinity for times before the epoch
        long seconds = millis / 1000L;
        if (millis - 1000L * seconds != 0L && ((0x3e8L ^ millis) >> 63 | 1L) < 0L) {
            seconds -= 1L;
        }
        long secondOfDay = seconds % 86400L;
        if (secondOfDay == 0L) {
            secondOfDay = 0L;
        } else if (((seconds ^ 0x15180L) >> 63 | 1L) <= 0L) {
            secondOfDay += 86400L;
        }
        int second = (int) (secondOfDay % 60L);
        int minute = (int) (secondOfDay / 60L % 60L);
        int hour = (int) (secondOfDay / 3600L);
        long dayQuotient = seconds / 86400L;
        int days = (int) (seconds - 86400L * dayQuotient != 0L && ((seconds ^ 0x15180L) >> 63 | 1L) < 0L
                ? dayQuotient - 1L : dayQuotient);
        // Day 0 maps to index 3; adding 10 keeps the value positive because days % 7 is at least
        // -6.
        int dayOfWeekIndex = (days % 7 + 10) % 7;
        WeekdayEnum.Companion.getClass();
        WeekdayEnum weekday = (WeekdayEnum) WeekdayEnum.entries.get(dayOfWeekIndex);
        // Civil date from day count, using 400-year eras starting on March 1st
        int shiftedDays = 719468 + days;
        int era;
        int dayOfEra;
        if (shiftedDays >= 0) {
            era = shiftedDays / 146097;
            dayOfEra = shiftedDays % 146097;
        } else {
            // 573372 is 719468 - 146096, so this floors the division for negative day counts.
            era = (days + 573372) / 146097;
            dayOfEra = shiftedDays - 146097 * era;
        }
        int adjusted = dayOfEra - dayOfEra / 1460;
        // Subtracting the leap days gives the year within the era. Example for day 0: era 4,
        // dayOfEra 135080, yearOfEra 369, marchYear 1969, dayOfMarchYear 306, month index 10 and
        // day 1, which gives January 1, 1970, day of year 1.
        int yearOfEra = (dayOfEra / 36524 + adjusted - dayOfEra / 146096) / 365;
        int marchYear = era * 400 + yearOfEra;
        int dayOfMarchYear = dayOfEra - (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100);
        int month = (dayOfMarchYear * 5 + 2) / 153;
        int dayOfMonth = dayOfMarchYear - (month * 153 + 2) / 5 + 1;
        if (month < 10) {
            month += 2;
        } else {
            month -= 10;
        }
        // January and February close the March-based year, so they belong to the next calendar
        // year.
        int year = month <= 1 ? marchYear + 1 : marchYear;
        int dayOfYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
                ? DAYS_BEFORE_MONTH_LEAP : DAYS_BEFORE_MONTH)[month] + dayOfMonth;
        GmtDate.Companion.getClass();
        MonthEnum.Companion.getClass();
        MonthEnum monthEnum = (MonthEnum) MonthEnum.entries.get(month);
        return new GmtDate(second, minute, hour, weekday, dayOfMonth, dayOfYear, monthEnum, year, millis);
    }
}
