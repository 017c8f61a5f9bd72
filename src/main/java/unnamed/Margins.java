/*
 * Two shared Modifiers built the same way: each adds a CacheSize callback and semantics with its
 * own QueryEventsAction, then padding of 10 in the first padding argument and 0 in the second, the
 * reverse for trailingSpacer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Margins {
    public static final Modifier leadingSpacer;
    public static final Modifier trailingSpacer;

    static {
        CacheSize cacheSize = new CacheSize(0);
        Modifier emptyModifier = Modifier.Companion;
        leadingSpacer = ComposeUtilsKt.paddingSymmetricOptional(SemanticsUtils.semantics(SavedStateUtilsKt.withCallback(emptyModifier, cacheSize), true, new QueryEventsAction(0)), 10.0f, 0.0f, 2);
        trailingSpacer = ComposeUtilsKt.paddingSymmetricOptional(SemanticsUtils.semantics(SavedStateUtilsKt.withCallback(emptyModifier, new CacheSize(1)), true, new QueryEventsAction(1)), 0.0f, 10.0f, 1);
    }
}
