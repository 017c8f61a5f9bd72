package com.garvivel.messenger.analytics;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AnalyticsTracker;
import unnamed.ServiceContainer;

/**
 * Analytics: an event tracked with the graph's tracker is stored in analytics.db (AnalyticsEvent); AnalyticsImpl.Worker,
 * made by the app's own worker factory, sends the stored events to POST track/batch on the server stand-in and drops
 * the ones the server took.
 */
@RunWith(HostRunner.class)
public class AnalyticsWorkerTest {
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
    public void sendsTheTrackedEventsAndDropsThem() throws Exception {
        track("chats", "open");

        assertEquals(ListenableWorker.Result.success(), run(AnalyticsImpl.Worker.class, Data.EMPTY));

        assertEquals(1, server.getTrackedEvents().size());
        JsonObject sent = JsonElementKt.getJsonObject(server.getTrackedEvents().get(0));
        assertEquals("chats/open", JsonElementKt.getJsonPrimitive(sent.get("event")).getContent());
        assertEquals("0", count());
    }

    /** Events the server could not be reached for stay stored, and the work is retried. */
    @Test
    public void keepsTheEventsWhileTheServerCannotBeReached() throws Exception {
        track("chats", "open");
        server.stop();

        assertEquals(ListenableWorker.Result.retry(), run(AnalyticsImpl.Worker.class, Data.EMPTY));
        assertEquals("1", count());
    }

    /** An event tracked with the graph's tracker, once the app has stored it (on a scope of its own). */
    private static void track(String category, String action) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        ((AnalyticsTracker) ((ServiceContainer) app.generatedComponent()).analyticsProvider.get()).track(category, action);
        background(() -> {
            while (!"1".equals(count())) Thread.sleep(20);
            return null;
        });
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

    /** The events analytics.db holds (null before the app has made the file and its tables). */
    private static String count() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("analytics.db");
        if (!file.exists()) return null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM AnalyticsEvent", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException tablesNotYetMade) {
            return null;
        } finally {
            db.close();
        }
    }
}
