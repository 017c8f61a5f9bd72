/*
 * Holds an inclusive date range in two forms, epoch milliseconds at noon UTC and calendar years,
 * and tests a long or an int against the matching pair of bounds.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

public final class DateRangeFilter implements ValueFilter {
    public final long startMillis;
    public final int startYear;
    public final long endMillis;
    public final int endYear;

    public DateRangeFilter(LocalDate startDate, LocalDate endDate) {
        // Each date is taken at noon UTC and converted to milliseconds. For example, 1970-01-02
        // becomes 129,600 seconds, so 129,600,000 ms. Times earlier on the start day therefore
        // fall outside the range.
        this.startMillis = startDate.toEpochSecond(LocalTime.NOON, ZoneOffset.UTC) * 1000;
        this.startYear = startDate.getYear();
        this.endMillis = endDate.toEpochSecond(LocalTime.NOON, ZoneOffset.UTC) * 1000;
        this.endYear = endDate.getYear();
    }

    @Override // unnamed.ValueFilter
    public final boolean acceptLong(long millis) {
        // Accepts only values at or after the start and at or before the end.
        return this.startMillis <= millis && millis <= this.endMillis;
    }

    @Override // unnamed.ValueFilter
    public final boolean acceptInt(int year) {
        // Only years are compared, so any day in startYear or endYear passes.
        return this.startYear <= year && year <= this.endYear;
    }
}
