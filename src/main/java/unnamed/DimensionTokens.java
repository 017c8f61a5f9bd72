package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Compose's alignments under the names the compiled layouts read them by. The compiled size
 * modifiers (Modifier3) pair the horizontal wrap-content elements with VERTICAL_CENTER and
 * VERTICAL_TOP and the vertical ones with HORIZONTAL_CENTER and HORIZONTAL_START, as Compose pairs
 * them with CenterHorizontally/Start and CenterVertically/Top; the box alignments keep their names.
 */
public final class DimensionTokens {
    public static final Alignment.Horizontal VERTICAL_CENTER = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal VERTICAL_TOP = Alignment.Companion.getStart();
    public static final Alignment.Vertical HORIZONTAL_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical HORIZONTAL_START = Alignment.Companion.getTop();
    public static final Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
    public static final Alignment.Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal horizontalEnd = Alignment.Companion.getEnd();
    public static final Alignment.Vertical verticalTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical verticalBottom = Alignment.Companion.getBottom();
    public static final Alignment boxTopStart = TOP_START;
    public static final Alignment boxCenter = CENTER;
    public static final Alignment DEFAULT = TOP_START;

    private DimensionTokens() {
    }

    /** A dialog column's own alignment: its rows start at the start edge. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();

    /** A dialog's titles, centred in their column. */
    public static final Alignment.Horizontal titleAlignment = Alignment.Companion.getCenterHorizontally();
}
