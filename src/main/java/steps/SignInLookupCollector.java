package steps;

import com.garvivel.messenger.onboarding.modern.SignIn;

import databinding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ApiError2;
import unnamed.BotFlowLambda;
import unnamed.ConflictResponse;
import unnamed.ContainerProvider;
import unnamed.ResponseWrapperResult;

/**
 * The sign-in screen's collectors of its two request states (FlowCollection.collect, called with
 * each value and a continuation), by kind: 0 the Garvivel ID lookup, 1 the sign-in (SignInTask).
 * Idle and Loading show nothing (SignInStateCollector locks the inputs meanwhile). A failure shows
 * the server's message (the sign-in's own for a wrong password, MultiRoleHelper.signIn): on the ID
 * field for the lookup, on the password field for the sign-in (any other state takes it back). A
 * sign-in's success (ConflictResponse, the signed-in user: the call kept the session and the
 * account) moves the onboarding on to its Success step.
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
                // A new attempt or its success takes back the last failure's message.
                binding.password.setError(message);
                if (value instanceof ConflictResponse) {
                    // Signed in: the onboarding goes on to its Success step (BotFlowLambda kind 14).
                    DataStore store = (DataStore) ContainerProvider.createOnboardingStore(this.fragment.requireContext()).store;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, completion) -> PreferencesKt.edit((DataStore<Preferences>) store, new BotFlowLambda(2, 14, null), (Continuation) completion));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SignInLookupCollector kind " + this.kind);
        }
    }
}
