/*
 * Maps an integer position to the Compose Modifier for that element.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ElementProvider {
    Modifier getElementAt(int position);
}
