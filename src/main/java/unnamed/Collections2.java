package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's collection builders (emptyList(), setOf(element)) under the names the files call them by. */
public final class Collections2 {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private Collections2() {
    }

    public static Set singleton(Object element) {
        return SetsKt.setOf(element);
    }
}
