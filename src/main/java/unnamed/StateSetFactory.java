package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The initial value of a remembered selection set (kinds 1, AddContactFragment's picked contacts, and
 * 9, CameraPickerSupport's chosen children): a new, empty SnapshotStateSet, so the composition
 * redraws when an element is added or removed.
 */
public final class StateSetFactory implements Function0 {
    public final int kind;

    public StateSetFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 9:
                return SnapshotStateKt.mutableStateSetOf();
            default:
                throw new IllegalStateException("StateSetFactory kind " + this.kind);
        }
    }
}
