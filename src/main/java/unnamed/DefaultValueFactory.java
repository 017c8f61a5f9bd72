/*
 * Supplies default values through Function0 singletons, one per kind, chosen by a switch in
 * invoke. Most kinds build a fresh Compose snapshot state on every call (holding an empty string,
 * null or zero), so each caller gets its own holder. Kind 0 yields a boxed color from a fixed ARGB
 * int, kind 2 yields null and kind 10 yields a new snackbar state, while kinds 1 and 9 throw
 * instead of returning.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public static final DefaultValueFactory COLOR_FROM_HEX = new DefaultValueFactory(0);
    /**
     * DEFAULT_COLOR maps to kind 1, whose invoke throws IllegalStateException naming the kind.
     */
    public static final DefaultValueFactory DEFAULT_COLOR = new DefaultValueFactory(1);
    public static final DefaultValueFactory NULL_VALUE = new DefaultValueFactory(2);
    public static final DefaultValueFactory EMPTY_TEXT = new DefaultValueFactory(3);
    public static final DefaultValueFactory EMPTY_TEXT_FIELD = new DefaultValueFactory(4);
    public static final DefaultValueFactory ZERO_INT = new DefaultValueFactory(5);
    public static final DefaultValueFactory NULL_STATE = new DefaultValueFactory(6);
    public static final DefaultValueFactory NULL_STATE_FIELD = new DefaultValueFactory(7);
    public static final DefaultValueFactory EMPTY_LABEL = new DefaultValueFactory(8);
    /**
     * SNACKBAR_HOST_STATE throws with a message that a SnackbarHostState must be provided, while
     * SNACKBAR_HOST_PROVIDER builds a new SnackbarHostState wrapped in SnackbarState.
     */
    public static final DefaultValueFactory SNACKBAR_HOST_STATE = new DefaultValueFactory(9);
    public static final DefaultValueFactory SNACKBAR_HOST_PROVIDER = new DefaultValueFactory(10);
    public static final DefaultValueFactory ZERO_INT_FIELD = new DefaultValueFactory(11);
    public static final DefaultValueFactory ZERO_INT_STATE = new DefaultValueFactory(12);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ColorStop.box(ColorFactory.fromArgb(1308617531));
            case 1:
                throw new IllegalStateException("DefaultValueFactory kind " + this.kind);
            case 2:
                return null;
            case 3:
                // structuralEqualityPolicy treats writing an equal value, such as "" again, as no
                // change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                throw new IllegalStateException("SnackbarHostState must be provided");
            case 10:
                SnackbarState state = new SnackbarState(new SnackbarHostState());
                return state;
            case 11:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 12:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                // Any kind outside 0..12 returns a new seven-slot Object array.
                return new Object[7];
        }
    }

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }
}
