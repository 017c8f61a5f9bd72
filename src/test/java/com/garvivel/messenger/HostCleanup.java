package com.garvivel.messenger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.work.WorkManager;

import coil3.SingletonImageLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import unnamed.CallSettings;
import unnamed.ConsentManagers;
import unnamed.CoroutineScopeHolder;

/**
 * The end of a test's process, run by HostRunner inside the sandbox on its main thread before Robolectric resets it:
 * the activities the test left are paused, stopped and destroyed (and the windows they left closed, and the process's
 * lifecycle given the time to follow them to stopped), the app's
 * process-wide main-thread work (CoroutineScopeHolder.INSTANCE: the start's collectors) is cancelled, the app's
 * process-wide consent manager (ConsentManagers, made on first use with the application of the test that first asked)
 * and coil's image loader (made on the first picture with that test's application, with its memory cache) are
 * forgotten, the work queued with WorkManager (one instance and database per JVM) is cancelled and pruned, and the
 * main looper runs until it has nothing left to do. Robolectric drops whatever is still queued
 * on the main looper when it resets it; dropped, a pending Compose frame or snapshot apply notification leaves
 * Compose's process-wide frame clock and GlobalSnapshotManager waiting for ever (the next test's screens draw nothing),
 * and a DataStore edit whose change was dispatched to the main thread holds the store's writer for ever (every later
 * edit in the JVM waits).
 */
public final class HostCleanup {
    /** The activities created and not yet destroyed, in creation order, with the last lifecycle step each took. */
    private static final Map<Activity, Integer> LIVE = new LinkedHashMap<>();
    private static final int CREATED = 1, STARTED = 2, RESUMED = 3;
    /** The application whose start ran androidx.startup's initializers: the JVM's first (startup runs once per JVM). */
    private static Application startupApp;

    private HostCleanup() {
    }

    /**
     * Called once the test's application exists: follows its activities. A new install has no cached pictures: coil's
     * disk cache stands in the JVM's temporary directory (on Android, the app's own cache directory), which outlives
     * the test, the JVM and the run, and several tests serve other files at the same address.
     */
    public static void track() {
        LIVE.clear();
        coil3.disk.UtilsKt.singletonDiskCache().clear();
        Application app = RuntimeEnvironment.getApplication();
        if (startupApp == null) startupApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                LIVE.put(activity, CREATED);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LIVE.replace(activity, STARTED);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LIVE.replace(activity, RESUMED);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LIVE.replace(activity, STARTED);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LIVE.replace(activity, CREATED);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LIVE.remove(activity);
            }
        });
    }

    /**
     * The process lifecycle (ProcessLifecycleOwner, one per JVM) follows this test's activities, as the startup of a new
     * process makes it do; androidx.startup attached it to the JVM's first application only. For a test whose job waits
     * for the app to come to the foreground (the start's scheduled work, Lily's tips).
     */
    public static void followProcessLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != startupApp) new ProcessLifecycleInitializer().create(app);
    }

    /** Called after the test (and its @After methods), before Robolectric tears the application down. */
    public static void finish() throws InterruptedException {
        List<Activity> activities = new ArrayList<>(LIVE.keySet());
        Collections.reverse(activities);
        for (Activity activity : activities) {
            Integer step = LIVE.get(activity);
            if (step == null) continue; // destroyed on the way (a parent's destroy took it along)
            ActivityController<?> controller = controllerOf(activity);
            if (controller == null) {
                System.err.println("HostCleanup: " + activity + " has no controller; left as it is");
                continue;
            }
            // Each step is taken even when the one before failed (the test has ended; its failures are reported).
            if (step >= RESUMED) quietly(activity, "pause", controller::pause);
            if (step >= STARTED) quietly(activity, "stop", controller::stop);
            quietly(activity, "destroy", controller::destroy);
        }
        LIVE.clear();
        closeWindows();
        // The process's lifecycle (ProcessLifecycleOwner, one per JVM) moves to paused and stopped 700 ms after the last
        // activity paused: that time passes, or the next test's app would start in the foreground.
        quietly(null, "process lifecycle", () -> ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS));
        JobKt.cancelChildren(CoroutineScopeHolder.INSTANCE.getCoroutineContext(), null);
        quietly(null, "websocket", HostCleanup::closeWebSocket);
        forgetConsentManager();
        SingletonImageLoader.reset();
        forgetQueuedWork();
        drainMainLooper();
    }

    /**
     * A new install has no queued work; WorkManager's one instance outlives the test's application (its database too),
     * so the work this test queued would be found by the next test.
     */
    private static void forgetQueuedWork() throws InterruptedException {
        if (!WorkManager.isInitialized()) return;
        try {
            WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
            work.cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
            work.pruneWork().getResult().get(10, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's websocket client runs in its CallSettings' scope for as long as the app runs: it ends with the process,
     * or it would reconnect to the next test's server (the same address) and take the messages meant for that test's app.
     */
    private static void closeWebSocket() {
        if (!(RuntimeEnvironment.getApplication() instanceof Messenger)) return;
        CallSettings socket = (CallSettings) FetchChatsWorkerTest.graph().callSettings.get();
        CoroutineScopeKt.cancel(socket.scope(), null);
    }

    /**
     * A new process has no consent manager until a screen asks for one; the one made in this test holds this test's
     * application, which Robolectric replaces with a new one for the next test.
     */
    private static void forgetConsentManager() {
        try {
            java.lang.reflect.Field instance = ConsentManagers.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one step of the ending; a failure is logged, as a crash after the test's end would be. */
    private static void quietly(Activity activity, String step, Runnable action) {
        try {
            action.run();
        } catch (RuntimeException | Error e) {
            System.err.println("HostCleanup: " + (activity != null ? activity + ": " : "") + step + " failed: " + e);
        }
    }

    /** The controller Robolectric made the activity with (ShadowActivity keeps it). */
    private static ActivityController<?> controllerOf(Activity activity) {
        Object shadow = Shadow.extract(activity);
        try {
            java.lang.reflect.Field field = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
            field.setAccessible(true);
            return (ActivityController<?>) field.get(shadow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows still open (dialogs and pop-ups of the screens just destroyed) are removed, as Android closes them. */
    @SuppressWarnings("unchecked")
    private static void closeWindows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            List<View> views = new ArrayList<>((List<View>) global.getMethod("getWindowViews").invoke(instance));
            java.lang.reflect.Method remove = global.getMethod("removeView", View.class, boolean.class);
            Collections.reverse(views);
            for (View view : views) {
                try {
                    remove.invoke(instance, view, true);
                } catch (ReflectiveOperationException e) {
                    System.err.println("HostCleanup: window " + view + " not closed: " + e.getCause());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (and Compose's snapshot changes) until nothing is due within the next 100 ms three rounds
     * running, at most about 2 s of its clock.
     */
    private static void drainMainLooper() throws InterruptedException {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(getMainLooper());
        int quiet = 0;
        for (int round = 0; round < 100 && quiet < 3; round++) {
            Snapshot.Companion.sendApplyNotifications();
            Duration next = looper.getNextScheduledTaskTime();
            boolean busy = !looper.isIdle()
                    || (!next.isZero() && next.toMillis() <= SystemClock.uptimeMillis() + 100);
            quietly(null, "main looper task", () -> ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS));
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(10);
        }
    }
}
