package com.garvivel.messenger.webservices;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.main.ChatMenuTest;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.SettingsKeys;
import unnamed.SettingsStoreKt;
import unnamed.SettingsValues;

/**
 * The device on the server: UpdateDeviceWorker puts this install's record (PUT devices/<the device id the app's
 * settings hold>) and PongWorker tells the server the device is alive (POST devices/pong), each made by the app's own
 * worker factory and run against the server stand-in. The server's "ping" (pushed through Firebase) queues the pong
 * ("core.pong").
 */
@RunWith(HostRunner.class)
public class DeviceWorkersTest {
    private ApiServer server;

    @Before
    public void start() {
        server = new ApiServer(80, "/api/").start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void putsThisDeviceOnTheServer() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(UpdateDeviceWorker.class));

        JsonObject device = JsonElementKt.getJsonObject(server.getDevices().get(deviceId()).get("device"));
        assertEquals(deviceId(), JsonElementKt.getJsonPrimitive(device.get("uid")).getContent());
        System.out.println("PUTBODY " + server.getDevices());
    }

    @Test
    public void aPingFromTheServerQueuesThePongItRecords() throws Exception {
        ChatMenuTest.signInWithLastName(server);
        Robolectric.buildActivity(MainActivity.class).setup();
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", "{\"type\":\"ping\"}").build());

        ChatMenuTest.idleUntil(() -> !ChatMenuTest.queued(PongWorker.class).isEmpty());
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("core.pong").get().get(0).getState());
        // Run as WorkManager runs it once the device is online.
        assertEquals(ListenableWorker.Result.success(), run(PongWorker.class));

        assertTrue(server.getLastPongs().containsKey(deviceId()));
    }

    /** The device id the app's settings hold (made with the settings file). */
    private static String deviceId() throws Exception {
        SettingsValues settings = (SettingsValues) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SettingsStoreKt.getSettingsStore(RuntimeEnvironment.getApplication()).read(continuation));
        return settings.getPrefs().get(SettingsKeys.deviceId);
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
    private static ListenableWorker.Result run(Class<?> workerClass) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, workerClass.getName(), params);
        return background(() -> worker.startWork().get());
    }
}
