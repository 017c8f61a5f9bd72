package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/*
 * RecomposeLambda's cases 0 and 1 (the restart of ProfileComposables3.BirthdayContent and BirthdayBody), set aside,
 * lines unchanged: this file stays out of the build. Nothing live creates them: their only creators
 * are BirthdayContent and BirthdayBody themselves, which only these restarts and StreamParams call, and nothing
 * creates StreamParams. They need more than small mends: ProfileCallbacks is declared nowhere, and
 * ProfileComposables3 needs DateOfBirthStep, SurfaceHelper, AxisAlignment, ... (missing).
 * Case 23 (WelcomeActivity.setContent's restart) is back in RecomposeLambda with its screen.
 */
final class RecomposeLambdaSetAside {
  // The set-aside fields and constructor, in a nested class that gives the constructor its name.
  static final class RecomposeLambda {
    public final Object owner;
    public final int changed;
    public final int caseId;
    // RecomposeLambda's fields of these cases.
    public final String firstName;
    public final String phoneNumber;
    public final Gender gender;
    public final LocalDate dateOfBirth;
    public final Long memberSinceMillis;
    public final ProfileCallbacks callbacks;
    public final Modifier modifier;
    public final PairCallback firstCallback;
    public final PairCallback secondCallback;

    // Their lines in RecomposeLambda(owner, changed, caseId).
    RecomposeLambda(Object owner, int changed, int caseId, Void marker) {
        this.owner = owner;
        this.changed = changed;
        this.caseId = caseId;
        this.firstName = null;
        this.phoneNumber = null;
        this.gender = null;
        this.dateOfBirth = null;
        this.memberSinceMillis = null;
        this.callbacks = null;
        this.modifier = null;
        this.firstCallback = null;
        this.secondCallback = null;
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
  }

    // Their branches of invoke.
    void invoke(Object owner, int caseId, Composer composer, int flags) {
        if (owner != null) {
            return;
        } else if (owner == null && caseId == 0) {
            ProfileComposables3.BirthdayContent(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier,
                    firstCallback, secondCallback, composer, flags);
        } else if (owner == null && caseId == 1) {
            ProfileComposables3.BirthdayBody(firstName, phoneNumber, gender, dateOfBirth, memberSinceMillis, callbacks, modifier,
                    firstCallback, secondCallback, composer, flags);
        }
    }
}
