package com.garvivel.messenger.xavatar.catalog;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import unnamed.Catalog;
import unnamed.ServiceContainer;

/**
 * The avatar catalog: FetchCatalogWorker, made by the app's own worker factory, reads GET items/catalog/v2 from the
 * server stand-in and, when newer than the app's, makes it the app's catalog (catalog.json and the catalog state).
 */
@RunWith(HostRunner.class)
public class FetchCatalogWorkerTest {
    private ApiServer server;

    @Before
    public void start() {
        server = new ApiServer(80, "/api/").start();
        server.setAccount(object("{\"uuid\":\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\"}"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void makesANewerCatalogTheAppsCatalog() throws Exception {
        server.setCatalog(object("{\"date_update\":\"2099-01-01T00:00:00Z\",\"groups\":[{\"slug\":\"body\",\"display_name\":\"Body\"}],"
                + "\"palettes\":[],\"locations\":[],\"items\":[],\"emotions\":[],\"default_xavatars\":{\"boy\":{\"version\":1},\"girl\":{\"version\":1}}}"));

        assertEquals(ListenableWorker.Result.success(), run(FetchCatalogWorker.class, Data.EMPTY));

        File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "catalog.json");
        assertTrue(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8).contains("\"body\""));
        ServiceContainer graph = (ServiceContainer) ((Messenger) RuntimeEnvironment.getApplication()).generatedComponent();
        Catalog catalog = (Catalog) graph.messageSyncRepository.get().getDataFlow().getValue();
        assertEquals(Instant.parse("2099-01-01T00:00:00Z").toEpochMilli(), catalog.date);
        // Asked again with the stored date, the server has nothing newer (304): nothing changes.
        assertEquals(ListenableWorker.Result.success(), run(FetchCatalogWorker.class, Data.EMPTY));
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
