package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Changed-flag helpers of compiled Compose code under the name some files use: each hands the
 * restart flags on to the runtime's updateChangedFlags, as Flags does.
 */
public final class IntUtil {
    private IntUtil() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int markChanged(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return updateChangedFlags(flags);
    }

    public static int h(int flags) {
        return updateChangedFlags(flags);
    }
}
