package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Foundation-layout arrangements and Compose UI alignments under the names these screens read them
 * by: rows from the start, columns from the top, and box and row-child alignments.
 */
public final class LayoutArrangement {
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();

    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private LayoutArrangement() {
    }
}
