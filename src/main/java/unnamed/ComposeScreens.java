/*
 * Holds Compose helpers and two small utilities. ParentPlaceholder emits a full-width dialog-style
 * layout whose content lambda wraps the given callback, and it re-registers itself for
 * recomposition. lowNibble and applyPopupLayout are standalone helpers that share no state with
 * it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.widget.PopupWindow;

import com.garvivel.android.messenger.R;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public abstract class ComposeScreens {
    public static final byte[] FIRST_BYTES = {0, 0, 0, 0, 16, 0, Byte.MIN_VALUE, 0, 0, -86, 0, 56, -101, 113};
    public static final byte[] SECOND_BYTES = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};

    public static final void ParentPlaceholder(Function0 callback, Composer composer, int i) {
        composer.startRestartGroup(-871431630);
        // Bit 4 marks a changed callback and 2 an unchanged one, and the caller's flags are ORed
        // in. With i = 0 and the same callback, dirty is 2, so dirty & 3 equals 2 and Compose may
        // skip the body.
        int dirty = (composer.changedInstance(callback) ? 4 : 2) | i;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fullWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-664351804);
            composer.startReplaceGroup(-495221787);
            DialogArrangementScope.show(ReflectionUtils.computeScaled(composer, fullWidth,
                    CanvasHelpers.extractFloat(composer, composer), false, false), null,
                    ComposeLambdaFactory.lambda(1943970215, new ScreenContentLambda4(0, callback), composer), composer,
                    384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so it is handed a
        // ClassroomQuizNoticeContent built from the same flags and callback to rerun with.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClassroomQuizNoticeContent(i, 0, callback));
        }
    }

    public static int lowNibble(int value) {
        // Keeps only the lowest four bits, so 0x3A gives 10 and a negative input such as -3 gives
        // 13, always in 0 to 15.
        return value & 0xf;
    }

    public static void applyPopupLayout(PopupWindow popup) {
        popup.setWindowLayoutType(2);
    }

}
