/*
 * Measurer that forwards each intrinsic size query to a delegate Measurer kept in a Compose
 * MutableState. Replacing the state's value redirects later queries, and the snapshot system
 * tracks reads made during layout.
 */
package unnamed;

import androidx.compose.runtime.MutableState;


public final class ComposeScope implements Measurer {

    public final MutableState state;

    public ComposeScope(Measurer delegate) {
        // Under structural equality, storing a delegate equal to the current one does not count as
        // a change.
        state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(delegate, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return ((Measurer) ((StateValueHolder) state).getValue()).minIntrinsicWidth(density);
    }

    @Override
    public final int minIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return ((Measurer) ((StateValueHolder) state).getValue()).minIntrinsicHeight(density, layoutDirection);
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return ((Measurer) ((StateValueHolder) state).getValue()).maxIntrinsicWidth(density);
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        return ((Measurer) ((StateValueHolder) state).getValue()).maxIntrinsicHeight(density, layoutDirection);
    }
}
