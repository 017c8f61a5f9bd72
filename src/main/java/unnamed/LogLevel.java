/*
 * Logging severities from Verbose to Error. Ordinal order follows declaration order.
 */
package unnamed;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error;

    LogLevel() {
    }
}
