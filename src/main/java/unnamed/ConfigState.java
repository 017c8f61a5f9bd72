/*
 * Holds quirk settings: a global switch for quirks the device reports, plus sets of quirk classes
 * forced on or forced off. shouldEnableQuirk combines these to decide whether a given quirk
 * applies. Both sets are copied at construction, and null becomes an empty set, so later changes
 * to the caller's sets have no effect.
 */
package unnamed;

import java.util.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ConfigState {
    public final Set forceDisabledQuirks;
    public final Set forceEnabledQuirks;
    public final boolean enabledWhenDeviceHasQuirk;

    public ConfigState(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabledQuirks, HashSet forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.EMPTY_SET : new HashSet(forceEnabledQuirks);
        this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.EMPTY_SET : new HashSet(forceDisabledQuirks);
    }

    /**
     * Forced-on wins over forced-off, so a class in both sets is enabled. Otherwise the quirk
     * applies only if it is not forced off, the switch is on and the device has it. For example,
     * switch false with hasQuirkByDefault true and the class in neither set gives false.
     */
    public final boolean shouldEnableQuirk(Class<?> quirkClass, boolean hasQuirkByDefault) {
        if (this.forceEnabledQuirks.contains(quirkClass)) {
            return true;
        }
        return !this.forceDisabledQuirks.contains(quirkClass) && this.enabledWhenDeviceHasQuirk && hasQuirkByDefault;
    }

    @Override
    public final boolean equals(Object other) {
        // The type check comes first, so null or a foreign object returns false before the
        // identity test.
        if (!(other instanceof ConfigState)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        ConfigState quirkSettings = (ConfigState) other;
        return this.enabledWhenDeviceHasQuirk == quirkSettings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(Boolean.valueOf(this.enabledWhenDeviceHasQuirk), this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        // The text form uses the label QuirkSettings.
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + '}';
    }
}
