package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * The step of the parent's part of onboarding (OnboardingStep.Parent), which OnboardingActivity
 * shows through OnboardingActionTask kind 4: by ordinal, the "parent.signin" graph (the parent's
 * phone number, then password or code), the "parent.signup" graph (the account type), the
 * "parent.email" graph, and the "parent.handover" screen.
 */
public enum SignupStep {
    SignIn,
    SignUp,
    Email,
    Handover;

    /**
     * The step the parent is at, from the "parent." values the sign-in saved in the onboarding
     * store (ChatHelper): no token yet is the sign-in; a signed-in parent without a user account
     * creates one; one without an email gives it; otherwise the phone is handed over.
     */
    public static SignupStep of(MutablePreferences target) {
        if (ChatHelper.getToken(target) == null) {
            return SignIn;
        }
        if (!ChatHelper.hasUser(target)) {
            return SignUp;
        }
        if (!Boolean.TRUE.equals(target.get(ChatHelper.HAS_EMAIL))) {
            return Email;
        }
        return Handover;
    }
}
