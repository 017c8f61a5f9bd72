package com.garvivel.messenger.bots.builtin.survey;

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
 * Survey replies: SendSurveyReplyWorker, made by the app's own worker factory, sends each answer the user gave
 * (PUT surveys/<question>/<type>, the value in the question's type) and drops it once the server has it.
 */
@RunWith(HostRunner.class)
public class SendSurveyReplyWorkerTest {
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
    public void sendsEachAnswerInItsQuestionsTypeThenDropsIt() throws Exception {
        server.setSurvey(object(RefreshSurveyWorkerTest.SURVEY));
        // The questions as the app keeps them (RefreshSurveyWorker), answered as DatabaseHandle.recordAnswer stores it.
        assertEquals(ListenableWorker.Result.success(), run(RefreshSurveyWorker.class, Data.EMPTY));
        exec("bots.db", "UPDATE SurveyQuestion SET answer = 'true', shown = 1 WHERE id = 12");
        exec("bots.db", "UPDATE SurveyQuestion SET answer = 'blue', shown = 1 WHERE id = 13");

        assertEquals(ListenableWorker.Result.success(), run(SendSurveyReplyWorker.class, Data.EMPTY));

        // A yes/no answer goes as a JSON boolean, a free one as a JSON string.
        assertEquals("true", String.valueOf(server.getSurveyReplies().get(12L)));
        assertEquals("\"blue\"", String.valueOf(server.getSurveyReplies().get(13L)));
        assertEquals("0", query("bots.db", "SELECT count(*) FROM SurveyQuestion WHERE answer IS NOT NULL"));
    }

    /** A reply the server fails to take (5xx) is kept for the next run, which the work asks for; the others still go. */
    @Test
    public void aReplyTheServerFailsIsKeptAndRetriedWhileTheOthersGo() throws Exception {
        server.setSurvey(object(RefreshSurveyWorkerTest.SURVEY));
        assertEquals(ListenableWorker.Result.success(), run(RefreshSurveyWorker.class, Data.EMPTY));
        exec("bots.db", "UPDATE SurveyQuestion SET answer = 'true', shown = 1 WHERE id = 12");
        exec("bots.db", "UPDATE SurveyQuestion SET answer = 'blue', shown = 1 WHERE id = 13");
        server.getErrorAnswers().put("PUT surveys/12/yesno", new kotlin.Pair<>(503, "Service unavailable"));

        assertEquals(ListenableWorker.Result.retry(), run(SendSurveyReplyWorker.class, Data.EMPTY));

        assertEquals("\"blue\"", String.valueOf(server.getSurveyReplies().get(13L)));
        assertEquals("12", query("bots.db", "SELECT group_concat(id) FROM SurveyQuestion WHERE answer IS NOT NULL"));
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
