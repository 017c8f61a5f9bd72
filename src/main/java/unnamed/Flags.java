/*
 * Gives many call-site names to one Compose runtime call, so every method here returns exactly
 * what updateChangedFlags returns for the same input and adds no logic of its own. Changing the
 * method at the top changes all of the aliases at once.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Changed-flag helpers of compiled Compose code: each name the callers use hands the restart
 * flags on to the runtime's updateChangedFlags, which moves the "changed" bits of a restarted
 * group to their "same" form.
 */
public final class Flags {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private Flags() {
    }

    /**
     * The only method that calls the runtime; the other fifteen route through it.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateMask(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Despite the name, does no normalising beyond what updateChangedFlags itself does.
     */
    public static int normalize(int flags) {
        return updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return updateChangedFlags(flags);
    }

    public static int h(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int fromBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changed(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Gives the same result as updateChangedFlags(flags), as every alias above does.
     */
    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
