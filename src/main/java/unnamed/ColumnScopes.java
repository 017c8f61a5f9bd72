package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Compose's Column scope modifiers (ColumnScope.weight / ColumnScope.align, ColumnScopeInstance's)
 * under the name the compiled screens call them by, for children of a Column they lay out
 * themselves (SampleMembers.MembersContent).
 */
public final class ColumnScopes {
    private ColumnScopes() {
    }

    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
