package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The initial values the profile screen keeps in saved state (kind 19, ProfileFragment's
 * DeleteAccountContent: the delete-account dialog state, 0 while the dialog is hidden).
 */
public final class ProvidedValueCacheRef implements Function0 {
    public final int kind;

    public ProvidedValueCacheRef(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            return SnapshotIntStateKt.mutableIntStateOf(0);
        }
        throw new IllegalStateException("ProvidedValueCacheRef kind " + this.kind);
    }
}
