package unnamed;

import android.content.Context;

/**
 * The signed-in account as the workers and the call code look it up: the account that
 * CallerIdentityResolver holds once the account is loaded at start.
 */
public final class Accounts {
    private Accounts() {
    }

    /** The current account, or null when no one is signed in. */
    public static CallerIdentity current(Context context) {
        return CallerIdentityResolver.getServices(context);
    }
}
