package accountui;

import kotlin.jvm.functions.Function4;

import unnamed.CallerIdentity;
import unnamed.Loading;

/**
 * The transform PhoneVerificationDialog hands combine over the signed-in account, the code state
 * and the settings: a code can be submitted while the account has a phone number waiting for its
 * check (pendingPhone) and no check is running. A change of the settings only recomputes it.
 */
public final class SubmitStateCombiner implements Function4<Object, Object, Object, Object, Object> {
    public static final SubmitStateCombiner INSTANCE = new SubmitStateCombiner();

    private SubmitStateCombiner() {
    }

    @Override
    public Object invoke(Object account, Object codeState, Object settings, Object continuation) {
        boolean pending = account instanceof CallerIdentity && ((CallerIdentity) account).pendingPhone != null;
        return pending && !(codeState instanceof Loading);
    }
}
