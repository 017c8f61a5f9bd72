package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import com.garvivel.android.messenger.R;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

/**
 * (drawStatusIcon is back in ParentShareComposablesKt; SwitchLambda kind 26 and
 * StatusContentLambda draw the status icon with it.)
 *
 * ParentShareComposablesKt's uncalled members showImportantMessage, isIsolatedProcess, set aside: this file stays out of the build.
 * ParentShareComposablesKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TextLambda (another form), drawMessageCard (another form), MethodArgument.
 * The lines are ParentShareComposablesKt's own, unchanged.
 *
 * ParentShareComposablesKt's uncalled members showStatusMessage, set aside: this file stays out of the build.
 * ParentShareComposablesKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: IndexedTextLambda.
 * The lines are ParentShareComposablesKt's own, unchanged.
 */
final class ParentShareComposablesKtSetAside {
    private ParentShareComposablesKtSetAside() {
    }

    /**
     * Bit 32 of i2 defaults the enabled flag z to true.
     */
    public static final void showImportantMessage(Text2 body, String title, Function0 onDismiss, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        boolean z2;
        if ((i2 & 32) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        ComposableLambda c = ComposableLambdas.remember(1430832188, new TextLambda(body, 1), composer);
        int i3 = i & 14 | 48 | i & 896 | i & 7168 | 57344 & i | 458752 & i | 3670016 & i;
        drawMessageCard(StatusType.Important, c, title, onDismiss, modifier, z2, composer, i3);
    }

    // Calls the hidden Process.isIsolated() through reflection
    public static Object isIsolatedProcess(MethodArgument... arguments) {
        try {
            int length = arguments.length;
            Class[] parameterTypes = new Class[length];
            Object[] values = new Object[length];
            if (arguments.length > 0) {
                MethodArgument first = arguments[0];
                throw null;
            }
            return android.os.Process.class.getDeclaredMethod("isIsolated", parameterTypes).invoke(null, values);
        } catch (Throwable thrown) {
            // Rethrows the checked reflection exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit 4 of i1 selects the default modifier; the flags then pass status, modifier and icon bits
     * through and mark content as static with 48.
     */
    public static final void showStatusMessage(StatusType status, Text2 message, Modifier modifier, Composer composer, int i, int i1) {
        Modifier modifier2 = (i1 & 4) != 0 ? Modifier.Companion : modifier;
        drawStatusBox(status, ComposableLambdas.remember(859470823, new IndexedTextLambda(17, message), composer), modifier2, null, composer, i & 14 | 48 | i & 896 | i & 7168, 0);
    }
}
