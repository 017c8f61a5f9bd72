package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of ProfileComposables3.BirthdayContent (case 0) and BirthdayBody (case 1), and of
 * the screens' content (AddParentFragment.Content, WelcomeActivity.setContent): when its recompose
 * scope is invalidated, Compose calls it and it runs the same composable again with the arguments it
 * captured, its changed flags marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final String firstName;
    public final String phoneNumber;
    public final Gender gender;
    public final LocalDate dateOfBirth;
    public final Long memberSinceMillis;
    public final ProfileCallbacks callbacks;
    public final Modifier modifier;
    public final PairCallback firstCallback;
    public final PairCallback secondCallback;
    public final int changed;
    public final int caseId;

    /** A screen's content: the fragment or activity, its changed flags and the call site's case. */
    public RecomposeLambda(Object owner, int changed, int caseId) {
        super(2);
        this.owner = owner;
        this.firstName = null;
        this.phoneNumber = null;
        this.gender = null;
        this.dateOfBirth = null;
        this.memberSinceMillis = null;
        this.callbacks = null;
        this.modifier = null;
        this.firstCallback = null;
        this.secondCallback = null;
        this.changed = changed;
        this.caseId = caseId;
    }

    /** The birthday composables' arguments. */
    public RecomposeLambda(String firstName, String phoneNumber, Gender gender, LocalDate dateOfBirth, Long memberSinceMillis,
            ProfileCallbacks callbacks, Modifier modifier, PairCallback firstCallback, PairCallback secondCallback, int changed,
            int caseId) {
        super(2);
        this.owner = null;
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.memberSinceMillis = memberSinceMillis;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (owner instanceof AddParentFragment) {
            ((AddParentFragment) owner).Content(flags, composer);
        } else if (owner instanceof WelcomeActivity) {
            ((WelcomeActivity) owner).setContent(flags, composer);
        } else if (owner == null && caseId == 0) {
            ProfileComposables3.BirthdayContent(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier,
                    firstCallback, secondCallback, composer, flags);
        } else if (owner == null && caseId == 1) {
            ProfileComposables3.BirthdayBody(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier,
                    firstCallback, secondCallback, composer, flags);
        } else {
            throw new IllegalStateException("RecomposeLambda: unknown case " + caseId);
        }
        return Unit.INSTANCE;
    }
}
