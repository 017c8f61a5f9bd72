package c9;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf(element) (kotlin.collections.SetsKt) under the name the generated adapters use
 * for the qualifier set they look an adapter up with: a set that holds just the one element.
 */
public final class Factories {
    private Factories() {
    }

    public static Set adapterFor(Object element) {
        return SetsKt.setOf(element);
    }
}
