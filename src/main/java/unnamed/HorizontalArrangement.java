package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's horizontal arrangement under the name the files use: places the sizes of a row's
 * children into positions within the total size, in the layout direction.
 */
public interface HorizontalArrangement extends Arrangement.Horizontal {
}
