package unnamed;

import android.content.Context;

import kotlin.uuid.Uuid;

/**
 * Checks the account setup code runs when a new account state is stored.
 */
public final class SetupChecks {
    private SetupChecks() {
    }

    /**
     * Whether the account now signed in for this context (AccountStore's state, which setAccount
     * publishes before its main-thread step) is the one with this id; false while no one is signed in.
     */
    public static boolean matches(Context context, Uuid key) {
        CallerIdentity current = (CallerIdentity) AccountStore.accountFlow(context).getValue();
        return current != null && current.getId().equals(key);
    }
}
