package com.garvivel.messenger.bots.server;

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
import androidx.work.WorkManager;

/**
 * Server bots, each worker made by the app's own worker factory: ServerBotUpdater reads GET bots/chats from the server
 * stand-in, keeps the chats, their bots and messages in the bots database (bots.db) and schedules their history's
 * resync; ServerBotResync stores the whole history (GET bots/chats/<id>?with_history=1) of the chats flagged for it;
 * ServerBotAck tells the server up to which message each chat was read (POST bots/chats/<id>/ack), once.
 */
@RunWith(HostRunner.class)
public class ServerBotWorkersTest {
    static final String BOT = "{\"uuid\":\"9b2d4c1a-1111-4222-8333-444455556666\",\"username\":\"bot.quiz\","
            + "\"display_name\":\"Quizzy\",\"gender\":\"male\",\"xavatar\":\"AQID\"}";

    static String chat(String... messageIds) {
        StringBuilder messages = new StringBuilder();
        for (String id : messageIds) {
            messages.append(messages.length() == 0 ? "" : ",").append("{\"id\":").append(id)
                    .append(",\"bot\":\"9b2d4c1a-1111-4222-8333-444455556666\",\"text\":\"Hello ").append(id)
                    .append("\",\"replies\":[],\"date_read\":null}");
        }
        return "{\"id\":1,\"display_name\":\"Quiz bot\",\"bots\":[" + BOT + "],\"messages\":[" + messages + "]}";
    }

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
    public void storesTheChatsAndSchedulesTheirHistory() throws Exception {
        server.getBotChats().put(1L, object(chat("10", "11")));

        assertEquals(ListenableWorker.Result.success(), run(ServerBotUpdater.class, Data.EMPTY));

        assertEquals("Quiz bot", query("bots.db", "SELECT name FROM ServerBotChat WHERE id = 1"));
        assertEquals("2", query("bots.db", "SELECT count(*) FROM ServerBotMessage WHERE chatId = 1"));
        assertEquals("bot.quiz", query("bots.db", "SELECT username FROM ServerBotUser"));
        assertEquals("1", query("bots.db", "SELECT count(*) FROM ServerBotChatCrossRef WHERE chatId = 1"));
        assertFalse(WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("worker.bots.resync").get().isEmpty());
    }

    @Test
    public void storesTheWholeHistoryOfTheFlaggedChats() throws Exception {
        // The user read message 10 on another device: bots/chats sends only what follows it.
        server.getBotChats().put(1L, object(chat("10", "11")));
        server.getBotChatAcks().put(1L, 10L);
        assertEquals(ListenableWorker.Result.success(), run(ServerBotUpdater.class, Data.EMPTY));

        assertEquals(ListenableWorker.Result.success(), run(ServerBotResync.class, Data.EMPTY));

        assertEquals("2", query("bots.db", "SELECT count(*) FROM ServerBotMessage WHERE chatId = 1"));
        assertEquals("0", query("bots.db", "SELECT resyncNeeded FROM ServerBotChat WHERE id = 1"));
    }

    @Test
    public void sendsTheLastReadMessageOnce() throws Exception {
        server.getBotChats().put(1L, object(chat("10", "11", "12")));
        assertEquals(ListenableWorker.Result.success(), run(ServerBotUpdater.class, Data.EMPTY));
        // The user read the chat up to message 11 (its read date, as the chat screen stores it).
        exec("bots.db", "UPDATE ServerBotMessage SET dateRead = ? WHERE id <= 11", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(ServerBotAck.class, Data.EMPTY));
        assertEquals(Long.valueOf(11L), server.getBotChatAcks().get(1L));
        assertEquals("11", query("bots.db", "SELECT lastAckMessageId FROM ServerBotChat WHERE id = 1"));

        // Nothing newer read: no second ack.
        server.getBotChatAcks().clear();
        assertEquals(ListenableWorker.Result.success(), run(ServerBotAck.class, Data.EMPTY));
        assertTrue(server.getBotChatAcks().isEmpty());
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
