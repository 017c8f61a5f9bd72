package c9;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf(element) (kotlin.collections.SetsKt) under the short name the generated adapters
 * use: a set that holds just the one element.
 */
public final class r_2 {
    private r_2() {
    }

    public static Set G(Object element) {
        return SetsKt.setOf(element);
    }
}
