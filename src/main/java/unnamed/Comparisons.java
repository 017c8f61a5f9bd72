package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's int comparison (Intrinsics.compare) under the name the files call it by. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
