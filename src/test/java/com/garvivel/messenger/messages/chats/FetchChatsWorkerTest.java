package com.garvivel.messenger.messages.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;
import unnamed.ChatRepository2;
import unnamed.DbOpener;
import unnamed.ServiceContainer;

/**
 * Fetching the chats: FetchChatsWorker, made by the app's own worker factory, asks the server for the
 * chats changed since its cursor and stores them (members, unread count, last message) in the
 * messages database. Also holds the signed-in app and server set-up the other chat job tests share.
 */
@RunWith(HostRunner.class)
public class FetchChatsWorkerTest {

    public static final String SELF = "6f1c2c0e-3d4b-4a51-9b38-2f6f1a0c9e01";
    public static final String FRIEND = "a3d7e9b2-51c4-4f0e-8d2a-7b6c5e4f3a10";

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storesTheChatsTheServerChangedAndAdvancesTheCursor() {
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "hello");

        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));

        assertEquals(Collections.singletonList("7|1|1|0"),
                rows("SELECT id, unread, isPrivate, isArchived FROM Chat"));
        assertEquals(Collections.singletonList("2"), rows("SELECT count(*) FROM ChatUserCrossRef WHERE chatId = 7"));
        assertEquals(Collections.singletonList("41|hello|0"), rows("SELECT id, text, isSelf FROM Message"));
        ChatRepository2 sync = (ChatRepository2) graph().chatRepository.get();
        assertTrue("cursor advanced to the last message's time", sync.getLastId() > 0L);
    }

    @Test
    public void nothingChangedSucceedsAndStoresNothing() {
        // 204 from chats/updated: no chat of the account changed.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(Collections.emptyList(), rows("SELECT id FROM Chat"));
    }

    @Test
    public void aDeviceUpForMoreThanTwelveHoursFetchesEveryChatAgain() {
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "hello");
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        // The chat last changed long before the cursor; the app lost its copy.
        server.getChatChanged().put(7L, 1000L);
        exec("DELETE FROM Chat");

        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(Collections.emptyList(), rows("SELECT id FROM Chat"));

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(13));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(Collections.singletonList("7"), rows("SELECT id FROM Chat"));
    }

    @Test
    public void aFullRefreshIsNotRepeatedOnTheNextRun() {
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "hello");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(13));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        // The chat last changed long before the cursor; the app lost its copy.
        server.getChatChanged().put(7L, 1000L);
        exec("DELETE FROM Chat");

        // An incremental run: nothing changed since the cursor.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(Collections.emptyList(), rows("SELECT id FROM Chat"));
    }

    // ---- shared set-up for the chat job tests (the app as Robolectric starts it, the server stand-in) ----

    public static Messenger app() {
        return (Messenger) RuntimeEnvironment.getApplication();
    }

    public static ServiceContainer graph() {
        return (ServiceContainer) app().generatedComponent();
    }

    /** The server stand-in at the app's address (url_api, port 80); waits while another test JVM holds the port. */
    public static ApiServer startServer() {
        long until = System.currentTimeMillis() + 180_000;
        while (true) {
            try {
                return new ApiServer(80, "/api/").start();
            } catch (Exception e) {
                if (!(e instanceof java.net.BindException) || System.currentTimeMillis() > until) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Signs in on both sides: the server holds the account; the app takes it as its own sign-in does
     * (AccountStore.setAccount): the account file, the process's account and the account's own User row in
     * the messages database (written on the main thread, which runs here until the sign-in is done).
     */
    public static void signIn(ApiServer server) {
        server.setAccount(object("uuid", SELF, "username", "lea", "first_name", "Lea", "gender", "female",
                "date_birth", "2012-05-01"));
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom", "gender", "male",
                "date_birth", "2012-03-01"));
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", null, null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStore store = new AccountStore(app());
        Job signIn = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, cont) -> store.setAccount(identity, cont));
        long until = System.currentTimeMillis() + 20_000;
        while (!signIn.isCompleted()) {
            if (System.currentTimeMillis() > until) throw new AssertionError("the sign-in did not end");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A chat of the given members, as the server holds it, changed now. */
    public static void putChat(ApiServer server, long id, String... members) {
        JsonElement[] users = new JsonElement[members.length];
        for (int i = 0; i < members.length; i++) {
            users[i] = object("uuid", members[i], "active", true, "accepted", true);
        }
        Map<String, JsonElement> chat = new LinkedHashMap<>(object("id", id, "name", null, "private", members.length == 2,
                "readonly", false, "admin", null, "muted", false, "archived", false, "active", true, "accepted", true));
        chat.put("users", new JsonArray(java.util.Arrays.asList(users)));
        server.getChats().put(id, new JsonObject(chat));
        server.getChatChanged().put(id, System.currentTimeMillis());
    }

    /** A message as the server holds it (the fields of its POST messages/chat route), sent a minute ago. */
    public static void putMessage(ApiServer server, long id, long chat, String sender, String text) {
        String sent = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).minusMinutes(1).toString();
        Map<String, JsonElement> message = new LinkedHashMap<>(object("id", id, "uuid", sender, "first_name", "Tom",
                "text", text, "event", null, "reply_to", null, "date_sent", sent, "date_update", null, "date_read", null,
                "chat", chat, "state", "sent", "reported", false, "user_deleted", false, "deletion_reason", null));
        message.put("attachments", new JsonArray(Collections.emptyList()));
        message.put("reactions", new JsonObject(Collections.emptyMap()));
        server.getMessages().put(id, new JsonObject(message));
        server.getChatChanged().put(chat, System.currentTimeMillis());
    }

    /** A JSON object of name/value pairs (strings, numbers, booleans, null). */
    public static JsonObject object(Object... pairs) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            map.put((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? JsonElementKt.JsonPrimitive((Number) v)
                    : v instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) v)
                    : JsonElementKt.JsonPrimitive((String) v));
        }
        return new JsonObject(map);
    }

    /** Runs the worker the app's WorkManager factory makes for this class name, on this attempt. */
    public static ListenableWorker.Result run(Class<? extends ListenableWorker> type, Data input, int attempt) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        Context context = app();
        ListenableWorker worker = app().getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(context, type.getName(), params);
        assertTrue(type.isInstance(worker));
        try {
            // Off the main thread, as WorkManager runs its workers (Room refuses the main thread).
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> ((CoroutineWorker) worker).doWork(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's messages database (the graph's opener), opened as the workers open it. */
    public static RoomDatabase database() {
        DbOpener<?> opener = (DbOpener<?>) graph().dbOpenerProviderD.get();
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> opener.ensureOpen(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Each row of the query as its columns joined with '|'. */
    public static List<String> rows(String sql, Object... args) {
        List<String> out = new java.util.ArrayList<>();
        try (Cursor c = database().getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(c.getString(i));
                }
                out.add(row.toString());
            }
        }
        return out;
    }

    /** Runs a statement on the messages database (what the app's own screens stored beforehand). */
    public static void exec(String sql, Object... args) {
        database().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }
}
