/*
 * Composable content lambda that stores eighteen captured values and, when invoked with a Composer
 * and its change bitmask, renders them through an owner content slot. A call either skips the
 * group or wraps every captured value except owner into a TouchAwareComposableLambda. That lambda
 * is turned into a composable by ComposeLambdaFactory under a fixed key and passed to owner's
 * render.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda14 implements SuspendFunction2 {
    public final Role density;
    public final boolean enabled;
    public final TextTimeResolver semantics;
    public final AnimatedScrollState theme;
    public final MutableInteractionSource state;
    public final ScopeHolder scope;
    public final TextStyle layout;
    public final SessionHolder2 modifier;
    public final ShapeHolder shape;
    public final RequestArgs2 border;
    public final CallHolder style;
    public final Brush background;
    public final boolean clip;
    public final boolean visible;
    public final ToolbarRequester focus;
    public final FlagsHolder flags;
    public final ComposableContent2 owner;
    public final SuspendFunction2 content;

    /**
     * Each argument is stored unchanged; owner may be null, in which case invoke substitutes
     * WorkRequestDelay.VARIANT_1.
     */
    public ContentLambda14(ComposableContent2 owner, MutableInteractionSource state, ScopeHolder scope, TextStyle layout, SessionHolder2 modifier, boolean enabled, ShapeHolder shape, RequestArgs2 border, CallHolder style, Brush background, boolean clip, boolean visible, AnimatedScrollState theme, Role density, ToolbarRequester focus, TextTimeResolver semantics, SuspendFunction2 content, FlagsHolder flags) {
        this.owner = owner;
        this.state = state;
        this.scope = scope;
        this.layout = layout;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.style = style;
        this.background = background;
        this.clip = clip;
        this.visible = visible;
        this.theme = theme;
        this.density = density;
        this.focus = focus;
        this.semantics = semantics;
        this.content = content;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 is the boxed change bitmask supplied by the caller.
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits equal to 2 mean the inputs did not change, so the first argument is
        // false and the composer may skip. For example, changed = 2 passes false with flag 0,
        // while changed = 3 passes true with flag 1.
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            ComposableContent2 composableContent2 = this.owner;
            if (composableContent2 == null) {
                composableContent2 = WorkRequestDelay.VARIANT_1;
            }
            TouchAwareComposableLambda lambda = new TouchAwareComposableLambda(this.state, this.scope, this.layout, this.modifier, this.enabled, this.shape, this.border, this.style, this.background, this.clip, this.visible, this.theme, this.density, this.focus, this.semantics, this.content, this.flags);
            // The constant key 1969169726 keeps this composable group's identity stable across
            // recompositions, and 6 is the change mask handed to render.
            composableContent2.render(ComposeLambdaFactory.create(1969169726, lambda, composer), composer, 6);
        } else {
            // On a skip, the content composed earlier is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
