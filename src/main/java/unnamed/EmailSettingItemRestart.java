/*
 * Holds every argument of one EmailSettingItem call so that recomposing this scope alone can
 * repeat the call. invoke ignores its Integer parameter and passes the stored values in their
 * original order, together with the Composer that Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of ComposeUiUtils.EmailSettingItem: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class EmailSettingItemRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String email;
    public final TextInputState textInputState;
    public final String message;
    public final boolean enabled;
    public final Function0 onToggle;
    public final Function0 onClick;
    public final boolean loading;
    public final Modifier modifier;
    public final int changed;

    public EmailSettingItemRestart(String email, TextInputState textInputState, String message, boolean enabled, Function0 onToggle, Function0 onClick, boolean loading, Modifier modifier, int changed) {
        // Arity 2 matches the Function2 shape (Composer, Integer) that Compose calls on restart.
        super(2);
        this.email = email;
        this.textInputState = textInputState;
        this.message = message;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.loading = loading;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the flags are altered: the lowest bit of the captured mask is set before
        // updateChangedFlags remaps it, so a changed value of 6 goes in as 7, while the other
        // eight arguments are passed back exactly as captured.
        ComposeUiUtils.EmailSettingItem(email, textInputState, message, enabled, onToggle, onClick, loading, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
