package unnamed;

import android.content.Context;
import android.os.SystemClock;
import java.util.Objects;
import java.util.ArrayList;
import java.util.HashMap;

/*
 * Set aside from ThrottledEventDispatcher; stays out of the build (not in build/sources.txt).
 * Its event-logger part (ML Kit's barcode-module logger: the fields, the constructor, dispatch, resolveLogSource
 * and isDue), moved here unchanged (the constructor under this file's class name). R8 merged it with the static
 * percentileValue, which stays in ThrottledEventDispatcher. Nothing creates the logger: its only user was
 * TaskRunnable4's ML Kit kind, which nothing creates either (set aside with it: TaskRunnable4SetAside), and it
 * needs ML Kit internals whose content nothing shows (ContactsStatus, AsyncValue, CompositeListener, Source,
 * ModuleMap, SourceLoader, LogTask, EventSupplier, EventCode, EventPayload, LogSources, ModuleVersions).
 */
final class ThrottledEventDispatcherSetAside {

    public static ContactsStatus sharedInstance;

    public final String appSignature;
    public final AsyncValue lazyEventSource;
    public final AsyncValue lazyLogSource;
    public final String packageName;
    public final HashMap lastDispatchTimes = new HashMap<>();
    public final HashMap cachedValues = new HashMap<>();
    public final int moduleVersion;
    public final String moduleKey;
    public final CompositeListener delegate;
    public final Source config;

    public static final ModuleMap moduleNames;

    static {
        // The pair maps the module name to its package. A moduleName outside this map gives
        // moduleVersion -1.
        Object[] names = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(names[0]);
        Objects.requireNonNull(names[1]);
        moduleNames = new ModuleMap(names);
    }

    ThrottledEventDispatcherSetAside(
            Context context,
            Source config,
            CompositeListener delegate,
            String moduleName)
    {
        packageName = context.getPackageName();
        appSignature = AppInfo.getSignature(context);
        this.config = config;
        this.delegate = delegate;

        LazyLoader.load();
        moduleKey = moduleName;

        Bridge.getInstance();
        lazyLogSource = Bridge.submitTask(new SourceLoader(0, this));

        Bridge.getInstance();
        // A null config throws here, after the earlier fields have already been assigned.
        Objects.requireNonNull(config);
        lazyEventSource = Bridge.submitTask(new SourceLoader(1, config));

        ModuleMap moduleNames = ThrottledEventDispatcher.moduleNames;
        moduleVersion = moduleNames.containsKey(moduleName)
                ? ModuleVersions.getVersion(context, (String) moduleNames.get(moduleName), false)
                : -1;
    }

    public final void dispatch(EventSupplier logger, EventCode mCode) {
        // elapsedRealtime keeps counting across wall-clock changes, so throttling is not affected
        // by clock adjustments.
        long currentTime = SystemClock.elapsedRealtime();
        if (isDue(mCode, currentTime)) {
            // The time is recorded before the payload is built. If build() throws, this code still
            // waits 30 seconds.
            lastDispatchTimes.put(mCode, currentTime);
            EventPayload source = logger.build();
            // Falls back to the per-module source until the async lookup is ready.
            String logSource = resolveLogSource();
            ReflectionUtils.postToMainThread(
                    1,
                    new LogTask(this, source, mCode, logSource)
            );
        }
    }

    public final String resolveLogSource() {
        AsyncValue lazyLogSource = this.lazyLogSource;
        if (lazyLogSource.isReady()) {
            return (String) lazyLogSource.getValue();
        }
        String moduleKey = this.moduleKey;
        return LogSources.INSTANCE.forModule(moduleKey);
    }

    /** An event code is due again once 30 seconds have passed since its last dispatch. */
    public final boolean isDue(EventCode mCode, long currentTime) {
        HashMap lastDispatchTimes = this.lastDispatchTimes;
        // Strictly greater than 30000: a call exactly 30 seconds later is still throttled.
        return lastDispatchTimes.get(mCode) == null || currentTime - (Long) lastDispatchTimes.get(mCode) > 30000L;
    }
}
