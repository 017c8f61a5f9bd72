/*
 * Lists the onboarding steps in declaration order, each carrying the lowercase string that
 * getValue returns.
 */
package unnamed;

public enum OnboardingStep implements ValueEnum {
    SignUp("signup"),
    Parent("parent"),
    Finalize("finalize"),
    Success("success");

    public final String value;

    OnboardingStep(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
