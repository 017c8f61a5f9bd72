/*
 * Computes a value on demand from a ValueHolder, with kind choosing how the held value is
 * converted.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

public final class StateValueReader implements Thunk {
    public final int kind;
    public final ValueHolder source;

    public StateValueReader(int i, ValueHolder state) {
        this.kind = i;
        this.source = state;
    }

    @Override
    public final Object compute() {
        int i = this.kind;
        ValueHolder state = this.source;
        // Kind 0 unboxes a Number into a Float. Kind 1 wraps a flag in a new Compose mutable state
        // on each call. Kind 2 and any other kind return the held Offset.
        switch (i) {
            case 0:
                return Float.valueOf(((Number) state.getValue()).floatValue());
            case 1:
                CallerIdentity updatedItemStore = (CallerIdentity) state.getValue();
                boolean z = false;
                // A null identity or null channelFlags yields false.
                if (updatedItemStore != null) {
                    ChannelFlags settings = updatedItemStore.channelFlags;
                    if (settings != null && settings.enabled) {
                        z = true;
                    }
                }
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(z, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return (Offset) state.getValue();
            default:
                return (Offset) state.getValue();
        }
    }
}
