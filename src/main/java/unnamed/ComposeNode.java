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

    public static Modifier applyModifier(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
