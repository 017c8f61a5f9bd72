/*
 * Boxes one int with value equality. hashCode is the int itself, so IntWrapper(5) hashes to 5 and
 * equals any other IntWrapper(5).
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntWrapper)) {
            return false;
        }
        int otherValue = ((IntWrapper) other).value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
