package com.garvivel.messenger.xavatar.wishlist;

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
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DeferredKt;
import unnamed.WishlistShareTargets;
import androidx.datastore.core.DataStore;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wishlist, each worker made by the app's own worker factory: SaveWishlistWorker sends the wishlist kept in
 * xavatars.db to the server stand-in (PUT items/wishlist/v2); FetchWishlistTargetsWorker reads whom the user shares
 * it with (GET items/wishlist/contacts) into the app's preferences.
 */
@RunWith(HostRunner.class)
public class WishlistWorkersTest {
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
    public void sendsTheWishlist() throws Exception {
        // A first run opens the database with an empty wishlist; then the user wishes for an item.
        assertEquals(ListenableWorker.Result.success(), run(SaveWishlistWorker.class, Data.EMPTY));
        exec("xavatars.db", "INSERT INTO WishlistItem (slug, date, position) VALUES ('hat', 1767348000000, 0)");

        assertEquals(ListenableWorker.Result.success(), run(SaveWishlistWorker.class, Data.EMPTY));

        assertEquals(1, server.getWishlist().size());
        assertEquals("\"hat\"", String.valueOf(server.getWishlist().get(0).get("slug")));
    }

    /** An item the user owns is left out of the saved wishlist and dropped once it is saved; a failed save keeps the wishlist. */
    @Test
    public void leavesOutOwnedItemsAndKeepsTheWishlistWhenTheSaveFails() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(SaveWishlistWorker.class, Data.EMPTY));
        exec("xavatars.db", "INSERT INTO WishlistItem (slug, date, position) VALUES ('hat', 1767348000000, 0), ('scarf', 1767348000000, 1)");
        exec("xavatars.db", "INSERT INTO UserItem (slug, date, quantity, acknowledged) VALUES ('hat', 1767348000000, 1, 1)");

        server.getErrorAnswers().put("PUT items/wishlist/v2", new kotlin.Pair<>(503, "Service unavailable"));
        assertEquals(ListenableWorker.Result.retry(), run(SaveWishlistWorker.class, Data.EMPTY));
        server.getErrorAnswers().put("PUT items/wishlist/v2", new kotlin.Pair<>(400, "Unknown item."));
        assertEquals(ListenableWorker.Result.failure(), run(SaveWishlistWorker.class, Data.EMPTY));
        assertEquals("2", query("xavatars.db", "SELECT count(*) FROM WishlistItem"));

        server.getErrorAnswers().clear();
        assertEquals(ListenableWorker.Result.success(), run(SaveWishlistWorker.class, Data.EMPTY));
        assertEquals(1, server.getWishlist().size());
        assertEquals("\"scarf\"", String.valueOf(server.getWishlist().get(0).get("slug")));
        assertEquals("scarf", query("xavatars.db", "SELECT group_concat(slug) FROM WishlistItem"));
    }

    @Test
    public void keepsWhomTheWishlistIsSharedWith() throws Exception {
        String contact = "7c9e6679-7425-40de-944b-e07fc1f90ae7";
        server.getWishlistContacts().add(contact);

        assertEquals(ListenableWorker.Result.success(), run(FetchWishlistTargetsWorker.class, Data.EMPTY));

        Preferences preferences = background(() -> (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(((DataStore<Preferences>) DeferredKt.createPreferences(
                        RuntimeEnvironment.getApplication()).store).getData(), continuation)));
        assertEquals(Collections.singleton(contact), preferences.get((Preferences.Key) WishlistShareTargets.SHARE_TARGETS_KEY));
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
