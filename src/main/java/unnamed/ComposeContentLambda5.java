/*
 * One Compose content lambda class whose selector picks one of three nested pieces of UI, all
 * sharing one ScreenState. Selector 1 calls ComposeUtils.supportedRegions with a selector-0
 * instance as its content. Selector 0 draws a surface in overlay and onSurface colors, with a
 * selector-2 instance inside. Selector 2 builds an AppScaffold around a ScreenContentLambda5. Each
 * case returns Unit and skips to its group end when the composer says the body need not run.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda5 implements SuspendFunction2 {
    public final int selector;
    public final ScreenState state;

    public ComposeContentLambda5(ScreenState screenState, int i) {
        selector = i;
        state = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same Unit is returned from every case, because these lambdas produce UI rather than
        // a value.
        kotlin.Unit unit = Unit2.INSTANCE;
        ScreenState state = this.state;
        switch (selector) {
            case 0:
                Composer me = (Composer) obj;
                // The second argument is the composer's changed-flags int, and its low bits decide
                // whether this call can be skipped.
                int i = ((Number) obj2).intValue();
                int mask1 = i & 1;
                boolean z = false;
                // When the low two bits equal 2, z stays false, so shouldExecute may report that
                // the body can be skipped.
                if ((i & 3) != 2) {
                    z = true;
                }
                if (me.shouldExecute(z, mask1)) {
                    // This group key must pair with the endReplaceGroup below on the same path.
                    me.startReplaceGroup(463433798);
                    long overlayColor = ColorTokens.getOverlayColor(me);
                    // The content color is the theme's onSurface, read from
                    // ThemeLocals.LOCAL_THEME through the composer.
                    long contentColor = ThemeColorReads.onSurface((MaterialTheme.Values) me.consume(ThemeLocals.LOCAL_THEME));
                    // A remembered selector-2 instance becomes the surface content, so the same
                    // state reaches the scaffold.
                    ComposableLambda composableLambdaInstance = ComposeLambdaFactory.rememberLambda(-1197829124, new ComposeContentLambda5(state, 2), me);
                    Surfaces.surface(overlayColor, contentColor, ResourceColorUtils.holder, composableLambdaInstance, me, 3072, 0);
                    me.endReplaceGroup();
                } else {
                    me.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer me2 = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                int mask12 = i2 & 1;
                boolean z2 = false;
                if ((i2 & 3) != 2) {
                    z2 = true;
                }
                if (me2.shouldExecute(z2, mask12)) {
                    // The content passed to supportedRegions is a selector-0 instance, the surface
                    // built above.
                    ComposableLambda composableLambdaInstance2 = ComposeLambdaFactory.rememberLambda(-975464251, new ComposeContentLambda5(state, 0), me2);
                    ComposeUtils.supportedRegions(null, composableLambdaInstance2, me2, 384, 2);
                } else {
                    me2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer me3 = (Composer) obj;
                int i3 = ((Number) obj2).intValue();
                int mask13 = i3 & 1;
                boolean z3 = false;
                if ((i3 & 3) != 2) {
                    z3 = true;
                }
                if (me3.shouldExecute(z3, mask13)) {
                    // The scaffold content is a ScreenContentLambda5 built from 14 and the shared
                    // state.
                    ComposableLambda composableLambdaInstance3 = ComposeLambdaFactory.rememberLambda(-2041521236, new ScreenContentLambda5(14, state), me3);
                    AppScaffoldKt.AppScaffold(0L, 0L, null, null, composableLambdaInstance3, me3, 24576, 15);
                } else {
                    me3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
