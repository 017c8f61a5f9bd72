/*
 * Holds the input a running request began with; equality and hash rest on that input alone.
 */
package unnamed;

import java.util.Objects;

/** A request in progress, with the input it was started for. */
public final class Loading extends LoadState {
    public final Object input;

    public Loading(Object input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals lets two null inputs compare equal, and hashCode then gives zero for
        // both.
        return this == other || (other instanceof Loading && Objects.equals(this.input, ((Loading) other).input));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.input);
    }

    @Override
    public final String toString() {
        return "Loading(input=" + this.input + ")";
    }
}
