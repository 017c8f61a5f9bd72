/*
 * Declares one composition local, compared with structural equality, whose default value comes
 * from a DefaultFactory built with argument 2.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSchedule {
    public static final ProvidableCompositionLocal defaultSpec;

    static {
        DefaultFactory factory = new DefaultFactory(2);
        // Runs once, when the class is initialized, so every reader shares this one local.
        defaultSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
    }
}
