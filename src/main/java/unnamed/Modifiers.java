package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The empty modifier (Modifier.Companion) under the names these screens start a chain from, and the
 * materializing of a modifier's composed elements for an emitted layout node (handed on to
 * ModifierMaterializer).
 */
public final class Modifiers {
    public static final Modifier NONE = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;

    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
