package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Compose UI's Android composition locals under the scrambled name the inlined screens read: b is
 * LocalContext, c is LocalResources (both as {@link AndroidLocals} holds them).
 */
public final class fj {
    public static final ProvidableCompositionLocal b = AndroidLocals.localContext;
    public static final ProvidableCompositionLocal c = AndroidLocals.localResources;

    private fj() {
    }
}
