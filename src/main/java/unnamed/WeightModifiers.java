package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The weight of a child in a row or column (its share of the room left once the unweighted children
 * are measured; with fill the child takes all of that share), handed on to foundation-layout.
 */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
