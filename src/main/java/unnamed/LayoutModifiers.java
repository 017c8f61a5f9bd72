/*
 * Compose layout helpers: weight appends a weight element after checking its value, and align
 * delegates to the column scope's horizontal alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class LayoutModifiers {
    public static final LayoutModifiers INSTANCE;

    static {
        LayoutModifiers layoutModifiers = new LayoutModifiers();
        INSTANCE = layoutModifiers;
    }

    public static final Modifier weight(float weight, Modifier modifier,boolean fill) {
        // The negated test also rejects NaN, because NaN > 0 is false.
        if(!(weight > 0d)){
            Validation.fail("invalid weight; must be greater than zero");
        }
        // Caps the value so that positive infinity becomes Float.MAX_VALUE.
        if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
        }
        return modifier.then(new BorderModifierElement(weight,fill));
    }

    public static final Modifier align(Modifier modifier,Alignment.Horizontal horizontalAlignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, horizontalAlignment);
    }
}
