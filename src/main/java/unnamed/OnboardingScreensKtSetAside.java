package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * OnboardingScreensKt's LabeledTextRow, set aside: this file stays out of the build. OnboardingScreensKt is
 * R8's merge of many small classes' static helpers; no file calls these members (no caller under any name,
 * Java or Kotlin), and each needs more than small mends: LabeledTextRow (7 errors) needs the missing
 * BundleFactory, InputState, Insets, InterpolableValue, SpacerFactory. The lines are OnboardingScreensKt's
 * own, unchanged; they return with the code that calls them.
 */
final class OnboardingScreensKtSetAside {
    private OnboardingScreensKtSetAside() {
    }

    /**
     * Fixed-height pill input field with a label as its trailing content. It forwards the caller's
     * change bits to inputField, re-slotted to that function's argument order.
     */
    public static final void LabeledTextRow(InputState inputText, String label, InterpolableValue interpolableValue, Callback2 onReset, boolean isError, boolean enabled, Composer $composer, int $changed) {
        SpacerFactory.instance.getClass();
        Insets padding = new Insets(2.0f, 6.0f, 2.0f, 6.0f);
        Modifier m = Modifier3.minHeight(Modifier.Companion, 36.0f, 0.0f, 2);
        ComposableLambda trailingIcon = ComposeLambdaFactory.composableLambda(-134695414, new StringBoundLambda(label, 13, (byte) 0), $composer);
        int shifted = $changed << 3;
        // Each shifted group moves one argument's slot from this function's position to
        // inputField's. 24576 marks the modifier slot as static.
        BundleFactory.inputField(inputText, enabled, onReset, interpolableValue, m, isError, padding, LocalConfiguration.pill, trailingIcon, $composer,
                ($changed & 14) | 24576 | (($changed >> 12) & 112) | (($changed >> 3) & 896) | (shifted & 7168) | (shifted & 458752), 352);
    }
}
