package unnamed;

/**
 * The app's log (LogUtils) under the name most files use: level checks against minLogLevel and
 * printing through android.util.Log.
 */
public abstract class AppLog extends LogUtils {
}
