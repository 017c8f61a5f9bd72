/*
 * Single-method contract that merges two long values under a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LongReducer {
    long combine(long first, long second, LayoutDirection scale);
}
