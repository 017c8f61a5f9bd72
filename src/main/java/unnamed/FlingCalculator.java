/*
 * Computes a long result from an IntRect, an offset, a layout direction and an alignment value.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public interface FlingCalculator {
     long calculate(IntRect mask, long offset, LayoutDirection direction, long align);
}
