package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Extends ri4 and adds a boolean query together with the layout direction.
 */
public interface mt6
extends Density {
    boolean a0();

    LayoutDirection getLayoutDirection();
}
