package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Modifier materialization under the scrambled name the inlined layouts call (see
 * {@link ModifierMaterializer}).
 */
public final class qb1 {
    private qb1() {
    }

    public static Modifier n(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
