/*
 * Sets up process-wide behaviour when the application starts. attachBaseContext runs first: it
 * picks the minimum log level and, in debug builds, installs StrictMode VM and thread policies
 * whose violations, on API 28 and later, reach listeners on executors. onCreate then tags crash
 * reports with the locale, cancels work queued under the application tag and installs the image
 * loader factory. It also launches several flows into the shared CoroutineScopeHolder scope and
 * registers periodic and one-time tasks on the scheduler. The injected notifications, scheduler
 * and softwareUpdateManager fields must be set before onCreate reads them, or it throws through
 * ErrorHandler.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.Flow;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.strictmode.Violation;
import androidx.work.OperationKt;
import androidx.work.Tracer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import coil3.SingletonImageLoader;
import kotlinx.coroutines.flow.StateFlow;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.Lazy;



public abstract class MessengerApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Injected fields; onCreate null-checks notifications, scheduler and softwareUpdateManager
     * before use, while chatRepository and appComponent are not read anywhere in this class.
     */
    public Lazy chatRepository;
    public Lazy softwareUpdateManager;
    public AppNotifier notifications;
    public WorkScheduler2 scheduler;
    public MapWorkerFactory appComponent;

    public static final int NONE = 0;


    /**
     * Prints the violation's full stack trace into a string so the logged message carries it
     * inline, and passes the cause separately; nothing is built into the log when level 5 is not
     * loggable for the "main" tag.
     */
    public static final void logVmViolation(Violation violation) {
        StringWriter stackTraceWriter = new StringWriter();
        violation.printStackTrace(new PrintWriter(stackTraceWriter));

        Throwable throwable = violation.getCause();
        if (AppLog.isLoggable(5, "main")) {
            AppLog.println(5, "main", "Vm Violation: " + violation.getMessage() + '\n' + stackTraceWriter, throwable);
        }
    }

    /**
     * Counterpart of logVmViolation for thread-policy violations, differing only in the message
     * prefix.
     */
    public static final void logThreadViolation(Violation violation) {
        StringWriter stackTraceWriter = new StringWriter();
        violation.printStackTrace(new PrintWriter(stackTraceWriter));

        Throwable throwable = violation.getCause();
        if (AppLog.isLoggable(5, "main")) {
            AppLog.println(5, "main", "Thread Violation: " + violation.getMessage() + '\n' + stackTraceWriter, throwable);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // The super call runs even for a null context, but with no context the build type cannot
        // be checked, so both the log level and the StrictMode setup are left untouched.
        if (context == null) return;

        // Release builds keep the threshold at 5; debug builds lower it to 2, so messages at
        // levels 2 to 4 also pass AppLog.isLoggable.
        int logLevel = 5;

        if (PlatformCompat.isDebugBuild(context)) {
            logLevel = 2;
        }

        AppLog.minLogLevel = logLevel;

        // StrictMode checks are only enabled in debug builds
        if (PlatformCompat.isDebugBuild(context)) {

            // Set in attachBaseContext, ahead of the coroutines launched in onCreate, because the
            // coroutines library reads this property when it initializes.
            System.setProperty("kotlinx.coroutines.debug", "on");

            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();

            // penaltyListener only exists from API 28; on older devices the policy still detects
            // violations, but none of them reach a listener.
            if (Build.VERSION.SDK_INT >= 28) {
                vmPolicyBuilder.penaltyListener(new SwitchingExecutor(2), new VmPenaltyListener());
            }

            vmPolicyBuilder.detectLeakedSqlLiteObjects();
            vmPolicyBuilder.detectActivityLeaks();
            vmPolicyBuilder.detectLeakedClosableObjects();

            vmPolicyBuilder.detectLeakedRegistrationObjects();

            vmPolicyBuilder.detectFileUriExposure();

            if (Build.VERSION.SDK_INT >= 26) {
                vmPolicyBuilder.detectContentUriWithoutPermission();
            }

            if (Build.VERSION.SDK_INT >= 29) {
                vmPolicyBuilder.detectCredentialProtectedWhileLocked();
            }

            if (Build.VERSION.SDK_INT >= 31) {
                vmPolicyBuilder.detectIncorrectContextUse();
                vmPolicyBuilder.detectUnsafeIntentLaunch();
            }

            if (Build.VERSION.SDK_INT >= 36) {
                // API 36: the build compiles against SDK 35, so the method is called by name.
                try {
                    StrictMode.VmPolicy.Builder.class.getMethod("detectBlockedBackgroundActivityLaunch").invoke(vmPolicyBuilder);
                } catch (ReflectiveOperationException e) {
                    // Once running on API 36, a missing or failing method aborts startup instead
                    // of being skipped.
                    throw new IllegalStateException(e);
                }
            }


            StrictMode.VmPolicy vmPolicy = vmPolicyBuilder.build();
            StrictMode.setVmPolicy(vmPolicy);

            StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder();

            if (Build.VERSION.SDK_INT >= 28) {
                threadPolicyBuilder.penaltyListener(new SwitchingExecutor(3), new ThreadPenaltyListener());
            }

            threadPolicyBuilder.detectAll();

            // permitDiskReads must come after detectAll, which turned disk-read detection on; in
            // this order main-thread reads are tolerated while writes and the other checks stay
            // active.
            threadPolicyBuilder.permitDiskReads();

            StrictMode.ThreadPolicy threadPolicy = threadPolicyBuilder.build();
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Records the default JVM locale and, on API 24 and later, the first entry of the system
        // locale list, under two separate crash-report keys.
        CrashReporter tagSink = ClientCache.factory.crashReporter();

        String locale = Locale.getDefault().toString();
        tagSink.setCustomKey("locale", locale);

        if (Build.VERSION.SDK_INT >= 24) {
            CrashReporter tagSink2 = ClientCache.factory.crashReporter();

            String toString = LocaleList.getDefault().get(NONE).toString();
            tagSink2.setCustomKey("android_locale", toString);
        }

        ReadyFlag.value = 1;


        // Cancel work previously enqueued under the application tag
        WorkManagerImpl runner = WorkManagerImpl.getInstance(this);

        CancelWorkRunnable.forTag("com.garvivel.messenger", runner);


        AppImageLoaderFactory factory = new AppImageLoaderFactory(this);

        // Install the image loader factory unless a singleton loader already exists; Coil fails
        // here if its default loader was already created.
        SingletonImageLoader.setSafe(factory);

        // A preferences flow and a stream built from the notifier's updates feed a SuspendFlowSink
        // with RetryPolicy(3, 3, null); that sink, paired with RefreshTokenWorkerCoroutine
        // argument 0, is launched in the shared scope, so it runs for as long as that scope lives.
        Flow startupFlow = DeferredKt.createPreferences(this).observe(new MultiActionFunction(3));

        AppNotifier notificationsSource = this.notifications;

        if (notificationsSource == null) {
            // throwUninitialized is expected to throw; the following throw null guarantees control
            // never continues with a null source, and the same pattern guards scheduler and
            // softwareUpdateManager.
            ErrorHandler.throwUninitialized("notifications");
            throw null;
        }
        Flow notificationsFlow = notificationsSource.updates;
        Flow flowMap = Flows.distinct(new SuspendDispatcher2(notificationsFlow, 19));

        RetryPolicy taskConfig = new RetryPolicy(3, 3, null);

        SuspendFlowSink flowBuilder = new SuspendFlowSink(startupFlow, flowMap, taskConfig, 1);

        RefreshTokenWorkerCoroutine syncFlowTask = new RefreshTokenWorkerCoroutine(this, null, 0);
        SuspendFlowAlt suspendFlow = new SuspendFlowAlt(flowBuilder, syncFlowTask,3);

        Flows.launchIn(suspendFlow, CoroutineScopeHolder.INSTANCE);

        WorkScheduler2 wSched = this.scheduler;
        if (wSched == null) {
            ErrorHandler.throwUninitialized("scheduler");
            throw null;
        }

        kotlin.time.Duration.Companion client = Dispatchers4.COMPANION;

        DurationUnit seconds = DurationUnit.SECONDS;

        // Each SyncTask below gets a short duration as its second argument and each schedule call
        // a longer one as its second argument; the SyncTask values run from 0 up to 20 seconds and
        // no two tasks share one.
        long millis = Duration2.of(0, seconds);
        long millis2 = Duration2.of(30, seconds);

        PendingTransaction pendingTransaction = UtilsKt.ContactsFetchKey;

        SyncTask syncTask = new SyncTask(this, millis, 7);
        // contacts.fetch pairs 0 seconds with 30 seconds; chats.fetch next pairs 500 ms with the
        // same 30 seconds.
        wSched.schedule("contacts.fetch", millis2, syncTask);

        DurationUnit milliseconds = DurationUnit.MILLISECONDS;
        long millis4 = Duration2.of(500, milliseconds);
        millis2 = Duration2.of(30, seconds);

        syncTask = new SyncTask(this, millis4, 10);
        wSched.schedule("chats.fetch", millis2, syncTask);


        DurationUnit hours = DurationUnit.HOURS;

        // The next five tasks all use 6 hours for the scheduler, with SyncTask values of 1, 2, 3,
        // 4 and 5 seconds in order.
        millis2 = Duration2.of(1, seconds);
        millis = Duration2.of(6, hours);

        syncTask = new SyncTask(this, millis2, 0);
        wSched.schedule("worker.check-account", millis, syncTask);

        millis2 = Duration2.of(2, seconds);
        millis = Duration2.of(6, hours);

        syncTask = new SyncTask(this, millis2, 14);
        wSched.schedule("worker.user-items", millis, syncTask);

        millis4 = Duration2.of(3, seconds);
        millis2 = Duration2.of(6, hours);

        syncTask = new SyncTask(this, millis4, 9);
        wSched.schedule("worker.friendrequests.fetch", millis2, syncTask);

        millis4 = Duration2.of(4, seconds);
        millis2 = Duration2.of(6, hours);

        syncTask = new SyncTask(this, millis4, 1);
        wSched.schedule("worker.fetch-suggestions", millis2, syncTask);

        millis4 = Duration2.of(5, seconds);
        millis2 = Duration2.of(6, hours);

        syncTask = new SyncTask(this, millis4, 11);
        wSched.schedule("parent.children.fetch-requests", millis2, syncTask);


        Lazy softwareUpdateManager = this.softwareUpdateManager;

        if (softwareUpdateManager == null) {
            ErrorHandler.throwUninitialized("softwareUpdateManager");
            throw null;
        }
        // Lazy.get resolves the dependency here, inside onCreate, and the cast throws
        // ClassCastException if it yields anything but a MuteStore; the resulting check-update
        // task uses 15 minutes.
        Object obj = softwareUpdateManager.get();
        MuteStore manager = (MuteStore) obj;
        DurationUnit minutes = DurationUnit.MINUTES;

        millis2 = Duration2.of(15, minutes);
        SwitchTask3 checkUpdateTask = new SwitchTask3(14, manager);
        wSched.schedule("worker.check-update", millis2, checkUpdateTask);


        // Most remaining tasks use 24 hours with SyncTask values of 10 to 20 seconds;
        // worker.bots.update.periodic is the exception, with 4 hours and 8 seconds.
        millis2 = Duration2.of(20, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 8);
        wSched.schedule("phonebook.store", millis, syncTask);

        millis2 = Duration2.of(10, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 5);
        wSched.schedule("worker.quiz.sync", millis, syncTask);

        millis4 = Duration2.of(8, seconds);
        millis2 = Duration2.of(4, hours);

        syncTask = new SyncTask(this, millis4, 4);
        wSched.schedule("worker.bots.update.periodic", millis2, syncTask);

        millis2 = Duration2.of(11, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 3);
        wSched.schedule("worker.tips.fetch", millis, syncTask);

        millis2 = Duration2.of(12, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 15);
        wSched.schedule("worker.survey.fetch", millis, syncTask);

        millis2 = Duration2.of(13, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 2);
        wSched.schedule("worker.happenings.refresh", millis, syncTask);


        millis2 = Duration2.of(14, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 13);
        wSched.schedule("xavatar.archives", millis, syncTask);

        millis2 = Duration2.of(15, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 12);
        wSched.schedule("xavatar.catalog.get", millis, syncTask);

        millis2 = Duration2.of(16, seconds);
        millis = Duration2.of(24, hours);

        syncTask = new SyncTask(this, millis2, 6);
        wSched.schedule("store.orders.fetch", millis, syncTask);

        PendingRequestsScheduler maintenanceTask = new PendingRequestsScheduler(this, 0);
        // Both maintenance tasks pass WorkJob.ONE_TIME where the others pass an interval, and
        // differ only in the PendingRequestsScheduler argument, 0 or 1.
        millis = WorkJob.ONE_TIME;

        wSched.schedule("flush-xavatar", millis, maintenanceTask);

        maintenanceTask = new PendingRequestsScheduler(this, 1);
        wSched.schedule("cleanup-requests", millis, maintenanceTask);


        // A second createPreferences call supplies the session stream, which passes through
        // Flows.distinct before RefreshTokenWorkerCoroutine with argument 1 handles it in the
        // shared scope.
        Flow sessionRepository = DeferredKt.createPreferences(this).sessionRepository();

        Flow sessionFlow = Flows.distinct(sessionRepository);
        RefreshTokenWorkerCoroutine sessionTask = new RefreshTokenWorkerCoroutine(this, null, 1);
        suspendFlow = new SuspendFlowAlt(sessionFlow, sessionTask, 3);
        Flows.launchIn(suspendFlow, CoroutineScopeHolder.INSTANCE);

        // Started in the same shared scope as the flows above, with SuspendCoroutineTask argument
        // 0.
        CoroutineLauncher.launch(CoroutineScopeHolder.INSTANCE, null, null, new SuspendCoroutineTask(this, null, 0), 3);


        StateFlow accountsApi = CallerIdentityResolver.servicesState;
        // The signed-in account's id (getServicesFlow maps the account to its id): stage 5 reads a Uuid.
        Flow accountsFlow = CallerIdentityResolver.getServicesFlow(this);

        ActionContinuation4 actionContinuation = new ActionContinuation4(2, 5, null);
        SuspendFlowAlt accountsTask = new SuspendFlowAlt(accountsFlow, actionContinuation, 3);
        Flows.launchIn(accountsTask, CoroutineScopeHolder.INSTANCE);

        // The install referrer's friend link, when an account signs in while the app runs without one.
        FriendLinkStep.launch(this);
    }

}
