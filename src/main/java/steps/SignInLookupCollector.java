package steps;

import com.garvivel.messenger.onboarding.modern.SignIn;

import databinding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ApiError2;
import unnamed.ResponseWrapperResult;

/**
 * The sign-in screen's collectors of its two request states (FlowCollection.collect, called with
 * each value and a continuation), by kind: 0 the Garvivel ID lookup, 1 the sign-in (SignInTask).
 * Idle and Loading show nothing (SignInStateCollector locks the inputs meanwhile). A failure shows
 * the server's message (the sign-in's own for a wrong password, MultiRoleHelper.signIn): on the ID
 * field for the lookup, on the password field for the sign-in. A success (ConflictResponse, the
 * signed-in user) needs nothing here: the call kept the session and the account, and the onboarding
 * host moves on with the account.
 */
public final class SignInLookupCollector implements Function2<Object, Object, Object> {
    public final SignIn fragment;
    public final int kind;

    public SignInLookupCollector(SignIn fragment, Object completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The failure's message, or null when the state is no failure. */
    static String failureMessage(Object state) {
        if (state instanceof ResponseWrapperResult) {
            ApiError2 message = ((ResponseWrapperResult) state).getMessage();
            return message != null ? message.getMessage() : null;
        }
        if (state instanceof ApiError2) {
            return ((ApiError2) state).getMessage();
        }
        return null;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        String message = failureMessage(value);
        SignInBinding binding = (SignInBinding) this.fragment.requireBinding();
        switch (this.kind) {
            case 0:
                if (message != null) {
                    binding.garvivelIdLayout.setError(message);
                }
                return Unit.INSTANCE;
            case 1:
                if (message != null) {
                    binding.password.setError(message);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SignInLookupCollector kind " + this.kind);
        }
    }
}
