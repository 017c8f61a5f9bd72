/*
 * Wraps an int so that two instances with the same value are equal and hash alike; toString shows
 * the value between "TorchMode(value=" and ")".
 */
package unnamed;

public final class TorchMode {
    public final int value;

    public TorchMode(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TorchMode) {
            return this.value == ((TorchMode) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return ReflectionUtils.concatStringIntChar("TorchMode(value=", this.value, ')');
    }
}
