/*
 * Captures every argument of a ContentRenderer.render call so the same content can be drawn again
 * later through a two-argument function. invoke receives the Composer and a boxed Integer, checks
 * the Integer only for null, and forwards all captured values together with the composer and the
 * flags from ComposeFlags.changedFlags(1). The flags given to the constructor are not stored, so
 * each invocation uses the value from changedFlags.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeFunctionImpl implements Function2 {
    public final ContentConfig config;
    public final Function0 callback;
    public final Modifier modifier;
    public final SheetState anchorSet;
    public final float elevation;
    public final boolean enabled;
    public final Shape interpolable;
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ComposableLambda composeModifier;

    public ComposeFunctionImpl(Function0 callback, Modifier modifier, SheetState anchorSet, float elevation, boolean enabled, Shape interpolable, long containerColor, long contentColor, long accentColor, Function2 leadingContent, Function2 trailingContent, ContentConfig config, ComposableLambda composeModifier, int flags) {
        this.callback = callback;
        this.modifier = modifier;
        this.anchorSet = anchorSet;
        this.elevation = elevation;
        this.enabled = enabled;
        this.interpolable = interpolable;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.config = config;
        this.composeModifier = composeModifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeFlags.changedFlags(1);
        // Arguments go out in the same order the constructor received them.
        ContentRenderer.render(this.callback, this.modifier, this.anchorSet, this.elevation, this.enabled, this.interpolable, this.containerColor, this.contentColor, this.accentColor, this.leadingContent, this.trailingContent, this.config, this.composeModifier, composer, flags);
        return Unit.INSTANCE;
    }
}
