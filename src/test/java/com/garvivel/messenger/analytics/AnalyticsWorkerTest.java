package com.garvivel.messenger.analytics;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        AnalyticsTracker tracker = (AnalyticsTracker) ((ServiceContainer) app.generatedComponent()).analyticsProvider.get();
        tracker.track("chats", "open");
        background(() -> stored("analytics.db", "SELECT count(*) FROM AnalyticsEvent"));

        assertEquals(ListenableWorker.Result.success(), run(AnalyticsImpl.Worker.class, Data.EMPTY));

        assertEquals(1, server.getTrackedEvents().size());
        JsonObject sent = JsonElementKt.getJsonObject(server.getTrackedEvents().get(0));
        assertEquals("chats/open", JsonElementKt.getJsonPrimitive(sent.get("event")).getContent());
        assertEquals("0", query("analytics.db", "SELECT count(*) FROM AnalyticsEvent"));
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

    /** Waits for the row the app stores on a scope of its own (the file and its tables come first). */
    static Object stored(String database, String countSql) throws InterruptedException {
        while (true) {
            try {
                if ("1".equals(query(database, countSql))) return null;
            } catch (android.database.sqlite.SQLiteException tablesNotYetMade) {
            }
            Thread.sleep(20);
        }
    }

    /** The first column of the first row a query on one of the app's database files gives (null before the file is made). */
    static String query(String database, String sql) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(database);
        if (!file.exists()) return null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
