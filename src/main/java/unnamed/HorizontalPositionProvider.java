/*
 * A PopupPositionProvider that computes a popup's horizontal position from two alignments: the
 * anchor alignment picks a point within the anchor's width, and the menu alignment picks the point
 * of the menu placed there.
 */
package unnamed;
import androidx.compose.ui.Alignment;

public final class HorizontalPositionProvider implements PopupPositionProvider {
    public final Alignment.Horizontal anchorAlignment;
    public final Alignment.Horizontal menuAlignment;

    /**
     * The first argument is the menu's alignment and the second is the anchor's alignment.
     */
    public HorizontalPositionProvider(Alignment.Horizontal horizontalBias,
            Alignment.Horizontal horizontalBias2) {
        this.menuAlignment = horizontalBias;
        this.anchorAlignment = horizontalBias2;
    }

    @Override
    public final int calculatePosition(IntRect intRect, long j, int i, LayoutDirection layoutDirection) {
        // The IntRect gives the anchor bounds and i is the menu width; j is not used. Example with
        // center alignments: left 100, width 200 and menu width 80 give 100 + 100 - 40 = 160,
        // which centers the menu under the anchor.
        int width = intRect.getWidth();
        // layoutDirection is passed through to both alignments, so start and end alignments flip
        // in right-to-left layouts.
        return intRect.left
                        + this.anchorAlignment.align(0, width, layoutDirection)
                        - this.menuAlignment.align(0, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalPositionProvider) {
                HorizontalPositionProvider horizontalPositionProvider = (HorizontalPositionProvider) obj;
                // Two providers are equal only when both alignments are equal.
                if (this.menuAlignment.equals(horizontalPositionProvider.menuAlignment)
                                && this.anchorAlignment.equals(
                                        horizontalPositionProvider.anchorAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the two alignments, one per field that equals compares.
        return this.anchorAlignment.hashCode()
                        + (this.menuAlignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Alignment.Horizontal horizontalBias = this.menuAlignment;
        Alignment.Horizontal horizontalBias2 = this.anchorAlignment;
        // Produces text of the form Horizontal(menuAlignment=..., anchorAlignment=...).
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(horizontalBias);
        sb.append(", anchorAlignment=");
        sb.append(horizontalBias2);
        sb.append(")");
        return sb.toString();
    }
}
