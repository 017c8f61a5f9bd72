/*
 * Static helpers that add a source-based modifier to a Compose Modifier chain, plus a base factory
 * whose client-building path fails unless a subclass overrides it. In both helpers, a bit set in
 * defaultFlags replaces one argument with a fixed value before the modifier is built.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.garvivel.android.messenger.R;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

public abstract class ClientFactoryBase {

    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    public static Modifier attachFlow(Modifier modifier, Reference3 reference, Source2 source, boolean hasContent, String description, Chooser chooser, Function0 dialog, int defaultFlags) {
        // Bit 4 forces enabled to true, bit 8 nulls the description and bit 16 nulls the chooser.
        // With flags 12, for example, enabled is true and content is null, while the chooser is
        // kept.
        boolean enabled = (defaultFlags & 4) != 0 ? true : hasContent;
        String content = (defaultFlags & 8) != 0 ? null : description;
        Chooser finalChooser = (defaultFlags & 16) != 0 ? null : chooser;

        Modifier factory;
        // The modifier takes one of four forms. A SourceModifier carries source when isNotNull
        // accepts it, and gets a null source when source is null. When a reference exists, the
        // source is bound and a SourceModifier is chained after it. Otherwise a SourceFlowModifier
        // is built on Modifier.Companion.
        if (StringUtils.isNotNull(source)) {
            factory = new SourceModifier(reference, source, false, enabled, content, finalChooser, dialog);
        } else if (source == null) {
            factory = new SourceModifier(reference, null, false, enabled, content, finalChooser, dialog);
        } else {
            Modifier mode = Modifier.Companion;
            if (reference != null) {
                Modifier bound = SourceBinder.bind(mode, reference, source);
                factory = bound.then(new SourceModifier(reference, null, false, enabled, content, finalChooser, dialog));
            } else {
                factory = ModifierFactory.create(mode, new SourceFlowModifier(source, enabled, content, finalChooser, dialog));
            }
        }

        return modifier.then(factory);
    }

    public static Modifier attachFlowNoSource(Modifier modifier, boolean hasContent, String description, Chooser chooser, Function0 dialog, int defaultFlags) {
        // Uses the same scheme with lower bits: 1 forces enabled, 2 drops the description and 4
        // drops the chooser. The modifier gets no reference or source, and true as its third
        // argument.
        boolean enabled = (defaultFlags & 1) != 0 ? true : hasContent;
        String content = (defaultFlags & 2) != 0 ? null : description;
        Chooser finalChooser = (defaultFlags & 4) != 0 ? null : chooser;

        return modifier.then(new SourceModifier(null, null, true, enabled, content, finalChooser, dialog));
    }

    /**
     * Both callback objects are cast to ClientCallback, so each must implement it, or a
     * ClassCastException is thrown before buildClient runs.
     */
    public Client createClient(Context context, Looper looper, Host host, Object optionsOrFeatures, ClientCallbacks callbacks, ConnectionCallbacks callbacks2) {
        return buildClient(context, looper, host, optionsOrFeatures, (ClientCallback) callbacks, (ClientCallback) callbacks2);
    }

    public Client buildClient(Context context, Looper looper, Host host, Object optionsOrFeatures, ClientCallback callback1, ClientCallback callback2) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
