package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Compose UI's alignments (Alignment.Companion): box alignments, the vertical ones of a row's
 * children and the horizontal ones of a column's.
 */
public final class ig6 {
    public static final Alignment Y = Alignment.Companion.getTopStart();
    public static final Alignment Z = Alignment.Companion.getTopCenter();
    public static final Alignment q0 = Alignment.Companion.getCenterEnd();
    public static final Alignment r0 = Alignment.Companion.getBottomStart();
    public static final Alignment s0 = Alignment.Companion.getBottomCenter();
    public static final Alignment t0 = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical u0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical v0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical w0 = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal x0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal y0 = Alignment.Companion.getCenterHorizontally();

    private ig6() {
    }
}
