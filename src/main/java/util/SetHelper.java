package util;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The adapters' set builder under this name: setOf is kotlin's SetsKt.setOf. */
public final class SetHelper {
    private SetHelper() {
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
