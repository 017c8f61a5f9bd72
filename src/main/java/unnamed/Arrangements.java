package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The Compose arrangements under the names these callers use, each handed on to the one of the
 * same job in Arrangement: vertical ones for columns, horizontal ones for rows.
 */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Vertical verticalTop = TOP;
    /** The vertical arrangement a column takes when none is given. */
    public static final Arrangement.Vertical VERTICAL_DEFAULT = TOP;
    public static final Arrangement.Vertical DEFAULT = TOP;

    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;
    public static final Arrangement.Horizontal horizontalStart = START;
    /** The horizontal arrangement a row takes when none is given. */
    public static final Arrangement.Horizontal HORIZONTAL = START;

    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }

    /** A column's and a row's default arrangements (Column: Top, Row: Start), as the profile card reads them. */
    public static final Arrangement.Vertical COLUMN_DEFAULT = TOP;
    public static final Arrangement.Horizontal ROW_DEFAULT = START;
}
