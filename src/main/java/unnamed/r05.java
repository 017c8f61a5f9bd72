package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's shared empty set (emptySet()) under the short name the files read it by. */
public final class r05 {
    public static final Set X = SetsKt.emptySet();
    public static final Set INSTANCE = X;

    private r05() {
    }
}
