package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Replaces the stored account with the one the server sent, through AccountStore.setAccount (a
 * null account clears it; an equal one changes nothing).
 */
public final class AccountUpdater {
    public static final AccountUpdater INSTANCE = new AccountUpdater();

    private AccountUpdater() {
    }

    public static Object update(Context context, CallerIdentity account, Continuation continuation) {
        return new AccountStore(context).setAccount(account, continuation);
    }
}
