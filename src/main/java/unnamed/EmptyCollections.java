/*
 * Exposes Kotlin's own empty list and set singletons as static fields, so Java code can share them
 * without a call.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Kotlin's shared empty list and set.
 */
public final class EmptyCollections {
    public static final List EMPTY_LIST = EmptyList.INSTANCE;
    public static final Set EMPTY_SET = EmptySet.INSTANCE;

    private EmptyCollections() {
    }
}
