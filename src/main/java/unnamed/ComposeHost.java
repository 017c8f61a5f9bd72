/*
 * Creates sharedDefaults once, at class load: a composition local whose default comes from
 * LazySupplier(13) and which compares values structurally, so providing a value equal to the
 * current one does not invalidate its readers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ComposeHost {

    public static final ProvidableCompositionLocal sharedDefaults;

    static {
        LazySupplier staticFactory = new LazySupplier(12);
        new StaticProvidableCompositionLocal(staticFactory);
        LazySupplier themeFactory = new LazySupplier(13);
        sharedDefaults = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), themeFactory);
    }
}
