package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Resolves the composed elements of a modifier in the current composition before it is set on a
 * layout node (ComposeNode.materialize).
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeNode.materialize(composer, modifier);
    }
}
