package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Typeface;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.AnimationSpec;

/*
 * ComposeUtils3's uncalled members createChannelFlow, resolveContentColor, set aside (F2, session 10): this file stays out of the build.
 * ComposeUtils3 is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: AsyncFlow, BufferedFlowOperator, CompositionKey, ULongCompare.
 * The lines are ComposeUtils3's own, unchanged.
 */
final class ComposeUtils3SetAside {
    private ComposeUtils3SetAside() {
    }

    public static final AsyncFlow createChannelFlow(FlowSource source, CoroutineContext coroutineContext, int capacity,
            OverflowPolicy onBufferOverflow) {
        // source is returned unwrapped only when capacity is 0 or -3 and the policy is SUSPEND.
        if (capacity != 0 && capacity != -3 || onBufferOverflow != OverflowPolicy.SUSPEND) {
            return new BufferedFlowOperator(capacity, onBufferOverflow, coroutineContext, source);
        }
        return source;
    }

    /**
     * Content colour equal to surface maps to onSurface. Any other colour is kept at 0.76 alpha.
     */
    public static final long resolveContentColor(Composer composer) {
        composer.startReplaceGroup(-1363775170);
        CompositionKey contentColorKey = LocalContentColor.local;
        long current = ColorStop.unbox(composer.consume(contentColorKey));
        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
        long result;
        if (ULongCompare.areEqual(current, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeKey)))) {
            composer.startReplaceGroup(-2130321005);
            result = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeKey));
            composer.endReplaceGroup();
        } else {
            // The empty group keeps both branches opening one group.
            composer.startReplaceGroup(-2130273916);
            composer.endReplaceGroup();
            result = ColorStop.withAlpha(0.76F, ColorStop.unbox(composer.consume(contentColorKey)));
        }
        composer.endReplaceGroup();
        return result;
    }
}
