package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (kotlin.collections.EmptyList, which CollectionsKt.emptyList returns)
 * under the name the files read it by, as EmptyMap does for the empty map.
 */
public final class EmptyListValue {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListValue() {
    }
}
