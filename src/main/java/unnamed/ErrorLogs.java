package unnamed;

/**
 * The app's error log (ErrorLog) under the name StatementTask calls it by: its static log(tag,
 * failure) and the other reporters are ErrorLog's.
 */
public abstract class ErrorLogs extends ErrorLog {
}
