package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Composable body building the sized, animated container and its content.
 */
public final class AnimatedContentLambda2 implements SuspendFunction2 {
    public final TextStyle config;
    public final SelectionState animationState;
    public final int minWidth;
    public final int maxWidth;
    public final boolean enabled;
    public final csc transition;
    public final stc sizeState;
    public final Transformer layoutDirection;
    public final Modifier enterSpec;
    public final Modifier exitSpec;
    public final Modifier resizeSpec;
    public final Modifier fadeSpec;
    public final TaskQueue scope;
    public final SelectionHandle semantics;
    public final boolean isEnabled;
    public final y1e alignment;
    public final CoroutineScope sizeSpec;
    public final Function1 sizeAnimation;
    public final IndexNavigator transitionSpec;
    public final Density contentState;

    public AnimatedContentLambda2(TextStyle config, SelectionState animationState, int minWidth, int maxWidth, boolean enabled, csc transition, stc sizeState, Transformer layoutDirection, Modifier enterSpec, Modifier exitSpec, Modifier resizeSpec, Modifier fadeSpec, TaskQueue scope, SelectionHandle semantics, boolean isEnabled, y1e alignment, CoroutineScope sizeSpec, Function1 sizeAnimation, IndexNavigator transitionSpec, Density contentState) {
        this.config = config;
        this.animationState = animationState;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.enabled = enabled;
        this.transition = transition;
        this.sizeState = sizeState;
        this.layoutDirection = layoutDirection;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.resizeSpec = resizeSpec;
        this.fadeSpec = fadeSpec;
        this.scope = scope;
        this.semantics = semantics;
        this.isEnabled = isEnabled;
        this.alignment = alignment;
        this.sizeSpec = sizeSpec;
        this.sizeAnimation = sizeAnimation;
        this.transitionSpec = transitionSpec;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        Composer composer = (Composer) receiver;
        int intValue = ((Integer) flags).intValue();
        // Skips the body when the flags say nothing changed and skipping is allowed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SelectionState selectionState = this.animationState;
            int minValue = this.minWidth;
            float width = ((sq4) ((MutableState) selectionState.g).getValue()).X;
            // A width equal to 0 becomes NaN for the second size argument.
            float maxSize = sq4.b(width, 0.0f) ? Float.NaN : width;
            Modifier modifier = Modifier3.f(Modifier.Companion, width, maxSize);
            int maxValue = this.maxWidth;
            // Checks minWidth against maxWidth before use.
            VectorConverters.d(minValue, maxValue);
            TextStyle connectionConfig = this.config;
            // The extra constraint is added only when enabled and the bounds differ from the
            // defaults 1 and Integer.MAX_VALUE.
            if ((minValue != 1 || maxValue != Integer.MAX_VALUE) && this.enabled) {
                modifier = modifier.B(new n76(connectionConfig, minValue, maxValue));
            }
            boolean changed = composer.changedInstance(selectionState);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when selectionState changes or nothing is remembered
            // yet.
            if (changed || remembered == Empty.defaultSpacing) {
                remembered = new h9(17, selectionState);
                composer.updateRememberedValue(remembered);
            }
            Function0 callback2 = (Function0) remembered;
            csc transition = this.transition;
            Role role = (Role) ((MutableState) transition.f).getValue();
            stc sizeState = this.sizeState;
            long sizeBits = sizeState.b;
            int defaultDuration = Duration3.c;
            // Picks the first differing 32-bit half of the packed size against the last seen one,
            // high half first; if both match, the value comes from Duration3.g.
            int offset = (int) (sizeBits >> 32);
            long previousBits = transition.e_2;
            if (offset == (int) (previousBits >> 32)) {
                offset = (int) (sizeBits & 4294967295L);
                if (offset == (int) (previousBits & 4294967295L)) {
                    offset = Duration3.g(sizeBits);
                }
            }
            // Saved so the next composition compares against this size.
            transition.e_2 = sizeState.b;
            Result4 result4 = ghd.a(this.layoutDirection, sizeState.a);
            int ordinal = role.ordinal();
            Modifier sizeAnimationModifier;
            // Only roles with ordinal 0 or 1 are handled; any other reaches Unreachable.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.e();
                    return null;
                }
                sizeAnimationModifier = new bb6(transition, offset, result4, callback2);
            } else {
                sizeAnimationModifier = new njd(transition, offset, result4, callback2);
            }
            // Modifiers apply in this order, so reordering changes layout and drawing.
            Modifier combined = TlsConnectionKt.withDefaults(p69.a(modifier)).B(sizeAnimationModifier).B(this.enterSpec).B(this.exitSpec).B(new ltc(connectionConfig)).B(this.resizeSpec).B(this.fadeSpec);
            TaskQueue taskQueue = this.scope;
            ohf.a(lte.e(combined, taskQueue), mkf.d(1412697320, new CompositionLambda(this.semantics, selectionState, this.isEnabled, this.alignment, this.sizeSpec, this.sizeAnimation, sizeState, this.transitionSpec, this.contentState, taskQueue, maxValue), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
