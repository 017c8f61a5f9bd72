package unnamed;

import androidx.compose.material3.SelectableDates;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * The dates a date picker lets one pick: those from earliest to latest, both included (the child
 * sign-up form's date of birth runs from 1900-01-01 to three years before today). The picker hands
 * a day as UTC milliseconds at its start.
 */
public final class DateBounds implements SelectableDates {
    public final LocalDate latest;
    public final LocalDate earliest;

    public DateBounds(LocalDate latest, LocalDate earliest) {
        this.latest = latest;
        this.earliest = earliest;
    }

    @Override
    public final boolean isSelectableDate(long utcTimeMillis) {
        LocalDate date = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate();
        return !date.isBefore(this.earliest) && !date.isAfter(this.latest);
    }

    @Override
    public final boolean isSelectableYear(int year) {
        return year >= this.earliest.getYear() && year <= this.latest.getYear();
    }
}
