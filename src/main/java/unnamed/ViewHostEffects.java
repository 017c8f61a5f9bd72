package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function1;

/**
 * The effect of a view host (InternalUtils.AndroidViewHostImpl): the runtime's DisposableEffect
 * keyed on the view and the saved-state owner, so the listener the effect registers is removed and
 * registered again whenever either changes, and removed when the host leaves the composition.
 */
public final class ViewHostEffects {
    private ViewHostEffects() {
    }

    public static void bind(View view, SavedStateRegistryOwner owner, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(view, owner, effect, composer, 0);
    }
}
