package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The Compose alignments under the names these callers use, each handed on to the one of the same
 * job in Alignment.Companion: box alignments, horizontal ones for columns and vertical ones for rows.
 */
public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CenterStart = Alignment.Companion.getCenterStart();
    public static final Alignment boxStart = CenterStart;
    public static final Alignment boxEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    /** The alignment a box takes when none is given. */
    public static final Alignment DEFAULT = TOP_START;
    public static final Alignment BOX_DEFAULT = TOP_START;
    public static final Alignment ICON = CENTER;
    /** The corner a floating button sits in. */
    public static final Alignment CORNER = Alignment.Companion.getBottomEnd();

    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    /** The horizontal alignment a column takes when none is given. */
    public static final Alignment.Horizontal COLUMN_DEFAULT = START;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();

    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = TOP;
    /** The vertical alignment a row's children take when none is given (the compiled rows read it under this name). */
    public static final Alignment.Vertical HORIZONTAL_START = TOP;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical VerticalCenter = CENTER_VERTICALLY;
    public static final Alignment.Vertical bottom = Alignment.Companion.getBottom();

    private Alignments() {
    }

    /*
     * The profile card's alignments (ProfileComposables2.kt): the box holding the card and the avatar
     * aligns its children top-start (a Box's default); the card's columns, like a Column's default,
     * start-aligned; the name row and the id row centre their children vertically; the 128 dp avatar
     * stands at the bottom start of the box, over the card's 124 dp start padding.
     */
    public static final Alignment BOX_CONTENT = TOP_START;
    public static final Alignment.Horizontal COLUMN_ITEMS = START;
    public static final Alignment.Vertical ROW_ITEMS = CENTER_VERTICALLY;
    public static final Alignment.Horizontal ID_COLUMN_ITEMS = START;
    public static final Alignment AVATAR_POSITION = Alignment.Companion.getBottomStart();

    /*
     * The chats list's quiz banner (OnboardingScreens.QuizBanner): the illustration at the end, the
     * title at the start of its space, the corner action at the top end, the end date at the bottom end.
     */
    public static final Alignment bannerImage = boxEnd;
    public static final Alignment bannerTitle = CenterStart;
    public static final Alignment bannerAction = TOP_END;
    public static final Alignment bannerDate = CORNER;
}
