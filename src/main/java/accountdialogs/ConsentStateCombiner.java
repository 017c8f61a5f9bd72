package accountdialogs;

import kotlin.jvm.functions.Function3;

import unnamed.ApiAccountParent;
import unnamed.CallerIdentity;

/**
 * ParentConsentDialog's combine of the parent-consent flag (ConsentKey) with the signed-in
 * account: whether the user has to send the consent request himself, as the other version's
 * settings section decides it (settings/ParentConsent.kt, ConsentFlow): when the consent waits on
 * a request already made from this device, or when the account's parent has neither an e-mail
 * address nor a phone number for the server to send it to. INSTANCE is the shared instance.
 */
public final class ConsentStateCombiner implements Function3<Object, Object, Object, Object> {
    public static final ConsentStateCombiner INSTANCE = new ConsentStateCombiner();

    private ConsentStateCombiner() {
    }

    @Override
    public Object invoke(Object consentWaiting, Object account, Object continuation) {
        ApiAccountParent parent = ConsentRequestsKt.consentParent((CallerIdentity) account);
        boolean noContact = parent != null && !hasContactDetails(parent);
        return Boolean.TRUE.equals(consentWaiting) || noContact;
    }

    /** Whether the server can reach the parent: an e-mail address or a phone number. */
    static boolean hasContactDetails(ApiAccountParent parent) {
        return (parent.email != null && !parent.email.isEmpty())
                || (parent.phoneNumber != null && !parent.phoneNumber.isEmpty());
    }
}
