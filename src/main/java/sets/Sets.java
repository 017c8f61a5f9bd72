package sets;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The adapters' one-element set under these names: kotlin's SetsKt.setOf. */
public abstract class Sets {
    public static <T> Set<T> of(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
