package unnamed;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.CancellationException;
import dagger.hilt.EntryPoints;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountStore {
    public final Context           context;
    public final AccountEntryPoint entryPoint;
    public final CallerIdentity    initialAccount;

    public AccountStore(Context context) {
        this.context = context.getApplicationContext();
        Object entryPoint = EntryPoints.get(context.getApplicationContext(), AccountEntryPoint.class);
        this.entryPoint = (AccountEntryPoint) entryPoint;
        this.initialAccount = (CallerIdentity) AccountStorage.accountState.getValue();
    }

    /**
     * A null account deletes the stored file and clears the state; an equal account does nothing.
     */
    public final Object setAccount(CallerIdentity account, Continuation continuation) {
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        if (account == null) {
            AccountStorage.getAccountFile(context).delete();
            AccountStorage.accountState.setValue(null);
            return unit;
        }
        MutableStateFlow stateFlow = AccountStorage.accountState;
        if (!account.equals(stateFlow.getValue())) {
            try {
                // The state is updated only after the write succeeds, so a failed write leaves the
                // previous account in place.
                AccountStorage.saveAccount(context, account);
            } catch (Throwable th) {
                // Cancellation is swallowed here, ending the call quietly instead of propagating.
                if (th instanceof CancellationException) {
                    return unit;
                }
                if (LogUtils.isLoggable(6, "core")) {
                    LogUtils.println(6, "core", "Account serialization failed !", th);
                }
                
                // Network failures are not reported
                if (!(th instanceof ConnectException) && !(th instanceof UnknownHostException) && !(th instanceof SocketTimeoutException) && !(th instanceof UnresolvedAddressException)) {
                    CrashReporter.Companion.getInstance().log("[core] Account serialization failed !");
                    CrashReporter.Companion.getInstance().recordException(th);
                }
                return unit;
            }
            // Main-thread setup runs after the new state is published; a suspension result is
            // passed back to the caller.
            stateFlow.setValue(account);
            Object obj = BuildersKt.withContext(Dispatchers.getMain(), new MainSetupCoroutine(this, account, null), continuation);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
        }
        return unit;
    }

    /**
     * Stores the account as the server sent it (a fetched status), as setAccount does; the worker
     * that calls this waits until it is done.
     */
    public static final void save(Context context, Object account) {
        AccountStore store = new AccountStore(context);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> store.setAccount((CallerIdentity) account, (Continuation) continuation));
        } catch (InterruptedException e) {
            // The worker was stopped while the account was being stored.
            Thread.currentThread().interrupt();
            throw new CancellationException("interrupted while storing the account");
        }
    }

    /**
     * The signed-in account as a flow: AccountStorage's state, which AccountInitializer fills from
     * the account file at start (null while no one is signed in). The process holds one account,
     * so every context gets the same flow.
     */
    public static final StateFlow accountFlow(Context context) {
        return AccountStorage.accountState;
    }
}
