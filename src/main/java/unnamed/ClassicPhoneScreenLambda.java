/*
 * Holds one call's worth of ClassicPhoneScreen arguments so that composable can be redrawn on its
 * own. The fields are filled once in the constructor and never change, and each invoke replays
 * them against whatever Composer Compose passes in at that moment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of OnboardingScreensKt2.ClassicPhoneScreen: when its recompose scope is
 * invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class ClassicPhoneScreenLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Each field below mirrors the ClassicPhoneScreen parameter in the same position, so the
     * replayed call sees the same phone field, texts, check states and callbacks as the call that
     * created this lambda.
     */
    public final PhoneField phone;
    public final Content title;
    public final Content image;
    public final boolean cguChecked;
    public final Function0 onCguChecked;
    public final boolean privacyChecked;
    public final Function0 onPrivacyChecked;
    public final boolean continueEnabled;
    public final String error;
    public final Function0 onErrorDismiss;
    public final Function0 onClickLink;
    public final Function0 onContinueClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Bitmask of the parameters the first call left to their defaults; it is passed back
     * unchanged, so those parameters take their defaults again on replay.
     */
    public final int defaults;

    public ClassicPhoneScreenLambda(PhoneField phone, Content title, Content image, boolean cguChecked, Function0 onCguChecked, boolean privacyChecked, Function0 onPrivacyChecked, boolean continueEnabled, String error, Function0 onErrorDismiss, Function0 onClickLink, Function0 onContinueClick, Modifier modifier, int changed, int defaults) {
        // Arity 2 matches Function2: the Composer and the changed int that Compose hands a restart
        // lambda.
        super(2);
        this.phone = phone;
        this.title = title;
        this.image = image;
        this.cguChecked = cguChecked;
        this.onCguChecked = onCguChecked;
        this.privacyChecked = privacyChecked;
        this.onPrivacyChecked = onPrivacyChecked;
        this.continueEnabled = continueEnabled;
        this.error = error;
        this.onErrorDismiss = onErrorDismiss;
        this.onClickLink = onClickLink;
        this.onContinueClick = onContinueClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only bit 0 is added, so for a captured changed of 6 the call gets the flags derived from
        // 7; the Integer argument of invoke is not used.
        OnboardingScreensKt2.ClassicPhoneScreen(phone, title, image, cguChecked, onCguChecked, privacyChecked, onPrivacyChecked, continueEnabled, error, onErrorDismiss, onClickLink, onContinueClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
