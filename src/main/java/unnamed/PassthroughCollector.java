package unnamed;
import androidx.compose.ui.Alignment;

public final class PassthroughCollector extends LayoutNodeBase implements Handler {
    public Alignment delegate;
    public boolean flag;

    @Override
    public final Object handle(ri4 density, Object obj) {
        // Returns itself unchanged, ignoring density and the incoming value.
        return this;
    }
}
