package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A navigation entry decorator's content. Kind 20, the parent welcome's: the entry's content with
 * its saved state kept by the holder.
 */
public final class HostLambda implements Function3 {
    public final int kind;
    public final Object target;

    public HostLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        if (this.kind == 20) {
            Composer composer = (Composer) composerArg;
            NavEntries.SaveableContent((SaveableStateHolder) this.target, (NavEntry) entry, composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("HostLambda kind " + this.kind);
    }
}
