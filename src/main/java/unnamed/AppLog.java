package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function0;

/**
 * The app's log (LogUtils) under the name most files use: level checks against minLogLevel and
 * printing through android.util.Log.
 */
public abstract class AppLog extends LogUtils {

    /** Logs the message at DEBUG when the tag is loggable there; the message is built only then. */
    public static void d(String tag, Function0<String> message) {
        if (isLoggable(3, tag)) {
            log(3, tag, message.invoke(), null);
        }
    }

    /** Logs the message at INFO when the tag is loggable there; the message is built only then. */
    public static void i(String tag, Function0<String> message) {
        if (isLoggable(4, tag)) {
            log(4, tag, message.invoke(), null);
        }
    }

    /** Logs the message at WARN when the tag is loggable there; the message is built only then. */
    public static void w(String tag, Function0<String> message) {
        if (isLoggable(5, tag)) {
            log(5, tag, message.invoke(), null);
        }
    }

    /** The rows the connection's last statement changed (SQLite's changes(), through Room's own reader). */
    public static int countChanges(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
