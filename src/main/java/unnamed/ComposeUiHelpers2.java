/*
 * Holds shared Compose UI constants and two helpers. One helper turns a capture-use bitmask into
 * readable text. The other caches a ViewModelProvider.Factory across recompositions. That factory
 * is rebuilt from the current Android Context and the given factory only when either one changes.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ComposeUiHelpers2 {
    public static final ColorRole CONTENT_TOKEN = ColorRole.OnSurface;
    public static final ColorRole ACCENT_TOKEN = ColorRole.Primary;
    /**
     * Aliases CONTENT_TOKEN, so both constants resolve to the same OnSurface role.
     */
    public static final ColorRole SURFACE_TOKEN = CONTENT_TOKEN;
    public static final ColorRole VARIANT_TOKEN = ColorRole.OnSurfaceVariant;

    public static final float ROW_HEIGHT = 40.0f;

    public static final float ICON_SIZE = 20.0f;


    /**
     * Bits are checked in the fixed order 4, 1, 2 and other bits are ignored; for example flags 5
     * gives "IMAGE_CAPTURE|PREVIEW" and flags 0 gives an empty string.
     */
    public static String flagsToString(int flags) {
        final ArrayList<String> flagList = new ArrayList<>();
        if ((flags & 4) != 0) {
            flagList.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            flagList.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            flagList.add("VIDEO_CAPTURE");
        }
        final StringBuilder builder = new StringBuilder();
        final Iterator<String> iterator = flagList.iterator();
        // The first name is appended without a separator so "|" appears only between names, never
        // at either end.
        if (iterator.hasNext()) {
            builder.append(iterator.next());
            while(iterator.hasNext()) {
                builder.append("|");
                builder.append(iterator.next());
            }
        }
        return builder.toString();
    }

    public static final ViewModelProvider.Factory rememberTypeResolver(
            ViewModelProvider.Factory typeResolver,
            Composer composer) {
        final Context context = (Context) composer.consume(AndroidLocals.localContext);
        // Non-short-circuit | makes both changed() calls run on every composition, keeping the
        // composer's slot reads in the same order.
        final boolean changed = composer.changed(context) | composer.changed(typeResolver);
        Object rememberedValue = composer.rememberedValue();
        // EMPTY marks a slot never written, so the first composition always builds and stores the
        // factory.
        if (changed || rememberedValue == RememberSentinel.EMPTY) {
            rememberedValue = SettingsComposables.createViewModelFactory(context, typeResolver);
            composer.updateRememberedValue(rememberedValue);
        }
        return (ViewModelProvider.Factory) rememberedValue;
    }

}
