package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's empty-slot marker (Composer.Empty), which rememberedValue returns for a slot that
 * holds nothing yet, under the names these callers compare against.
 */
public final class ComposerCompanion {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object Empty = empty;

    private ComposerCompanion() {
    }
}
