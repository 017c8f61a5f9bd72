package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's marker for a slot that holds no remembered value yet (Composer.Empty). */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
