package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CallerIdentityResolver {
    /** The resolver as the callers that read it as an object name it; its members are static. */
    public static final CallerIdentityResolver INSTANCE = new CallerIdentityResolver();

    public static final StateFlow servicesState = FlowKt.asStateFlow(AccountStorage.accountState);

    /** The signed-in account's state, under the name the notifiers read it by (servicesState). */
    public static final StateFlow dispatcher = servicesState;

    public static CallerIdentity getServices(Context context) {
        context.getClass();
        // Services are only available after dependency setup; otherwise the check fails instead of
        // returning.
        if (AccountStorage.loaded) {
            return (CallerIdentity) AccountStorage.accountState.getValue();
        }
        Preconditions2.checkFailed("Check failed.");
        return null;
    }

    public static StateFlow getServicesState(Context context) {
        context.getClass();
        if (AccountStorage.loaded) {
            return servicesState;
        }
        // Null is returned only if checkFailed does not throw.
        Preconditions2.checkFailed("Check failed.");
        return null;
    }

    public static Flow getServicesFlow(Context context) {
        // The flow reads from the shared state, so the same setup precondition applies.
        final StateFlow accountLookup = getServicesState(context);
        return FlowUtils2.fromSource(new SuspendDispatcher2(accountLookup, 2));
    }

    /**
     * The signed-in account, or null when there is none (getServices).
     */
    public static CallerIdentity resolve(Context context) {
        return getServices(context);
    }

    /** The same account, as the notifiers load it before deciding to notify (getServices). */
    public static CallerIdentity load(Context context) {
        return getServices(context);
    }
}
