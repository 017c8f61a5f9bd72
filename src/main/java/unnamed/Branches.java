package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The end of an exhaustive branch over an enum's ordinals (a Kotlin `when` with no else): reaching
 * it means an ordinal the code does not know, which Kotlin reports as NoWhenBranchMatchedException.
 */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
