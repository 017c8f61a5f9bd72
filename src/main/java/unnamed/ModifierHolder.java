/*
 * Interface that extends Compose's Modifier and adds no members.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierHolder
extends Modifier {
}
