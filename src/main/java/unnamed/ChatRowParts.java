package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * Parts of the share picker's chat rows (ChatItemRenderer): the divider each row ends with.
 */
public final class ChatRowParts {
    private ChatRowParts() {
    }

    /**
     * material3's HorizontalDivider with its default thickness and colour, under the row's own
     * item-placement modifier (AnchorTypes.withPlacement, as the row itself), so the divider moves
     * and fades with its row.
     */
    public static void itemDivider(LazyItemScope items, Composer composer) {
        Dividers.horizontal(AnchorTypes.withPlacement(items, ItemPlacement.DEFAULT), 0.0F, 0L, composer, 0, 6);
    }
}
