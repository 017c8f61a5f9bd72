/*
 * Builds or looks up a value chosen by kind on each call to get. Kind 0 gives an empty set; kinds
 * 1, 7 and 8 defer to static methods of ExecutorsRegistrar and GaugeManager; kinds 2, 3, 4 and 6
 * create a new executor on every call; kind 5 and unknown kinds give null. Kinds 2 and 3 pair
 * their new pool with the scheduled executor held in ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import com.google.firebase.inject.Provider;

public final class ExecutorSupplier implements Provider {
    public final /* synthetic */ int kind;

    public ExecutorSupplier(int i) {
        this.kind = i;
    }

    @Override // Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                LazyValue registrarLazy = ExecutorsRegistrar.a;
                // The pool has at least two threads: a one-core device gets 2, and an eight-core
                // device gets 8.
                int iMax = Math.max(2, Runtime.getRuntime().availableProcessors());
                // The thread factory is given a policy that detects every kind of violation and
                // logs it.
                return new ScheduledExecutorWrapper(Executors.newFixedThreadPool(iMax, new NamedThreadFactory("Firebase Lite", 0, new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 3:
                LazyValue registrarLazy2 = ExecutorsRegistrar.a;
                return new ScheduledExecutorWrapper(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 4:
                LazyValue registrarLazy3 = ExecutorsRegistrar.a;
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
            case 5:
                return null;
            case 6:
                return Executors.newSingleThreadScheduledExecutor();
            case 7:
                return GaugeManager.c();
            case 8:
                return GaugeManager.b();
            default:
                return null;
        }
    }
}
