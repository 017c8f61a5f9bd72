package unnamed;

/**
 * The argument checks that inlined Compose helpers leave in the composable lambdas (the
 * LayoutWeightElement weight check), under the name those lambdas call.
 */
public final class InlineChecks {
    private InlineChecks() {
    }

    /** Throws IllegalArgumentException with the message (ThrowHelper.throwIllegalArgument). */
    public static void throwIllegalArgument(String message) {
        ThrowHelper.throwIllegalArgument(message);
    }
}
