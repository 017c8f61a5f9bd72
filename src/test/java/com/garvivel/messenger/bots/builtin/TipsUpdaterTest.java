package com.garvivel.messenger.bots.builtin;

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
 * Tips: TipsUpdater, made by the app's own worker factory, reads GET tips from the server stand-in and keeps the
 * tips in the bots database (bots.db, TipEntity); a later run asks whether any changed since the last one, and
 * the app replaces its tips with the list it gets.
 */
@RunWith(HostRunner.class)
public class TipsUpdaterTest {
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
    public void keepsTheServersTipList() throws Exception {
        server.putTip(object("{\"slug\":\"water\",\"message\":\"Drink water.\",\"important\":true}"));

        assertEquals(ListenableWorker.Result.success(), run(TipsUpdater.class, Data.EMPTY));
        assertEquals("Drink water.", query("bots.db", "SELECT message FROM TipEntity WHERE slug = 'water'"));

        // A tip added after the first run: the second one gets the list again, with both.
        Thread.sleep(5);
        server.putTip(object("{\"slug\":\"sleep\",\"message\":\"Sleep well.\"}"));
        assertEquals(ListenableWorker.Result.success(), run(TipsUpdater.class, Data.EMPTY));
        assertEquals("2", query("bots.db", "SELECT count(*) FROM TipEntity"));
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
}
