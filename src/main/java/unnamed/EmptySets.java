package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's shared empty set (emptySet()) under the names the files read it by. */
public final class EmptySets {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set EMPTY = INSTANCE;

    private EmptySets() {
    }
}
