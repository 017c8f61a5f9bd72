package unnamed;

import com.garvivel.messenger.profile.account.ParentConsentDialog;
import kotlin.jvm.functions.Function0;

/**
 * The side pane for the ParentConsent selection (MainSetupCoroutine kind 13 hands it to
 * ChatsHostFragment.attachSidePane under the tag "consent"): each invoke returns a new
 * ParentConsentDialog, the app's only parent-consent screen (send or resend the consent request
 * and follow it). Added to the pane's container, the dialog fragment shows inline, as a pane.
 */
public final class ConsentFactory implements Function0 {
    public static final ConsentFactory INSTANCE = new ConsentFactory();

    private ConsentFactory() {
    }

    @Override
    public final Object invoke() {
        return new ParentConsentDialog();
    }
}
