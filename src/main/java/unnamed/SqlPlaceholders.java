package unnamed;

import androidx.room.util.StringUtil;

import java.util.Collection;

/**
 * Appends "?" placeholders to a query being built (Room's {@link StringUtil#appendPlaceholders}),
 * one per value bound after it.
 */
public final class SqlPlaceholders extends CursorUtil {
    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** One placeholder per element of the collection. */
    public static void appendList(Collection values, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, values.size());
    }
}
