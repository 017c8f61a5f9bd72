/*
 * Composable lambda that renders owner's Content with changed flags derived from 1. It uses the
 * Integer it receives only for a null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ForwardingLambda implements SuspendFunction2 {
    public final int variant;
    public final ComposeHost owner;

    /**
     * The second argument is not stored.
     */
    public ForwardingLambda(ComposeHost owner, int ignored, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object e, Object p1) {
        int variant = this.variant;
        Composer $composer = (Composer) e;
        ((Integer) p1).getClass();
        HostCompanion companion = ComposeHost.Companion;
        // Every variant, including 0, makes the same Content call.
        switch (variant) {
            case 0:
                owner.Content(Flags.updateChangedFlags(1), $composer);
                return UnitResult.INSTANCE;
            default:
                owner.Content(Flags.updateChangedFlags(1), $composer);
                return UnitResult.INSTANCE;
        }
    }
}
