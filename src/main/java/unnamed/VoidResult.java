package unnamed;

import kotlin.Unit;

/**
 * Kotlin's {@link Unit} singleton under the name the files read it by: INSTANCE is the one real
 * instance, so it compares equal to the Unit that Kotlin code returns.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
