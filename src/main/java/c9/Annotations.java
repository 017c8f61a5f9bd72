package c9;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf(element) (kotlin.collections.SetsKt) under the name the generated adapters use
 * for their one-qualifier sets: a set that holds just the one element.
 */
public final class Annotations {
    private Annotations() {
    }

    public static Set singleton(Object element) {
        return SetsKt.setOf(element);
    }
}
