package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list (emptyList()) under the name the Room databases use for "this DAO needs
 * no type converters".
 */
public final class EmptyCollection {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
