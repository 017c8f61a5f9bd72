package unnamed;

/**
 * Dates written for people and logs: the push service logs a message's sent time as an ISO
 * instant (TimeConverter.formatIsoInstant).
 */
public final class DateFormatting {
    private DateFormatting() {
    }

    /** The time, in epoch milliseconds, as an ISO-8601 instant to the second. */
    public static String formatTimestamp(long millis) {
        return TimeConverter.formatIsoInstant(millis);
    }

    /**
     * Whether today is the birthday of someone born on birthDate: same month and day; a 29 February
     * birthday falls on 28 February in a year without that day.
     */
    public static boolean isBirthday(java.time.LocalDate today, java.time.LocalDate birthDate) {
        if (today.getMonth() != birthDate.getMonth()) {
            return false;
        }
        int day = birthDate.getDayOfMonth();
        if (birthDate.getMonthValue() == 2 && day == 29 && !today.isLeapYear()) {
            day = 28;
        }
        return today.getDayOfMonth() == day;
    }

    /**
     * An elapsed time in words for the "member since" line: the largest whole unit among years,
     * months, weeks, days, hours and minutes (at least 1 minute), in the context's locale, e.g.
     * "2 years" or "3 months".
     */
    public static String formatElapsed(android.content.Context context, long elapsedMillis) {
        long minutes = Math.max(1L, elapsedMillis / 60000L);
        long hours = minutes / 60L;
        long days = hours / 24L;
        android.icu.util.Measure measure;
        if (days >= 365L) {
            measure = new android.icu.util.Measure(days / 365L, android.icu.util.MeasureUnit.YEAR);
        } else if (days >= 30L) {
            measure = new android.icu.util.Measure(days / 30L, android.icu.util.MeasureUnit.MONTH);
        } else if (days >= 7L) {
            measure = new android.icu.util.Measure(days / 7L, android.icu.util.MeasureUnit.WEEK);
        } else if (days >= 1L) {
            measure = new android.icu.util.Measure(days, android.icu.util.MeasureUnit.DAY);
        } else if (hours >= 1L) {
            measure = new android.icu.util.Measure(hours, android.icu.util.MeasureUnit.HOUR);
        } else {
            measure = new android.icu.util.Measure(minutes, android.icu.util.MeasureUnit.MINUTE);
        }
        java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return android.icu.text.MeasureFormat.getInstance(locale, android.icu.text.MeasureFormat.FormatWidth.WIDE)
                .format(measure);
    }
}
