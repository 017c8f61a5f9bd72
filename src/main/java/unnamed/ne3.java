package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's empty-slot marker under the name the files read it by: {@code a} is
 * Composer.Companion.getEmpty(), the value rememberedValue() returns for a slot not yet written.
 */
public final class ne3 {
    public static final Object a = Composer.Companion.getEmpty();

    private ne3() {
    }
}
