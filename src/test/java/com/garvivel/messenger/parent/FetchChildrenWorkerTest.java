package com.garvivel.messenger.parent;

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
 * The parent side's children: FetchChildrenWorker made by the app's worker factory, GET children
 * from the server stand-in, the children stored in the parent database (the Child view).
 */
@RunWith(HostRunner.class)
public class FetchChildrenWorkerTest {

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

    /** A parent's children are stored; once no parent is signed in the stored ones are cleared. */
    @Test
    public void storesTheParentsChildrenAndClearsThemWhenSignedOut() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);

        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of("Kid"), children());

        AccountStorage.accountState.setValue(null);
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of(), children());
    }

    private Object run() throws Exception {
        return Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY);
    }

    private List<String> children() throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT firstName FROM Child");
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
