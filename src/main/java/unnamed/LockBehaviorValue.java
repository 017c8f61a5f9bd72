package unnamed;

/**
 * Wraps one int so that two wrappers with the same value compare equal, for example in maps or
 * state comparisons.
 */
public final class LockBehaviorValue {
    public final int value;

    public LockBehaviorValue(int value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LockBehaviorValue)) {
            return false;
        } else {
            int other = ((LockBehaviorValue) obj).value;
            boolean eq = this.value == other;
            return eq;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped value itself as the hash, which stays consistent with equals comparing
        // only that value.
        return this.value;
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the value and a closing parenthesis.
        return StringHelpers.concat("Lock3ABehavior(value=", this.value, ')');
    }
}
