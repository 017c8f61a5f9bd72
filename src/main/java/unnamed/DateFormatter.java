/*
 * Formats dates for display. The static helper returns ChristmasDates' text for a LocalDate.
 * formatDate renders a Long time with one of two skeletons through PrefsDeleter, reusing
 * skeletonCache across calls.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatter {
    /**
     * Passed to every formatWithSkeleton call, so whatever it caches lasts as long as this
     * instance.
     */
    public final LinkedHashMap skeletonCache = new LinkedHashMap();

    /**
     * A date as the bots write it in their messages (the classic date-of-birth step's answer):
     * ChristmasDates.format's medium localized form.
     */
    public static String format(Context context, LocalDate date) {
        return ChristmasDates.format(context, date).toString();
    }

    public final String formatDate(Long time, Locale locale, boolean longFormat) {
        // A null time yields null rather than an exception.
        if (time == null) {
            return null;
        }
        return PrefsDeleter.formatWithSkeleton(time, longFormat ? "yMMMMEEEEd" : "yMMMd", locale, this.skeletonCache);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two DateFormatter instances compare equal, which matches the constant hashCode.
        if (obj instanceof DateFormatter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
