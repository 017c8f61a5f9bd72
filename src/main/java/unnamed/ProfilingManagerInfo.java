/*
 * Value type wrapping a ProfilingTrigger: equality compares the wrapped triggers, and the hash is
 * the trigger's hash XOR 1000003. The trigger must be non-null, since equals and hashCode call it
 * directly.
 */
package unnamed;

public final class ProfilingManagerInfo extends BaseProfilingManagerInfo {
    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTriggerValue profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseProfilingManagerInfo) {
            ProfilingTrigger other = ((ProfilingManagerInfo) o).profilingTrigger;
            return this.profilingTrigger.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.profilingTrigger.hashCode() ^ 1000003;
    }

    public String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
