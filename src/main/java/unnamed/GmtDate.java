/*
 * Holds an immutable broken-down date: nine fields from seconds up to a long timestamp. It is
 * built either directly or by a deserializer that passes a bitmask of the fields it read. Ordering
 * uses only the timestamp, while equality and hashing use all nine fields, so two instances with
 * equal timestamps compare as 0 without necessarily being equal. The companion and the child
 * serializer table serve the serialization path.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class GmtDate implements Comparable {
    public static final GmtDateCompanion Companion = new GmtDateCompanion();
    /**
     * There are nine slots in constructor field order. Only index 3 (dayOfWeek) and index 6
     * (month), the two enum-typed fields, get an entry, each built by a PUBLICATION-mode factory;
     * the primitive fields stay null.
     */
    public static final StatefulValue[] childSerializers = {null, null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(14)), null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(15)), null, null};
    public final int dayOfMonth;
    public final WeekDay dayOfWeek;
    public final int dayOfYear;
    public final int hours;
    public final int minutes;
    public final Month month;
    public final int seconds;
    public final long timestamp;
    public final int year;

    public GmtDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        // Calling getClass() on each enum argument throws NullPointerException at once when it is
        // null; the primitive fields need no check.
        dayOfWeek.getClass();
        month.getClass();
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    // Deserialization constructor; all nine fields must be present.
    public GmtDate(int seenFields, int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        // 511 has the low nine bits set, one per field. For example, seenFields 255 leaves the
        // ninth bit clear, 255 & 511 = 255, which is not 511, so the error path runs. Unlike the
        // direct constructor, this one makes no null checks.
        if (511 != (seenFields & 511)) {
            SerializationErrors.h(seenFields, 511, GmtDateSerializer.INSTANCE.d());
            // throw null makes sure construction never continues past a missing field, even if the
            // reporting call returns normally.
            throw null;
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    static {
        // Runs once, when the class is first initialised.
        GmtDates.a(0L);
    }

    @Override
    public final int compareTo(Object obj) {
        GmtDate gmtDate = (GmtDate) obj;
        gmtDate.getClass();
        // Only the timestamps are compared. A non-GmtDate argument fails at the cast with
        // ClassCastException, and null fails at getClass().
        return Objects3.compare(this.timestamp, gmtDate.timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmtDate)) {
            return false;
        }
        GmtDate gmtDate = (GmtDate) obj;
        if (this.seconds != gmtDate.seconds || this.minutes != gmtDate.minutes || this.hours != gmtDate.hours || this.dayOfWeek != gmtDate.dayOfWeek || this.dayOfMonth != gmtDate.dayOfMonth || this.dayOfYear != gmtDate.dayOfYear || this.month != gmtDate.month || this.year != gmtDate.year || this.timestamp != gmtDate.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the eight calendar fields in declaration order, with the
        // timestamp's hash added last, covering the same fields equals compares.
        return AnalyticsHelpers.k(this.timestamp) + ((((this.month.hashCode() + ((((((this.dayOfWeek.hashCode() + (((((this.seconds * 31) + this.minutes) * 31) + this.hours) * 31)) * 31) + this.dayOfMonth) * 31) + this.dayOfYear) * 31)) * 31) + this.year) * 31);
    }

    @Override
    public final String toString() {
        int seconds = this.seconds;
        int minutes = this.minutes;
        int hours = this.hours;
        WeekDay dayOfWeek = this.dayOfWeek;
        int dayOfMonth = this.dayOfMonth;
        int dayOfYear = this.dayOfYear;
        Month month = this.month;
        int year = this.year;
        long timestamp = this.timestamp;
        StringBuilder sb = new StringBuilder();
        // The output is labelled GMTDate(...), not with the class name.
        sb.append("GMTDate(seconds=");
        sb.append(seconds);
        sb.append(", minutes=");
        sb.append(minutes);
        sb.append(", hours=");
        sb.append(hours);
        sb.append(", dayOfWeek=");
        sb.append(dayOfWeek);
        sb.append(", dayOfMonth=");
        sb.append(dayOfMonth);
        sb.append(", dayOfYear=");
        sb.append(dayOfYear);
        sb.append(", month=");
        sb.append(month);
        sb.append(", year=");
        sb.append(year);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(")");
        return sb.toString();
    }
}
