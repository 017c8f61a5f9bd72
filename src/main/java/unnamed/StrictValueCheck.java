/*
 * Holds a value that failed a check and reacts by mode when its content is requested. Mode ordinal
 * 0 throws a WindowStrictModeException built at construction, 1 logs the label and value at debug
 * level, and 2 returns null quietly. createRequest returns this same object, so chained requests
 * keep the first failure.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.WindowStrictModeException;
import kotlin.jvm.functions.Function1;

public final class StrictValueCheck extends ChipColorScheme {
    public final WindowStrictModeException exception;
    public final String label;
    public final LogLevel mode;

    public final Object value;

    public StrictValueCheck(Object value, String str, Key key, LogLevel logLevel) {
        this.value = value;
        this.label = str;
        this.mode = logLevel;
        // Created in the constructor, so its stack trace shows where the check was made, not where
        // getContent is called.
        WindowStrictModeException windowStrictModeException = new WindowStrictModeException(str + " value: " + value);
        StackTraceElement[] stackTrace = windowStrictModeException.getStackTrace();
        stackTrace.getClass();
        windowStrictModeException.setStackTrace((StackTraceElement[]) ArrayAccess.toList(stackTrace).toArray(new StackTraceElement[0]));
        this.exception = windowStrictModeException;
    }

    @Override
    public Object getContent() {
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            throw sneakyThrow(this.exception);
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                // Any ordinal above 2 is treated as impossible.
                Unreachable.fail();
                return null;
            }
            return null;
        }
        Log.d("xrb", this.label + " value: " + this.value);
        return null;
    }

    @Override
    public ChipColorScheme createRequest(String str, Function1 action) {
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
