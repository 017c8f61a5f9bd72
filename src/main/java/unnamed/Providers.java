package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Initial-state factories of the compiled screens. SCHOOL_PICKER: the picker's pending schools, none at first. */
public final class Providers {
    public static final Function0 SCHOOL_PICKER = () -> SnapshotStateKt.mutableStateOf(new ItemList(0), SnapshotStateKt.structuralEqualityPolicy());

    private Providers() {
    }
}
