package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.shadow.Shadow;

/**
 * Restart lambda of ParentWelcomeScreensKt.themedIllustration: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ThemedIllustrationRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final long tintColor;
    public final Shadow shadow;
    public final ComposableLambda content;
    public final int changed;

    public ThemedIllustrationRestart(int variant, Modifier modifier, PaddingValues padding, long tintColor, Shadow shadow, ComposableLambda content, int changed) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.padding = padding;
        this.tintColor = tintColor;
        this.shadow = shadow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentWelcomeScreensKt.themedIllustration(variant, modifier, padding, tintColor, shadow, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
