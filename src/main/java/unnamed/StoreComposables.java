/*
 * Gathers store-related Compose UI pieces with small text helpers. Two static composable lambdas
 * wrap screen content, showStoreNotice renders text inside a content button, and showWishlistNote
 * fills a localized template with name and gender before drawing padded info text under Compose's
 * restart and skip tracking. formatTemplate substitutes arguments into %s placeholders, using
 * lenientToString so a failing toString never aborts formatting.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.os.Handler;

import androidx.collection.ScatterMapKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

import com.garvivel.android.messenger.R;

import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public abstract class StoreComposables {
    public static ImageVector imageCache;
    /**
     * Both are non-tracked composable lambdas keyed by fixed group keys, differing only in the
     * ScreenContentLambda variant they wrap.
     */
    public static final ComposableLambda primaryTheme = new ComposableLambdaImpl(-1429684928, false, new ScreenContentLambda(5));
    public static final ComposableLambda secondaryTheme = new ComposableLambdaImpl(-773954579, false, new ScreenContentLambda(6));

    public static final void showStoreNotice(String text, Function0 callback, Composer composer) {
        // Only the callback and a text content lambda are supplied; the other button parameters
        // stay null or false.
        Buttons.contentButton(callback, null, false, null,
                ComposableLambdaFactory.create(-2140859585, new ComposeContent3(text, 9), composer), composer, 62);
    }

    public static final void showWishlistNote(String name, Gender gender, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1078476731);
        int dirty;
        // Two bits per parameter: when the caller left name's bits at 0, composer.changed decides
        // 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Gender is compared by ordinal, with -1 standing for null, setting 32 if changed or
            // 16 if unchanged.
            dirty |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 32 : 16;
        }
        Modifier currentModifier;
        // Skips only when both parameters are known unchanged and bit 0 is clear: dirty 18 (2 |
        // 16) skips, while 20 runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String template = ResourceUtils.loadString(R.string.msg_store_wishlist_note, composer);
            long[] emptyMetadata = ScatterMapKt.EmptyGroup;
            Catalog2 map = new Catalog2();
            name.getClass();
            map.put("name", name);
            map.put("gender", GenderFormatter.format(gender));
            String note = MessageFormatter.format(template, map, composer);
            // A null modifier falls back to Modifier.Companion, and that resolved value is what
            // the restart lambda later receives.
            Modifier empty = modifier != null ? modifier : Modifier.Companion;
            Modifier verticalPadding = Paddings.symmetricOptional(empty, 0.0F, 12.0F, 1);
            float margin = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier padded = Paddings.symmetric(verticalPadding, margin, 0.0F);
            ParentShareComposablesKt.showStatusText(StatusType.Info, note, padded, null, composer, 3078, 0);
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A null scope means no restart is registered; otherwise recomposition re-invokes this
        // function with the same arguments.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new RestartLambda(changed, 15, name, gender, currentModifier));
        }
    }

    public static HandlerDispatcher createMainDispatcher(Handler handler) {
        // Wraps the handler as a coroutine dispatcher with no name.
        return HandlerDispatcherKt.from(handler, null);
    }

    public static String formatTemplate(String template, Object... args) {
        int argCount = args.length;
        // Capacity is only an estimate of 16 characters per argument; the builder still grows as
        // needed.
        StringBuilder builder = new StringBuilder(template.length() + argCount * 16);
        int i = 0;
        int templatePos = 0;
        while (i < args.length) {
            // Each %s takes the next argument; leftovers past the last placeholder are appended in
            // brackets, so ("x=%s", 1, 2, 3) gives "x=1 [2, 3]", and surplus %s stay literal.
            int placeholderPos = template.indexOf("%s", templatePos);
            if (placeholderPos == -1) {
                break;
            }
            builder.append(template, templatePos, placeholderPos);
            builder.append(lenientToString(args[i]));
            templatePos = placeholderPos + 2;
            i++;
        }
        builder.append(template, templatePos, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            for (int arg = i + 1; arg < args.length; arg++) {
                builder.append(", ");
                builder.append(lenientToString(args[arg]));
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static String lenientToString(Object nullable) {
        // Null becomes the text "null" rather than throwing.
        if (nullable == null) {
            return "null";
        } else {
            try {
                return nullable.toString();
            } catch (Exception e) {
                String objectToString = nullable.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(nullable));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, e);
                String exceptionName = e.getClass().getName();
                StringBuilder sb = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1);
                sb.append("<");
                sb.append(objectToString);
                sb.append(" threw ");
                sb.append(exceptionName);
                sb.append(">");
                return sb.toString();
            }
        }
    }
}
