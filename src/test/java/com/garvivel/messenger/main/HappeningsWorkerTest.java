/*
 * Exercises the wallpaper sync end to end. Each test fills an ApiServer's happenings list and
 * attachments, runs HappeningsWorker through the app's own worker factory, then reads happening.db
 * and the app's private "happenings" directory to check what was downloaded or removed. The run
 * helper builds WorkerParameters by hand and passes the worker to background, which runs it on its
 * own thread while pumping the main looper. query and exec open the database file directly by
 * path, outside the app's own database code. A third test checks that MainActivity's start
 * enqueues the unique work "happenings.refresh" before running the worker the same way.
 */
package com.garvivel.messenger.main;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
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
import com.garvivel.messenger.HostCleanup;
import com.garvivel.messenger.HostRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Happenings: HappeningsWorker, made by the app's own worker factory, reads GET happenings from the server stand-in,
 * downloads each new wallpaper and records it in the happening database (happening.db); the file of one the server
 * no longer lists is deleted. From the launcher, signed in, the start queues the refresh ("happenings.refresh").
 */
@RunWith(HostRunner.class)
public class HappeningsWorkerTest {
    private ApiServer server;

    @Before
    public void start() {
        // Port 80 with the "/api/" prefix, so the attachment file addresses in the happenings
        // below reach this server.
        server = new ApiServer(80, "/api/").start();
        // Every test starts with this minimal account holding only uuid and username; the third
        // test replaces it by signing in.
        server.setAccount(object("{\"uuid\":\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\"}"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadsNewWallpapersAndDropsOldOnes() throws Exception {
        // The wallpaper's image, served by the server (GET attachments/1).
        ApiServer.Upload image = new ApiServer.Upload("bg.png", "image/png", 4, Long.MAX_VALUE);
        image.getBytes().write("PNG!".getBytes(StandardCharsets.UTF_8));
        server.getAttachments().put(1L, image);
        // One background happening whose data.file names attachment 1 on this server.
        server.getHappenings().add(object("{\"type\":\"background\",\"slug\":\"spring\",\"date_start\":\"2026-03-20T00:00:00Z\","
                + "\"date_end\":null,\"data\":{\"file\":\"http://localhost/api/attachments/1\"}}"));

        assertEquals(ListenableWorker.Result.success(), run(HappeningsWorker.class, Data.EMPTY));
        // The data column holds the stored file's name, which is resolved against the app's
        // private happenings directory.
        String name = query("happening.db", "SELECT data FROM Happening WHERE slug = 'spring'");
        File file = new File(RuntimeEnvironment.getApplication().getDir("happenings", Context.MODE_PRIVATE), name);
        assertEquals("PNG!", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // No longer listed: its file goes.
        server.getHappenings().clear();
        assertEquals(ListenableWorker.Result.success(), run(HappeningsWorker.class, Data.EMPTY));
        assertFalse(file.exists());
    }

    @Test
    public void aWallpaperListedAgainAfterItWentIsDownloadedAgain() throws Exception {
        ApiServer.Upload image = new ApiServer.Upload("bg.png", "image/png", 4, Long.MAX_VALUE);
        image.getBytes().write("PNG!".getBytes(StandardCharsets.UTF_8));
        server.getAttachments().put(1L, image);
        JsonObject spring = object("{\"type\":\"background\",\"slug\":\"spring\",\"date_start\":\"2026-03-20T00:00:00Z\","
                + "\"date_end\":null,\"data\":{\"file\":\"http://localhost/api/attachments/1\"}}");
        server.getHappenings().add(spring);
        assertEquals(ListenableWorker.Result.success(), run(HappeningsWorker.class, Data.EMPTY));
        server.getHappenings().clear();
        assertEquals(ListenableWorker.Result.success(), run(HappeningsWorker.class, Data.EMPTY));

        // The same JsonObject is listed again after a run that removed it, so the third run must
        // download the file again.
        server.getHappenings().add(spring);
        assertEquals(ListenableWorker.Result.success(), run(HappeningsWorker.class, Data.EMPTY));
        String name = query("happening.db", "SELECT data FROM Happening WHERE slug = 'spring'");
        File file = new File(RuntimeEnvironment.getApplication().getDir("happenings", Context.MODE_PRIVATE), name);
        assertTrue("the wallpaper's file is there again", file.exists());
    }

    @Test
    public void theStartQueuesTheRefreshThatDownloadsTheOfferedWallpapers() throws Exception {
        // Signed in with a last name, so the start reaches the main screen rather than the
        // last-name screen.
        ChatMenuTest.signInWithLastName(server);
        // Two happenings, day1 and day2, each point at their own attachment holding "PNG1" or
        // "PNG2", so the checks below can tell the files apart.
        for (long i = 1; i <= 2; i++) {
            ApiServer.Upload image = new ApiServer.Upload("bg" + i + ".png", "image/png", 4, Long.MAX_VALUE);
            image.getBytes().write(("PNG" + i).getBytes(StandardCharsets.UTF_8));
            server.getAttachments().put(i, image);
            server.getHappenings().add(object("{\"type\":\"background\",\"slug\":\"day" + i + "\",\"date_start\":\"2026-03-20T00:00:00Z\","
                    + "\"date_end\":null,\"data\":{\"file\":\"http://localhost/api/attachments/" + i + "\"}}"));
        }

        HostCleanup.followProcessLifecycle();
        Robolectric.buildActivity(MainActivity.class).setup();
        // After the idle wait, the unique work is expected to be ENQUEUED rather than running,
        // since nothing here executes queued work.
        ChatMenuTest.idleUntil(() -> !ChatMenuTest.queued(HappeningsWorker.class).isEmpty());
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("happenings.refresh").get().get(0).getState());
        // Run as WorkManager runs it once the device is online.
        assertEquals(ListenableWorker.Result.success(), run(HappeningsWorker.class, Data.EMPTY));
        for (int i = 1; i <= 2; i++) {
            String name = query("happening.db", "SELECT data FROM Happening WHERE slug = 'day" + i + "'");
            File file = new File(RuntimeEnvironment.getApplication().getDir("happenings", Context.MODE_PRIVATE), name);
            assertEquals("PNG" + i, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    /** Runs the task on a thread of its own while the main looper is idled, as the app's main thread would be. */
    private static <T> T background(Callable<T> task) throws Exception {
        // A FutureTask lets the caller wait on the result, and its get rethrows any exception from
        // the task wrapped in ExecutionException.
        FutureTask<T> future = new FutureTask<>(task);
        new Thread(future).start();
        // Up to 3000 rounds of idling the main looper and sleeping 10 ms, about 30 seconds, so
        // main-thread posts made by the task get run. get then waits at most one more second and
        // throws TimeoutException if the task is still unfinished.
        for (int i = 0; i < 3000 && !future.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    /** The worker as WorkManager runs it: made by the app's own factory under its class name, then started. */
    private static ListenableWorker.Result run(Class<?> workerClass, Data input) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        // A random id, no tags, empty runtime extras, run attempt 0, generation 0 and a direct
        // executor; the trailing nulls are passed as they stand.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        // The factory picks the worker by class name, so the worker is made with the app's own
        // dependencies, as WorkManager would make it.
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, workerClass.getName(), params);
        // startWork returns a ListenableFuture, and get blocks the background thread rather than
        // the test thread, which keeps idling the looper.
        return background(() -> worker.startWork().get());
    }

    private static JsonObject object(String text) {
        // Parses the text and throws if the result is not a JSON object.
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    /** The first column of the first row a query on one of the app's database files gives. */
    private static String query(String database, String sql) {
        // The file is opened read-write by path on each call and closed in finally, so no handle
        // stays open between worker runs.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // Null when no row matches.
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
            // The bind args fill the statement's ? placeholders in order.
            db.execSQL(sql, args);
        } finally {
            db.close();
        }
    }
}
