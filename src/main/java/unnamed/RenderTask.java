/*
 * Captures the arguments of an AccessibilityAwareContainer.renderContent call and replays them
 * when invoked with a Composer and an Integer. The Integer is only cast and null-checked. Each
 * call passes Flags.normalize(49) as one flag word and the captured flags, normalized, as the
 * next, with size forwarded unchanged. The call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class RenderTask implements SuspendFunction2 {
    public final AccessibilityAwareContainer delegate;
    public final boolean visible;
    public final Function0 layout;
    public final Modifier scope;
    public final AnimatedScrollState interaction;
    public final boolean enabled;
    public final ColorScheme shape;
    public final long durationNanos;
    public final float alpha;
    public final ComposableLambda colorFilter;
    public final int flags;
    public final int size;

    public RenderTask(AccessibilityAwareContainer accessibilityAwareContainer, boolean bl, Function0 callback2, Modifier modifier2, AnimatedScrollState animatedScrollState, boolean bl2, ColorScheme colorScheme, long l, float f, ComposableLambda composeModifier, int n, int n2, int n3) {
        this.delegate = accessibilityAwareContainer;
        this.visible = bl;
        this.layout = callback2;
        this.scope = modifier2;
        this.interaction = animatedScrollState;
        this.enabled = bl2;
        this.shape = colorScheme;
        this.durationNanos = l;
        this.alpha = f;
        this.colorFilter = composeModifier;
        this.flags = n2;
        this.size = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The composer follows the nine captured values and comes before the two normalized flag
        // words and size, so the captured fields are forwarded positionally in declaration order.
        this.delegate.renderContent(this.visible, this.layout, this.scope, this.interaction, this.enabled, this.shape, this.durationNanos, this.alpha, this.colorFilter, composer, Flags.normalize(49), Flags.normalize(this.flags), this.size);
        return Unit2.INSTANCE;
    }
}
