/*
 * One lambda class serves two composable calls, chosen by kind, from up to four captured objects
 * plus the Composer passed as the first argument. Kind 1 wraps captured content in MaterialTheme
 * with a captured color scheme, shapes and typography. Kind 2 lays out a TwoPaneRow from a
 * SlidingPaneState, two content lambdas and a Modifier. Any other kind throws
 * IllegalStateException. The second argument must be an Integer: it is unboxed, but its value is
 * not used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function2;

public final class CapturedInvokeLambda implements SuspendFunction2 {
    /**
     * Fixed at construction; invoke reads it on each call to pick the branch and the casts applied
     * to the captured slots.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        // kind selects which captured composable call is performed
        switch (this.kind) {
            case 1: {
                ColorScheme themeColors = (ColorScheme) this.captured1;
                Shapes shapes = (Shapes) this.captured2;
                Typography typographyScheme = (Typography) this.captured3;
                ComposableLambda composeModifier = (ComposableLambda) this.captured4;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The captured ComposableLambda becomes the theme's content; the change mask comes
                // from Flags.changedMask rather than from arg2.
                MaterialThemeKt.MaterialTheme(themeColors, shapes, typographyScheme, (Function2) composeModifier, composer, Flags.changedMask(49), 0);
                return unit;
            }
            case 2: {
                // In kind 2, captured2 holds the Modifier while captured3 and captured4 hold the
                // two content lambdas, which is the order the dedicated constructor fills them.
                SlidingPaneState slidingPaneState = (SlidingPaneState) this.captured1;
                ComposableLambda composeModifier = (ComposableLambda) this.captured3;
                ComposableLambda composeModifier2 = (ComposableLambda) this.captured4;
                Modifier modifier2 = (Modifier) this.captured2;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SplitLayoutDefaults.TwoPaneRow(slidingPaneState, composeModifier, composeModifier2, modifier2, composer, Flags.changedMask(433));
                return unit;
            }
            default:
                // Kinds 0 and 3 stand in CapturedInvokeLambdaSetAside: nothing live creates them.
                throw new IllegalStateException("CapturedInvokeLambda kind " + this.kind);
        }
    }

    /**
     * Always builds a kind 2 instance, and the trailing int is ignored; the slot layout must match
     * the casts in invoke's case 2.
     */
    public CapturedInvokeLambda(SlidingPaneState slidingPaneState, ComposableLambda composeModifier, ComposableLambda composeModifier2, Modifier modifier2, int i) {
        this.kind = 2;
        this.captured1 = slidingPaneState;
        this.captured3 = composeModifier;
        this.captured4 = composeModifier2;
        this.captured2 = modifier2;
    }

    /**
     * General constructor: the first int is unused and kind is stored as given, so invoke succeeds
     * only for kinds 1 and 2 with matching slot types.
     */
    public CapturedInvokeLambda(int i, int kind, Object captured1, Object captured2, Object captured3, Object captured4) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }
}
