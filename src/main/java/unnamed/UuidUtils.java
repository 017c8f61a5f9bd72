package unnamed;

import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.uuid.Uuid;

/**
 * Kotlin's {@link Uuid} factories (Uuid.Companion) under the names the files call them by.
 */
public final class UuidUtils {
    private UuidUtils() {
    }

    /** The Uuid of 16 big-endian bytes. */
    public static Uuid fromBytes(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes);
    }

    public static Uuid fromByteArray(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes);
    }

    public static Uuid uuidFromBytes(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes);
    }

    public static Uuid toUuid(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes);
    }

    public static Uuid parse(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes);
    }

    /** Parses the hex-and-dash form, such as 550e8400-e29b-41d4-a716-446655440000. */
    public static Uuid parse(String text) {
        return Uuid.Companion.parse(text);
    }

    public static Uuid fromString(String text) {
        return Uuid.Companion.parse(text);
    }

    /** Null when the text is no Uuid. */
    public static Uuid parseOrNull(String text) {
        try {
            return Uuid.Companion.parse(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Uuid random() {
        return Uuid.Companion.random();
    }

    /** The destination takes the screen argument: its name, read and written with its type. */
    public static void applyArguments(NavDestinationBuilder<?> destination, RequestContext argument) {
        destination.argument((String) argument.name, builder -> {
            builder.setType((NavType<?>) argument.type);
            return Unit.INSTANCE;
        });
    }
}
