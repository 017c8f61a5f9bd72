/*
 * Immutable value holding two longs and a set, with field-by-field equality, a matching hash and a
 * readable toString; equals and hashCode read the same three fields, so equal values hash alike.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {

    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long n, long n2, Set set) {
        this.delta = n;
        this.maxAllowedDelay = n2;
        this.flags = set;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) object;
            return this.delta == other.delta &&
                   this.maxAllowedDelay == other.maxAllowedDelay &&
                   this.flags.equals(other.flags);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;

        // Each long is folded to an int by xoring its high and low 32 bits, then mixed with the
        // multiplier 1000003, and the set's hash is xored in last; flags must be non-null for
        // equals and hashCode.
        int deltaHash = (((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003;
        int maxDelayHash = (deltaHash ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003;
        return this.flags.hashCode() ^ maxDelayHash;
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
