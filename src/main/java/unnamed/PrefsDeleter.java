package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.compose.material3.internal.CalendarModel_androidKt;

import java.util.Locale;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * Platform calls from API 24 on, kept apart from their callers' version checks: deleting a
 * preferences file, an activity's multi-window state, HTML parsing, a char sequence's char and code point streams, and the date
 * pickers' skeleton formatting (handed on to Material 3).
 */
public final class PrefsDeleter {
    private PrefsDeleter() {
    }

    /**
     * Whether the activity runs in multi-window mode (Activity.isInMultiWindowMode, API 24). Only
     * a full-screen window can be grown by the navigation bar to reach the display's edge.
     */
    public static boolean hasNavBar(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static boolean deletePrefs(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }

    public static IntStream chars(CharSequence text) {
        return text.chars();
    }

    public static IntStream codePoints(CharSequence text) {
        return text.codePoints();
    }

    public static String formatWithSkeleton(long time, String skeleton, Locale locale, Map cache) {
        return CalendarModel_androidKt.formatWithSkeleton(time, skeleton, locale, cache);
    }
}
