package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The value Composer.rememberedValue returns for a slot that holds nothing yet (Composer.Empty),
 * under the name the theme and handle composables compare against.
 */
public final class SlotMarker {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private SlotMarker() {
    }
}
