/*
 * One shared snapshot state seeded with PointerKeyboardModifiers(0). Under the structural policy,
 * writing an equal value does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class StateDefaults implements DefaultsProvider {
    public static final MutableState DEFAULT_STATE = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PointerKeyboardModifiers(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
