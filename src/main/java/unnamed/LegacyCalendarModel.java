/*
 * Calendar model built on java.util.Calendar that does its day and month arithmetic in UTC and
 * numbers weekdays 1 for Monday through 7 for Sunday. The constructor fixes the locale's first
 * weekday and weekday names once. getMonth, getMonthContaining and addMonths each prepare a UTC
 * Calendar and pass it to toMonth, which turns it into a MonthInfo with the month's length and
 * leading offset. getToday instead reads the device zone and shifts its result onto the UTC grid.
 */
package unnamed;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class LegacyCalendarModel extends CalendarModelBase {
    /**
     * Shared zone for all day and month arithmetic, so these results do not depend on the device's
     * zone.
     */
    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    public final int firstDayOffset;
    public final BuildableList weekdays;

    public LegacyCalendarModel(Locale locale) {
        super(locale);
        // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Sunday gives (1+6)%7 = 0,
        // which becomes 7, and Monday gives (2+6)%7 = 1.
        int firstDayOfWeek = (Calendar.getInstance(locale).getFirstDayOfWeek() + 6) % 7;
        this.firstDayOffset = firstDayOfWeek != 0 ? firstDayOfWeek : 7;
        BuildableList builder = CollectionUtilsKt.createWithCapacity();
        String[] weekdays = new DateFormatSymbols(locale).getWeekdays();
        String[] shortWeekdays = new DateFormatSymbols(locale).getShortWeekdays();
        List list = ArrayAccess.weekdayList(weekdays);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String str = (String) list.get(i);
            // Each full name from weekdayList is paired with the short name at i + 2;
            // DateFormatSymbols arrays leave slot 0 empty and hold Sunday at 1.
            builder.add(new Argument(str, shortWeekdays[i + 2]));
        }
        // Sunday, at index 1 in both symbol arrays, is appended last to match the Monday-first
        // numbering.
        builder.add(new Argument(weekdays[1], shortWeekdays[1]));
        this.weekdays = CollectionUtilsKt.freezeOrEmpty(builder);
    }

    @Override
    public final String formatDate(long j, String str, Locale locale) {
        return MediaUtilsKt.formatTimestamp(j, str, locale, formatterCache);
    }

    @Override
    public final CalendarDay dayFromMillis(long j) {
        Calendar calendar = Calendar.getInstance(utcZone);
        calendar.setTimeInMillis(j);
        // Fields 11 to 14 are hour of day, minute, second and millisecond, so the time becomes UTC
        // midnight of the same date.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Calendar months are 0-based, hence the +1; fields 1 and 5 are year and day of month.
        return new CalendarDay(calendar.get(1), calendar.get(2) + 1, calendar.get(5), calendar.getTimeInMillis());
    }

    @Override
    public final DateFormatPattern getDatePattern(Locale locale) {
        // Style 3 is DateFormat.SHORT; the cast requires the locale's formatter to be a
        // SimpleDateFormat, whose toPattern supplies the pattern text.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(3, locale);
        simpleDateFormat.getClass();
        return DatePatterns.fromPattern(simpleDateFormat.toPattern());
    }

    @Override
    public final int getFirstDayOfWeek2() {
        return this.firstDayOffset;
    }

    @Override
    public final MonthInfo getMonth(int i, int i2) {
        Calendar calendar = Calendar.getInstance(utcZone);
        // clear() zeroes every field first, so the month start carries no time of day from the
        // current clock.
        calendar.clear();
        calendar.set(1, i);
        // The caller's month is 1-based while Calendar's is 0-based.
        calendar.set(2, i2 - 1);
        calendar.set(5, 1);
        return toMonth(calendar);
    }

    @Override
    public final MonthInfo getMonthContaining(long j) {
        Calendar calendar = Calendar.getInstance(utcZone);
        calendar.setTimeInMillis(j);
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return toMonth(calendar);
    }

    @Override
    public final MonthInfo getMonthOf(CalendarDay day) {
        return getMonth(day.year, day.month);
    }

    @Override
    public final CalendarDay getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // The device zone gives local midnight, and adding the zone and daylight offsets moves it
        // onto the UTC grid; e.g. at UTC+2, local midnight is 22:00 UTC the previous day, and
        // adding 2 hours gives 00:00 UTC on today's date.
        return new CalendarDay(calendar.get(1), calendar.get(2) + 1, calendar.get(5), calendar.getTimeInMillis() + calendar.get(15) + calendar.get(16));
    }

    @Override
    public final List getWeekdays2() {
        return this.weekdays;
    }

    @Override
    public final CalendarDay parseDate(String str, String str2, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2);
        TimeZone timeZone = utcZone;
        simpleDateFormat.setTimeZone(timeZone);
        // Non-lenient parsing rejects out-of-range values such as a 31st of April instead of
        // rolling them over; any ParseException yields null.
        simpleDateFormat.setLenient(false);
        try {
            Date date = simpleDateFormat.parse(str);
            if (date == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTime(date);
            return new CalendarDay(calendar.get(1), calendar.get(2) + 1, calendar.get(5), calendar.getTimeInMillis());
        } catch (ParseException unused) {
            return null;
        }
    }

    @Override
    public final MonthInfo addMonths(MonthInfo month, int i) {
        // Zero or negative counts return the given month unchanged rather than moving it.
        if (i <= 0) {
            return month;
        }
        Calendar calendar = Calendar.getInstance(utcZone);
        calendar.setTimeInMillis(month.startUtcTimeMillis);
        calendar.add(2, i);
        return toMonth(calendar);
    }

    public final MonthInfo toMonth(Calendar calendar) {
        // Counts the blank days before the 1st: the day of week is converted to Monday=1..Sunday=7
        // and measured from firstDayOffset, wrapping negatives by 7; e.g. a month starting on
        // Wednesday (3) with Sunday first (7) gives 3 - 7 = -4, then 3.
        int i = (calendar.get(7) + 6) % 7;
        int i2 = (i != 0 ? i : 7) - this.firstDayOffset;
        if (i2 < 0) {
            i2 += 7;
        }
        // getActualMaximum on day of month gives the month's length, e.g. 29 for February in a
        // leap year.
        return new MonthInfo(calendar.get(1), calendar.get(2) + 1, calendar.getActualMaximum(5), i2, calendar.getTimeInMillis());
    }

    @Override
    public final String toString() {
        return "LegacyCalendarModel";
    }
}
