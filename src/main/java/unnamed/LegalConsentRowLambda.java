package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of OnboardingScreensKt2.LegalConsentRow: when its recompose scope is invalidated,
 * Compose calls it and it runs the same composable again with the arguments it captured, its
 * changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class LegalConsentRowLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AnnotatedString text;
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public LegalConsentRowLambda(AnnotatedString text, boolean checked, Function0 onCheckedChange, Modifier modifier, boolean enabled, int changed) {
        super(2);
        this.text = text;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OnboardingScreensKt2.LegalConsentRow(text, checked, onCheckedChange, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
