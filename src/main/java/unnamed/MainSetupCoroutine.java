package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * What AccountStore.setAccount runs on the main thread once a new account is stored and
 * published: crash reports from now on name the account they come from.
 */
public final class MainSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountStore store;
    public final CallerIdentity account;

    public MainSetupCoroutine(AccountStore store, CallerIdentity account, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.account = account;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainSetupCoroutine(this.store, this.account, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MainSetupCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CrashReporter.Companion.getInstance().setUserId(this.account.uuid.toString());
        return Unit.INSTANCE;
    }
}
