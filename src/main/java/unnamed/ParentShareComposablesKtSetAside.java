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

/**
 * ParentShareComposablesKt's drawStatusIcon, set aside: this file stays out of the build.
 * ParentShareComposablesKt is R8's merge of many small classes' static helpers; no file calls these members
 * (no caller under any name, Java or Kotlin), and each needs more than small mends: drawStatusIcon needs
 * the missing Branches, ShareIcons, StatusIcons and InfoIconUtils.icon(), which InfoIconUtils does not
 * have. The lines are ParentShareComposablesKt's own, unchanged; they return with the code that calls them.
 *
 * ParentShareComposablesKt's uncalled members showImportantMessage, isIsolatedProcess, set aside (F2, session 10): this file stays out of the build.
 * ParentShareComposablesKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TextLambda (another form), drawMessageCard (another form), MethodArgument.
 * The lines are ParentShareComposablesKt's own, unchanged.
 *
 * ParentShareComposablesKt's uncalled members showStatusMessage, set aside (F3, session 10): this file stays out of the build.
 * ParentShareComposablesKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: IndexedTextLambda.
 * The lines are ParentShareComposablesKt's own, unchanged.
 */
final class ParentShareComposablesKtSetAside {
    private ParentShareComposablesKtSetAside() {
    }

    /**
     * A supplied icon is boxed with 6 end padding; otherwise a 20-size vector chosen by status
     * ordinal is drawn.
     */
    public static final void drawStatusIcon(StatusType statusType, Function2 icon, Composer composer) {
        Modifier modifier = Modifier.Companion;
        if (icon != null) {
            composer.startReplaceGroup(-1415696673);
            Modifier padded = Padding.paddingWithDefaults(modifier, 0.0F, 0.0F, 6.0F, 0.0F, 11);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            icon.invoke(composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1415589537);
        int ordinal = statusType.ordinal();
        ImageVector image;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Ordinals above 3 have no icon and leave the function without closing the
                        // replace group.
                        Branches.unreachable();
                        return;
                    }
                    image = ShareIcons.icon();
                } else {
                    image = ShareIcons.icon();
                }
            } else {
                image = StatusIcons.icon();
            }
        } else {
            image = InfoIconUtils.icon();
        }
        Icon2.draw(432, 8, 0L, composer, image, Sizing.size(Padding.paddingWithDefaults(modifier, 0.0F, 0.0F, 6.0F, 0.0F, 11), 20.0F), null);
        composer.endReplaceGroup();
    }

    /**
     * Bit 32 of i2 defaults the enabled flag z to true.
     */
    public static final void showImportantMessage(Text2 body, String title, Callback2 onDismiss, Modifier modifier, boolean z, Composer composer, int i, int i2) {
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
