package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed-flag helper of compiled Compose code under the name ComposableAction2 uses: it hands
 * the restart flags on to the runtime's updateChangedFlags, as IntUtil and Flags do.
 */
public final class Scopes2 {
    private Scopes2() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
