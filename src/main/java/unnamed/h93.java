package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The modifiers of a column's child: its own horizontal alignment, and its weight (share of the room
 * left once the unweighted children are measured), handed on to foundation-layout's ColumnScope.
 */
public final class h93 {
    private h93() {
    }

    public static Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static Modifier b(float weight, Modifier modifier, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
