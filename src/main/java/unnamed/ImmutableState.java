/*
 * Compose State holding a fixed value: getValue returns what the constructor was given, and
 * equality, hash and text form all derive from that value alone. Two instances are equal when
 * Objects3.areEqual accepts their values.
 */
package unnamed;
import androidx.compose.runtime.State;

public final class ImmutableState implements State {
    public final Object value;

    public boolean equals(final Object o) {
        if (this ==o) {
            return true;
        }
        if (!(o instanceof ImmutableState)) {
            return false;
        }
        final ImmutableState immutableState=(ImmutableState)o;
        if (!Objects3.areEqual(this.value, immutableState.value)) {
            return false;
        }
        return true;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        final Object value=this.value;
        int hashCode;
        // A null value hashes to 0, so every state holding null has the same hash.
        if (value==null) {
            hashCode=0;
        } else {
            hashCode=value.hashCode();
        }
        return hashCode;
    }

    public String toString() {
        return LayoutUtils.buildStringWithObject(this.value, "ImmutableState(value=", ")");
    }

    public ImmutableState(final Object value) {
        super();
        this.value = value;
    }
}
