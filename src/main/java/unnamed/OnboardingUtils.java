package unnamed;

import android.content.Context;

/**
 * The onboarding's region check as the classic steps call it: a region under COPPA (the parent's
 * consent is asked for a child) is CoppaChecker's.
 */
public final class OnboardingUtils {
    public static final OnboardingUtils INSTANCE = new OnboardingUtils();

    private OnboardingUtils() {
    }

    /** Whether the device's region needs COPPA consent (CoppaChecker.isCoppaRequired). */
    public static boolean isCoppaRegion(Context context) {
        return CoppaChecker.isCoppaRequired(context);
    }
}
