/*
 * Converts a color setting between an AssetRegistry, which wraps an int color value, and a hex
 * string. format treats 0 as no color and otherwise looks the value up through
 * AssetRegistry.findNumber before rendering it as hex. parse turns hex text into a new
 * AssetRegistry. It falls back to 0 for null, empty or "none" input and for text that fails to
 * parse. One shared INSTANCE is exposed under the name "ApiColor".
 */
package unnamed;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.CancellationException;

public final class ApiColorType extends ColorType {
    public static final ApiColorType INSTANCE = new ApiColorType("ApiColor");

    @Override
    public String format(Object value) {
        int colorValue = ((AssetRegistry) value).value;
        // A value of 0 skips the lookup and yields null; a nonzero value whose lookup finds no
        // Number also yields null.
        Number number = (colorValue != 0) ? AssetRegistry.findNumber(colorValue) : null;
        return (number != null) ? SettingsClickHandlers.colorToHex(number.intValue()) : null;
    }

    @Override
    public Object parse(String value) {
        int parsedColor = 0;
        if (value != null && value.length() != 0) {
            if (!value.equals("none")) {
                try {
                    parsedColor = SettingsClickHandlers.parseColorHex(value);
                } catch (Throwable e) {
                    // A CancellationException is neither logged nor reported, but still ends with
                    // the color set to 0.
                    if (!(e instanceof CancellationException)) {
                        String message = "failed to parse color: ".concat(value);
                        if (LogUtils.isLoggable(6, "model")) {
                            LogUtils.println(6, "model", message, e);
                        }
                        // Network-type failures are only logged at level 6; every other failure is
                        // also sent to the crash reporter with a "[model] " prefix.
                        boolean isNetworkException = (e instanceof ConnectException)
                            || (e instanceof UnknownHostException)
                            || (e instanceof SocketTimeoutException)
                            || (e instanceof UnresolvedAddressException);
                        if (!isNetworkException) {
                            ServiceProvider factory = ClientCache.factory;
                            CrashReporter logger = factory.crashReporter();
                            String fullMessage = "[model] ".concat(message);
                            logger.log(fullMessage);
                            CrashReporter logger2 = factory.crashReporter();
                            logger2.recordException(e);
                        }
                    }
                    // Every caught failure resets the color to 0, so bad text produces the same
                    // AssetRegistry(0) as "none" or empty input.
                    parsedColor = 0;
                }
            } else {
                parsedColor = 0;
            }
        } else {
            parsedColor = 0;
        }
        return new AssetRegistry(parsedColor);
    }

    public ApiColorType(String name) {
        super(name);
    }
}
