/*
 * Wraps one int of packed modifier state as a value object whose equality and hash both come
 * straight from packedValue.
 */
package unnamed;

public final class PointerKeyboardModifiers {

    public final int packedValue;

    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        final int that = ((PointerKeyboardModifiers) other).packedValue;
        final int that1 = packedValue;
        return that1 == that;
    }

    @java.lang.Override
    public final int hashCode() {
        // Returning the int itself gives equal values equal hashes; e.g. packedValue 5 hashes to
        // 5.
        return packedValue;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final int this_ = this.packedValue;
        return "PointerKeyboardModifiers(packedValue=" + this_ + ")";
    }
}
