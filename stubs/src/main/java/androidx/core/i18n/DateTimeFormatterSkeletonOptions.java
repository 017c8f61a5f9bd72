/*
 * Stand-in for Jetpack Core-i18n's DateTimeFormatterSkeletonOptions
 * (androidx.core.i18n.DateTimeFormatterSkeletonOptions); androidx.core:core-i18n is not served to
 * this build. The fields a date should show, each as its ICU skeleton symbols ("y" year, "MMMM"
 * full month name, "dd" two-digit day); toString() gives the whole skeleton, the fields in the
 * order the builder holds them, for DateTimeFormatter to localise. Only the fields and values the
 * app sets are here.
 */
package androidx.core.i18n;

public final class DateTimeFormatterSkeletonOptions {
    private final Year year;
    private final Month month;
    private final Day day;

    private DateTimeFormatterSkeletonOptions(Year year, Month month, Day day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public Year getYear() {
        return year;
    }

    public Month getMonth() {
        return month;
    }

    public Day getDay() {
        return day;
    }

    /** The ICU skeleton, for example "yMMMMdd"; a field left out adds nothing. */
    @Override
    public String toString() {
        return year.getValue() + month.getValue() + day.getValue();
    }

    /** How the year is shown. */
    public static final class Year {
        public static final Year NUMERIC = new Year("y");
        public static final Year NONE = new Year("");

        private final String value;

        private Year(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** How the month is shown. */
    public static final class Month {
        public static final Month WIDE = new Month("MMMM");
        public static final Month NONE = new Month("");

        private final String value;

        private Month(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** How the day of the month is shown. */
    public static final class Day {
        public static final Day TWO_DIGITS = new Day("dd");
        public static final Day NONE = new Day("");

        private final String value;

        private Day(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Collects the fields; any field not set stays NONE and is left out of the skeleton. */
    public static final class Builder {
        private Year year = Year.NONE;
        private Month month = Month.NONE;
        private Day day = Day.NONE;

        public Builder setYear(Year year) {
            this.year = year;
            return this;
        }

        public Builder setMonth(Month month) {
            this.month = month;
            return this;
        }

        public Builder setDay(Day day) {
            this.day = day;
            return this;
        }

        public DateTimeFormatterSkeletonOptions build() {
            return new DateTimeFormatterSkeletonOptions(year, month, day);
        }
    }
}
