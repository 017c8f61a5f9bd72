/*
 * Holds a session's coroutine scopes, an executor and cache stores, plus two BindingHolder values
 * built from the decoder factory and the main dispatcher. getMainHandler reads the first holder's
 * value as a Handler. runBlockingOrNull runs a DatabaseFinalizer block through
 * CoroutineRunner.runBlocking on requestCache and returns its result. If the thread is
 * interrupted, it returns null instead.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SessionDispatchers {

    public final CoroutineScope keyStore;
    public final Executor executor;
    public final CoroutineScope sessionStore;
    public final CacheStore retryPolicy;
    public final CacheStore requestCache;
    public final BindingHolder handlerLazy;
    public final BindingHolder mainHandlerLazy;
    public final CacheStore responseCache;

    public SessionDispatchers(CoroutineScope keyedStore, CoroutineScope frameStore, Executor executor2, CacheStore delegate, Executor executor, CacheStore delegate2, Executor executor3, CacheStore jobRetryPolicy, Function0 decoderFactory, RingtoneSupplier mainDispatcher) {
        // Both scopes are required; a null scope throws NullPointerException here.
        keyedStore.getClass();
        frameStore.getClass();
        this.keyStore = keyedStore;
        this.sessionStore = frameStore;
        this.requestCache = delegate;
        this.responseCache = delegate2;
        this.executor = executor3;
        this.retryPolicy = jobRetryPolicy;
        Action action = new Action(9, decoderFactory);
        // getMainHandler casts this holder's value to Handler, so decoderFactory must produce a
        // Handler.
        handlerLazy = new BindingHolder(action);
        MainHandlerFactory helper = new MainHandlerFactory(10, mainDispatcher);
        mainHandlerLazy = new BindingHolder(helper);
    }

    public final Handler getMainHandler() {
        return (Handler)this.handlerLazy.getValue();
    }

    public final Object runBlockingOrNull(final long n, Function1 invokable) {
        try {
            // The blocking call may be interrupted although its signature does not declare it
            if (false) {
                throw (InterruptedException) null;
            }
            // n and the function are captured in the block, and the current thread waits until the
            // block finishes.
            return CoroutineRunner.runBlocking(this.requestCache, new DatabaseFinalizer(this, invokable, n, null));
        } catch (final InterruptedException ex) {
            // An interruption is logged at info level and mapped to null, so callers cannot tell
            // it apart from a block that itself returned null.
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", (Throwable)ex);
            return null;
        }
    }
}
