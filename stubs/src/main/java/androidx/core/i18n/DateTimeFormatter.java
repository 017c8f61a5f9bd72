/*
 * Stand-in for Jetpack Core-i18n's DateTimeFormatter (androidx.core.i18n.DateTimeFormatter);
 * androidx.core:core-i18n is not served to this build. Formats dates with the fields that a
 * DateTimeFormatterSkeletonOptions names, in the order and with the separators that the locale
 * uses for them: the skeleton is handed to ICU (android.icu.text.DateFormat.getInstanceForSkeleton)
 * on API 24 and later, and to the platform's best pattern for it before that.
 */
package androidx.core.i18n;

import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeFormatter {
    private final String skeleton;
    private final Locale locale;

    public DateTimeFormatter(Context context, DateTimeFormatterSkeletonOptions options, Locale locale) {
        this.skeleton = options.toString();
        this.locale = locale;
    }

    public String format(Date date) {
        if (Build.VERSION.SDK_INT >= 24) {
            return android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale).format(date);
        }
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        return new SimpleDateFormat(pattern, locale).format(date);
    }
}
