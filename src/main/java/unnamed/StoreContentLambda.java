package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A navigation entry decorator's content. Kind 0, the parent welcome's: the entry's content with
 * its own ViewModelStore as the view model owner.
 */
public final class StoreContentLambda implements Function3 {
    public final int kind;
    public final Object target;

    public StoreContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        if (this.kind == 0) {
            Composer composer = (Composer) composerArg;
            NavEntries.OwnedContent((OwnerStore) this.target, (NavEntry) entry, composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StoreContentLambda kind " + this.kind);
    }
}
