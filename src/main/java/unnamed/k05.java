package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (emptyList()) under the short name the files read it by. */
public final class k05 {
    public static final List X = CollectionsKt.emptyList();

    private k05() {
    }
}
