package com.garvivel.messenger.main;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.Messenger;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.PushTokensKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The push token: MessengerApplication.RefreshMessagingTokenWorker, made by the app's own worker factory, fetches
 * the token from the platform's push service (PushServices) and stores it in the messenger preferences.
 */
@RunWith(HostRunner.class)
public class RefreshMessagingTokenWorkerTest {
    /**
     * Without Play services the platform's service (PlatformBridge over Firebase Messaging) gives no token: nothing is
     * stored and the work is retried (a later try may get one). Once a token is stored, nothing is fetched.
     */
    @Test
    public void retriesWhileNoTokenCanBeHadAndStopsOnceOneIsStored() throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        assertEquals(ListenableWorker.Result.retry(), run());
        assertNull(token(app));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PushTokensKt.getPushNotificationManager(app).registerPushToken(() -> "push-1", continuation));
        assertEquals(ListenableWorker.Result.success(), run());
    }

    private static String token(Messenger app) throws Exception {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PushTokensKt.getPushNotificationManager(app).token(continuation));
    }

    /** Runs the task on a thread of its own while the main looper is idled, as the app's main thread would be. */
    private static <T> T background(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        new Thread(future).start();
        for (int i = 0; i < 3000 && !future.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    /** The worker as WorkManager runs it: made by the app's own factory under its class name, then started. */
    private static ListenableWorker.Result run() throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, MessengerApplication.RefreshMessagingTokenWorker.class.getName(), params);
        return background(() -> worker.startWork().get());
    }
}
