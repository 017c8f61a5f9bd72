package com.garvivel.messenger.xavatar.changeroom;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.core.AccountStatusWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppUtils;
import unnamed.DeviceSettingsStore;
import unnamed.SettingsValues;
import unnamed.XavatarPolicy;

/**
 * The avatar's update: once the change room asked for it (AppUtils.enqueueXavatarUpdate marks it pending),
 * UpdateXavatarWorker, made by the app's own worker factory, sends the signed-in account with its xavatar to the
 * server stand-in (PATCH account) and clears the pending mark.
 */
@RunWith(HostRunner.class)
public class UpdateXavatarWorkerTest {
    private static final String ACCOUNT = "{\"uuid\":\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\","
            + "\"first_name\":\"Ann\",\"gender\":\"female\",\"date_birth\":\"2012-05-01\",\"profile\":{\"first_name\":\"Ann\"%s},"
            + "\"is_validated\":false,\"is_parent_validated\":false,\"is_parent\":false}";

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
    public void sendsTheAccountsAvatarAndClearsThePendingMark() throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        // The signed-in account with its avatar, as the app stores it from the server.
        server.setAccount(object(String.format(ACCOUNT, ",\"xavatar\":\"AQID\"")));
        assertEquals(ListenableWorker.Result.success(), run(AccountStatusWorker.class, Data.EMPTY));
        // The change room asks for the update; the server holds no avatar (yet).
        background(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppUtils.INSTANCE.enqueueXavatarUpdate(app, continuation)));
        server.setAccount(object(String.format(ACCOUNT, "")));
        assertTrue(updatePending(app));

        assertEquals(ListenableWorker.Result.success(), run(UpdateXavatarWorker.class, Data.EMPTY));

        JsonObject profile = JsonElementKt.getJsonObject(server.getAccount().get("profile"));
        assertEquals("\"AQID\"", String.valueOf(profile.get("xavatar")));
        assertFalse(updatePending(app));
    }

    /** Whether the app's settings say the avatar still has to reach the server. */
    private static boolean updatePending(Messenger app) throws Exception {
        return XavatarPolicy.shouldUpdate(background(() -> (SettingsValues) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DeviceSettingsStore.get(app).read(continuation))));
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
    private static ListenableWorker.Result run(Class<?> workerClass, Data input) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, workerClass.getName(), params);
        return background(() -> worker.startWork().get());
    }

    private static JsonObject object(String text) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }
}
