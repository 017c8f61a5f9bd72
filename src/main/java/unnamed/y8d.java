package unnamed;

import kotlin.Unit;

/**
 * Kotlin's {@link Unit} singleton under the scrambled name the files read it by; both fields are the
 * one real instance.
 */
public final class y8d {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private y8d() {
    }
}
