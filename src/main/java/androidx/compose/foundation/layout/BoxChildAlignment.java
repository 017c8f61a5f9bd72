package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

/**
 * The alignment a box child asked for with BoxScope.align: foundation-layout keeps it in its
 * BoxChildDataNode (the child's parent data), a class of this package that code elsewhere cannot
 * name, so this reads it from here for the app's own box placement (ThemeColors.paintOutline).
 */
public final class BoxChildAlignment {
    private BoxChildAlignment() {
    }

    /** The child's own alignment, or null when its parent data is not a box child's. */
    public static Alignment of(Object parentData) {
        return parentData instanceof BoxChildDataNode ? ((BoxChildDataNode) parentData).getAlignment() : null;
    }
}
