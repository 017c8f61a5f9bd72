package common;

import unnamed.Coroutines;

/**
 * kotlinx.coroutines' launch (BuildersKt.launch with Kotlin's defaults mask) under the name the school
 * screens call it by; the launch helpers of {@link Coroutines}.
 */
public final class Builders extends Coroutines {
    private Builders() {
    }
}
