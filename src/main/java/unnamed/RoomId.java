/*
 * Wraps a Uuid as a room identifier. Static helpers work on a bare Uuid, and the instance methods
 * delegate to them or to the wrapped value. Equality and hashing follow the wrapped value, and
 * toString prints RoomID(value=...).
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class RoomId {
    public final Uuid value;

    public RoomId(Uuid value) {
        this.value = value;
    }

    public static final RoomId box(Uuid uuid) {
        return new RoomId(uuid);
    }

    public static void checkValue(Uuid uuid) {
        // Only checks for null: getClass throws NullPointerException on a null uuid.
        uuid.getClass();
    }

    public static final boolean valuesEqual(Uuid uuid, Uuid other) {
        return uuid.equals(other);
    }

    public static int valueHashCode(Uuid uuid) {
        return uuid.hashCode();
    }

    public static String valueToString(Uuid uuid) {
        return TextFormat.wrap("RoomID(value=", ")", uuid);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a RoomId, including null, gives false; otherwise the wrapped
        // values are compared.
        if (other instanceof RoomId) {
            Uuid otherValue = ((RoomId) other).value;
            if (Objects3.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    public final Uuid getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return valueToString(value);
    }
}
