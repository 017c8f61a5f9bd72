package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's vertical arrangement under the name the files use: places the sizes of a column's
 * children into positions within the total size.
 */
public interface VerticalArrangement extends Arrangement.Vertical {
}
