package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/**
 * Kotlin's shared empty set (emptySet()) under the name the files use; INSTANCE is
 * kotlin.collections.EmptySet itself.
 */
public final class NoElements {
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private NoElements() {
    }
}
