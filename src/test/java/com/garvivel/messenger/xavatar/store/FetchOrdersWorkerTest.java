package com.garvivel.messenger.xavatar.store;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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

/**
 * The store's orders: FetchOrdersWorker, made by the app's own worker factory, reads GET account/orders from the
 * server stand-in and keeps the app's order rows (xavatars.db) in step with it; orders stay unpaid ("created").
 * PruneOrderWorker deletes on the server the orders the user removed.
 */
@RunWith(HostRunner.class)
public class FetchOrdersWorkerTest {
    private static final String USER = "{\"uuid\":\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\","
            + "\"first_name\":\"Ann\",\"gender\":\"female\",\"date_birth\":\"2012-05-01\",\"profile\":{\"first_name\":\"Ann\"}}";

    private ApiServer server;

    @Before
    public void start() {
        server = new ApiServer(80, "/api/").start();
        server.setAccount(object(USER));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void keepsTheServersOrdersAndDropsTheOnesItNoLongerHolds() throws Exception {
        String uuid = "0f8fad5b-d9cb-469f-a165-70867728950e";
        server.getOrders().put(uuid, object("{\"uuid\":\"" + uuid + "\",\"items\":[\"hat\",\"scarf\"],\"status\":\"created\","
                + "\"date_created\":\"2026-01-02T10:00:00Z\",\"date_update\":\"2026-01-02T10:00:00Z\",\"user\":" + USER + "}"));

        assertEquals(ListenableWorker.Result.success(), run(FetchOrdersWorker.class, Data.EMPTY));
        assertEquals("created", query("xavatars.db", "SELECT status FROM OrderWithFlags"));
        assertEquals("2", query("xavatars.db", "SELECT count(*) FROM OrderItemWithFlags"));

        server.getOrders().clear();
        assertEquals(ListenableWorker.Result.success(), run(FetchOrdersWorker.class, Data.EMPTY));
        assertEquals("0", query("xavatars.db", "SELECT count(*) FROM OrderWithFlags"));
    }

    /** PruneOrderWorker: an order the user removed (state 2) is deleted on the server (DELETE account/orders/<uuid>), then here. */
    @Test
    public void deletesTheOrdersTheUserRemoved() throws Exception {
        String uuid = "0f8fad5b-d9cb-469f-a165-70867728950e";
        server.getOrders().put(uuid, object("{\"uuid\":\"" + uuid + "\",\"items\":[\"hat\"],\"status\":\"created\","
                + "\"date_created\":\"2026-01-02T10:00:00Z\",\"date_update\":\"2026-01-02T10:00:00Z\",\"user\":" + USER + "}"));
        assertEquals(ListenableWorker.Result.success(), run(FetchOrdersWorker.class, Data.EMPTY));
        exec("xavatars.db", "UPDATE OrderWithFlags SET state = 2");

        assertEquals(ListenableWorker.Result.success(), run(PruneOrderWorker.class, Data.EMPTY));

        assertTrue(server.getOrders().isEmpty());
        assertEquals("0", query("xavatars.db", "SELECT count(*) FROM OrderWithFlags"));
    }

    /** An order the server no longer holds (404) counts as deleted; one it refuses to delete (403) is kept, back to its first state. */
    @Test
    public void aRemovedOrderTheServerLacksIsDroppedAndOneItRefusesIsKept() throws Exception {
        String gone = "0f8fad5b-d9cb-469f-a165-70867728950e";
        String kept = "7c9e6679-7425-40de-944b-e07fc1f90ae7";
        for (String uuid : new String[] {gone, kept}) {
            server.getOrders().put(uuid, object("{\"uuid\":\"" + uuid + "\",\"items\":[\"hat\"],\"status\":\"created\","
                    + "\"date_created\":\"2026-01-02T10:00:00Z\",\"date_update\":\"2026-01-02T10:00:00Z\",\"user\":" + USER + "}"));
        }
        assertEquals(ListenableWorker.Result.success(), run(FetchOrdersWorker.class, Data.EMPTY));
        exec("xavatars.db", "UPDATE OrderWithFlags SET state = 2");
        server.getOrders().remove(gone);
        server.getErrorAnswers().put("DELETE account/orders/" + kept, new kotlin.Pair<>(403, "This order can't be deleted."));

        assertEquals(ListenableWorker.Result.success(), run(PruneOrderWorker.class, Data.EMPTY));

        assertEquals("1", query("xavatars.db", "SELECT count(*) FROM OrderWithFlags"));
        assertEquals("0", query("xavatars.db", "SELECT state FROM OrderWithFlags"));
    }

    /** ApiRequestWorker's rule for every web service job: a call the server refuses (4xx) fails, it is not retried. */
    @Test
    public void aRefusedCallFailsWithoutRetry() throws Exception {
        server.setAccount(null);
        assertEquals(ListenableWorker.Result.failure(), run(FetchOrdersWorker.class, Data.EMPTY));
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

    /** The first column of the first row a query on one of the app's database files gives. */
    private static String query(String database, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** A change to one of the app's database files, as the app's own earlier work would have left it. */
    private static void exec(String database, String sql, Object... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            db.execSQL(sql, args);
        } finally {
            db.close();
        }
    }
}
