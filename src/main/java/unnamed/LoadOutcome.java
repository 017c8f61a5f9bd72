/*
 * Immutable result of a load that holds either a LoadedValue or a Throwable, with each constructor
 * setting one and leaving the other null. Equality uses identity for values and the toString text
 * for errors.
 */
package unnamed;

import java.util.Arrays;

public final class LoadOutcome {
    public final Throwable error;
    public final LoadedValue value;

    public LoadOutcome(LoadedValue data) {
        this.value = data;
        this.error = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadOutcome)) {
            return false;
        }
        LoadOutcome o = (LoadOutcome) other;
        LoadedValue loaded = this.value;
        // Values match only by identity, so two outcomes holding equal but distinct LoadedValue
        // objects are unequal, because their error fields are null and the next check fails.
        if (loaded != null && loaded == o.value) {
            return true;
        }
        Throwable th = this.error;
        // Errors match when their toString results are equal, for example two exceptions of the
        // same class with the same message. An outcome with both fields null equals only itself.
        return (th == null || o.error == null || !th.toString().equals(o.error.toString())) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public LoadOutcome(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
