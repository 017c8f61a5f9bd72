package unnamed;

import android.content.Context;

public final class CallerIdentityResolver {
    public static final AccountLookup servicesState = SvgRenderKt.wrapSharedFlow(AccountStorage.services);

    public static CallerIdentity getServices(Context context) {
        context.getClass();
        // Services are only available after dependency setup; otherwise the check fails instead of
        // returning.
        if (AccountStorage.di$delegate) {
            return (CallerIdentity) AccountStorage.services.getValue();
        }
        Preconditions2.checkFailed("Check failed.");
        return null;
    }

    public static AccountLookup getServicesState(Context context) {
        context.getClass();
        if (AccountStorage.di$delegate) {
            return servicesState;
        }
        // Null is returned only if checkFailed does not throw.
        Preconditions2.checkFailed("Check failed.");
        return null;
    }

    public static ki5 getServicesFlow(Context context) {
        // The flow reads from the shared state, so the same setup precondition applies.
        final AccountLookup accountLookup = getServicesState(context);
        return FlowUtils2.fromSource(new SuspendDispatcher2(accountLookup, 2));
    }
}
