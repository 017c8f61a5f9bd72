package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.toSet() (a read-only copy that keeps the iteration order) under the names the files use. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set toUnmodifiable(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
