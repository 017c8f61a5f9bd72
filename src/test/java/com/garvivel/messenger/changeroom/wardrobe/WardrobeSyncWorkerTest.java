package com.garvivel.messenger.changeroom.wardrobe;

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
 * The wardrobe: WardrobeSyncWorker, made by the app's own worker factory, reads GET account/wardrobe from the server
 * stand-in into the wardrobe database (wardrobe.db) (the outfits saved on other devices) and uploads the outfits
 * saved here (POST account/wardrobe), keeping the checksum the server gives them; the ones removed here are deleted
 * on the server (DELETE account/wardrobe/<checksum>).
 */
@RunWith(HostRunner.class)
public class WardrobeSyncWorkerTest {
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
    public void takesTheServersOutfitsAndUploadsTheLocalOnes() throws Exception {
        // A first sync with nothing on either side opens the wardrobe database.
        assertEquals(ListenableWorker.Result.success(), run(WardrobeSyncWorker.class, Data.EMPTY));
        // An outfit saved on another device, and one saved here and not uploaded yet.
        server.getWardrobe().put("abc", object("{\"xavatar\":[123,125],\"checksum\":\"abc\",\"date_added\":\"2026-01-02T10:00:00Z\"}"));
        exec("wardrobe.db", "INSERT INTO WardrobeItem (xavatar, date, checksumV1, remoteChecksum) VALUES (X'7B2261223A317D', 1, 'local', NULL)");

        assertEquals(ListenableWorker.Result.success(), run(WardrobeSyncWorker.class, Data.EMPTY));

        assertEquals("{}", query("wardrobe.db", "SELECT CAST(xavatar AS TEXT) FROM WardrobeItem WHERE remoteChecksum = 'abc'"));
        String uploaded = query("wardrobe.db", "SELECT remoteChecksum FROM WardrobeItem WHERE checksumV1 = 'local'");
        assertNotNull(uploaded);
        assertTrue(server.getWardrobe().containsKey(uploaded));
    }

    /** An outfit the user removed here (its row keeps only the server's checksum) is deleted on the server, then here. */
    @Test
    public void deletesTheOutfitsRemovedHere() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(WardrobeSyncWorker.class, Data.EMPTY));
        server.getWardrobe().put("abc", object("{\"xavatar\":[123,125],\"checksum\":\"abc\",\"date_added\":\"2026-01-02T10:00:00Z\"}"));
        exec("wardrobe.db", "INSERT INTO WardrobeItem (xavatar, date, checksumV1, remoteChecksum) VALUES (NULL, 1, 'abc', 'abc')");

        assertEquals(ListenableWorker.Result.success(), run(WardrobeSyncWorker.class, Data.EMPTY));

        assertTrue(server.getWardrobe().isEmpty());
        assertEquals("0", query("wardrobe.db", "SELECT count(*) FROM WardrobeItem"));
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
