/*
 * Navigation callback taking a NavController and a completion flag. When complete, it re-adds
 * onboarding steps through Group2.addItem in signup order, each step only when the registration
 * preferences hold the earlier answers. Whether or not complete, it then adds the sign-in step
 * when the CallTracker holds a string.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.navigation.NavController;

import com.garvivel.messenger.onboarding.OnboardingActivity;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

// kind selects which of the three handlers below runs.
public final class SignupHandler implements Function2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object holder;

    public SignupHandler(MutablePreferences registration, CallerIdentity account, OnboardingActivity activity, CallTracker apiError) {
        this.kind = 0;
        this.source = registration;
        this.target = account;
        this.holder = apiError;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Integer status;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.holder;
        Object obj3 = this.source;
        switch (this.kind) {
            case 0:
                NavController state = (NavController) p1;
                boolean complete = ((Boolean) p2).booleanValue();
                // Throws NullPointerException on a null controller before any step is added.
                state.getClass();
                if (complete) {
                    MutablePreferences registration = (MutablePreferences) obj3;
                    CallerIdentity a = (CallerIdentity) obj;
                    // Steps chain on saved answers: with a first name and avatar saved but no
                    // birth date, AVATAR, FIRST_NAME and DATE_OF_BIRTH are added and nothing
                    // after.
                    if (ChatHelper.getFirstName(registration) != null) {
                        Group2.addItem(state, ApiPaths.AVATAR, null, null, 6);
                        Group2.addItem(state, ApiPaths.FIRST_NAME, null, null, 6);
                        if (ChatHelper.getAvatar(registration) != null) {
                            Group2.addItem(state, ApiPaths.DATE_OF_BIRTH, null, null, 6);
                            LocalDate it = ChatHelper.getDateOfBirth(registration);
                            if (it != null) {
                                // Under 15 the parent phone step is added and the last name and
                                // phone steps are skipped.
                                if (ItemSlugCodec.isYoungerThan15(state.getContext(), it)) {
                                    Group2.addItem(state, ApiPaths.PARENT_PHONE, null, null, 6);
                                } else {
                                    Group2.addItem(state, ApiPaths.LAST_NAME, null, null, 6);
                                    if (ChatHelper.getPhone(registration) != null) {
                                        Group2.addItem(state, ApiPaths.PHONE, null, null, 6);
                                        // The account may be null; only a pending phone on it adds
                                        // the verification step.
                                        if ((a == null ? null : a.pendingPhone) != null) {
                                            Group2.addItem(state, ApiPaths.PHONE_VERIFICATION, null, null, 6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs whether or not complete is true; a non-null value is passed to the
                // SlugLambda given with the sign-in step.
                String str2 = (String) ((CallTracker) obj2).value;
                int i17 = OnboardingActivity.STABLE_FLAGS;
                if (str2 != null) {
                    Group2.addItem(state, ApiPaths.SIGN_IN, new SlugLambda(str2, 28), null, 4);
                }
                return unit;
            default:
                throw new IllegalStateException("SignupHandler kind " + this.kind);
        }
    }
}
