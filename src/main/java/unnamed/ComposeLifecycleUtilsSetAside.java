package unnamed;

import io.ktor.util.AttributeKey;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

/*
 * ComposeLifecycleUtils's uncalled members SwitchTrackContent, set aside: this file stays out of the build.
 * ComposeLifecycleUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ColorScheme2, ThemeColors2, ToggleRow, TrackContentLambda.
 * The lines are ComposeLifecycleUtils's own, unchanged.
 *
 * ComposeLifecycleUtils's member containsPoint, set aside: this file stays out of the build. Its only
 * caller is CursorAnchorUpdater, which no file creates or names (grep over src and stubs, Java and Kotlin), and it
 * needs Rect3 (a copy of Compose's geometry Rect with plain fields), missing. The lines are ComposeLifecycleUtils's own,
 * unchanged.
 */
final class ComposeLifecycleUtilsSetAside {
    private ComposeLifecycleUtilsSetAside() {
    }

    /**
     * Composable that draws the track content. It skips its body when none of its inputs changed.
     */
    public static final void SwitchTrackContent(
            Function0 callback,
            Modifier modifier,
            ColorScheme2 colorScheme2,
            ThemeColors2 outlineVariant,
            Composer composer,
            int i) {
        composer.startRestartGroup(1055276397);
        // Each parameter takes two bits, marking it changed or unchanged: callback 4/2, modifier
        // 32/16, colorScheme2 256/128, outlineVariant 2048/1024.
        int flag = (composer.changedInstance(callback) ? 4 : 2) | i;
        if (composer.changed(modifier)) {
            flag |= 32;
        } else {
            flag |= 16;
        }
        if (composer.changed(colorScheme2)) {
            flag |= 256;
        } else {
            flag |= 128;
        }
        if (composer.changed(outlineVariant)) {
            flag |= 2048;
        } else {
            flag |= 1024;
        }
        // The body is skipped only when all four parameters are marked unchanged, giving flag &
        // 0x493 == 1170 (1024+128+16+2).
        if (composer.shouldExecute((flag & 0x493) != 1170, flag & 1)) {
            State state = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(callback, composer, 0);
            ToggleRow.Content(ComposeLambdaFactory.composableLambda(-933153643, new TrackContentLambda(colorScheme2, modifier, 0, outlineVariant, state), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the call is rebuilt with the same arguments and the caller's original
            // flags i.
            scope.updateScope(new CapturedInvokeLambda(i, 0, callback, modifier, colorScheme2, outlineVariant));
        }
    }

    /**
     * Edges count as inside, so a point lying exactly on any edge returns true.
     */
    public static final boolean containsPoint(Rect3 rect, float f, float f2) {
        return f <= rect.right && rect.left <= f && f2 <= rect.bottom && rect.top <= f2;
    }
}
