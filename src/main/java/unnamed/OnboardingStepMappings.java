package unnamed;

/**
 * The switch map OnboardingCoroutine's onboarding flow reads: each step's ordinal to its case,
 * 1 sign-up, 2 parent, 3 finalize, 4 success; entries left at 0 match no case.
 */
public abstract class OnboardingStepMappings {
    public static final int[] $SwitchMap$unnamed$OnboardingStep;

    static {
        int[] ordinals = new int[OnboardingStep.values().length];
        try {
            ordinals[OnboardingStep.SignUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OnboardingStep.Parent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OnboardingStep.Finalize.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OnboardingStep.Success.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OnboardingStep = ordinals;
    }
}
