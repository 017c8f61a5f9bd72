package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sends events at most once every 30 seconds per event code.
 */
public final class ThrottledEventDispatcher {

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

    public ThrottledEventDispatcher(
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

    /**
     * Returns the value at the given percentile of the list.
     *
     * @param sampleStats the values from which to take the percentile
     * @param percentile the percentile, as a value out of 100
     */
    public static long percentileValue(ArrayList sampleStats, double percentile) {
        // The list has to be sorted ascending already, because it is not sorted here. With n = 10
        // and percentile 90 the index is ceil(9) - 1 = 8, and percentile 0 falls back to index 0.
        // An empty list or a percentile above 100 throws.
        return (Long) sampleStats.get(Math.max((int) Math.ceil(percentile / 100.0 * sampleStats.size()) - 1, 0));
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
