/*
 * Keeps every argument of one renderContent call in final fields so that Compose can replay
 * exactly that call. invoke passes them back in their original order, together with the composer
 * it is handed, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of AccessibilityAwareContainer.renderContent: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RenderRestarter extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The receiver whose renderContent is called again; the replay goes through this same
     * instance.
     */
    public final AccessibilityAwareContainer owner;
    public final boolean z;
    public final Function0 dialog2;
    public final Modifier modifier2;
    public final ContentScope contentScope;
    public final boolean z2;
    public final Shape interpolableValue;
    public final long j;
    public final float f;
    public final ContentLambda contentLambda;
    /**
     * The caller's changed flags as they were captured; invoke sets bit 0 before converting them.
     */
    public final int changed;
    /**
     * Passed through untouched on replay, like i3, unlike changed.
     */
    public final int defaults;
    public final int i3;

    public RenderRestarter(AccessibilityAwareContainer owner, boolean z, Function0 dialog2, Modifier modifier2, ContentScope contentScope, boolean z2, Shape interpolableValue, long j, float f, ContentLambda contentLambda, int changed, int defaults, int i3) {
        super(2);
        this.owner = owner;
        this.z = z;
        this.dialog2 = dialog2;
        this.modifier2 = modifier2;
        this.contentScope = contentScope;
        this.z2 = z2;
        this.interpolableValue = interpolableValue;
        this.j = j;
        this.f = f;
        this.contentLambda = contentLambda;
        this.changed = changed;
        this.defaults = defaults;
        this.i3 = i3;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Compose's Integer argument is ignored; only bit 0 of the stored flags is forced on, so a
        // stored value of 6 goes to updateChangedFlags as 7.
        owner.renderContent(z, dialog2, modifier2, contentScope, z2, interpolableValue, j, f, contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, i3);
        return Unit.INSTANCE;
    }
}
