/*
 * Runs one of two jobs for its PerformanceMonitor owner, chosen by kind. Kind 0 copies the owner's
 * foreground flag into both buckets of the rate limiter, so it relies on the rate limiter that the
 * other job creates. Any other kind sets the owner up: it fills in context, package name, config
 * resolver, rate limiter, app state monitor and log transport, builds the application info
 * message, sets the initialized flag, and then resubmits every event waiting in pendingEvents to
 * the owner's executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class PerfInitTask implements Runnable {
   public final int kind;
   public final PerformanceMonitor owner;

   public PerfInitTask(PerformanceMonitor owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      PerformanceMonitor owner = this.owner;
      switch (kind) {
         case 0:
            RateLimiter rateLimiter = owner.rateLimiter;
            boolean foreground = owner.isForeground;
            rateLimiter.traceBucket.setForeground(foreground);
            rateLimiter.networkBucket.setForeground(foreground);
            return;
         default:
            AppInstance app = owner.app;
            app.checkNotDeleted();
            owner.packageName = (owner.appContext = app.context).getPackageName();
            owner.configResolver = ConfigResolver.getInstance();
            Context appContext = owner.appContext;
            DelayPolicy delayPolicy = new DelayPolicy(100L, 1L, TimeUnit.MINUTES);
            owner.rateLimiter = new RateLimiter(appContext, delayPolicy);
            owner.appStateMonitor = AppStateMonitor.getInstance();
            Object transportLock = LogTransport.lock;
            TransportFactoryProvider transportProvider = owner.transportProvider;
            ConfigResolver configResolver = owner.configResolver;
            LogSourceNameFlag flag = LogSourceNameFlag.instance;
            // The flag singleton is created at most once under the class lock. The instance is
            // read again inside the lock, so an object another thread has already created is
            // reused.
            synchronized(LogSourceNameFlag.class) {
               flag = LogSourceNameFlag.instance;
               if (flag == null) {
                  flag = new LogSourceNameFlag();
                  LogSourceNameFlag.instance = flag;
               }
            }

            // The log source id comes from remote config, with -1 as the default. An id found in
            // the map with a non-null name has that name written to the device cache, which is
            // where the cached fallback below looks when the remote id is unknown.
            Long logSource = configResolver.remoteConfigManager.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
            Map logSourceNames = LogSourceNameFlag.logSourceNames;
            String logSourceName;
            if (logSourceNames.containsKey(logSource) && (logSourceName = (String)logSourceNames.get(logSource)) != null) {
               configResolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSourceName);
            } else {
               // Falls back to the cached name, then to the default source.
               OptionalValue cached = configResolver.getDeviceCacheString(flag);
               if (cached.isPresent()) {
                  logSourceName = (String)cached.getValue();
               } else {
                  logSourceName = "FIREPERF";
               }
            }

            // The transport gets whichever name was chosen: the mapped remote name, the cached
            // one, or the default.
            owner.logTransport = new LogTransport(transportProvider, logSourceName);
            ConcurrentLinkedQueue pendingEvents = owner.pendingEvents;
            AppStateMonitor appStateMonitor = owner.appStateMonitor;
            PerformanceMonitor instance = PerformanceMonitor.instance;
            // The shared PerformanceMonitor.instance, not owner, is registered for app state
            // changes and is held only through a weak reference.
            appStateMonitor.registerForAppState(new WeakReference<>(instance));
            AppInfoBuilder appInfo = AppInfoMessage.newBuilder();
            owner.appInfoBuilder = appInfo;
            AppInstance currentApp = owner.app;
            currentApp.checkNotDeleted();
            String applicationId = currentApp.options.applicationId;
            // Every setter here is preceded by copyOnWrite on the same builder before its message
            // instance is changed.
            appInfo.copyOnWrite();
            ((AppInfoMessage)appInfo.instance).setGoogleAppId(applicationId);
            AndroidInfoBuilder androidInfo = AndroidAppInfo.newBuilder();
            String packageName = owner.packageName;
            androidInfo.copyOnWrite();
            ((AndroidAppInfo)androidInfo.instance).setPackageName(packageName);
            androidInfo.copyOnWrite();
            ((AndroidAppInfo)androidInfo.instance).setSdkVersion();
            Context context = owner.appContext;
            // The version name stays empty when the package lookup fails or the installed version
            // has no name.
            String versionName = "";
            try {
               String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
               if (installedVersion != null) {
                  versionName = installedVersion;
               }
            } catch (PackageManager.NameNotFoundException e) {
            }

            androidInfo.copyOnWrite();
            ((AndroidAppInfo)androidInfo.instance).setVersionName(versionName);
            appInfo.copyOnWrite();
            ((AppInfoMessage)appInfo.instance).setAndroidAppInfo((AndroidAppInfo)androidInfo.build());
            // The flag is set only after the app info is complete, and before the waiting events
            // are resubmitted.
            owner.initialized.set(true);

            // Drains the queue, sending each event to the executor as its own task; a null poll
            // result is skipped.
            while(!pendingEvents.isEmpty()) {
               ModelPair event = (ModelPair)pendingEvents.poll();
               if (event != null) {
                  owner.executorService.execute(new MonitorTask(17, owner, event));
               }
            }
            return;
      }
   }
}
