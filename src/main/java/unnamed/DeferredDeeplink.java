package unnamed;

/**
 * A deep link that the onboarding keeps instead of opening it (OnboardingCoroutine2 kind 3): its
 * target is stored on the onboarding's snapshot, and SignupHandler opens the sign-in step with it
 * (ApiPaths.SIGN_IN, the target as its identifier argument). Every other link is saved under
 * DeeplinkParser.KEY and opened after the onboarding. MessengerUtils.parseDeepLink makes no link of
 * this kind in the sources.
 */
public interface DeferredDeeplink extends DeepLink {
    /** The identifier the sign-in step is opened with. */
    String target();
}
