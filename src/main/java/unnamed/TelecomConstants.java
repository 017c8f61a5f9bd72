package unnamed;

/**
 * The log tag of the telecom helpers in TelecomCompat (core-telecom's version check and its
 * call type / video state conversions).
 */
public final class TelecomConstants {
    public static final String TAG = TelecomCompat.class.getSimpleName();

    private TelecomConstants() {
    }
}
