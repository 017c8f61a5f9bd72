/*
 * A Modifier node whose handle ignores both arguments and returns the node itself.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class PassthroughCollector extends Modifier.Node implements Handler {
    public Alignment delegate;
    public boolean flag;

    @Override
    public final Object handle(ri4 density, Object obj) {
        return this;
    }
}
