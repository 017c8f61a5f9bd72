/*
 * Static forwarding to two libraries: the Play services Preconditions checks, re-exposed with the
 * message placed before the value, and Compose UI's modifier helpers. Seven Composer-and-Modifier
 * names all route through materialize to ComposedModifierKt.materializeModifier, while the
 * Modifier-and-Function3 overload of applyModifier wraps a factory with
 * ComposedModifierKt.composed. No state is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/**
 * Modifier steps of an emitted layout node: each name the callers use hands the modifier on to
 * the Compose UI's own materializing (composed elements resolved in the current composition) or
 * composed-modifier factory.
 */
public final class ComposeNode {
    private ComposeNode() {
    }

    // Play services' argument checks (com.google.android.gms.common.internal.Preconditions) under
    // the name their callers use; the message comes first there.

    public static Object checkNotNull(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    /**
     * The message comes first in this signature but second in Preconditions.checkNotNull, so the
     * two are swapped on the way through; the value comes back typed Object, so callers cast it.
     */
    public static Object checkNotNull(String message, Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    public static Object requireNonNull(Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static Object requireNonNull(String message, Object value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    /**
     * The order is flipped for Preconditions.checkArgument as well; requireNonNull above is a
     * plain alias of checkNotNull.
     */
    public static void checkArgument(String message, boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(condition, message);
    }

    public static void checkState(boolean condition) {
        com.google.android.gms.common.internal.Preconditions.checkState(condition);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier applyComposable(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier withModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier n(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /**
     * The overload is chosen by argument types: unlike the two-argument applyModifier, this one
     * resolves nothing now; it returns modifier with a composed element whose factory runs when
     * the chain is later materialized, and it carries no inspector info.
     */
    public static Modifier applyModifier(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
