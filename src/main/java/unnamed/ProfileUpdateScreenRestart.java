package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of BotChatSupport.ProfileUpdateScreen: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ProfileUpdateScreenRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ChildSignupFormState state;
    public final boolean isSaving;
    public final Function0 onSave;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final int changed;

    public ProfileUpdateScreenRestart(ChildSignupFormState state, boolean isSaving, Function0 onSave, Modifier modifier, boolean isEnabled, int changed) {
        super(2);
        this.state = state;
        this.isSaving = isSaving;
        this.onSave = onSave;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BotChatSupport.ProfileUpdateScreen(state, isSaving, onSave, modifier, isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
