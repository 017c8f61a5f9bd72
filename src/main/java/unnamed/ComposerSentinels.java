package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's empty-slot marker (Composer.Empty), which rememberedValue returns for a slot that
 * holds nothing yet, under the name these callers compare against.
 */
public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
