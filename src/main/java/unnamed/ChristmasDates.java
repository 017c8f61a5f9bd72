package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * The dates Tom's countdown talks about: Christmas, and a date as the text shows it.
 */
public final class ChristmasDates {
    /**
     * Christmas day. Only its month and day count: the countdown moves it to the current or next
     * year (MultiRoleHelper.daysUntilAnniversary).
     */
    public static final LocalDate DATE = LocalDate.of(2000, Month.DECEMBER, 25);

    private ChristmasDates() {
    }

    /**
     * The date in the medium localized form of the default locale, as the settings show a birth
     * date; the context is checked but not otherwise read.
     */
    public static CharSequence format(Context context, LocalDate date) {
        context.getClass();
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }
}
