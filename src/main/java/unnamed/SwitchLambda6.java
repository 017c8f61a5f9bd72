/*
 * Composable callback whose behaviour is picked by kind, with two captured objects whose types
 * depend on that kind. Kind 2 renders a WorkRequestDelay with content, kind 19 calls a
 * three-argument composable on a ContactRowState, and kind 21 wraps content in MaterialTheme with
 * a colour scheme. Any other kind throws IllegalStateException when invoked, not when constructed.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class SwitchLambda6 implements SuspendFunction2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public SwitchLambda6(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    /**
     * Takes kind from the last argument; the third int argument is not stored.
     */
    public SwitchLambda6(Object obj, Function activityHandler, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.target = activityHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.owner;
        switch (i) {
            case 2: {
                WorkRequestDelay workRequestDelay = (WorkRequestDelay) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                workRequestDelay.render(content, composer, IntUtil.updateChangedFlags(7));
                return unit;
            }
            case 19: {
                Function3 function = (Function3) obj4;
                ContactRowState rowState = (ContactRowState) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // As in case 21, the content renders unless the low two bits of the changed flags
                // equal 2, which lets the composer skip unchanged content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The 6 passed on is the callee's changed-flags argument.
                    function.invoke(rowState, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ColorScheme colors = (ColorScheme) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only colors and content are given; the two nulls are the theme parameters
                    // not set here.
                    MaterialThemeKt.MaterialTheme(colors, null, null, (Function2) content, composer, 48, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("SwitchLambda6 kind " + i);
        }
    }
}
