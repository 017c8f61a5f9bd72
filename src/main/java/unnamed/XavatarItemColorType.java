/*
 * Converts XavatarItemColor values to and from text under the type name ApiXavatarItemColor: 0 has
 * no text (null), 1 is "skin", 2 is "hair", and any other value is a hex colour. Text that fails
 * to parse decodes to 0 instead of throwing. Such a failure is logged, then also reported to crash
 * reporting unless the exception is network-related, and a CancellationException is dropped
 * without either.
 */
package unnamed;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.CancellationException;

public final class XavatarItemColorType extends NamedType {
    public static final XavatarItemColorType INSTANCE = new XavatarItemColorType("ApiXavatarItemColor");

    @Override
    public final String serialize(Object value) {
        // value must be an XavatarItemColor; any other type fails the cast.
        int color = ((XavatarItemColor) value).value;
        if (color != 0) {
            if (color != 1) {
                if (color != 2) {
                    return ColorFormats.toHex(color);
                }
                return "hair";
            }
            return "skin";
        }
        return null;
    }

    @Override
    public final Object deserialize(String text) {
        XavatarItemColor.Companion.getClass();
        // null text decodes to 0, which serialize turns back into null, so an absent colour
        // round-trips.
        int color = 0;
        if (text != null) {
            if (text.equals("skin")) {
                color = 1;
            } else if (text.equals("hair")) {
                color = 2;
            } else {
                // For example, a parsed 0x80123456 becomes 0xFF123456. Forcing the alpha byte also
                // keeps every parsed colour away from the marker values 0, 1 and 2.
                try {
                    // parsed colors are always fully opaque
                    color = ColorFormats.parseHex(text) & 0xffffff | 0xff000000;
                } catch (Throwable e) {
                    if (!(e instanceof CancellationException)) {
                        String message = "cannot parse xavatar item color: ".concat(text);
                        if (Logger.isLoggable(6, "packs.xavatar")) {
                            Logger.log(6, "packs.xavatar", message, e);
                        }
                        // Connection, unknown-host, timeout and unresolved-address failures are
                        // only logged and are never sent to crash reporting.
                        if (!(e instanceof ConnectException) && !(e instanceof UnknownHostException)
                                && !(e instanceof SocketTimeoutException) && !(e instanceof UnresolvedAddressException)) {
                            CrashReporting.INSTANCE.reporter().log("[packs.xavatar] ".concat(message));
                            CrashReporting.INSTANCE.reporter().recordException(e);
                        }
                    }
                }
            }
        }
        return new XavatarItemColor(color);
    }

    public XavatarItemColorType(String name) {
        super(name);
    }
}
