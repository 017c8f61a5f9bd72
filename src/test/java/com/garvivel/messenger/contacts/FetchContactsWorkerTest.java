package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;
import unnamed.CallerIdentity;
import unnamed.DatabaseHolder;
import unnamed.Provider2;
import unnamed.SerializationConfig;
import unnamed.ServiceContainer;

/**
 * Fetching contacts: FetchContactsWorker made by the app's worker factory, GET friends from the
 * server stand-in, the friends stored in the messages database (the Contact view).
 */
@RunWith(HostRunner.class)
public class FetchContactsWorkerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** The friends the server lists are stored; one it no longer lists is dropped on a forced fetch only. */
    @Test
    public void storesTheServersFriendsAndDropsStaleOnesWhenForced() throws Exception {
        String bob = Harness.signUp(server, "Bob");
        String cy = Harness.signUp(server, "Cy");
        String ann = Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        LinkedHashMap<String, JsonObject> annFriends = new LinkedHashMap<>();
        annFriends.put(bob, Harness.object("{\"date_added\":\"2026-01-01T00:00:00Z\"}"));
        annFriends.put(cy, Harness.object("{\"nickname\":\"Cyrus\",\"date_added\":\"2026-01-02T00:00:00Z\"}"));
        server.getFriends().put(ann, annFriends);

        assertEquals(ListenableWorker.Result.success(), run(false));
        assertEquals(List.of("Bob", "Cyrus"), contactNames());

        annFriends.remove(cy);
        // A fetch right after a successful one is skipped by the rate limiter unless forced.
        assertEquals(ListenableWorker.Result.success(), run(false));
        assertEquals(List.of("Bob", "Cyrus"), contactNames());
        assertEquals(ListenableWorker.Result.success(), run(true));
        assertEquals(List.of("Bob"), contactNames());
    }

    /** A failed fetch holds no later one back; a successful one holds the next back for 30 seconds only. */
    @Test
    public void onlyASuccessfulFetchHoldsTheNextBackAndOnlyForThirtySeconds() throws Exception {
        String bob = Harness.signUp(server, "Bob");
        String ann = Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        LinkedHashMap<String, JsonObject> annFriends = new LinkedHashMap<>();
        annFriends.put(bob, Harness.object("{\"date_added\":\"2026-01-01T00:00:00Z\"}"));
        server.getFriends().put(ann, annFriends);

        server.getErrorAnswers().put("GET friends", new kotlin.Pair<>(503, "Service unavailable"));
        assertEquals(ListenableWorker.Result.retry(), run(false));
        server.getErrorAnswers().clear();
        assertEquals(ListenableWorker.Result.success(), run(false));
        assertEquals(List.of("Bob"), contactNames());

        annFriends.clear();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(29));
        assertEquals(ListenableWorker.Result.success(), run(false));
        assertEquals(List.of("Bob"), contactNames());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        assertEquals(ListenableWorker.Result.success(), run(false));
        assertEquals(List.of(), contactNames());
    }

    private Object run(boolean force) throws Exception {
        return Harness.runWorker(app, FetchContactsWorker.class, new Data.Builder().putBoolean("force", force).build());
    }

    private List<String> contactNames() throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerProviderD, "SELECT name FROM Contact ORDER BY name");
    }
}

/**
 * How these tests go through the program: the server stand-in on the app's url_api (port 80), an
 * account signed up there and stored as the app stores the signed-in one, workers made by the app's
 * own worker factory, and the app's databases as the graph hands them out.
 */
final class Harness {
    /** Room refuses the main thread, where the tests run; the databases are read and written here. */
    private static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newSingleThreadExecutor();

    private Harness() {
    }

    static ServiceContainer graph(Application app) {
        return (ServiceContainer) ((Messenger) app).generatedComponent();
    }

    static Object runWorker(Application app, Class<?> workerClass, Data input) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        ListenableWorker worker = ((Messenger) app).getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, workerClass.getName(), params);
        // Off the main thread, as WorkManager runs its workers (Room refuses the main thread).
        return BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> ((CoroutineWorker) worker).doWork(continuation));
    }

    /** The first column of every row of the query, as text, on the database the provider hands out (opened). */
    static List<String> column(Provider2 holder, String sql) throws Exception {
        DatabaseHolder database = (DatabaseHolder) holder.get();
        return BACKGROUND.submit(() -> {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> database.open(continuation));
            List<String> values = new ArrayList<>();
            try (Cursor cursor = database.getDb().query(sql, null)) {
                while (cursor.moveToNext()) values.add(cursor.getString(0));
            }
            return values;
        }).get();
    }

    static void execute(Provider2 holder, String sql) throws Exception {
        DatabaseHolder database = (DatabaseHolder) holder.get();
        BACKGROUND.submit(() -> {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> database.open(continuation));
            database.getDb().getOpenHelper().getWritableDatabase().execSQL(sql);
            return null;
        }).get();
    }

    /** The signed-in account as the app holds it after sign-up: the server's account, stored. */
    static CallerIdentity signIn(Application app, ApiServer server) {
        CallerIdentity account = (CallerIdentity) SerializationConfig.DEFAULT.decodeFromString(
                (DeserializationStrategy) CallerIdentity.Companion.serializer(), server.getAccount().toString());
        AccountStorage.saveAccount(app, account);
        AccountStorage.accountState.setValue(account);
        AccountStorage.loaded = true;
        return account;
    }

    /** A user signed up on the server (it becomes the server's account); its uuid. */
    static String signUp(ApiServer server, String firstName) throws Exception {
        String answer = call(server, "POST", "signup", "{\"device_id\":\"d-" + firstName + "\",\"first_name\":\""
                + firstName + "\",\"date_birth\":\"2010-01-01\",\"gender\":\"female\"}");
        JsonObject user = JsonElementKt.getJsonObject(object(answer).get("user"));
        return JsonElementKt.getJsonPrimitive(user.get("uuid")).getContent();
    }

    static String call(ApiServer server, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static JsonObject object(String text) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    /** The app's url_api is http://localhost/api/; port 80 may be held a moment by another test run. */
    static ApiServer startServer() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return new ApiServer(80, "/api/").start();
            } catch (Exception e) {
                if (!(e instanceof BindException) || attempt >= 300) throw e;
                Thread.sleep(200);
            }
        }
    }
}
