/*
 * Takes a Reader, finds its root through CoordinatesUtils, and writes the reader's bounds relative
 * to that root into one of the target's MutableState fields. Variant 0 writes first, and any other
 * variant writes second. Setting the state lets Compose readers of that state recompose with the
 * new bounds.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {
    public final int variant;
    public final StateHolder2 target;

    public StateUpdater2(StateHolder2 receiver, int i) {
        this.variant = i;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object invoke) {
        Reader reader = (Reader) invoke;
        switch (variant) {
            case 0:
                // A null Reader throws here, before any state is changed.
                reader.getClass();
                MutableState first = this.target.first;
                Bounds firstBounds = CoordinatesUtils.findRoot(reader).boundsOf(reader, true);
                ((MutableState) first).setValue(firstBounds);
                return Unit2.INSTANCE;
            default:
                reader.getClass();
                MutableState second = this.target.second;
                Bounds secondBounds = CoordinatesUtils.findRoot(reader).boundsOf(reader, true);
                ((MutableState) second).setValue(secondBounds);
                return Unit2.INSTANCE;
        }
    }
}
