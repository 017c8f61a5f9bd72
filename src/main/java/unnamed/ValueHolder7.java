/*
 * Modifier node whose modify ignores density and parent data and returns the node itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ValueHolder7 extends Modifier.Node implements ValueModifier {
    public Object value;

    @Override
    public final Object modify(Density density, Object parentData) {
        return this;
    }
}
